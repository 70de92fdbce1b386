package com.drarorel.android.cajreader;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reader's text lines: which character a touch falls on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextLineTest {

    @Test
    public void aOneCharacterLineTouchedAtItsLeftEdgeGivesThatCharacter() {
        TextLineLayout layout = new TextLineLayout(1, 20, 0, new int[]{100}, 10, "a");
        assertEquals(0, layout.indexAt(100, 5));

        TextLineObject line = new TextLineObject(1, 20, 0, new int[]{100}, 10, "a");
        assertEquals(0, line.getWordPos(100, 5));
    }
}
