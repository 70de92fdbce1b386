/*
 * Writes three subscription messages for one user into the PushMesage store, reads them back and
 * gives them to MsgListAdapter. Each row's title and time text is then checked. The type and the
 * date fields decide the title. The message with year and period shows an issue, the one with a
 * day shows a full date, and the one with no date shows a daily pick with the article title.
 * Removing a row through the adapter must delete it from the store too, and marking messages read
 * brings the unread count to zero.
 */
package com.drarorel.client.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.database.table.cnki.PushMesage;
import com.drarorel.client.model.MessageBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message centre: stored subscription updates shown as rows, and a removed row leaves the store. */
@RunWith(RobolectricTestRunner.class)
public class MsgListAdapterTest {

    /**
     * Fills every field the adapter reads; the code is derived from the type, and isread starts as
     * the string "false" so each message counts as unread.
     */
    private static MessageBean message(String type, String title, String year, String period, String day) {
        MessageBean bean = new MessageBean();
        bean.setUsername("reader");
        bean.setType(type);
        bean.setCode("C-" + type);
        bean.setTitle(title);
        bean.setYear(year);
        bean.setPeriod(period);
        bean.setDay(day);
        bean.setIsread("false");
        bean.setArticletitle("今日一篇");
        return bean;
    }

    /**
     * Inflates the row at a position with no recycled view and returns the text of its title view.
     */
    private static String title(MsgListAdapter adapter, int position, Context context) {
        View row = adapter.getView(position, null, new FrameLayout(context));
        return ((TextView) row.findViewById(R.id.tv_msgcenter_listview_item_title)).getText().toString();
    }

    @Test
    public void storedUpdatesShowAsRowsAndRemovalDeletesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PushMesage store = PushMesage.getInstance(context);
        store.insertSubscribe(message("p", "计算机学报", "2024", "03", ""));
        // The short sleeps separate the insert times, so the newest-first order checked below
        // cannot tie; the last inserted "g" message becomes row 0.
        Thread.sleep(5);
        store.insertSubscribe(message("n", "人民日报", "2024", "05", "12"));
        Thread.sleep(5);
        store.insertSubscribe(message("g", "公开课", "", "", ""));
        assertEquals(3, store.queryMsgCount("reader"));

        ArrayList<MessageBean> stored = store.queryPushMessage("reader");
        MsgListAdapter adapter = new MsgListAdapter(context);
        adapter.setData(stored);
        assertEquals(3, adapter.getCount());
        // The "g" message has empty year, period and day, so its title is the name, a fixed phrase
        // and the article title set in message().
        assertEquals("公开课今日精选：今日一篇", title(adapter, 0, context));
        assertEquals("《人民日报》更新至2024年05月12日", title(adapter, 1, context));
        assertEquals("《计算机学报》更新至2024年03期", title(adapter, 2, context));
        View row = adapter.getView(2, null, new FrameLayout(context));
        // The time view shows the stored modify time as year-month-day in the default locale, so
        // the expected text is formatted from the same stored value.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(stored.get(2).getModifytime());
        assertEquals(day, ((TextView) row.findViewById(R.id.tv_msgcenter_listview_item_time)).getText().toString());

        // Row 1 is the "n" message; removing it shrinks both the adapter and the store's list from
        // three to two.
        adapter.remove(1);
        assertEquals(2, adapter.getCount());
        assertEquals(2, store.queryPushMessage("reader").size());
        // queryMsgCount counts only unread messages: the user's two stored messages remain, yet
        // the count drops to 0 once updateMsgReadStatus marks them read.
        store.updateMsgReadStatus("reader");
        assertEquals(0, store.queryMsgCount("reader"));
    }
}
