/*
 * Runs one message box through syncs, read marks and user switches on the store's singleton. Each
 * sync replaces the current user's messages with the pushed list. A message whose content is
 * pushed again keeps its read state but takes its new time.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import app.account2.AccountPrefs;
import app.push.MsgBean;

import com.drarorel.client.bean.MSG.MSG0200;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message box: pushed messages stored per user, newest first, read or unread. */
@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest {

    /**
     * Every message has type "AA001". The content identifies a message across syncs, and the time
     * orders the list.
     */
    private static MsgBean msg(String content, long time) {
        MsgBean bean = new MsgBean();
        bean.setType("AA001");
        bean.setContent(content);
        bean.setModifyTime(time);
        return bean;
    }

    @Test
    public void syncedMessagesAreListedAndKeepTheirReadState() {
        MessageDao dao = MessageDao.getInstance();
        // With an empty user name, the synced message leaves the unread count at 0.
        AccountPrefs.setLoginRealName("");
        dao.syncMessages(Arrays.asList(msg("cnki://a", 1)));
        assertEquals(0, dao.countUnread());

        AccountPrefs.setLoginRealName("reader");
        dao.syncMessages(new ArrayList<>(Arrays.asList(msg("cnki://a", 100), msg("cnki://b", 200), msg("http://c", 300))));
        List<MSG0200> listed = dao.listMessages();
        assertEquals(2, listed.size());
        assertEquals("cnki://b", listed.get(0).getContent());
        assertEquals("FALSE", listed.get(0).getIsRead());
        assertEquals(3, dao.countUnread());

        // listed.get(1) is "a", so marking it read leaves b and c unread: 2.
        dao.markReadById(listed.get(1).getId());
        assertEquals(2, dao.countUnread());
        // a later push keeps "a" (read, with its new time), drops "b" and "c", adds "d" unread
        dao.syncMessages(Arrays.asList(msg("cnki://a", 400), msg("cnki://d", 50)));
        listed = dao.listMessages();
        assertEquals(2, listed.size());
        assertEquals("cnki://a", listed.get(0).getContent());
        assertEquals("TRUE", listed.get(0).getIsRead());
        assertEquals(400, listed.get(0).getModifyTime());
        // "d" (time 50) lists below "a" (400) and is now the only unread message.
        assertEquals(1, dao.countUnread());

        dao.markAllRead();
        assertEquals(0, dao.countUnread());
        AccountPrefs.setLoginRealName("other");
        // A different user sees none of "reader"'s messages.
        assertEquals(0, dao.listMessages().size());
    }
}
