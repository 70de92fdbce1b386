/*
 * Connects FCM0700 models to rows of a SelectableGridAdapter: bind narrows the generic model and
 * adapter types by casting and passes them, with the position, to bindItem; no click handling is
 * set up here.
 */
package app.holder5;

import app.ui.resource.SelectableGridAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarorel.client.bean.fcm.FCM0700;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public final class Fcm0700Holder extends CachedViewHolder {
    public Fcm0700Holder(@NonNull View itemView, @NonNull SelectableGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindItem((FCM0700) model, position, (SelectableGridAdapter) adapter);
    }

    public void bindItem(FCM0700 item, int position, SelectableGridAdapter adapter) {

    }
}
