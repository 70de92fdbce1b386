/*
 * Parses the JSON strings CatalogParamsHelper builds and checks their fields. It covers the
 * latest-articles body for a journal code and the online-first body, both with a year and with the
 * all-articles label.
 */
package com.drarorel.client.core.catalog.para;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bodies that ask for a journal's latest articles and for its online-first articles by year. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogParamsHelperTest {

    @Test
    public void latestArticlesAskForFiveRowsOfFiveColumns() {
        JSONObject body = JSON.parseObject(CatalogParamsHelper.getParams("ABCD"));
        assertEquals("ABCD", body.getString("code"));
        assertEquals(1, body.getIntValue("page"));
        assertEquals(5, body.getIntValue("rows"));
        assertEquals(5, body.getJSONArray("columns").size());
        // Index 2 of columns maps to FileName, so the order of the five columns is fixed.
        assertEquals("FileName", body.getJSONArray("columns").getJSONObject(2).getString("mapper"));
    }

    @Test
    public void allArticlesCarryNoYear() {
        assertEquals("2023", JSON.parseObject(CatalogParamsHelper.getNetFirstParams("ABCD", "2023")).getString("year"));
        // The all-articles label drops the year key entirely and sets rows to Integer.MAX_VALUE,
        // asking for every article in one page.
        JSONObject all = JSON.parseObject(CatalogParamsHelper.getNetFirstParams("ABCD", "全部文章"));
        assertFalse(all.containsKey("year"));
        assertEquals(Integer.MAX_VALUE, all.getIntValue("rows"));
    }
}
