/*
 * Footer row of the mixed list with two buttons, refresh and follow; each passes its fixed label
 * to a_2.h with the tapped view's context. Binding only casts the item to HFS0300 and the adapter
 * to MixedItemAdapter, and bindFooter sets nothing.
 */
package app.viewholder;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.sync.HFS0300;
import com.lanvarix.utils.library.a_2;

import app.common.CachedViewHolder;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class FooterViewHolder extends CachedViewHolder {

    public FooterViewHolder(View view, MixedItemAdapter adapter) {
        super(view, adapter);
        // The listeners are set once here and use no item data, so they behave the same for every
        // footer row.
        view.findViewById(R.id.notice_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                a_2.h(v.getContext(), "换一批");
            }
        });
        view.findViewById(R.id.notice_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                a_2.h(v.getContext(), "一键关注");
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindFooter((HFS0300) holder, position, (MixedItemAdapter) adapter);
    }

    /**
     * Nothing depends on the bound item; the footer content comes entirely from its layout.
     */
    public void bindFooter(HFS0300 item, int position, MixedItemAdapter adapter) {
    }

}
