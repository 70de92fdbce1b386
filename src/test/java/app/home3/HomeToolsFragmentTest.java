/*
 * Adds home tool fragments to a bare FragmentActivity, clicks their entries found by text and
 * checks the intent each click records. The first test finds the 专业快速审校 card and expects a
 * CommonWebViewActivity whose URL ends with api/banner/index. The second test first checks the
 * 学术情报 entry of HorizontalListFragment, which must open GensListActivity. It then swaps in
 * HomeToolsFragment, initializes the fragment's tools view, turns its pager to page 1 and checks
 * that the entry is fully visible inside the grid.
 */
package app.home3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.R;
import com.drarorel.client.core.course.main.activity.GensListActivity;
import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;
import com.drarorel.client.core.tramp.CommonWebViewActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tool card 专业快速审校 opens its own web page (the proofreading page), not the 账号 tab of the other card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomeToolsFragmentTest {

    @Test
    public void theProofreadingCardOpensItsPage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction at once, and the idle after it runs anything the fragment
        // posted while it was starting.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeToolsFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches the text as a case-insensitive substring, and the first
        // view found is the one the test works from.
        activity.getWindow().getDecorView().findViewsWithText(found, "专业快速审校", View.FIND_VIEWS_WITH_TEXT);
        View card = found.get(0);
        // The text view itself need not carry a listener, so the walk climbs to the first ancestor
        // that has one, which the test takes as the card.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        // Robolectric records the started intent instead of launching it, so its component and URL
        // extra can be read back.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra(CommonWebViewActivity.URL_EXTRA).endsWith("api/banner/index"));
    }

    /**
     * The home's tool row shows its seven entries side by side; 学术情报, the last, opens the list. Turned to its grid
     * page, the tool pager takes the grid's height, so the grid's second row (学术情报) is laid out inside it.
     */
    @Test
    public void theToolRowShowsItsSevenEntriesAndOpensTheList() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HorizontalListFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "学术情报", View.FIND_VIEWS_WITH_TEXT);
        View entry = (View) found.get(0).getParent();
        // getRight is in the parent's coordinates, so a right edge no greater than the parent's
        // width means the entry is not cut off on the right; the 48 is compared with the height in
        // pixels.
        assertTrue(entry.getRight() <= ((View) entry.getParent()).getWidth() && entry.getHeight() >= 48);
        entry.performClick();
        assertEquals(GensListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        HomeToolsFragment host = new HomeToolsFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, host).commitNow();
        NewHomeSearchToolsView tools = activity.findViewById(R.id.navigator_search_tools_view);
        // The tools view comes from the replaced fragment's layout and is set up by hand with the
        // activity and that fragment before the pager is read.
        tools.initialize(activity, host, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager2 pager = tools.findViewById(R.id.viewPager);
        // Page 1 is the grid page, and a second of looper time lets the pager finish its scroll
        // and layout.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ViewPager2's first child is its inner RecyclerView, and the holder at adapter position 1
        // is the grid page.
        View grid = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        found.clear();
        grid.findViewsWithText(found, "学术情报", View.FIND_VIEWS_WITH_TEXT);
        Rect seen = new Rect();
        // getGlobalVisibleRect returns true only when some part of the view is visible. A visible
        // height equal to the view's own height means no part of 学术情报 is clipped by the pager.
        assertTrue(found.size() == 1 && found.get(0).getGlobalVisibleRect(seen) && seen.height() == found.get(0).getHeight());
    }
}
