/*
 * Maps Head, Item and Foot to fixed view types and builds the matching view holder for a given
 * type. Each view type is the row's layout resource id, so one number names both the row kind and
 * its layout. For createViewHolder to resolve a type, it must be one of the three values returned
 * by the type overloads.
 */
package com.drarorel.client.module.invoice.type;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.module.invoice.holder.BaseViewHolder;
import com.drarorel.client.module.invoice.holder.FootViewHolder;
import com.drarorel.client.module.invoice.holder.HeadViewHolder;
import com.drarorel.client.module.invoice.holder.ItemViewHolder;
import com.drarorel.client.module.invoice.model.Foot;
import com.drarorel.client.module.invoice.model.Head;
import com.drarorel.client.module.invoice.model.Item;

public class TypeFactoryImpl implements TypeFactory {

    /**
     * Layout ids serve as view types; the three ids are distinct layouts, so the switch cases
     * below never collide.
     */
    private final int TYPE_HEAD = R.layout.item_invoice_head;
    private final int TYPE_ITEM = R.layout.item_invoice_item;
    private final int TYPE_FOOT = R.layout.item_invoice_foot;

    public TypeFactoryImpl() {

    }

    @Override
    public int type(Head head) {
        return TYPE_HEAD;
    }

    @Override
    public int type(Item item) {
        return TYPE_ITEM;
    }

    @Override
    public int type(Foot footer) {
        return TYPE_FOOT;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType, View itemView) {
        BaseViewHolder holder = null;
        // For example, a Head yields TYPE_HEAD from type(), and passing that value back here
        // builds a HeadViewHolder.
        switch (viewType) {
            case TYPE_HEAD:
                holder = new HeadViewHolder(itemView);
                break;
            case TYPE_ITEM:
                holder = new ItemViewHolder(itemView);
                break;
            case TYPE_FOOT:
                holder = new FootViewHolder(itemView);
                break;
            // Any other view type leaves the holder null, and that null is returned to the caller.
            default:
                break;
        }
        return holder;
    }

}
