/*
 * Adapter for organization rows. It maps three layout ids, used as view types, to the operation,
 * simple and binding holders, and returns null for any other type. Each holder receives this
 * adapter, from which it can read the ItemListener set through setListener.
 */
package app.select;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.osr.OrgBindingHolder;
import app.osr.OrgOperationHolder;
import app.osr.OrgSimpleHolder;

import android.view.View;

import com.drarorel.client.bean.ORG.ORG0300;

public class ItemAdapter extends BaseRecyclerAdapter {

    public interface ItemListener {
        void onBindClick();

        void onUnbindClick();

        void onOrgClick(ORG0300 org0300);

        void onRefreshClick();

        void onCancelFavorite();

        void onModifyInfo();

        void onCancelBind();

        void onUnbind(ORG0300 org0300);
    }

    /**
     * Null until setListener is called.
     */
    private ItemListener listener;

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int i, View view) {
        if (i == 2131560311) {
            return new OrgOperationHolder(view, this);
        }
        if (i == 2131560312) {
            return new OrgSimpleHolder(view, this);
        }
        if (i != 2131560313) {
            return null;
        }
        return new OrgBindingHolder(view, this);
    }

    public ItemListener getListener() {
        return this.listener;
    }

    public void setListener(ItemListener itemListener) {
        this.listener = itemListener;
    }
}
