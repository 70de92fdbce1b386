/*
 * Writes searches into the SubsSearch table and checks that CorpusSearchHistoryAdapter shows what
 * querySubSearch returns for one user and type. row inflates a fresh view for a position and reads
 * its keyword text. Deleting needs both a table call and an adapter call, since each is updated on
 * its own.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.database.table.cnki.SubsSearch;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The collections' search history: each search stored once per user, newest first, one row each. */
@RunWith(RobolectricTestRunner.class)
public class CorpusSearchHistoryAdapterTest {

    private static String row(CorpusSearchHistoryAdapter adapter, int position, Context context) {
        View view = adapter.getView(position, null, new FrameLayout(context));
        return ((TextView) view.findViewById(R.id.search_history_search_keyword)).getText().toString();
    }

    @Test
    public void storedSearchesShowNewestFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SubsSearch store = SubsSearch.getInstance(context);
        // The first word is stored twice, with 5 ms between inserts so the rows differ in time.
        // The query still gives two rows, with the repeated word first as the newest.
        for (String word : new String[]{"鲁迅", "文集", "鲁迅"}) {
            store.insertSubSearch(new SubSearchBean("reader", word, SubsSearch.TYPE_CORPUS, null, null));
            Thread.sleep(5);
        }
        // A different type and a different user must not show up in the reader's corpus history.
        store.insertSubSearch(new SubSearchBean("reader", "期刊", SubsSearch.TYPE_EXPO, null, null));
        store.insertSubSearch(new SubSearchBean("other", "别人", SubsSearch.TYPE_CORPUS, null, null));

        ArrayList<SubSearchBean> history = store.querySubSearch("reader", SubsSearch.TYPE_CORPUS);
        CorpusSearchHistoryAdapter adapter = new CorpusSearchHistoryAdapter(context);
        assertEquals(0, adapter.getCount());
        adapter.setHistoryList(history);
        assertEquals(2, adapter.getCount());
        assertEquals("鲁迅", row(adapter, 0, context));
        assertEquals("文集", row(adapter, 1, context));

        // The table delete and the adapter remove are separate calls. Afterwards the table holds
        // one corpus search for the reader, and the adapter's first row is the remaining word.
        store.deleteSubSearch(adapter.getItem(0));
        adapter.remove(0);
        assertEquals("文集", row(adapter, 0, context));
        assertEquals(1, store.querySubSearch("reader", SubsSearch.TYPE_CORPUS).size());
    }
}
