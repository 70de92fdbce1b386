/*
 * Shows a JCD0100 title that may contain HTML markup in a SpacedGridAdapter list, with no click
 * handling.
 */
package app.holder3;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD0100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class HtmlTitleHolder extends CachedViewHolder {

    public HtmlTitleHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JCD0100) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD0100 item, int position, SpacedGridAdapter adapter) {
        TextView textView = getView(R.id.jcd_0100_title);
        // Html.fromHtml turns the markup into a styled Spanned, so tags render as formatting
        // instead of appearing as literal text.
        textView.setText(Html.fromHtml(item.getTitle()));
    }
}
