/*
 * Checks that JsonParser turns JSON text into nested Maps and Lists, and that it throws
 * ParseException on malformed text.
 */
package json.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class JsonParserTest {

    @Test
    public void serverAnswerBecomesNestedMapsAndLists() throws Exception {
        Object root = new JsonParser().parse(new StringReader(
                "{\"code\":200,\"data\":{\"list\":[{\"title\":\"教育\",\"score\":4.5},{\"title\":null}],\"vip\":true}}"));

        Map data = (Map) ((Map) root).get("data");
        List list = (List) data.get("list");
        // Integers come back as Long, so 200 must be compared as 200L; decimals come back as
        // Double, true as Boolean, and a JSON null as a null map value.
        assertEquals(200L, ((Map) root).get("code"));
        assertEquals(2, list.size());
        assertEquals("教育", ((Map) list.get(0)).get("title"));
        assertEquals(4.5, ((Map) list.get(0)).get("score"));
        assertNull(((Map) list.get(1)).get("title"));
        assertEquals(Boolean.TRUE, data.get("vip"));
    }

    @Test
    public void malformedTextIsRefused() throws Exception {
        // An unclosed array, a trailing brace, empty text and a non-string key must each throw
        // ParseException; any accepted text fails the test with that text in the message.
        for (String text : new String[]{"[1,2", "{\"a\":1}}", "", "{1:2}"}) {
            try {
                new JsonParser().parse(new StringReader(text));
                fail("accepted " + text);
            } catch (ParseException expected) {
            }
        }
    }
}
