package app.viewholder;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.home2.MixedItemAdapter;
import app.item.BaseItemView;
import com.drarorel.client.R;
import com.drarorel.client.bean.sync.HFS0400;
import com.drarorel.client.bean.sync.HFS0401;
import com.yc.library.TagFlowLayout;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tag row recycled for another item shows that item's tags. */
@RunWith(RobolectricTestRunner.class)
public class TagViewHolderTest {

    @Test
    public void aRecycledTagRowShowsTheNewItemsTags() {
        MixedItemAdapter adapter = new MixedItemAdapter();
        TagViewHolder holder = (TagViewHolder) adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.item_hfs_0300);
        holder.bindTags(new HFS0400(Collections.singletonList(new HFS0401("物理")), null), 0, adapter);
        holder.bindTags(new HFS0400(Collections.singletonList(new HFS0401("化学")), null), 1, adapter);
        TagFlowLayout flow = holder.itemView.findViewById(R.id.reference_detail_flow);
        TextView tag = ((BaseItemView) flow.getChildAt(0)).getTextView();
        assertEquals("化学", tag.getText().toString());
    }
}
