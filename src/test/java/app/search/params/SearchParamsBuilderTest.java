package app.search.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarorel.client.core.dictionary.turn.search.parm.Condition;
import com.drarorel.client.core.dictionary.turn.search.parm.Params;

import org.junit.Test;

/** The request bodies of the dictionary searches. */
public class SearchParamsBuilderTest {

    @Test
    public void bookSearchTargetsTheReferenceBooks() {
        Params params = SearchParamsBuilder.buildBookParams(null, null, 2, 20);
        Condition condition = params.getCondition();
        assertEquals("CRFDBASEINFO", condition.getDatabase());
        assertEquals("REF_BOOK", condition.getCategory());
        assertTrue(condition.getKeywords().isEmpty());
        assertFalse(params.getColumns().isEmpty());
        assertEquals(2, params.getPage());
        assertEquals(20, params.getRows());
    }

    @Test
    public void imageSearchCarriesThePictureDatabase() {
        Condition condition = SearchParamsBuilder.buildImageParams(null, null, 1, 10).getCondition();
        assertEquals("image", condition.getType());
        assertEquals("crfdpic", condition.getDatabase());
        assertNull(condition.getCategory());
    }
}
