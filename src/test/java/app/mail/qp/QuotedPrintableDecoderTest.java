/*
 * Checks QuotedPrintableDecoder.decode, which writes decoded bytes to a stream, returns a count
 * the tests compare, and throws IOException for malformed input.
 */
package app.mail.qp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class QuotedPrintableDecoderTest {

    private static String decode(String text, int expectedCount) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(expectedCount, QuotedPrintableDecoder.decode(text.getBytes(StandardCharsets.US_ASCII), out));
        return out.toString("UTF-8");
    }

    @Test
    public void decodesEscapesSpacesAndSoftBreaks() throws IOException {
        assertEquals("a=b c", decode("a=3Db_c", 4));
        // An '=' followed by CRLF is a soft line break and writes nothing.
        assertEquals("ab", decode("a=\r\nb", 2));
        // Hex digits are accepted in either case, and the three bytes form one UTF-8 character.
        assertEquals("中", decode("=E4=b8=AD", 3));
    }

    @Test
    public void rejectsBrokenEscapes() {
        // A truncated escape, an '=' before a bare CR and a non-hex digit must each throw.
        for (String bad : new String[]{"ab=4", "a=\rx", "=G1"}) {
            try {
                decode(bad, 0);
                fail(bad);
            } catch (IOException expected) {
            }
        }
    }
}
