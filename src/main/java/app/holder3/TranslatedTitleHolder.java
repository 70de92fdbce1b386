/*
 * Shows a JCD1400 title with an optional translated line, and opens the node screen for that item
 * when tapped. On tap it builds an NDI0100 directly from the item's file name and title, then
 * passes it to startJouNode.
 */
package app.holder3;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD1400;
import com.drarorel.client.bean.NDI.NDI0100;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class TranslatedTitleHolder extends CachedViewHolder {

    public TranslatedTitleHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener((v) -> {
            onItemClick(adapter, v);
        });
    }

    private void onItemClick(SpacedGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        JCD1400 item = (JCD1400) adapter.getItem(position);
        // The constructor takes the file name first and the title second.
        NDI0100 ndi = new NDI0100(item.getFILENAME(), item.getTITLE());
        ActivityNavigator.startJouNode(v.getContext(), ndi);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JCD1400) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD1400 item, int position, SpacedGridAdapter adapter) {
        TextView zh1 = getView(R.id.zh_1);
        TextView en1 = getView(R.id.en_1);
        zh1.setText(item.getTITLE());
        // TextUtils.isEmpty treats null and "" alike. With no translation the line is set to GONE,
        // so it takes no space. A recycled cell whose new item does have a translation is made
        // VISIBLE again.
        if (!TextUtils.isEmpty(item.getTITLE_TRANS())) {
            en1.setVisibility(View.VISIBLE);
            en1.setText(item.getTITLE_TRANS());
        } else {
            en1.setVisibility(View.GONE);
        }
    }
}
