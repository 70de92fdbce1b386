/*
 * Binds a title row: bindItem casts the list model to RPI0200 and writes its title into one text
 * view, without using the position or the adapter.
 */
package app.ui.stats;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.rpi.RPI0200;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.tabs.ArticleAdapter;

public final class RpiTitleViewHolder extends CachedViewHolder {
    public RpiTitleViewHolder(@NonNull View itemView, @NonNull ArticleAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter_) {
        // The cast relies on this holder being created only for RPI0200 entries; any other model
        // type throws ClassCastException here.
        bindItem((RPI0200) model, position, (ArticleAdapter) adapter_);
    }

    public void bindItem(@NonNull RPI0200 bean, int position, ArticleAdapter adapter) {
        AppCompatTextView titleView = this.getView(R.id.orl_text_title);
        titleView.setText(bean.getTitle());
    }

}
