/*
 * Parses article answers with fastjson2 and checks three derived views. toSharer fills a Data
 * object with sort, code, name, author and origin. toOrigin builds the source text from the fields
 * that suit the Source kind. initCategory maps the Source text to a numeric category. The helper
 * fixes the file name, title and author, and appends whatever raw fields the caller passes.
 */
package com.drarorel.client.bean.article2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.reader.bean.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An article answer read into what is shared and into the category that an order names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NDB0100Test {

    /**
     * extra must begin with a comma, because it is pasted straight after the Source pair inside
     * the JSON object.
     */
    private static NDB0100 article(String source, String extra) {
        return JSON.parseObject("{\"FileName\":\"ABCD2020\",\"Title\":\"论文题名\",\"AuthorName\":\"李四\","
                + "\"Source\":\"" + source + "\"" + extra + "}", NDB0100.class);
    }

    @Test
    public void aJournalArticleIsSharedWithItsJournalYearAndIssue() {
        Data data = article("中国学术期刊", ",\"JournalName\":\"计算机学报\",\"Year\":\"2020\",\"Period\":\"05\"")
                .toSharer();

        // This journal article shares with sort "ART", and its origin joins the journal name, year
        // and period in the bracketed form.
        assertEquals("ART", data.getSort());
        assertEquals("ABCD2020", data.getCode());
        assertEquals("论文题名", data.getName());
        assertEquals("李四", data.getAuthor());
        assertEquals("《计算机学报》2020年05期", data.getOrigin());
    }

    @Test
    public void theOriginFollowsTheKindOfSource() {
        // A newspaper origin adds the date only when PubTime has year, month and day, and a
        // year-month PubTime leaves just the bracketed name. A journal without Period keeps only
        // its name, a conference shows name and year, and the doctoral source with no extra fields
        // gives an empty string.
        assertEquals("《人民日报》2021年03月05日",
                article("报纸", ",\"NewspaperName\":\"人民日报\",\"PubTime\":\"2021-03-05\"").toOrigin());
        assertEquals("《人民日报》", article("报纸", ",\"NewspaperName\":\"人民日报\",\"PubTime\":\"2021-03\"").toOrigin());
        assertEquals("《计算机学报》", article("期刊", ",\"JournalName\":\"计算机学报\",\"Year\":\"2020\"").toOrigin());
        assertEquals("《年会》2019年", article("会议", ",\"ConferenceName\":\"年会\",\"Year\":\"2019\"").toOrigin());
        assertEquals("", article("博士", "").toOrigin());
    }

    @Test
    public void theCategoryFollowsTheSourceAndJournalsComeFirst() {
        // A source naming both journal and newspaper gets 201, so the journal check comes first;
        // newspaper alone is 202, conference 203, doctoral 204, master's 205, and an empty source
        // falls back to 200.
        assertEquals(201, article("期刊报纸", "").initCategory());
        assertEquals(202, article("报纸", "").initCategory());
        assertEquals(203, article("会议", "").initCategory());
        assertEquals(204, article("博士", "").initCategory());
        assertEquals(205, article("硕士", "").initCategory());
        assertEquals(200, article("", "").initCategory());
    }
}
