/*
 * Row holder for ORG0200 items that registers no click handlers. bind only casts the item and
 * adapter and hands off to bindSimpleOrg, so a wrong type fails with ClassCastException.
 */
package app.osr;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.select.ItemAdapter;

import android.view.View;

import com.drarorel.client.bean.ORG.ORG0200;

public class OrgSimpleHolder extends CachedViewHolder {
    public OrgSimpleHolder(View itemView, ItemAdapter callback) {
        super(itemView, callback);
    }

    @Override
    public void bind(BorderHolder data, int sourceType, BaseRecyclerAdapter callback) {
        bindSimpleOrg((ORG0200) data, sourceType, (ItemAdapter) callback);
    }

    public void bindSimpleOrg(ORG0200 bean, int sourceType, ItemAdapter callback) {
    }
}
