/*
 * Drives three linked wheels (province, city, area) from a province list parsed out of the asset
 * file provinces.json. The constructor finds the wheels, loads the data and builds the first
 * adapters, attaches them, then registers scroll listeners. When the province wheel stops
 * scrolling, the city and area lists are rebuilt and both wheels reset to their first entry. When
 * the city wheel stops, only the area list is rebuilt. getPosition reads the three wheel indexes
 * back into an Address, and setPosition applies saved indexes in province, city, area order.
 */
package com.drarorel.client.widget.actionbox.address;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.widget.actionbox.address.adapter.AreaWheelTextAdapter;
import com.drarorel.client.widget.actionbox.address.adapter.CityWheelTextAdapter;
import com.drarorel.client.widget.actionbox.address.adapter.ProvinceWheelTextAdapter;
import com.drarorel.client.widget.actionbox.address.bean.Address;
import com.drarorel.client.widget.actionbox.address.bean.Province;
import com.lanvarix.picker.library.wheel.OnWheelScrollListener;
import com.lanvarix.picker.library.wheel.WheelView;
import com.lanvarix.utils.library.AssetUtils;

import java.util.List;

class AddressPickView {

    private Context mContext;

    private WheelView mProvinceView;
    private WheelView mCityView;
    private WheelView mAreaView;

    private ProvinceWheelTextAdapter mProvinceAdapter;
    private CityWheelTextAdapter mCityAdapter;
    private AreaWheelTextAdapter mAreaAdapter;

    private List<Province> mData;

    /**
     * The order is required: initData reads mContext and the wheels' current items set up by
     * initView, bindView needs the adapters from initData, and confView hooks listeners only once
     * adapters are in place.
     */
    AddressPickView(View contentView) {
        initView(contentView);
        initData();
        bindView();
        confView();
    }

    private void initView(View contentView) {
        mContext = contentView.getContext();
        mProvinceView = contentView.findViewById(R.id.province);
        mCityView = contentView.findViewById(R.id.city);
        mAreaView = contentView.findViewById(R.id.area);
    }

    // ---------------------------Get Data---------------------------

    private void initData() {
        mData = JSON.parseArray(AssetUtils.readAssertsFile(mContext, "provinces.json"), Province.class);
        mProvinceAdapter = new ProvinceWheelTextAdapter(mContext, mData);
        // The city list is seeded from whatever item the province wheel currently shows, and the
        // area list from the city wheel's current item, so the three lists start out consistent.
        mCityAdapter = new CityWheelTextAdapter(mContext, mProvinceAdapter.getCitys(mProvinceView.getCurrentItem()));
        mAreaAdapter = new AreaWheelTextAdapter(mContext, mCityAdapter.getAreas(mCityView.getCurrentItem()));
    }

    private void bindView() {
        mProvinceView.setViewAdapter(mProvinceAdapter);
        mCityView.setViewAdapter(mCityAdapter);
        mAreaView.setViewAdapter(mAreaAdapter);
    }

    // ---------------------------Set Adapter---------------------------

    private void refreshCity() {
        // The city wheel is reset to 0, so the area list is built from city 0 rather than from the
        // city wheel's old position, which may be past the end of the new province's city list.
        mCityAdapter = new CityWheelTextAdapter(mContext, mProvinceAdapter.getCitys(mProvinceView.getCurrentItem()));
        mCityView.setViewAdapter(mCityAdapter);
        mCityView.setCurrentItem(0, true);
        mAreaAdapter = new AreaWheelTextAdapter(mContext, mCityAdapter.getAreas(0));
        mAreaView.setViewAdapter(mAreaAdapter);
        mAreaView.setCurrentItem(0, true);
    }

    private void refreshArea() {
        // Only the area list depends on the city, so the province and city wheels are left
        // untouched here.
        mAreaAdapter = new AreaWheelTextAdapter(mContext, mCityAdapter.getAreas(mCityView.getCurrentItem()));
        mAreaView.setViewAdapter(mAreaAdapter);
        mAreaView.setCurrentItem(0);
    }

    // ---------------------------Listener---------------------------

    private void confView() {

        mProvinceView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                refreshCity();
            }

        });

        mCityView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                refreshArea();
            }

        });

    }

    /**
     * Each id is a plain list index into mData, e.g. pid 2, cid 0, aid 1 gives the third province,
     * its first city and that city's second area; all three indexes must be in range for the
     * current lists.
     */
    public Address getPosition() {
        Address address = new Address();
        address.setPid(mProvinceView.getCurrentItem());
        address.setProvince(mData.get(address.getPid()).getP());
        address.setCid(mCityView.getCurrentItem());
        address.setCity(mData.get(address.getPid()).getCitys().get(address.getCid()).getC());
        address.setAid(mAreaView.getCurrentItem());
        address.setArea(mData.get(address.getPid()).getCitys().get(address.getCid()).getArea().get(address.getAid()));
        return address;
    }

    /**
     * A null address is ignored. Each adapter is built from the index just set on the wheel above
     * it, so the steps must stay in this order; unlike refreshCity, the saved city and area
     * indexes are kept instead of being reset to 0.
     */
    public void setPosition(Address address) {
        if (address != null) {
            mProvinceView.setCurrentItem(address.getPid());
            mCityAdapter = new CityWheelTextAdapter(mContext, mProvinceAdapter.getCitys(mProvinceView.getCurrentItem()));
            mCityView.setViewAdapter(mCityAdapter);
            mCityView.setCurrentItem(address.getCid());
            mAreaAdapter = new AreaWheelTextAdapter(mContext, mCityAdapter.getAreas(mCityView.getCurrentItem()));
            mAreaView.setViewAdapter(mAreaAdapter);
            mAreaView.setCurrentItem(address.getAid());
        }
    }

}
