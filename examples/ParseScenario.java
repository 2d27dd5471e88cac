/*
 * Reads the file named by the first argument and parses it, collecting syntax errors in a list
 * rather than stopping at them; then it prints the tree and each error.
 */
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import uk.ac.evsavia.pparser.ErrInfo;
import uk.ac.evsavia.pparser.Parser;
import uk.ac.evsavia.pparser.syntree;

/** Parses the scenario file named by its argument and prints its tree and its syntax errors. */
public class ParseScenario {
    public static void main(String[] args) throws Exception {
        List<ErrInfo> errors = new ArrayList<>();
        syntree tree = Parser.parse(new FileInputStream(args[0]), errors);
        System.out.println(tree);
        // Errors come after the tree, one per line, as start:end: message.
        for (ErrInfo error : errors)
            System.out.println(error.start + ":" + error.end + ": " + error.message);
    }
}
