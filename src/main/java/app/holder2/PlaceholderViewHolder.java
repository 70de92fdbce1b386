/*
 * Holder for JMI0500 rows that sets up no views and binds nothing. Its bind only casts the row
 * data to JMI0500, so data of any other type throws ClassCastException.
 */
package app.holder2;

import android.view.View;

import app.adapter.FragmentItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import com.drarorel.client.bean.JMI.JMI0500;

public class PlaceholderViewHolder extends CachedViewHolder {

    public PlaceholderViewHolder(View itemView, FragmentItemAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindPlaceholder((JMI0500) holder, position, (FragmentItemAdapter) adapter);
    }

    public void bindPlaceholder(JMI0500 placeholderHolder, int position, FragmentItemAdapter adapter) {
    }
}
