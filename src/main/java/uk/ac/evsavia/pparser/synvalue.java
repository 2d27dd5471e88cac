/*
 * A leaf that always has kind 0 and no children and holds any object value.
 */
package uk.ac.evsavia.pparser;

/** A leaf of the syntax tree that holds a name, a string or a number. */
public class synvalue extends syntree {
    public Object value;

    public synvalue(Object value) {
        super(0);
        this.value = value;
    }

    /**
     * Only the value is printed, so the kind never appears, and a null value prints as null.
     */
    public String toString() {
        return String.valueOf(value);
    }
}
