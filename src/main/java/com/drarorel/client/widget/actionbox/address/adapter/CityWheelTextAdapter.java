/*
 * Supplies the cities of one province to a wheel, showing each City's getC text, and hands back a
 * city's area list so the area wheel can be rebuilt.
 */
package com.drarorel.client.widget.actionbox.address.adapter;

import android.content.Context;

import com.drarorel.client.R;
import com.drarorel.client.widget.actionbox.address.bean.City;
import com.lanvarix.picker.library.adapter.AbstractWheelTextAdapter;

import java.util.List;

public class CityWheelTextAdapter extends AbstractWheelTextAdapter {

    private List<City> mData;

    public CityWheelTextAdapter(Context context, List<City> data) {
        super(context);
        this.mData = data;
        this.itemResourceId = R.layout.picker_time_item;
    }

    @Override
    public int getItemsCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return mData.get(index).getC();
    }

    /**
     * Returns the area names of the city at index. The index must be valid for the current city
     * list.
     */
    public List<String> getAreas(int index) {
        return mData.get(index).getArea();
    }
}
