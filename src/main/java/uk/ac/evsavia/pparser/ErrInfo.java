/*
 * A plain mutable record of one parse error, with public fields that the constructor fills only in
 * part.
 */
package uk.ac.evsavia.pparser;

import java_cup.runtime.ComplexSymbolFactory;

/** A syntax error reported by the parser, with the position of the offending token. */
public class ErrInfo {
    public String message;
    public int start, end, line, column;
    public Object raw;
    public ComplexSymbolFactory.ComplexSymbol symbol;

    /**
     * start, end, raw and symbol keep their defaults, 0 or null, until something outside assigns
     * them.
     */
    public ErrInfo(int line, int column, String message) {
        this.line = line;
        this.column = column;
        this.message = message;
    }
}
