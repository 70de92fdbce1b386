/*
 * Adapter for a list of result items that builds coupon or empty-state holders and gives each
 * holder the adapter itself. The adapter also carries the current query type, query text and
 * result listener, which those holders can read back through the getters. Holder creation picks
 * the class by view type, and any view type other than the two layouts gives a null holder.
 */
package app.adapter12;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder13.CouponViewHolder;
import app.holder13.EmptyCouponViewHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.SVC.SVC0100;

import java.util.List;

public class ResultAdapter extends BaseRecyclerAdapter {

    /**
     * Plain holder for whatever query type the caller sets; it is null until setQueryType is
     * called.
     */
    private String queryType;
    private String queryText;
    private ResultListener listener;

    public ResultAdapter(List items) {
        super(items);
    }

    public String getQueryType() {
        return queryType;
    }

    public ResultListener getListener() {
        return listener;
    }

    public String getQueryText() {
        return queryText;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }


    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            // View types are compared with layout resource ids, so the base adapter must report
            // these layout ids as view types.
            case R.layout.ui_item_coupon:
                return new CouponViewHolder(view, this);

            case R.layout.ui_item_empty:
                return new EmptyCouponViewHolder(view, this);

            default:
                return null;
        }

    }

    /**
     * Callbacks for a tap on the empty state and for picking an SVC0100 result.
     */
    public interface ResultListener {
        void onEmptyClick();

        void onItemSelected(SVC0100 info);
    }

}
