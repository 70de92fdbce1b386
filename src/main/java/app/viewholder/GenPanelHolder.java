/*
 * Binds a static list row whose bindItem reads nothing from its GEN0300 bean; tapping it opens the
 * course choice screen.
 */
package app.viewholder;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.home2.SecondaryItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarorel.client.bean.GEN.GEN0300;

public class GenPanelHolder extends CachedViewHolder {

    public GenPanelHolder(@NonNull View itemView, SecondaryItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> onItemClick(view));
    }

    private static void onItemClick(View view) {
        ActivityNavigator.startChoiceCourse(view.getContext());
    }

    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {
        // The cast throws ClassCastException unless the bound item is a GEN0300, even though no
        // field of it is read.
        bindItem((GEN0300) bean, position, (SecondaryItemAdapter) adapter);
    }

    public void bindItem(GEN0300 bean, int position, SecondaryItemAdapter adapter) {
    }
}
