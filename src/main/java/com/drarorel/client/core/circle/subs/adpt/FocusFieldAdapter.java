package com.drarorel.client.core.circle.subs.adpt;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.FCS.FCS0700;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Rows of the followed fields: the header (FCS0600), one row per field (FCS0700, its code and
 * name) and the notice shown when none is left (FCS0400).
 */
public class FocusFieldAdapter extends TangramAdapter {

    public FocusFieldAdapter() {
        super();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.item_fcs_0400:
            case R.layout.item_fcs_0600:
                return new PlainHolder(itemView, this);
            case R.layout.item_fcs_0700:
                return new FieldHolder(itemView, this);
            default:
                return null;
        }
    }

    static class PlainHolder extends CachedViewHolder {
        PlainHolder(View itemView, FocusFieldAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        }
    }

    static class FieldHolder extends CachedViewHolder {
        FieldHolder(View itemView, FocusFieldAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            FCS0700 field = (FCS0700) holder;
            ((TextView) getView(android.R.id.text1)).setText(field.getCode());
            ((TextView) getView(android.R.id.title)).setText(field.getName());
        }
    }
}
