/*
 * Parses a column answer with fastjson2 and checks that getData splits the comma-separated keyword
 * text into named items in order, and returns an empty list when the keyword field is absent.
 */
package com.drarorel.client.bean.publication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson2.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A publication's column answer: its keyword text becomes the keyword items the column shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RPI0700Test {

    @Test
    public void commaSeparatedKeywordsBecomeItems() {
        RPI0700 column = JSON.parseObject("{\"columnName\":\"专题\",\"columnKeyword\":\"人工智能,机器学习\","
                + "\"sourceJournal\":\"计算机学报\"}", RPI0700.class);

        // Two keywords joined by an ASCII comma give two items in their original order.
        assertEquals(2, column.getData().size());
        assertEquals("人工智能", column.getData().get(0).getName());
        assertEquals("机器学习", column.getData().get(1).getName());
        // A column with no keyword field yields an empty list, not null.
        assertTrue(JSON.parseObject("{\"columnName\":\"专题\"}", RPI0700.class).getData().isEmpty());
    }
}
