/*
 * Binds FlashBean items to RecyclerView rows of the item_flash_layout type and opens a new screen
 * when a row is tapped. The base adapter asks createItemViewHolder for a holder per view type,
 * then calls bind, which casts the item and fills the title, abstract, bzzwm, date and tag views
 * through the holder's cached getView lookups.
 */
package app.ui.files;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.date.DateUtils2;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.FlashBean;

import java.util.List;

/**
 * 快报列表适配器
 *
 */
public class FlashBeanAdapter extends BaseRecyclerAdapter {

    public FlashBeanAdapter(List mHolderArrays) {
        super(mHolderArrays);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View root) {
        CachedViewHolder holder = null;
        // A holder is built only for item_flash_layout; any other view type gets null.
        if (viewType == R.layout.item_flash_layout) {
            holder = new FlashViewHolder(root, this);
        }
        return holder;
    }

    static class FlashViewHolder extends CachedViewHolder {
        public FlashViewHolder(View root, FlashBeanAdapter adapter) {
            super(root, adapter);
            // The click listener is set once per holder, and the position is read at click time so
            // it follows later moves in the list.
            root.setOnClickListener(v -> onItemClick(adapter, v));
        }

        private void onItemClick(FlashBeanAdapter adapter, View v) {
            int position = getAdapterPosition();
            // getAdapterPosition is negative (RecyclerView.NO_POSITION) when the item was removed
            // or its position awaits a layout update, so such clicks are ignored.
            if (position < 0) {
                return;
            }
            FlashBean item = (FlashBean) adapter.getItem(position);
            ActivityNavigator.startNewNode(v.getContext(), item.toNDI0100());
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {

            bindFlashBean((FlashBean) holder, position, (FlashBeanAdapter) adapter);
        }

        public void bindFlashBean(FlashBean data, int position, FlashBeanAdapter adapter) {

            TextView titleView = (TextView) getView(R.id.title_view);
            TextView abstractView = (TextView) getView(R.id.abstract_view);
            TextView bzzwmView = (TextView) getView(R.id.bzzwm_view);
            TextView dateView = (TextView) getView(R.id.date_view);
            TextView tagView = (TextView) getView(R.id.tag_view);

            titleView.setText(data.getTm());

            String zwkz = data.getZwkz();
            if (StringUtils.isEmpty(zwkz)) {
                zwkz = "";
            }

            // Every "$" is stripped before display, so "a$b$" shows as "ab".
            abstractView.setText(zwkz.replace("$", ""));
            bzzwmView.setText(data.getBzzwm());
            dateView.setText(DateUtils2.formatDate(data.getRq()));

            // The tag is hidden when ztmc is empty or the literal text "null"; INVISIBLE keeps its
            // space so the row layout does not shift. Its text is set either way.
            if (TextUtils.isEmpty(data.getZtmc()) || "null".equals(data.getZtmc())) {
                tagView.setVisibility(View.INVISIBLE);
            } else {
                tagView.setVisibility(View.VISIBLE);
            }

            tagView.setText(data.getZtmc());
        }
    }
}
