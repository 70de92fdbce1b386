/*
 * Supplies footer, article and keyword holders to the base recycler adapter. It relays events to
 * three optional listeners: refresh, item selection and a per-item action. Each notify method does
 * nothing when its listener is unset, so it can be called before a screen registers one.
 */
package app.panel;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder10.ArticleHolder;
import app.holder10.FooterHolder;
import app.holder10.KeywordHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.ISH.ISH0200;

public class ReaderListAdapter extends BaseRecyclerAdapter {

    private RefreshListener refreshListener;
    private ItemListener itemListener;
    private ActionListener actionListener;

    /**
     * Forwards to the refresh listener only if one is set.
     */
    public void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * The null check means a selection is ignored when nothing is listening.
     */
    public void notifyItemSelected(ISH0200 item) {
        if (itemListener != null) {
            itemListener.onItemSelected(item);
        }
    }

    public void notifyAction(ISH0200 item) {
        if (actionListener != null) {
            actionListener.onAction(item);
        }
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setItemListener(ItemListener listener) {
        itemListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // Only the three listed layouts are handled; any other view type yields null.
        switch (viewType) {
            case R.layout.item_footer:
                return new FooterHolder(itemView, this);
            case R.layout.item_article:
                return new ArticleHolder(itemView, this);
            case R.layout.item_keyword:
                return new KeywordHolder(itemView, this);
        }
        return null;
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public interface ItemListener {
        void onItemSelected(ISH0200 item);
    }

    public interface ActionListener {
        /**
         * Carries the ISH0200 item that the action applies to.
         */
        void onAction(ISH0200 item);
    }
}
