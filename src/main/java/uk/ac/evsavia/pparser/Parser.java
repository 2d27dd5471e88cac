/*
 * LR parser that turns scanned input into a syntree. The static parse methods pass one
 * ExtComplexSymbolFactory to both the Scanner and the Parser, so the tokens and the symbols built
 * by CUP$Parser$actions share it, and tree nodes receive source positions. The packed tables drive
 * the lr_parser runtime, which calls do_action on each reduction. report_error collects syntax
 * errors into the errorInfo list instead of stopping, and parse(String) turns the first collected
 * error into an exception.
 */
package uk.ac.evsavia.pparser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import java_cup.runtime.ComplexSymbolFactory;
import java_cup.runtime.Symbol;
import java_cup.runtime.SymbolFactory;

/** CUP generated parser.
  */
public class Parser extends java_cup.runtime.lr_parser {

    /*
     * To prevent Java from complaining about a code size exceeding 64k, we have to disguise
     * them as String-arrays.
     */
    protected static final short[][] _production_table =
            unpackFromStrings(new String[]{
            "\000\017\000\002\002\005\000\002\002\004\000\002\002" +
            "\005\000\002\003\005\000\002\004\005\000\002\002\004" +
            "\000\002\004\005\000\002\004\004\000\002\004\004\000" +
            "\002\004\006\000\002\005\005\000\002\004\003\000\002" +
            "\003\003\000\002\002\004\000\002\003\003"});

    /**
     * Access to production table.
     */
    public short[][] production_table() {
        // Static array, so every Parser instance returns the same table.
        return _production_table;
    }

    /**
     * Access to parse-action table.
     */
    protected static final short[][] _action_table =
            unpackFromStrings(new String[]{
            "\000\035\000\006\007\004\010\006\001\002\000\006\017" +
            "\021\020\023\001\002\000\010\002\016\004\015\005\014" +
            "\001\002\000\006\016\011\017\007\001\002\000\012\002" +
            "\ufff3\004\ufff3\005\ufff3\006\ufff3\001\002\000\012\002\ufff4" +
            "\004\ufff4\005\ufff4\006\012\001\002\000\012\002\ufff5\004" +
            "\ufff5\005\ufff5\006\ufff5\001\002\000\006\016\011\017\007" +
            "\001\002\000\012\002\ufffe\004\ufffe\005\ufffe\006\ufffe\001" +
            "\002\000\006\007\004\010\006\001\002\000\006\007\004" +
            "\010\006\001\002\000\004\002\000\001\002\000\010\002" +
            "\001\004\001\005\001\001\002\000\010\002\uffff\004\015" +
            "\005\uffff\001\002\000\024\002\ufff6\004\ufff6\005\ufff6\006" +
            "\ufff6\011\ufff6\012\035\013\ufff6\014\025\015\ufff6\001\002" +
            "\000\014\002\ufffc\004\ufffc\005\ufffc\006\027\011\031\001" +
            "\002\000\004\014\025\001\002\000\020\002\ufff9\004\ufff9" +
            "\005\ufff9\006\ufff9\011\ufff9\013\ufff9\015\ufff9\001\002\000" +
            "\006\017\021\020\023\001\002\000\010\006\027\011\031" +
            "\015\030\001\002\000\006\017\021\020\023\001\002\000" +
            "\020\002\ufff7\004\ufff7\005\ufff7\006\ufff7\011\ufff7\013\ufff7" +
            "\015\ufff7\001\002\000\004\021\032\001\002\000\020\002" +
            "\ufffb\004\ufffb\005\ufffb\006\ufffb\011\ufffb\013\ufffb\015\ufffb" +
            "\001\002\000\020\002\ufffd\004\ufffd\005\ufffd\006\ufffd\011" +
            "\031\013\ufffd\015\ufffd\001\002\000\020\002\ufffa\004\ufffa" +
            "\005\ufffa\006\ufffa\011\ufffa\013\ufffa\015\ufffa\001\002\000" +
            "\006\017\021\020\023\001\002\000\010\006\027\011\031" +
            "\013\037\001\002\000\020\002\ufff8\004\ufff8\005\ufff8\006" +
            "\ufff8\011\ufff8\013\ufff8\015\ufff8\001\002"});

    /**
     * Access to parse-action table.
     */
    public short[][] action_table() {
        return _action_table;
    }

    /**
     * <code>reduce_goto</code> table.
     */
    protected static final short[][] _reduce_table =
            unpackFromStrings(new String[]{
            "\000\035\000\004\002\004\001\001\000\004\004\021\001" +
            "\001\000\002\001\001\000\004\003\007\001\001\000\002" +
            "\001\001\000\002\001\001\000\002\001\001\000\004\003" +
            "\012\001\001\000\002\001\001\000\004\002\017\001\001" +
            "\000\004\002\016\001\001\000\002\001\001\000\002\001" +
            "\001\000\002\001\001\000\004\005\033\001\001\000\002" +
            "\001\001\000\004\005\023\001\001\000\002\001\001\000" +
            "\004\004\025\001\001\000\002\001\001\000\004\004\032" +
            "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
            "\001\000\002\001\001\000\002\001\001\000\004\004\035" +
            "\001\001\000\002\001\001\000\002\001\001"});

