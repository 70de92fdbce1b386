/*
 * Row holder for a GEN0500 item in a SecondaryItemAdapter list. Its only behaviour is sending a
 * tap on the action view to the login screen.
 */
package app.viewholder;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.GEN.GEN0500;

import app.activity.ActivityNavigator;

import app.home2.SecondaryItemAdapter;

import app.host.BaseRecyclerAdapter;

import app.model.BorderHolder;

import app.common.CachedViewHolder;

public class ActionHolder extends CachedViewHolder {

    public ActionHolder(View itemView, SecondaryItemAdapter adapter) {
        super(itemView, adapter);

        itemView.findViewById(R.id.mtv_action).setOnClickListener(v -> onActionClick(v));
    }

    private static void onActionClick(View v) {
        ActivityNavigator.startLogin(v.getContext());
    }

    @Override
    public void bind(BorderHolder data, int adapterPosition, BaseRecyclerAdapter adapter) {
        // These casts throw ClassCastException if the adapter pairs this holder with any other
        // data or adapter type.
        bindAction((GEN0500) data, adapterPosition, (SecondaryItemAdapter) adapter);
    }

    public void bindAction(GEN0500 data, int adapterPosition, SecondaryItemAdapter adapter) {

    }

}
