/*
 * Row holder whose three buttons each forward a click to a different callback on the adapter's
 * listener: cancel favorite, modify info and cancel bind. None of the handlers reads the row's
 * item or position, so they act the same whatever was bound.
 */
package app.osr;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.select.ItemAdapter;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.ORG.ORG0100;

public class OrgOperationHolder extends CachedViewHolder {

    public OrgOperationHolder(View itemView, ItemAdapter callback) {
        super(itemView, callback);
        // Listeners are attached once here. A null listener on the adapter at click time makes
        // each click do nothing.
        itemView.findViewById(R.id.tv_org_operation_cancel_favorite).setOnClickListener(view -> onFirstActionClick(callback, view));
        itemView.findViewById(R.id.tv_org_operation_modify_info).setOnClickListener(view -> onSecondActionClick(callback, view));
        itemView.findViewById(R.id.tv_org_operation_cancel_bind).setOnClickListener(view -> onThirdActionClick(callback, view));
    }

    private static void onFirstActionClick(ItemAdapter callback, View view) {
        if (callback.getListener() != null) {
            callback.getListener().onCancelFavorite();
        }
    }

    private static void onSecondActionClick(ItemAdapter callback, View view) {
        if (callback.getListener() != null) {
            callback.getListener().onModifyInfo();
        }
    }

    private static void onThirdActionClick(ItemAdapter callback, View view) {
        if (callback.getListener() != null) {
            callback.getListener().onCancelBind();
        }
    }

    @Override
    public void bind(BorderHolder dataWrapper, int position, BaseRecyclerAdapter callback) {
        // Casts to ORG0100 and ItemAdapter, so the adapter must route only those types here.
        bindOperations((ORG0100) dataWrapper, position, (ItemAdapter) callback);
    }

    public void bindOperations(final ORG0100 bean, final int position, final ItemAdapter callback) {
    }
}
