/*
 * Exercises the note store through its singleton, calling initInstance before each getInstance.
 * Notes go in either as raw JSON strings or as Note objects parsed by Note.fromJSON. They are
 * written to a path with saveNotes and read back with load on a newly initialised instance. The
 * static loadNotes reads a path without going through the singleton.
 */
package com.drarorel.android.epub3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reader's notes: added from the page's JSON, saved to a file and read back newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteDatabaseTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds one note's JSON with a fixed type, text, chapter idref ch1 and position; only the id
     * and the modified number vary, so note("a", 0) gives id a with modified 0.
     */
    private static String note(String id, long modified) {
        return "{\"type\":\"underline\",\"id\":\"" + id + "\",\"text\":\"t\",\"idref\":\"ch1\",\"contentCFI\":\"/4/2\",\"modified\":" + modified + "}";
    }

    @Test
    public void notesSurviveSaveAndLoad() throws Exception {
        NoteDatabase.initInstance();
        NoteDatabase db = NoteDatabase.getInstance();
        // addNote on a JSON string returns non-null when it accepts the note; the next line uses
        // the overload that takes an already parsed Note.
        assertNotNull(db.addNote(note("a", 0)));
        db.addNote(Note.fromJSON(note("old", 5)));
        String path = new File(folder.getRoot(), "notes.json").getPath();
        db.saveNotes(path);

        // The second instance is filled only through load(path), so the assertions that follow
        // read what the saved file produced.
        NoteDatabase.initInstance();
        NoteDatabase loaded = NoteDatabase.getInstance();
        loaded.load(path);
        List<Note> notes = loaded.getNotes();
        assertEquals(2, notes.size());
        assertEquals("a", notes.get(0).getId());
        assertEquals("old", notes.get(1).getId());
        // getNotes with an idref filters by chapter, and both notes carry ch1 from the helper, so
        // both are counted.
        assertEquals(2, loaded.getNotes("ch1").size());
    }

    @Test
    public void rejectsDuplicatesAndBrokenNotes() {
        NoteDatabase.initInstance();
        NoteDatabase db = NoteDatabase.getInstance();
        assertNotNull(db.addNote(note("a", 1)));
        // A second note with the same id "a" is refused even though its modified value differs, so
        // addNote returns null for an id it already holds.
        assertNull(db.addNote(note("a", 2)));
        // Valid JSON without type, text or position is refused, as is text that is not JSON at
        // all; both give null rather than an exception.
        assertNull(db.addNote("{\"id\":\"b\",\"idref\":\"ch1\"}"));
        assertNull(db.addNote("not json"));
        // removeNote takes the id; removing the one accepted note leaves the list empty.
        db.removeNote("a");
        assertTrue(db.getNotes().isEmpty());
    }

    @Test
    public void missingFileLoadsNoNotes() {
        // A path with no file behind it yields an empty list rather than an exception.
        assertTrue(NoteDatabase.loadNotes(new File(folder.getRoot(), "none.json").getPath()).isEmpty());
    }
}
