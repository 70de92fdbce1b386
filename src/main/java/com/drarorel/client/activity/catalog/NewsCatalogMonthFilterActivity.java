/*
 * Lets the reader pick an issue day within a month, with a drop-down list for switching months.
 * PrepData copies the month entries that NewsCatalogFilterActivity left in its static
 * mRecordMonths, reverses them and marks the entry matching the incoming bean's month. The header
 * toggles the drop-down, and a month pick updates the bean and reloads NewsPaperFilterDayFragment.
 * A day tap from that fragment is returned as this activity's result before it finishes.
 */
package com.drarorel.client.activity.catalog;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.catalog.NewsPaperFilterDayFragment;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.NewsPaperDaysBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Listens for back and header clicks, drop-down row clicks and day clicks from the day fragment.
 */
public class NewsCatalogMonthFilterActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, NewsPaperFilterDayFragment.IDayItemClickListener {
    private LinearLayout mBackView;
    private TextView mFilterNameView;
    private LinearLayout mContainer;
    private ImageView mArrow;
    private ListView mFilterView;
    private MonthFilterAdapter mMonthFilterAdapter;
    private ShadowLayer mShieldView;
    private CatalogBean mCatalogBean;
    private LayoutInflater mInflater;
    /**
     * Month entries in "code:year:month" form, in the reverse of the order held in
     * NewsCatalogFilterActivity.mRecordMonths; the adapter's rows index this list.
     */
    private ArrayList<String> mMonths;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_newspaper_month_filter;
    }

    @Override
    public void init() {
        // PrepData must run before initView, because initView attaches the adapter that PrepData
        // creates, and bindView and loadData use the mCatalogBean read there.
        PrepData();
        initView();
        bindView();
        loadData(mCatalogBean);
    }

    private void PrepData() {
        this.mCatalogBean = (CatalogBean) getIntent().getSerializableExtra("CatalogBean");
        this.mMonthFilterAdapter = new MonthFilterAdapter();
        this.mMonths = new ArrayList<>();
        // With no recorded months the drop-down stays empty and no row is selected.
        if (null != NewsCatalogFilterActivity.mRecordMonths && NewsCatalogFilterActivity.mRecordMonths.size() > 0) {
            mMonths.clear();
            mMonths.addAll(NewsCatalogFilterActivity.mRecordMonths);
            Collections.reverse(mMonths);//反转集合
            // Selects the entry whose month part equals the bean's month; if several match the
            // last one wins, and if none match the adapter keeps -1.
            for (int i = 0; i < mMonths.size(); i++) {
                if (mMonths.get(i).split(":")[2].equals(mCatalogBean.getMonth())) {
                    mMonthFilterAdapter.setSelected(i);
                }
            }
        }
        this.mInflater = LayoutInflater.from(this);
    }

    private void bindView() {
        // A null bean leaves the header empty; otherwise it shows the month followed by " 月".
        mFilterNameView.setText(mCatalogBean != null ? (mCatalogBean.getMonth() + " 月") : "");
    }

    private void initView() {
        this.mBackView = (LinearLayout) getViewById(R.id.newspaper_month_filter_back);
        mBackView.setOnClickListener(this);
        this.mContainer = (LinearLayout) getViewById(R.id.newspaper_month_filter_holder_container);
        mContainer.setOnClickListener(this);
        this.mFilterNameView = (TextView) getViewById(R.id.newspaper_month_filter_holder_name);
        this.mArrow = (ImageView) getViewById(R.id.newspaper_month_filter_holder_arrow);
        this.mFilterView = (ListView) getViewById(R.id.newspaper_month_filter_content_filter);
        mFilterView.setAdapter(mMonthFilterAdapter);
        mFilterView.setOnItemClickListener(this);
        this.mShieldView = (ShadowLayer) getViewById(R.id.newspaper_month_filter_shield);
    }

    /**
     * Replaces the day list with a fragment built from the bean; it runs once at startup and again
     * after each month pick, and is skipped while finishing.
     */
    private void loadData(CatalogBean bean) {
        if (!isFinishing()) {
            FragmentManager manager = getSupportFragmentManager();
            Fragment fragment = NewsPaperFilterDayFragment.getInstance(bean);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.newspaper_month_filter_content, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newspaper_month_filter_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.newspaper_month_filter_holder_container:
                handleController();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the drop-down by its visibility; open and close each check the state first, so a
     * repeated call does nothing.
     */
    private void handleController() {
        if (mFilterView.getVisibility() == View.GONE) {
            openFilterController();
        } else {
            closeFilterController();
        }
    }

    private void openFilterController() {
        if (mFilterView.getVisibility() == View.GONE) {
            mFilterView.setVisibility(View.VISIBLE);
            // The shield view is shown and hidden together with the list.
            mShieldView.setVisibility(View.VISIBLE);
            mArrow.setImageResource(R.drawable.subscription_icon_arrow_up);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
            mFilterView.startAnimation(animation);
        }
    }

    private void closeFilterController() {
        if (mFilterView.getVisibility() == View.VISIBLE) {
            mFilterView.setVisibility(View.GONE);
            mShieldView.setVisibility(View.GONE);
            mArrow.setImageResource(R.drawable.subscription_icon_arrow_down);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_uper);
            mFilterView.startAnimation(animation);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from the month drop-down are handled.
        switch (parent.getId()) {
            case R.id.newspaper_month_filter_content_filter:
                mMonthFilterAdapter.setSelected(position);
                mMonthFilterAdapter.notifyDataSetChanged();
                closeFilterController();
                // Writes the chosen month into the bean, e.g. "ABC:2020:05" gives "05", before the
                // day fragment is rebuilt from it; the bean's year is left unchanged.
                mCatalogBean.setMonth(mMonths.get(position).split(":")[2]);
                mFilterNameView.setText(mMonths.get(position).split(":")[2] + " 月");
                loadData(mCatalogBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDayItemClick(NewsPaperDaysBean newsPaperDaysBean) {
        // Sends the tapped day back with result code 0; NewsCatalogFilterActivity reads it from
        // the "NewsPaperDaysBean" extra and copies its month and period into its own bean.
        Intent intent = new Intent();
        intent.putExtra("NewsPaperDaysBean", newsPaperDaysBean);
        setResult(0, intent);
        ActivityFinisher.finish(this);
    }

    /**
     * Caches a row's month label and check mark in the row view's tag, so recycled rows skip
     * findViewById.
     */
    static class ViewHolder {
        TextView month;
        ImageView checkview;
    }

    class MonthFilterAdapter extends BaseAdapter {
        /**
         * Index of the highlighted row; -1 highlights none.
         */
        private int mSelected = -1;

        public void setSelected(int position) {
            this.mSelected = position;
        }

        public int getSelected() {
            return mSelected;
        }

        @Override
        public int getCount() {
            return mMonths.size();
        }

        @Override
        public String getItem(int position) {
            // Returns only the month part of an entry.
            return mMonths.get(position).split(":")[2];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_newspaper_month_filter, null);
                viewHolder.month = convertView.findViewById(R.id.item_month);
                viewHolder.checkview = convertView.findViewById(R.id.item_check);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.month.setText(mMonths.get(position).split(":")[2] + " 月");
            // Each bound row resets both its text color and its check mark, since a recycled view
            // keeps the look of the row it last showed.
            if (position == mSelected) {
                viewHolder.month.setTextColor(ColorUtils.getColor(NewsCatalogMonthFilterActivity.this, R.color.cf0720c));
                viewHolder.checkview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.month.setTextColor(ColorUtils.getColor(NewsCatalogMonthFilterActivity.this, R.color.c6b696a));
                viewHolder.checkview.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }
    }
}
