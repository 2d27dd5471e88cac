/*
 * Builds syntree nodes for each grammar reduction. The LR parser calls CUP$Parser$do_action with
 * the number of the production being reduced. Each case reads the right-hand-side symbols from the
 * parse stack, combines their values into a syntree (or passes one through), and wraps it in a new
 * Symbol from the parser's symbol factory. The symbol at index top is the last right-hand-side
 * symbol, so a production of n symbols starts at top-(n-1), and the factory call receives that
 * first and last symbol as the span bounds. Only case 1 ends parsing.
 */
package uk.ac.evsavia.pparser;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

@SuppressWarnings({"rawtypes"})
class CUP$Parser$actions {

    // Owning parser, used only to reach its symbol factory so that new symbols get that factory's
    // position handling.
    private final Parser parser;

    /**
     * Constructor
     */
    CUP$Parser$actions(Parser parser) {
        this.parser = parser;
    }

    /**
     * Method with the actual generated action code.
     */
    public final Symbol CUP$Parser$do_action(
            int CUP$Parser$act_num, lr_parser CUP$Parser$parser, @SuppressWarnings({"rawtypes"}) Stack CUP$Parser$stack,
            int CUP$Parser$top) throws Exception {
        // return value
        Symbol CUP$Parser$result;

        // select the action based on the action number
        switch (CUP$Parser$act_num) {
            // Three-symbol production: the operands sit at top-2 and top, and no code here reads
            // the middle symbol; with top = 5 the operands come from indices 3 and 5. Both become
            // the two children of a node tagged 7.
            case 0:
            {
                syntree RESULT = null;
                int scen1left = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).left;
                int scen1right = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).right;
                syntree scen1 = (syntree) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).value;
                int scen2left = ((Symbol) CUP$Parser$stack.peek()).left;
                int scen2right = ((Symbol) CUP$Parser$stack.peek()).right;
                syntree scen2 = (syntree) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(7, scen1, scen2);
                // The first and last right-hand-side symbols give the span; with
                // ExtComplexSymbolFactory this call also stamps their locations onto RESULT.
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // Start production (number 1, as start_production reports): the scenario value sits at
            // top-1 and the end symbol at top, and the value passes through unchanged.
            case 1:
            {
                syntree RESULT = null;
                int startleft = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).left;
                int startright = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).right;
                syntree start = (syntree) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).value;
                // done_parsing below stops the parser loop, so the value of the symbol returned
                // here is what Parser.parse hands back as the root.
                RESULT = start;
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("$START", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            /* ACCEPT */
            CUP$Parser$parser.done_parsing();
            return CUP$Parser$result;

            // Same stack layout as case 0, but the node is tagged 6, so the two productions differ
            // only by the node tag.
            case 2:
            {
                syntree RESULT = null;
                int scen1left = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).left;
                int scen1right = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).right;
                syntree scen1 = (syntree) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).value;
                int scen2left = ((Symbol) CUP$Parser$stack.peek()).left;
                int scen2right = ((Symbol) CUP$Parser$stack.peek()).right;
                syntree scen2 = (syntree) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(6, scen1, scen2);
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // Three symbols with children read from top-2 and top; the middle symbol is not read,
            // and the node is tagged 10.
            case 3:
            {
                syntree RESULT = null;
                int input1left = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).left;
                int input1right = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).right;
                syntree input1 = (syntree) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).value;
                int input2left = ((Symbol) CUP$Parser$stack.peek()).left;
                int input2right = ((Symbol) CUP$Parser$stack.peek()).right;
                syntree input2 = (syntree) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(10, input1, input2);
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // Three symbols with children read from top-2 and top; the middle symbol is not read,
            // and the node is tagged 9.
            case 4:
            {
                syntree RESULT = null;
                int output1left = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).left;
                int output1right = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).right;
                syntree output1 = (syntree) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).value;
                int output2left = ((Symbol) CUP$Parser$stack.peek()).left;
                int output2right = ((Symbol) CUP$Parser$stack.peek()).right;
                syntree output2 = (syntree) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(9, output1, output2);
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // Two-symbol production where only the last symbol carries a value, which becomes the
            // single child of a node tagged 13; the span still starts at the first symbol, top-1.
            case 5:
            {
                syntree RESULT = null;
                int outputleft = ((Symbol) CUP$Parser$stack.peek()).left;
                int outputright = ((Symbol) CUP$Parser$stack.peek()).right;
                syntree output = (syntree) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(13, output);
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // Three symbols with an Integer at top; the node tagged 11 takes the number, wrapped
            // in a synvalue, as its first child and the tree from top-2 as its second, the reverse
            // of their stack order.
            case 6:
            {
                syntree RESULT = null;
                int valueleft = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).left;
                int valueright = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).right;
                syntree value = (syntree) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)).value;
                int numleft = ((Symbol) CUP$Parser$stack.peek()).left;
                int numright = ((Symbol) CUP$Parser$stack.peek()).right;
                Integer num = (Integer) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(11, new synvalue(num), value);
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // A String at top-1 is wrapped in a synvalue and paired with the tree at top, giving a
            // node tagged 12.
            case 7:
            {
                syntree RESULT = null;
                int valueleft = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).left;
                int valueright = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).right;
                String value = (String) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).value;
                int indexleft = ((Symbol) CUP$Parser$stack.peek()).left;
                int indexright = ((Symbol) CUP$Parser$stack.peek()).right;
                syntree index = (syntree) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(12, new synvalue(value), index);
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // Builds the same tag-12 node from the same stack slots as case 7.
            case 8:
            {
                syntree RESULT = null;
                int valueleft = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).left;
                int valueright = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).right;
                String value = (String) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).value;
                int indexleft = ((Symbol) CUP$Parser$stack.peek()).left;
                int indexright = ((Symbol) CUP$Parser$stack.peek()).right;
                syntree index = (syntree) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(12, new synvalue(value), index);
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // Four-symbol production: the String at top-3 and the tree at top-1 become children of
            // a node tagged 1000, and the symbol at top is read only for the span end.
            case 9:
            {
                syntree RESULT = null;
                int valueleft = ((Symbol)CUP$Parser$stack.elementAt(CUP$Parser$top-3)).left;
  		        int valueright = ((Symbol)CUP$Parser$stack.elementAt(CUP$Parser$top-3)).right;
		        String value = (String)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)).value;
		        int indexleft = ((Symbol)CUP$Parser$stack.elementAt(CUP$Parser$top-1)).left;
		        int indexright = ((Symbol)CUP$Parser$stack.elementAt(CUP$Parser$top-1)).right;
		        syntree index = (syntree)((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-1)).value;
                RESULT = new syntree(1000, new synvalue(value), index);
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top-3)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // The value sits in the middle, at top-1; the tree passes through unchanged while the
            // span widens to the outer symbols.
            case 10:
            {
                syntree RESULT = null;
                int partleft = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).left;
                int partright = ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).right;
                syntree part = (syntree) ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)).value;
                RESULT = part;
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 2)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // One String symbol at top becomes a node tagged 1000 with a single synvalue child;
            // the same symbol bounds the span on both sides.
            case 11:
            {
                syntree RESULT = null;
                int valueleft = ((Symbol) CUP$Parser$stack.peek()).left;
                int valueright = ((Symbol) CUP$Parser$stack.peek()).right;
                String value = (String) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(1000, new synvalue(value));
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("scenario", 0,
                        ((Symbol) CUP$Parser$stack.peek()),
                        ((Symbol) CUP$Parser$stack.peek()),
                        RESULT);
            }
            return CUP$Parser$result;

            // Reads no value from the stack and yields a childless node tagged 15 under the input
            // nonterminal (id 1), using the top symbol for both bounds.
            case 12:
            {
                syntree RESULT = null;
                RESULT = new syntree(15);
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("input", 1,
                        ((Symbol) CUP$Parser$stack.peek()),
                        ((Symbol) CUP$Parser$stack.peek()),
                        RESULT);
            }
            return CUP$Parser$result;

            // Two symbols: the tree at top becomes the only child of a node tagged 14.
            case 13:
            {
                syntree RESULT = null;
                int neu_inputleft = ((Symbol) CUP$Parser$stack.peek()).left;
                int neu_inputright = ((Symbol) CUP$Parser$stack.peek()).right;
                syntree neu_input = (syntree) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(14, neu_input);
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("input", 1, ((Symbol) CUP$Parser$stack.elementAt(CUP$Parser$top - 1)), ((Symbol) CUP$Parser$stack.peek()), RESULT);
            }
            return CUP$Parser$result;

            // One String symbol becomes a tag-15 node holding it in a synvalue, whereas case 12
            // builds tag 15 with no child.
            case 14:
            {
                syntree RESULT = null;
                int neuleft = ((Symbol) CUP$Parser$stack.peek()).left;
                int neuright = ((Symbol) CUP$Parser$stack.peek()).right;
                String neu = (String) ((Symbol) CUP$Parser$stack.peek()).value;
                RESULT = new syntree(15, new synvalue(neu));
                CUP$Parser$result = parser.getSymbolFactory().newSymbol("input", 1,
                        ((Symbol) CUP$Parser$stack.peek()),
                        ((Symbol) CUP$Parser$stack.peek()),
                        RESULT);
            }
            return CUP$Parser$result;

            // Reached only when the parse tables name an action number outside 0 to 14; the
            // Exception ends the parse.
            default:
                throw new Exception(
                        "Invalid action number found in internal parse table");

        }    // end of switch
    }
}
