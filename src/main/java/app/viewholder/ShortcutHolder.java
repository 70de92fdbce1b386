/*
 * Binds a static shortcut row: bindItem reads nothing from its HFS1500 bean, and a tap opens the
 * custom screen through ActivityNavigator.
 */
package app.viewholder;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.home2.MixedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarorel.client.bean.HFS.HFS1500;

public class ShortcutHolder extends CachedViewHolder {

    public ShortcutHolder(@NonNull View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> onItemClick(view));
    }

    private static void onItemClick(View view) {
        ActivityNavigator.startCustom(view.getContext());
    }

    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {
        // The cast requires an HFS1500 even though nothing from it is shown.
        bindItem((HFS1500) bean, position, (MixedItemAdapter) adapter);
    }

    public void bindItem(HFS1500 bean, int position, MixedItemAdapter adapter) {
    }
}
