/*
 * Extends ComplexSymbolFactory so that each symbol built from two bounding symbols also records
 * its source span on the syntree it carries. The start line and column come from the left symbol's
 * left location, and the end line and column come from the right symbol's right location.
 */
package uk.ac.evsavia.pparser;

import java_cup.runtime.ComplexSymbolFactory;
import java_cup.runtime.Symbol;

public class ExtComplexSymbolFactory extends ComplexSymbolFactory {
	/**
	 * Passes Location bounds straight to the base factory and adds no position data to the value.
	 */
	public Symbol newSymbolX(String name, int id, Location leftp, Location rightp, Object value) {
		return super.newSymbol(name, id, leftp, rightp, value);
	}
	@Override
	public Symbol newSymbol(String name, int id, Symbol left, Symbol right,
			Object value) {
        // The casts throw ClassCastException unless both bounds are ComplexSymbol instances or
        // null.
        ComplexSymbolFactory.ComplexSymbol symb1 = (ComplexSymbolFactory.ComplexSymbol) left;
        ComplexSymbolFactory.ComplexSymbol symb2 = (ComplexSymbolFactory.ComplexSymbol) right;
		Symbol sym = super.newSymbol(name, id, symb1, symb2, value);
		// Positions are stamped only when there is a value and both bounds carry both locations;
		// otherwise the symbol is returned as the base factory made it.
		if (value != null && symb1 != null && symb2 != null 
		    && symb1.getLeft() != null && symb1.getRight() != null
		    && symb2.getLeft() != null && symb2.getRight() != null)
		{
			Location lstart = symb1.getLeft();
			Location rstop = symb2.getRight();
            // Any value that reaches this line must be a syntree, or the cast throws.
            syntree st = (syntree) value;
			st.setAbsolutePosition(lstart.getLine(),lstart.getColumn());
            st.setLineColPosition(rstop.getLine(),rstop.getColumn());
		}
		return sym;
	}
}
