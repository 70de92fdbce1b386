/*
 * Drives three grid views of catalog entries from one map keyed by the constants 重磅推荐, 新刊速递 and
 * 免费体验. setData stores the map, and notifyView then gives each keyed list to its own inner
 * ModuleAdapter and attaches the three adapters to the grids. Each cell shows the entry's name and
 * a cover loaded with Glide. The get*Item methods read from the matching inner adapter, so they
 * reflect the lists last passed in by notifyView.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.variable.constant.WebService;

import java.util.HashMap;
import java.util.List;

public class JournalChannelAdapter {

    /**
     * Keys into the data map; their values are "0", "1" and "2".
     */
    public static final String 重磅推荐 = "0";
    public static final String 新刊速递 = "1";
    public static final String 免费体验 = "2";
    /**
     * Shared by all three inner adapters when they inflate cells.
     */
    private final LayoutInflater mInflater;
    private HashMap<String, List<CatalogBean>> mDataMap;
    private Context mContext;
    private ModuleAdapter mPushAdapter;
    private ModuleAdapter mNewsAdapter;
    private ModuleAdapter mFreeAdapter;

    public JournalChannelAdapter(Context context) {
        mContext = context;
        mPushAdapter = new ModuleAdapter();
        mNewsAdapter = new ModuleAdapter();
        mFreeAdapter = new ModuleAdapter();
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(HashMap<String, List<CatalogBean>> dataMap) {
        mDataMap = dataMap;
    }

    public void notifyView(GridView mPushContent, GridView mNewsContent, GridView mFreeContent) {
        // Leaves the grids as they are if any one is null. Otherwise setData must already have
        // run, since mDataMap is read directly. A missing key yields a null list, which
        // ModuleAdapter shows as zero cells.
        if (mPushContent == null || mNewsContent == null || mFreeContent == null) return;
        mPushAdapter.setData(mDataMap.get(重磅推荐));
        mNewsAdapter.setData(mDataMap.get(新刊速递));
        mFreeAdapter.setData(mDataMap.get(免费体验));
        // Setting the adapter makes each grid rebuild from the new list. The same three adapter
        // instances are reused on every call.
        mPushContent.setAdapter(mPushAdapter);
        mNewsContent.setAdapter(mNewsAdapter);
        mFreeContent.setAdapter(mFreeAdapter);
    }

    /**
     * Position into the list that notifyView last gave the push adapter.
     */
    public CatalogBean getPushItem(int position) {
        return mPushAdapter.getItem(position);
    }

    public CatalogBean getNewsItem(int position) {
        return mNewsAdapter.getItem(position);
    }

    public CatalogBean getFreeItem(int position) {
        return mFreeAdapter.getItem(position);
    }

    /**
     * ButterKnife holder for a cell's cover image and name text.
     */
    static class ViewHolder {

        @BindView(R.id.module_magazine_cover)
        ImageView cover;
        @BindView(R.id.module_magazine_name)
        TextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Non-static inner class, so getView can reach the outer mInflater and mContext.
     */
    private class ModuleAdapter extends BaseAdapter {

        private List<CatalogBean> mData;

        /**
         * Only stores the list; the redraw comes from setAdapter in notifyView.
         */
        private void setData(List<CatalogBean> data) {
            mData = data;
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public CatalogBean getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            JournalAdapter.ViewHolder holder;
            if (view == null) {
                // Inflated against the grid without attaching, so the cell layout's params apply.
                view = mInflater.inflate(R.layout.item_home_magazine, viewGroup, false);
                holder = new JournalAdapter.ViewHolder(view);
                view.setTag(holder);
            } else holder = (JournalAdapter.ViewHolder) view.getTag();

            CatalogBean bean = getItem(position);
            holder.name.setText(bean.getName());
            // The cover URL is built from the bean's code and its year and month combined with +.
            // The placeholder stays up until the load completes.
            Glide.with(mContext)
                    .load(WebService.getMagazineCoverUrl(bean.getCode(), (bean.getYear() + bean.getMonth())))
                    .placeholder(R.mipmap.default_cover)
                    .into(holder.cover);
            return view;
        }
    }
}
