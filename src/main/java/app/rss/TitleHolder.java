/*
 * Binds an RSR0100 section header by putting its title into the header text view; nothing else on
 * the row changes with the data.
 */
package app.rss;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.RSR.RSR0100;

import app.adapter11.MultiTypeAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class TitleHolder extends CachedViewHolder {

    public TitleHolder(View itemView, MultiTypeAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Casts without checks: an item that is not an RSR0100, or an adapter other than
        // MultiTypeAdapter, throws ClassCastException.
        bindTitle((RSR0100)item, position, (MultiTypeAdapter)adapter);
    }

    public void bindTitle(RSR0100 bean, int position, MultiTypeAdapter adapter) {
        AppCompatTextView titleView = getView(R.id.id_rss_item_header_title);
        titleView.setText(bean.getTitle());
    }

}
