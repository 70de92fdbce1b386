package app.home2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import annotation.BeanLayout;

import app.common.EmptyStatusHolder;
import app.host.BaseRecyclerAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each row bean of the home lists names, through @BeanLayout, a layout that its adapter makes a
 * holder for; a layout no case names gets a holder that binds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBeanHoldersTest {

    private static void holds(BaseRecyclerAdapter adapter, String... beans) throws Exception {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (String bean : beans) {
            int layout = Class.forName("com.drarorel.client.bean." + bean).getAnnotation(BeanLayout.class).value();
            assertFalse(bean, adapter.onCreateViewHolder(parent, layout) instanceof EmptyStatusHolder);
        }
    }

    @Test
    public void focusAndHomeRowsGetTheirHolders() throws Exception {
        holds(new MixedItemAdapter(), "sync.HFS0100", "sync.HFS0200", "sync.HFS0300", "sync.HFS0400", "sync.HFS0500",
                "sync.HFS0600", "sync.HFS0700", "sync.HFS0800", "sync.HFS0900", "HFS.HFS1000", "HFS.HFS1100", "HFS.HFS1200",
                "HFS.HFS1300", "HFS.HFS1400", "HFS.HFS1500", "HFS.HFS1600", "HFS.HFS1800", "HFS.HFS1900");
        holds(new GridItemAdapter(new ArrayList()), "HRD.HRD0100", "HRD.HRD0200", "HRD.HRD0300", "HRD.HRD0400",
                "HRD.HRD0500", "HRD.HRD0600");
    }

    @Test
    public void aLongPressOnAJournalScholarGroupOrCustomRowIsConsumed() throws Exception {
        // else the tap fires too on release and opens the row under its action dialog
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (String bean : new String[] {"HFS1000", "HFS1200", "HFS1400", "HFS1600"}) {
            int layout = Class.forName("com.drarorel.client.bean.HFS." + bean).getAnnotation(BeanLayout.class).value();
            android.view.View row = new MixedItemAdapter().onCreateViewHolder(parent, layout).itemView;
            parent.addView(row);
            assertTrue(bean, row.performLongClick());
        }
    }
}
