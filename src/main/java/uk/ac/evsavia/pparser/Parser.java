package uk.ac.evsavia.pparser;

import java.io.FileInputStream;
import java.io.InputStream;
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
            unpackFromStrings(new String[]{""});

    /**
     * Access to production table.
     */
    public short[][] production_table() {
        return _production_table;
    }

    /**
     * Access to parse-action table.
     */
    protected static final short[][] _action_table =
            unpackFromStrings(new String[]{""});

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
            unpackFromStrings(new String[]{""});

    /**
     * Access to <code>reduce_goto</code> table.
     */
    public short[][] reduce_table() {return _reduce_table;}

    /**
     * Instance of action encapsulation class.
     */
    protected CUP$Parser$actions action_obj;

    private Scanner scanner;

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




    public Parser(java_cup.runtime.Scanner l, ComplexSymbolFactory f, List<ErrInfo> ei) {
        super(l, f);
        this.errorInfo = ei;
    }

    public static syntree parse(String fileName) throws Exception {
        ExtComplexSymbolFactory csl = new ExtComplexSymbolFactory();
        Scanner filescan = new Scanner(new FileInputStream(fileName),csl);
        Parser filepar = new Parser(filescan,csl);
        Symbol out = filepar.parse();
        syntree transParse = (syntree) out.value;
        return transParse;
    }

    public static syntree parse(InputStream input, List<ErrInfo> errorInfo) throws Exception {
        ExtComplexSymbolFactory csl = new ExtComplexSymbolFactory();
        Scanner filescan = new Scanner(input,csl);
        Parser filepar = new Parser(filescan,csl,errorInfo);
        Symbol out = filepar.parse();
        if (out==null)
            return null;
        syntree transParse = (syntree) out.value;
        return transParse;
    }

    public List<ErrInfo> errorInfo;

    public void report_error(String message, Object info) {
        ErrInfo ea = new ErrInfo(0,0,message);
        errorInfo.add(ea);
        ea.raw = info;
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

    public void report_fatal_error(String message, Object info) {
        report_error(message, info);
    }


}
