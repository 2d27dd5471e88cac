/*
 * JUnit tests that feed text to Parser.parse, from a temporary file or an in-memory UTF-8 stream,
 * and compare the printed tree, node positions or collected errors with fixed strings. The tree
 * helper also fails the test if any error is reported. The errors helper flattens each ErrInfo
 * into one string.
 */
package uk.ac.evsavia.pparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ParserTest {

    /**
     * The stream overload adds errors to the caller's list instead of throwing, and still returns
     * a tree.
     */
    static syntree parse(String text, List<ErrInfo> errors) throws Exception {
        return Parser.parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), errors);
    }

    static String tree(String text) throws Exception {
        List<ErrInfo> errors = new ArrayList<>();
        // String.valueOf prints a null tree as "null" rather than failing, and the size check then
        // makes every expected string also assert an error-free parse.
        String tree = String.valueOf(parse(text, errors));
        assertEquals(0, errors.size());
        return tree;
    }

    static void assertPosition(syntree node, int line, int column, int endLine, int endColumn) {
        // Comparing one list of four numbers reports every mismatched coordinate at once, labelled
        // with the node's printed form.
        assertEquals(List.of(line, column, endLine, endColumn),
                List.of(node.line, node.column, node.endLine, node.endColumn), node.toString());
    }

    @Test
    void parsesScenarioFile(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("scenario.scn");
        Files.writeString(file, "? x ; ! y\n");
        // The path overload returns the tree directly, but it reports a syntax error by throwing.
        assertEquals("(7 (14 (15 x)) (13 (1000 y)))", Parser.parse(file.toString()).toString());
        Files.writeString(file, "? x ; !");
        Exception error = assertThrows(Exception.class, () -> Parser.parse(file.toString()));
        // Column 8 is one past the seventh and last character, where input ends right after the !.
        assertEquals("Syntax error at line 1, column 8", error.getMessage());
    }

    @Test
    void parsesStreamThroughEveryProduction() throws Exception {
        // Here _ yields a childless (15), and the literals 2 and s appear as the leading children
        // of their nodes.
        assertEquals("(6 (7 (14 (10 (15 x) (15))) (13 (9 (1000 f (1000 a)) (11 2 (12 b (1000 i))))))"
                        + " (13 (12 s (1000 k))))",
                tree("? x, _ ; ! f(a), b[i] * 2 | ! \"s\"[k]"));
    }

    @Test
    void nodesCarryTheirLinesAndColumns() throws Exception {
        syntree root = parse("? x ;\n  ! ab", new ArrayList<>());
        syntree input = root.children[0], output = root.children[1];
        // x occupies only column 3, so it starts and ends at 1:3, and the input node stretches
        // from ? at 1:1 to that point.
        assertPosition(input.children[0], 1, 3, 1, 3);
        assertPosition(input, 1, 1, 1, 3);
        assertPosition(output.children[0], 2, 5, 2, 6);
        assertPosition(output, 2, 3, 2, 6);
        // the start production spans the whole tree to the end of input
        assertPosition(root, 1, 1, 2, 7);
    }

    @Test
    void operatorsBindByPrecedenceFromTheLeft() throws Exception {
        assertEquals("(6 (7 (14 (10 (15 a) (15 b))) (14 (15 c))) (13 (9 (11 2 (1000 d)) (1000 e))))",
                tree("? a, b ; ? c | ! d * 2, e"));
        // Three terms joined by the same operator nest leftward, so the first two form the inner
        // node.
        assertEquals("(7 (7 (14 (15 a)) (14 (15 b))) (14 (15 c)))", tree("? a ; ? b ; ? c"));
        assertEquals("(6 (6 (14 (15 a)) (14 (15 b))) (14 (15 c)))", tree("? a | ? b | ? c"));
        assertEquals("(14 (10 (10 (15 a) (15 b)) (15 c)))", tree("? a, b, c"));
        assertEquals("(13 (9 (9 (1000 a) (1000 b)) (1000 c)))", tree("! a, b, c"));
        // The factor is the first child, so the outer node holds 3 and wraps the earlier a * 2.
        assertEquals("(13 (11 3 (11 2 (1000 a))))", tree("! a * 2 * 3"));
    }

    static List<String> errors(String text) throws Exception {
        List<ErrInfo> errors = new ArrayList<>();
        parse(text, errors);
        List<String> reported = new ArrayList<>();
        for (ErrInfo error : errors)
            reported.add(error.message + " " + error.start + ":" + error.end + "-" + error.line + ":" + error.column);
        return reported;
    }

    @Test
    void reportsSyntaxErrorsAtTheOffendingToken() throws Exception {
        // In every case start and end carry the same numbers as line and column, and each failure
        // adds a second message saying the parse could not continue.
        assertEquals(List.of("Syntax error 1:8-1:8", "Couldn't repair and continue parse 1:8-1:8"),
                errors("? x ; !"));
        assertEquals(List.of("Syntax error 1:5-1:5", "Couldn't repair and continue parse 1:5-1:5"),
                errors("! a @ b"));
        // Empty input fails at 1:1, the very first position.
        assertEquals(List.of("Syntax error 1:1-1:1", "Couldn't repair and continue parse 1:1-1:1"),
                errors(""));
    }
}
