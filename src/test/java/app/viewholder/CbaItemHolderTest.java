package app.viewholder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.util.ArrayMap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.home2.ResultAdapter;
import app.selection2.SelectionFragment;
import com.drarorel.client.R;
import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.core.navigator.main.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** While books are picked, a picked card shows the full star and another the empty one. */
@RunWith(RobolectricTestRunner.class)
public class CbaItemHolderTest {

    @Test
    public void aPickedCardShowsTheFullStar() {
        ArrayMap kept = SelectionFragment.selectedItems;
        HomeActivity.currentPage = 1;
        SelectionFragment.selectedItems = new ArrayMap();
        BCA0100 picked = new BCA0100();
        picked.setLink(7);
        BCA0100 other = new BCA0100();
        other.setLink(8);
        SelectionFragment.selectedItems.put(7L, picked);
        ResultAdapter adapter = new ResultAdapter();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        try {
            for (BCA0100 card : new BCA0100[] {picked, other}) {
                CbaItemHolder holder = (CbaItemHolder) adapter.onCreateViewHolder(parent, R.layout.item_cba_0100);
                holder.bindView(card, 0, adapter);
                ImageView star = holder.itemView.findViewById(R.id.favorite);
                assertEquals(card == picked ? R.mipmap.ic_star : R.mipmap.ic_star_empty, shadowOf(star.getDrawable()).getCreatedFromResId());
            }
        } finally {
            HomeActivity.currentPage = 0;
            SelectionFragment.selectedItems = kept;
        }
    }
}
