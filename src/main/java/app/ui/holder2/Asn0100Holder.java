/*
 * Holder for ASN0100 rows of a SingleItemAdapter, unlike the sibling holders that use GridAdapter;
 * bind casts the BorderHolder and adapter to those types, and bindItem sets nothing on the view.
 */
package app.ui.holder2;

import android.view.View;

import com.drarorel.client.bean.ASN.ASN0100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import ui.category.SingleItemAdapter;

public class Asn0100Holder extends CachedViewHolder {
    public Asn0100Holder(View itemView, final SingleItemAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder bh, int position, BaseRecyclerAdapter adapter) {
        bindItem((ASN0100) bh, position, (SingleItemAdapter) adapter);
    }
    public void bindItem(ASN0100 model, int position, SingleItemAdapter adapter) {
    }
}
