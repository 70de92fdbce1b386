/*
 * Parses the JSON bodies that SearchRequestBuilder builds and checks their fields. The journal
 * request is checked for its database, its keyword conditions by code and volume, and its column
 * mappers. The file requests are checked for the columns chosen for each table name. The file-info
 * request is checked for its database and for the absence of the Epub flag.
 */
package app.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The request bodies for a journal's articles and for one article's file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchRequestBuilderTest {

    /**
     * Scans the Columns array in order and returns the first entry whose name matches, or null
     * when none does, so tests can also assert that a column is absent.
     */
    private static JSONObject column(JSONArray columns, String name) {
        for (int i = 0; i < columns.size(); i++) {
            if (name.equals(columns.getJSONObject(i).getString("name"))) {
                return columns.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void journalRequestAsksByCodeAndVolume() {
        JSONObject body = JSON.parseObject(SearchRequestBuilder.buildConditionRequest("ABCD", "12"));
        JSONObject condition = body.getJSONObject("condition");
        assertEquals("GARJ", condition.getString("database"));
        JSONArray keywords = condition.getJSONArray("keywords");
        // A code and a volume give two keywords with the code first; the check just below shows
        // that an empty volume drops the second keyword, leaving one.
        assertEquals(2, keywords.size());
        assertEquals("JWEIYIMA", keywords.getJSONObject(0).getString("condition"));
        assertEquals("ABCD", keywords.getJSONObject(0).getString("keyWord"));
        assertEquals("12", keywords.getJSONObject(1).getString("keyWord"));
        assertEquals("JournalCode", column(body.getJSONArray("Columns"), "JWEIYIMA").getString("mapper"));

        JSONObject noVolume = JSON.parseObject(SearchRequestBuilder.buildConditionRequest("ABCD", ""));
        assertEquals(1, noVolume.getJSONObject("condition").getJSONArray("keywords").size());
    }

    @Test
    public void fileRequestsPickTheColumnsOfTheirTable() {
        JSONObject plain = JSON.parseObject(SearchRequestBuilder.buildFileRequestByName("F1"));
        assertEquals("F1", plain.getString("filename"));
        assertTrue(plain.getBooleanValue("Epub"));
        // Without a table name, the 全文 column is capped at 500 and 新作者代码 maps to AuthorCode.
        assertEquals(500, column(plain.getJSONArray("Columns"), "全文").getIntValue("limit"));
        assertEquals("AuthorCode", column(plain.getJSONArray("Columns"), "新作者代码").getString("mapper"));

        JSONArray news = JSON.parseObject(SearchRequestBuilder.buildFileRequest("ccndtotal", "F2")).getJSONArray("Columns");
        // For ccndtotal the author code comes from 机构作者代码 instead, and the 全文 column carries no
        // limit key at all.
        assertEquals("AuthorCode", column(news, "机构作者代码").getString("mapper"));
        assertNull(column(news, "全文").get("limit"));

        JSONArray yearbooks = JSON.parseObject(SearchRequestBuilder.buildFileRequest("cyfdtotal", "F3")).getJSONArray("Columns");
        // For cyfdtotal the title comes from 条目题名, mapped to Title, and there is no 题名 column.
        assertEquals("Title", column(yearbooks, "条目题名").getString("mapper"));
        assertNull(column(yearbooks, "题名"));

        JSONObject info = JSON.parseObject(SearchRequestBuilder.buildFileInfoRequest("CJFD", "F4"));
        assertEquals("CJFD", info.getString("database"));
        assertFalse(info.containsKey("Epub"));
    }
}
