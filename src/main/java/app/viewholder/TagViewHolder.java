/*
 * Shows an HFS0400 item's tags in a flow layout inside a mixed list. The tag adapter is rebuilt on
 * each bind and shares one click listener per holder. A tag click takes the first element of the
 * reported list as an HFS0401 and passes that tag's name to a_2.h with the item's context.
 */
package app.viewholder;

import app.tag.TagClickListener;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.sync.HFS0400;
import com.drarorel.client.bean.sync.HFS0401;
import com.lanvarix.utils.library.a_2;
import com.yc.library.TagFlowLayout;

import app.common.CachedViewHolder;
import app.home2.HfsSelectAdapter;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import java.util.List;

public class TagViewHolder extends CachedViewHolder {

    /**
     * Replaced on every bind; only the latest adapter is kept.
     */
    private HfsSelectAdapter tagAdapter;
    private final TagClickListener tagClickListener;

    public TagViewHolder(View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);
        // Created once per holder and given to every tag adapter that bindTags builds.
        tagClickListener = it -> onTagClick(itemView, it);
    }

    private static void onTagClick(
            View itemView,
            List descriptors
    ) {
        // Requires a non-empty list whose first element is an HFS0401.
        final HFS0401 hfs0401 = (HFS0401) descriptors.get(0);
        a_2.h(itemView.getContext(), hfs0401.getName());
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The casts assume an HFS0400 item bound by a MixedItemAdapter.
        bindTags((HFS0400) holder, position, (MixedItemAdapter) adapter);
    }

    public void bindTags(HFS0400 item, int position, MixedItemAdapter adapter) {
        final TagFlowLayout tagFlowLayout = getView(R.id.reference_detail_flow);
        // The tag adapter is built on every bind, from this item's data and selection, so a
        // recycled holder shows the tags of the HFS0400 it is bound to.
        tagAdapter = new HfsSelectAdapter(itemView.getContext(), item.getMDatas(), item.getMSelect());
        tagAdapter.setTagClickListener(tagClickListener);
        tagFlowLayout.setAdapter(tagAdapter);
    }

}
