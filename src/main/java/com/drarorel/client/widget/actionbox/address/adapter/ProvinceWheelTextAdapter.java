/*
 * Supplies the province list to a wheel, showing each Province's getP text, and hands back a
 * province's cities so the city wheel can be rebuilt. A null list gives an empty wheel.
 */
package com.drarorel.client.widget.actionbox.address.adapter;

import android.content.Context;

import com.drarorel.client.R;
import com.drarorel.client.widget.actionbox.address.bean.City;
import com.drarorel.client.widget.actionbox.address.bean.Province;
import com.lanvarix.picker.library.adapter.AbstractWheelTextAdapter;

import java.util.List;

public class ProvinceWheelTextAdapter extends AbstractWheelTextAdapter {

    private List<Province> mData;

    public ProvinceWheelTextAdapter(Context context, List<Province> data) {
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
        return mData.get(index).getP();
    }

    /**
     * Returns the cities of the province at index. The index must be valid for the province list.
     */
    public List<City> getCitys(int index) {
        return mData.get(index).getCitys();
    }

}
