package com.drarorel.client.core.dictionary.turn.search.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.detail.DetailAdapter;
import app.detail.holder.BookHolder;
import app.ugc.DiscoverTest;
import com.drarorel.client.bean.DEU.DEU0400;
import com.drarorel.client.R;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dictionary's search: a blank word is refused, a word opens its entries, pictures and books. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DictionarySearchTest {

    private standin.Service service;

    @Before
    public void start() throws Exception {
        service = standin.Service.startForApp();
        start.Start.online(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void aBlankWordIsRefusedAndAWordShowsItsEntries() throws Exception {
        Activity search = Robolectric.buildActivity(DictionarySearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.dictionary_search_textbox);
        field.setText("  ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        field.setText("tea");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("tea", ((KeyWord) result.getParcelableExtra("WORD")).getKeyword());
        Activity entries = DiscoverTest.next();
        assertTrue(DiscoverTest.waitFor(entries, "Green tea"));
        assertTrue(DiscoverTest.waitFor(entries, "Tea bowl"));
        assertFalse(DiscoverTest.texts(entries.getWindow().getDecorView()).contains("River mouth"));
    }

    @Test
    public void theFilterToggleOpensTheResultsDrawer() throws Exception {
        Activity search = Robolectric.buildActivity(DictionarySearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.dictionary_search_textbox);
        field.setText("river");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = DiscoverTest.next();
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) results.findViewById(android.R.id.content)).getChildAt(0);
        results.findViewById(R.id.text_keyword_edit).performClick();
        // The drawer slides in as frames are drawn; each computeScroll is one frame.
        for (int i = 0; i < 40 && !drawer.isDrawerOpen(GravityCompat.END); i++) {
            drawer.computeScroll();
            DiscoverTest.idle(50);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
    }

    @Test
    public void aBookWithNoAuthorStillShowsItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View row = LayoutInflater.from(host).inflate(R.layout.ui_holder_deu0200, null);
        DEU0400 book = new DEU0400();
        book.setBookName("Words of tea");
        DetailAdapter adapter = new DetailAdapter();
        new BookHolder(row, adapter).bindBook(book, 0, adapter);
        assertEquals("Words of tea", ((TextView) row.findViewById(R.id.book_title)).getText().toString());
    }
}
