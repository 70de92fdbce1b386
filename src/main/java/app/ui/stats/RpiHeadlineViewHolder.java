/*
 * Binds a headline row: bindItem casts the list model to RPI0300 and writes its title into the
 * single headline text view, without using the position or the adapter.
 */
package app.ui.stats;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.rpi.RPI0300;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.tabs.ArticleAdapter;

public final class RpiHeadlineViewHolder extends CachedViewHolder {
    public RpiHeadlineViewHolder(@NonNull View itemView, @NonNull ArticleAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter_) {
        // The cast relies on this holder being created only for RPI0300 entries; any other model
        // type throws ClassCastException here.
        bindItem((RPI0300) model, position, (ArticleAdapter) adapter_);
    }

    public void bindItem(@NonNull RPI0300 hit, int position, ArticleAdapter adapter) {
        AppCompatTextView titleView = this.getView(R.id.orl_text_headline);
        titleView.setText(hit.getTitle());
    }

}
