/*
 * Connects FCM0400 models to rows of a SelectableGridAdapter: bind narrows the generic model and
 * adapter types by casting and passes them, with the position, to bindItem; no click handling is
 * set up here.
 */
package app.holder5;

import app.ui.resource.SelectableGridAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarorel.client.bean.fcm.FCM0400;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public final class Fcm0400Holder extends CachedViewHolder {
    public Fcm0400Holder(@NonNull View itemView, @NonNull SelectableGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindItem((FCM0400) model, position, (SelectableGridAdapter) adapter);
    }

    public void bindItem(FCM0400 item, int position, SelectableGridAdapter adapter) {

    }
}
