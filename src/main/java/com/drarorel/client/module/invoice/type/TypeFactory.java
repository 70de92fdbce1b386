/*
 * Each model's type method calls one overload here, so Java picks the overload by the model's
 * static type and returns an integer view type. createViewHolder then turns such a type back into
 * a holder for an item view.
 */
package com.drarorel.client.module.invoice.type;

import android.view.View;

import com.drarorel.client.module.invoice.holder.BaseViewHolder;
import com.drarorel.client.module.invoice.model.Foot;
import com.drarorel.client.module.invoice.model.Head;
import com.drarorel.client.module.invoice.model.Item;

public interface TypeFactory {

    int type(Head head);

    int type(Item item);

    int type(Foot footer);

    BaseViewHolder createViewHolder(int viewType, View itemView);
}
