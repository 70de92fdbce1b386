/*
 * Parses a search hit whose images field is a JSON array held inside a string, and checks that
 * getImageLinks turns its PATH values into at most three links, kept in order.
 */
package com.drarorel.client.bean.DSR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson2.JSON;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A dictionary search hit with pictures: the row shows links to at most three of them. */
@RunWith(RobolectricTestRunner.class)
public class DSR0200Test {

    @Test
    public void atMostTheFirstThreePicturesAreLinked() {
        // The images value is escaped twice, once for the Java literal and once because the array
        // is a string inside the outer JSON; it holds four PATH entries.
        DSR0200 hit = JSON.parseObject("{\"entryID\":\"E1\",\"images\":\"[{\\\"PATH\\\":\\\"p1.jpg\\\"},"
                + "{\\\"PATH\\\":\\\"p2.jpg\\\"},{\\\"PATH\\\":\\\"p3.jpg\\\"},{\\\"PATH\\\":\\\"p4.jpg\\\"}]\"}",
                DSR0200.class);

        List<String> links = hit.getImageLinks();
        // Four pictures are given but only the first three yield links, each containing its file
        // name.
        assertEquals(3, links.size());
        assertTrue(links.get(0).contains("p1.jpg"));
        assertTrue(links.get(2).contains("p3.jpg"));
    }

    @Test
    public void missingOrUnreadablePicturesGiveNoLinks() {
        // A hit with no images, and one whose images text is not JSON, both return an empty list
        // rather than null or an exception.
        assertTrue(new DSR0200().getImageLinks().isEmpty());
        DSR0200 hit = new DSR0200();
        hit.setImages("not json");
        assertTrue(hit.getImageLinks().isEmpty());
    }
}
