/*
 * Feeds JSON records to AsrParser.COMPANION.parse and checks the ASR0300 it builds from metadata
 * entries by name, relations by scope, metrics, keywords, repository and affiliations.
 */
package app.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ASR.AFFILATION;
import com.drarorel.client.bean.ASR.ASR0300;
import com.drarorel.client.bean.ASR.KEYWORD;

import org.junit.Test;

public class AsrParserTest {

    private static ASR0300 parse(String json) {
        // The text is parsed with fastjson2 first, so parse receives a JSONObject.
        return AsrParser.COMPANION.parse(JSON.parseObject(json));
    }

    @Test
    public void readsAnArticleRecord() {
        // Two TI entries give the later value, a null AU value gives an empty string, the unknown
        // XX name is ignored, and only the PDF-scoped relation fills the PDF url.
        ASR0300 asr = parse("{\"metadata\":[{\"name\":\"TI\",\"value\":\"First\"},{\"name\":\"TI\",\"value\":\"Title\"},"
                + "{\"name\":\"AU\",\"value\":null},{\"name\":\"XX\",\"value\":\"skip\"}],"
                + "\"relations\":[{\"scope\":\"PDF\",\"url\":\"p.pdf\"},{\"scope\":\"OTHER\",\"url\":\"o\"}],"
                + "\"metrics\":[{\"name\":\"DTC\",\"value\":\"12\"}],"
                + "\"keywords\":[{\"type\":\"kw\",\"items\":[{\"item\":\"a\",\"relations\":[{\"url\":\"u1\"},{\"url\":\"u2\"}]}]},{}],"
                + "\"repository\":{\"resource\":\"CJFD\",\"type\":\"JOURNAL\"},"
                + "\"affiliations\":[{\"no\":2,\"id\":\"x\",\"title\":\"Lab\",\"relations\":[{\"scope\":\"ABSTRACT\",\"url\":\"abs\"}]},"
                + "{\"id\":\"y\",\"title\":\"Dept\"}]}");
        assertEquals("Title", asr.getTI());
        assertEquals("", asr.getAU());
        assertEquals("p.pdf", asr.getPDFUrl());
        assertEquals("12", asr.getDTC());
        assertEquals("CJFD", asr.getPRODUCT());
        assertEquals("JOURNAL", asr.getResource());

        // The empty keyword object still yields a KEYWORD, with an empty item list.
        assertEquals(2, asr.getKEYWORDS().size());
        KEYWORD keyword = asr.getKEYWORDS().get(0);
        assertEquals("kw", keyword.getType());
        // The item with urls u1 and u2 reports u1, the first of its relations.
        assertEquals("u1", keyword.getItems().get(0).getUrl());
        assertTrue(asr.getKEYWORDS().get(1).getItems().isEmpty());

        AFFILATION lab = asr.getAFFILATIONS().get(0);
        assertEquals(2, lab.getNo());
        // The ABSTRACT-scoped relation fills the affiliation's abstract url.
        assertEquals("abs", lab.getABSTRACTUrl());
        assertEquals("ABSTRACT", lab.getRelations().get(0).getScope());
        AFFILATION dept = asr.getAFFILATIONS().get(1);
        // A missing no reads as 0, and missing relations read as an empty list.
        assertEquals(0, dept.getNo());
        assertTrue(dept.getRelations().isEmpty());
    }

    @Test
    public void optionalArraysMayBeAbsent() {
        // Absent keyword and affiliation arrays give empty lists, and the missing PDF relation
        // gives an empty url.
        ASR0300 asr = parse("{\"metadata\":[]}");
        assertTrue(asr.getKEYWORDS().isEmpty());
        assertTrue(asr.getAFFILATIONS().isEmpty());
        assertEquals("", asr.getPDFUrl());
    }

    @Test(expected = NullPointerException.class)
    public void metadataIsRequired() {
        // A record without metadata throws NullPointerException.
        parse("{}");
    }
}