    /**
     * Access to <code>reduce_goto</code> table.
     */
    public short[][] reduce_table() {return _reduce_table;}

    /**
     * Instance of action encapsulation class.
     */
    protected CUP$Parser$actions action_obj;

    public Parser() {}

    public Parser(java_cup.runtime.Scanner s) {
        super(s);
    }

    public Parser(java_cup.runtime.Scanner s, SymbolFactory sf) {
        super(s, sf);
    }

    /**
     * Action encapsulation object initializer.
     */
    protected void init_actions() {
        // The runtime calls this before parsing; the action object is bound to this parser so that
        // actions build symbols through its factory.
        action_obj = new CUP$Parser$actions(this);
    }

    /**
     * Invoke a user supplied parse action.
     */
    public java_cup.runtime.Symbol do_action(
			int act_num, 
			java_cup.runtime.lr_parser parser, 
			java.util.Stack stack, 
			int top)
			throws java.lang.Exception {
        /* call code in generated class */
        return action_obj.CUP$Parser$do_action(act_num, parser, stack, top);
    }

    /**
     * Indicates start state.
     */
    public int start_state() {
        return 0;
    }

    /**
     * Indicates start production.
     */
    public int start_production() {
        // Production 1 is the one whose action (case 1) calls done_parsing.
        return 1;
    }

    /**
     * <code>EOF</code> symbol index.
     */
    public int EOF_sym() {
        return 0;
    }

    /**
     * <code>error</code> symbol index.
     */
    public int error_sym() {
        return 1;
    }

    /**
     * Class of the terminal ids, whose names the runtime reports.
     */
    public Class getSymbolContainer() {
        return sym.class;
    }




    /**
     * Used by the static parse method; it stores the caller's list so that errors reported during
     * parsing end up where the caller can read them.
     */
    public Parser(java_cup.runtime.Scanner l, ComplexSymbolFactory f, List<ErrInfo> ei) {
        super(l, f);
        this.errorInfo = ei;
    }

    /**
     * Parses a whole file and fails on the first recorded syntax error, even if parsing still
     * produced a tree.
     */
    public static syntree parse(String fileName) throws Exception {
        List<ErrInfo> errorInfo = new ArrayList<ErrInfo>();
        // try-with-resources closes the file even when parsing or the error check throws.
        try (FileInputStream input = new FileInputStream(fileName)) {
            syntree tree = parse(input, errorInfo);
            // Only the first error is reported; its line and column come from the right location
            // of the offending symbol, or stay 0 when that symbol had no locations.
            if (!errorInfo.isEmpty())
                throw new Exception(errorInfo.get(0).message + " at line " + errorInfo.get(0).line + ", column " + errorInfo.get(0).column);
            return tree;
        }
    }

    /**
     * Scanner and Parser receive the same factory, so tokens are ComplexSymbols with locations and
     * reductions go through the overridden newSymbol that stamps positions.
     */
    public static syntree parse(InputStream input, List<ErrInfo> errorInfo) throws Exception {
        ExtComplexSymbolFactory symbolFactory = new ExtComplexSymbolFactory();
        Scanner scanner = new Scanner(input,symbolFactory);
        Parser parser = new Parser(scanner,symbolFactory,errorInfo);
        // Runs the LR loop until case 1 calls done_parsing or an error ends it.
        Symbol out = parser.parse();
        // Guards the out.value access below against a null result symbol.
        if (out==null)
            return null;
        // The start action passed the scenario tree through unchanged, so this value is the root.
        return (syntree) out.value;
    }

    /**
     * Set only by the constructor that takes a list; report_error appends to it, so it must be set
     * before parsing.
     */
    public List<ErrInfo> errorInfo;

    /**
     * Records the error instead of printing it: each call appends one ErrInfo that starts at
     * positions 0,0 and holds the message.
     */
    public void report_error(String message, Object info) {
        ErrInfo ea = new ErrInfo(0,0,message);
        // The entry is added before its fields are filled, so the object in the list is the one
        // updated below.
        errorInfo.add(ea);
        ea.raw = info;
        // When info is not a ComplexSymbol, the positions stay zero, but the raw object is still
        // kept.
        if (info instanceof ComplexSymbolFactory.ComplexSymbol) {
            ComplexSymbolFactory.ComplexSymbol symb = (ComplexSymbolFactory.ComplexSymbol) info;
            ea.symbol = symb;

            if (symb != null && symb.getRight() != null && symb.getLeft() != null) {
                ComplexSymbolFactory.Location left = symb.getLeft();
                ComplexSymbolFactory.Location right = symb.getRight();
                ea.start = left.getLine();
                ea.end = left.getColumn();
                ea.line = right.getLine();
                ea.column = right.getColumn();
            }
        }
    }

    /**
     * Fatal errors are recorded the same way, and this method throws nothing itself.
     */
    public void report_fatal_error(String message, Object info) {
        report_error(message, info);
    }


}
