/*
 * Uses layout resource ids as the view type numbers, so one int both identifies the row kind and
 * names its layout.
 */
package com.drarorel.client.module.custom.control.type;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.module.custom.control.holder.BaseViewHolder;
import com.drarorel.client.module.custom.control.holder.FootViewHolder;
import com.drarorel.client.module.custom.control.holder.HeadViewHolder;
import com.drarorel.client.module.custom.control.holder.ItemViewHolder;
import com.drarorel.client.module.custom.control.model.Foot;
import com.drarorel.client.module.custom.control.model.Head;
import com.drarorel.client.module.custom.control.model.Term;

public class TypeFactoryImpl implements TypeFactory {

    /**
     * All Term rows share this one type, so every condition uses the same holder.
     */
    private final int TYPE_ITEM = R.layout.customize_term_item;

    private final int TYPE_HEAD = R.layout.customize_term_head;

    private final int TYPE_FOOT = R.layout.customize_term_foot;

    @Override
    public int type(Foot bean) {
        return TYPE_FOOT;
    }

    @Override
    public int type(Head bean) {
        return TYPE_HEAD;
    }

    @Override
    public int type(Term bean) {
        return TYPE_ITEM;
    }

    /**
     * Switches on the same layout ids that the type methods return, so each of those types maps
     * back to its holder; any other number returns null.
     */
    @Override
    public BaseViewHolder createViewHolder(int type, View view) {
        switch (type){
            case R.layout.customize_term_foot:
                return new FootViewHolder(view);
            case R.layout.customize_term_head:
                return new HeadViewHolder(view);
            case R.layout.customize_term_item:
                return new ItemViewHolder(view);
            default:
                return null;
        }
    }
}
