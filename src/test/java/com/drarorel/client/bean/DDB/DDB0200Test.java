/*
 * Parses dictionary entry JSON with fastjson2 into DDB0200 and checks the node built by getNode.
 * BEFORE5_ENTRY_ID and AFTER5_ENTRY_ID are semicolon-separated id lists. The previous id is the
 * last item of the before list and the next id is the first item of the after list. isBuy combines
 * the purchase flag, the activity type and the online price.
 */
package com.drarorel.client.bean.DDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson2.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A dictionary entry answer read into the node that the entry list hands to the reader. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DDB0200Test {

    /**
     * Returns only the derived node, so each test checks what the reader receives rather than the
     * raw fields.
     */
    private static DDB0000 node(String json) {
        return JSON.parseObject(json, DDB0200.class).getNode();
    }

    @Test
    public void entryAnswerGivesTheNodeWithItsNearestNeighbours() {
        DDB0000 node = node("{\"BOOK_ID\":\"B1\",\"ENTRY_ID\":\"E5\",\"ENTRY_11\":\"词条\","
                + "\"BEFORE5_ENTRY_ID\":\"E1;E2;E3;E4\",\"AFTER5_ENTRY_ID\":\"E6;E7\","
                + "\"ISBUY\":false,\"OnlinePrice\":\"2.00\"}");

        assertEquals("B1", node.getBookID());
        // With before list E1;E2;E3;E4 the nearest earlier entry is its last item E4, and with
        // after list E6;E7 the nearest later one is E6.
        assertEquals("E4", node.getPrevID());
        assertEquals("E5", node.getCurrID());
        assertEquals("E6", node.getNextID());
        assertEquals(DDB0000.ENTRY, node.getCurTag());
        assertFalse(node.isBuy());
    }

    @Test
    public void firstAndLastEntriesHaveNoNeighbour() {
        // An empty before list and an after list holding only a semicolon both give null
        // neighbours rather than an empty id.
        DDB0000 node = node("{\"ENTRY_ID\":\"E1\",\"BEFORE5_ENTRY_ID\":\"\",\"AFTER5_ENTRY_ID\":\";\"}");

        assertNull(node.getPrevID());
        assertNull(node.getNextID());
    }

    @Test
    public void entryIsOpenWhenBoughtInAnActivityOrFree() {
        // Open when ISBUY is true, when ActivityType is 2, or when the price is zero; yet
        // ActivityType 1 with price "0" stays closed, so that type keeps even a free entry shut.
        assertTrue(node("{\"ISBUY\":true,\"OnlinePrice\":\"2.00\"}").isBuy());
        assertTrue(node("{\"ActivityType\":2,\"OnlinePrice\":\"2.00\"}").isBuy());
        assertTrue(node("{\"OnlinePrice\":\"0.00\"}").isBuy());
        assertFalse(node("{\"ActivityType\":1,\"OnlinePrice\":\"0\"}").isBuy());
    }
}
