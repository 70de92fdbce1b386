/*
 * Supplies area names, a list of strings, to a wheel, one row per string, using the
 * picker_time_item row layout.
 */
package com.drarorel.client.widget.actionbox.address.adapter;

import android.content.Context;

import com.drarorel.client.R;
import com.lanvarix.picker.library.adapter.AbstractWheelTextAdapter;

import java.util.List;

public class AreaWheelTextAdapter extends AbstractWheelTextAdapter {

    private List<String> mData;

    public AreaWheelTextAdapter(Context context, List<String> data) {
        super(context);
        this.mData = data;
        this.itemResourceId = R.layout.picker_time_item;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as zero rows, so the wheel is shown empty instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return mData.get(index);
    }

}
