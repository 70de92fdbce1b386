/*
 * Binds a rank card holder to three built rows and checks that tapping a row's title starts
 * MicroAudioActivity with that row's id. The card is inflated into a plain activity.
 * ActivityHolderAdapter makes the holder over that same view, and bindBean fills it with an
 * MAH0400 wrapping one MAH0401 rank. label finds a TextView by text anywhere in the card, and tap
 * climbs to the nearest clickable ancestor before clicking. Each started intent is then read in
 * turn from the application's shadow.
 */
package app.ugc;

import static app.ugc.DiscoverTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.home.holder.HorizontalBookHolder;
import app.ui.selector.ActivityHolderAdapter;
import com.drarorel.client.R;
import com.drarorel.client.bean.mah.MAH0400;
import com.drarorel.client.bean.mah.MAH0401;
import com.drarorel.client.bean.mah.MAH0402;
import com.drarorel.client.core.micro.main.MicroAudioActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The audio books' rank card: a tap on a row's name reaches the row's listener and opens its audio. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RankCardTest {

    @Test
    public void aTapOnARowsNameOpensItsAudio() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View card = LayoutInflater.from(host).inflate(R.layout.item_recycler_big_content, null);
        // Setting the card as content attaches its views to a window so they can be laid out and
        // clicked.
        host.setContentView(card);
        ActivityHolderAdapter adapter = new ActivityHolderAdapter();
        // The adapter returns a holder for this layout built over the existing card, and the cast
        // expects a HorizontalBookHolder.
        HorizontalBookHolder holder = (HorizontalBookHolder) adapter.createItemViewHolder(R.layout.item_recycler_big_content, card);
        List<MAH0402> rows = new ArrayList<>();
        for (String title : new String[] {"River stories", "The tea road", "Letters from a paper mill"}) {
            MAH0402 row = new MAH0402();
            // rows.size() grows by one on each pass, so the ids run 701, 702, 703, and 'The tea
            // road' gets 702.
            row.setId(701 + rows.size());
            row.setMediatype(2);
            row.setTitle(title);
            row.setIntromemo("Read aloud.");
            rows.add(row);
        }
        MAH0401 rank = new MAH0401();
        rank.setTitle("排行榜");
        rank.setDatas(rows);
        // The single rank is bound at position 0, with the adapter passed along.
        holder.bindBean(new MAH0400(Collections.singletonList(rank)), 0, adapter);
        // Lets posted work finish so the row titles exist before they are searched.
        idle(500);

        tap(label(card, "The tea road"));
        // getNextStartedActivity consumes the intent, so the next call sees only the start from
        // the second tap.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MicroAudioActivity.class.getName(), opened.getComponent().getClassName());
        // The id arrives as the string extra MICROID, so 702 is compared as "702".
        assertEquals("702", opened.getStringExtra("MICROID"));
        // Tapping the first row after the second checks that each row's listener uses its own
        // row's data.
        tap(label(card, "River stories"));
        assertEquals("701", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("MICROID"));
    }

    /** Taps as a finger does: the nearest clickable view at or above the one shown. */
    private static void tap(View view) {
        // If nothing up to the root is clickable, the loop stops there and the original view is
        // clicked anyway.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View label(View view, String text) {
        // Visibility is not checked, so rows outside the visible area can still match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = label(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
