/*
 * A tree node holding a kind number, a child array, a start position and an end position, each
 * position set by its own setter. toString renders the whole subtree in parenthesised prefix form.
 */
package uk.ac.evsavia.pparser;

/** A node of the syntax tree: its kind, its children, and where it starts and ends in the input. */
public class syntree {
    public int kind;
    public syntree[] children;
    public int line, column;
    public int endLine, endColumn;

    public syntree(int kind, syntree... children) {
        this.kind = kind;
        this.children = children;
    }

    /**
     * Despite the name, this sets only the start position.
     */
    public void setAbsolutePosition(int line, int column) {
        this.line = line;
        this.column = column;
    }

    /**
     * Despite the name, this sets only the end position.
     */
    public void setLineColPosition(int line, int column) {
        this.endLine = line;
        this.endColumn = column;
    }

    /**
     * A node of kind 7 with leaf children x and y prints as (7 x y), and a childless kind 15
     * prints as (15).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("(").append(kind);
        for (syntree child : children)
            sb.append(' ').append(child);
        return sb.append(')').toString();
    }
}
