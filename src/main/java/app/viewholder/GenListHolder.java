/*
 * Binds a list row whose content comes wholly from its layout: bindItem sets nothing, and a tap
 * opens the VIP open-record screen with the argument 2.
 */
package app.viewholder;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.home2.SecondaryItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarorel.client.bean.GEN.GEN0200;

public class GenListHolder extends CachedViewHolder {

    public GenListHolder(@NonNull View itemView, SecondaryItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> onItemClick(view));
    }

    private static void onItemClick(View view) {
        ActivityNavigator.startVipOpenRecord(view.getContext(), 2);
    }

    @Override
    public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter) {
        bindItem((GEN0200) bean, position, (SecondaryItemAdapter) adapter);
    }

    /**
     * Nothing from the GEN0200 bean is shown, though the cast in bind still requires one.
     */
    public void bindItem(GEN0200 bean, int position, SecondaryItemAdapter adapter) {
    }
}
