package com.drarorel.client.bean.HHT;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson2.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A research paper's author info: the paper row links its first author and counts the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HHT0100Test {

    @Test
    public void authorsAreCountedWhateverTheSeparator() {
        HHT0100 paper = JSON.parseObject("{\"Title\":\"题名\",\"AuthorInfo\":{\"Name\":\"王五;赵六，钱七\","
                + "\"ID\":\"A1;A2,A3\"}}", HHT0100.class);

        assertEquals(3, paper.getAuthorCount());
        assertEquals("王五", paper.getFirstAuthorName());
        assertEquals("A1", paper.getFirstAuthorId());
    }

    @Test
    public void authorsWithoutIdsOrUnitsAreStillListed() {
        HHT0100 paper = JSON.parseObject("{\"Title\":\"题名\",\"AuthorInfo\":{\"Name\":\"王五;赵六\"}}",
                HHT0100.class);

        assertEquals(2, paper.getAuthors().size());
        assertEquals("赵六", paper.getAuthors().get(1).getName());
        assertEquals("", paper.getAuthors().get(1).getID());
    }

    @Test
    public void aPaperWithoutAuthorsHasNone() {
        HHT0100 paper = JSON.parseObject("{\"Title\":\"题名\"}", HHT0100.class);

        assertEquals(0, paper.getAuthorCount());
        assertEquals("", paper.getFirstAuthorName());
        assertEquals("", paper.getFirstAuthorId());
    }
}
