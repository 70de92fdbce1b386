package app.cache2;

import static app.ugc.DiscoverTest.idle;
import static app.ugc.DiscoverTest.next;
import static app.ugc.DiscoverTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.adapter5.SpanItemAdapter;
import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0200;
import com.drarorel.client.bean.PMI.PMI0500;
import com.drarorel.client.core.think.main.PinDeDetailActivity;
import com.drarorel.client.core.think.main.ThinkSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The library's 图书 grid: its feeds, loaded from the service, fill its sections; a think book's row opens its detail; its 更多 lists the most read books. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookGridTest {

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
    public void theGridShowsTheRecordsBooksAndAThinkBooksRowOpensItsDetail() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startPinDeHome(from);
        Activity home = next();
        assertTrue(waitFor(home, "热门推荐"));
        RecyclerView grid = home.findViewById(R.id.swipe_target);
        // the grid has the page below the back and search buttons, which have a height to tap
        assertTrue(grid.getHeight() > home.getWindow().getDecorView().getHeight() / 2 && home.findViewById(R.id.iv_back).getHeight() > 0);
        SpanItemAdapter items = (SpanItemAdapter) grid.getAdapter();
        // the sections built, the grid ends with its last one, no 加载中… row below it
        assertEquals(0, items.getFootCount());
        // the first think book of the sections (BookType 3), one of the records
        int row = 0;
        while (!(items.getItem(row) instanceof PMI0500 && "3".equals(((PMI0500) items.getItem(row)).getBookType()))) {
            row++;
        }
        PMI0500 book = items.getItem(row);
        assertTrue(book.getSku(), book.getSku().matches("TB00[1-6]"));
        grid.scrollToPosition(row);
        idle(300);
        assertTrue(waitFor(home, book.getTitle()));
        grid.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity detail = next();
        assertEquals(PinDeDetailActivity.class, detail.getClass());
        assertTrue(waitFor(detail, book.getTitle()));
    }

    @Test
    public void theGridsMoreListsTheMostReadBooksAndOneOpensItsDetail() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startPinDeHome(from);
        Activity home = next();
        assertTrue(waitFor(home, "更多"));
        RecyclerView grid = home.findViewById(R.id.swipe_target);
        int row = 0;
        while (!(((SpanItemAdapter) grid.getAdapter()).getItem(row) instanceof PMI0200)) {
            row++;
        }
        grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.more_click).performClick();
        Activity search = next();
        assertEquals(ThinkSearchActivity.class, search.getClass());
        // 热门推荐: the six most read of the think and audio books, each row laid out; the second is the think book Reading Rivers
        assertTrue(waitFor(search, "Reading Rivers"));
        ListView hot = search.findViewById(R.id.recommendListView);
        assertTrue(hot.getChildCount() == 6 && hot.getChildAt(5).getHeight() > 0);
        hot.performItemClick(hot.getChildAt(1), 1, hot.getItemIdAtPosition(1));
        Activity detail = next();
        assertEquals(PinDeDetailActivity.class, detail.getClass());
        assertTrue(waitFor(detail, "Reading Rivers"));
    }
}
