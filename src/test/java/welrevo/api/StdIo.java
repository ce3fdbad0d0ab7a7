/*
 * Swaps the three process-wide standard streams for in-memory ones around a body and returns what
 * was written, so tests can drive code that talks only through System.in, System.out and
 * System.err.
 */
package welrevo.api;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs code with standard input, output and error set to the test's own streams, as the engine
 * would connect them.
 */
public final class StdIo {

    public final String out;
    public final String err;

    private StdIo(String out, String err) {
        this.out = out;
        this.err = err;
    }

    public static StdIo run(String input, Runnable body) {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        PrintStream oldErr = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        try {
            // The input is encoded as US-ASCII, so non-ASCII characters in a script would not
            // reach the code intact.
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.US_ASCII)));
            System.setOut(new PrintStream(out, true));
            System.setErr(new PrintStream(err, true));
            body.run();
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
        // Platform line separators become \n so that expected strings match on any system.
        return new StdIo(out.toString().replace(System.lineSeparator(), "\n"),
                err.toString().replace(System.lineSeparator(), "\n"));
    }
}
