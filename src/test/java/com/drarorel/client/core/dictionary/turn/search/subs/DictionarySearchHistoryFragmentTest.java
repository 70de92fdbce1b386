/*
 * Checks that a search made in the all-books screen and one made in a single book's screen both
 * reach the history fragment for the signed-in user. The test signs a user in through AccountPrefs
 * and runs the two searches in order. It then mounts the history fragment twice, once scoped to
 * book B-9 and once to "ALL", and reads the adapter rows. In the all-books list the newer search
 * is expected first.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.account2.AccountPrefs;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.bean.DSH.DSH0100;
import com.drarorel.client.bean.DSH.DSH0600;
import com.drarorel.client.core.dictionary.turn.search.main.DictionarySearchActivity;
import com.drarorel.client.core.dictionary.turn.search.main.DictionarySingleSearchActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dictionary searches, in all books or in one, come back in the signed-in user's history. */
@RunWith(RobolectricTestRunner.class)
public class DictionarySearchHistoryFragmentTest {

    /**
     * Mounts the fragment in a fresh FragmentActivity and returns its adapter; commitNow runs the
     * transaction at once, so the fragment's view, and with it mContentView, exists before it is
     * read.
     */
    private static BaseRecyclerAdapter shown(DictionarySearchHistoryFragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.mContentView.getCompatAdapter();
    }

    @Test
    public void searchesComeBackInTheHistory() throws Exception {
        AccountPrefs.setLoginUid("u-7");
        AccountPrefs.setLoginUserName("dictionary-reader");
        Robolectric.buildActivity(DictionarySearchActivity.class).setup().get().search("辞海");
        // Sleeps briefly between the two searches, because the later check that the book search
        // comes first in the all-books list depends on their order.
        Thread.sleep(5);
        Intent inBook = new Intent(RuntimeEnvironment.getApplication(), DictionarySingleSearchActivity.class)
                .putExtra("BOOK_ID", "B-9");
        Robolectric.buildActivity(DictionarySingleSearchActivity.class, inBook).setup().get().search("词源");

        BaseRecyclerAdapter book = shown(DictionarySearchHistoryFragment.newInstanceWithBookId(null, "B-9"));
        // In the book-scoped list the search is read at position 1, not 0, as a DSH0600 row.
        assertEquals("词源", ((DSH0600) book.getItem(1)).getTargetName());

        // The all-books history arrives as one DSH0100 row at position 0 that holds the entries,
        // newest first, as the asserts below check.
        List<DSH0600> all = ((DSH0100) shown(DictionarySearchHistoryFragment.newInstance("ALL")).getItem(0)).getItems();
        assertEquals(2, all.size());
        assertEquals("词源", all.get(0).getTargetName());
        assertEquals("辞海", all.get(1).getTargetName());
    }
}
