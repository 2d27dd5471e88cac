/* Scanner of the scenario notation; jflex-maven-plugin makes Scanner.java from it at build time. */
package uk.ac.evsavia.pparser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import java_cup.runtime.ComplexSymbolFactory;
import java_cup.runtime.ComplexSymbolFactory.Location;
import java_cup.runtime.Symbol;

%%

%public
%class Scanner
%cup
%line
%column
%unicode

%{
    private ComplexSymbolFactory symbolFactory;

    public Scanner(InputStream input, ComplexSymbolFactory symbolFactory) {
        this(new InputStreamReader(input, StandardCharsets.UTF_8));
        this.symbolFactory = symbolFactory;
    }

    /* left is the line and column of the token's first character, right those of its last (both 1-based). */
    private Symbol symbol(String name, int id, Object value) {
        Location left = new Location(yyline + 1, yycolumn + 1);
        Location right = new Location(yyline + 1, yycolumn + Math.max(yylength(), 1));
        return symbolFactory.newSymbol(name, id, left, right, value);
    }

    private Symbol symbol(String name, int id) {
        return symbol(name, id, null);
    }
%}

%eofval{
    return symbol("EOF", sym.EOF);
%eofval}

%%

";"                         { return symbol("SEMI", sym.SEMI); }
"|"                         { return symbol("BAR", sym.BAR); }
","                         { return symbol("COMMA", sym.COMMA); }
"!"                         { return symbol("BANG", sym.BANG); }
"?"                         { return symbol("QUESTION", sym.QUESTION); }
"*"                         { return symbol("STAR", sym.STAR); }
"("                         { return symbol("LPAREN", sym.LPAREN); }
")"                         { return symbol("RPAREN", sym.RPAREN); }
"["                         { return symbol("LBRACK", sym.LBRACK); }
"]"                         { return symbol("RBRACK", sym.RBRACK); }
"_"                         { return symbol("UNDERSCORE", sym.UNDERSCORE); }
[A-Za-z][A-Za-z0-9_]*       { return symbol("ID", sym.ID, yytext()); }
\"[^\"\r\n]*\"              { return symbol("STRING", sym.STRING, yytext().substring(1, yylength() - 1)); }
[0-9]+                      { return symbol("NUMBER", sym.NUMBER, Integer.valueOf(yytext())); }
[ \t\r\n\f]+                { }
[^]                         { return symbol("error", sym.error, yytext()); }
