/*
 * Shows the days of one month for the catalog item in the "JCU0100" extra and lets the user switch
 * months from a drop-down list. The month labels come from
 * NewsCatalogFilterActivity.selectedMonths, the static list that activity fills before starting
 * this one; they are copied and reversed. Each month pick writes the month into the item and
 * rebuilds the NewsPaperDaysFragment from it. Picking a day returns a NewsPaperDaysBean with
 * result code 0, which NewsCatalogFilterActivity's onActivityResult turns into its own result.
 */
package com.drarorel.client.core.catalog.main.activity;

import app.util.ColorHelper;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.NewsPaperDaysBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.activity.ActivityNavigator;
import app.binding.ShadowListBinding4;
import app.catalog3.NewsPaperDaysFragment;

public class NewsCatalogMonthFilterActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, NewsPaperDaysFragment.DaySelectListener {

    private JCU0100 catalogItem;
    /**
     * A copy of the shared "code:year:month" tags in reversed order; the adapter reads this list
     * directly.
     */
    private ArrayList monthLabels;
    /**
     * Set at the end of initMonths; getView needs it once bindView has attached the adapter.
     */
    private LayoutInflater inflater;
    private MonthAdapter adapter;

    private ShadowListBinding4 binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558674);
        // 注册Click事件
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // initMonths must run first: it reads the item and creates the adapter and labels that
        // bindView attaches and the fragment receives.
        initMonths();
        bindView();
        showDaysFragment(this.catalogItem);
    }

    private void bindView() {
        // 设置ListView
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(this);
        // 设置标题
        binding.titleView.setText(catalogItem != null ? (catalogItem.getMonth() + " 月") : "");
    }

    private void showDaysFragment(JCU0100 catalogItem) {
        // No transaction while finishing; each call replaces the previous days fragment in the
        // container.
        if (!isFinishing()) {
            FragmentManager fm = getSupportFragmentManager();
            NewsPaperDaysFragment fragment = NewsPaperDaysFragment.newInstance(catalogItem);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(2131370165, fragment);
            transaction.commit();
        }
    }

    private void toggleMonthList() {
        // The list's visibility is the open or closed state: GONE opens it, anything else closes
        // it.
        if (binding.listView.getVisibility() == View.GONE) {
            showMonthList();
        } else {
            hideMonthList();
        }
    }

    private void showMonthList() {
        // Guarded by the current visibility, so calling it while the list is already open does
        // nothing and the icon and animation are not reapplied.
        if (binding.listView.getVisibility() == View.GONE) {
            binding.listView.setVisibility(View.VISIBLE);
            // The shadow layer and the icon follow the list and are shown and hidden together with
            // it.
            binding.shadowLayer.setVisibility(View.VISIBLE);
            binding.iconView.setImageResource(2131235032);
            Animation anim = AnimationUtils.loadAnimation(this, 2130772002);
            binding.listView.startAnimation(anim);
        }
    }

    private void hideMonthList() {
        // Only acts while the list is VISIBLE, so onItemClick's call does nothing when the list is
        // already closed.
        if (binding.listView.getVisibility() == View.VISIBLE) {
            binding.listView.setVisibility(View.GONE);
            binding.shadowLayer.setVisibility(View.GONE);
            binding.iconView.setImageResource(2131235031);
            Animation anim = AnimationUtils.loadAnimation(this, 2130772003);
            binding.listView.startAnimation(anim);
        }
    }

    private void initMonths() {
        catalogItem = (JCU0100) getIntent().getParcelableExtra("JCU0100");
        adapter = new MonthAdapter();
        monthLabels = new ArrayList();
        // Reads the static list directly; if it is null or empty, the adapter has no rows and
        // nothing is selected.
        List selectedMonths = NewsCatalogFilterActivity.selectedMonths;
        if (selectedMonths != null && selectedMonths.size() > 0) {
            monthLabels.clear();
            monthLabels.addAll(NewsCatalogFilterActivity.selectedMonths);
            // Reversed relative to the filter activity's year entry, so the months appear in the
            // opposite order.
            Collections.reverse(monthLabels);
            for (int i = 0; i < monthLabels.size(); i++) {
                String tag = (String) monthLabels.get(i);
                String[] splits = tag.split(":");
                // Marks the row whose month part equals the item's month, e.g. tag "X1:2021:03"
                // matches month "03". If several match, the last one wins; with no match the
                // selection stays -1.
                if (splits[2].equals(catalogItem.getMonth())) {
                    adapter.setSelectedPosition(i);
                }
            }
        }
        inflater = LayoutInflater.from(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131370163:
                ActivityNavigator.finish(this);
                break;
            case 2131370168:
                toggleMonthList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            // Only the month list's id is handled; clicks from any other list fall through to
            // default.
            case 2131370166:
                // Highlights the new month and closes the list, then writes the month into
                // catalogItem before rebuilding the days fragment, so the fragment receives the
                // new month.
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                hideMonthList();
                String[] preTag = ((String) monthLabels.get(position)).split(":");
                this.catalogItem.setMonth(preTag[2]);

                binding.titleView.setText(((String) monthLabels.get(position)).split(":")[2] + " 月");

                showDaysFragment(catalogItem);

                break;
            default:
                break;
        }
    }

    static class MonthViewHolder {
        TextView titleView;
        ImageView checkIcon;
    }

    private class MonthAdapter extends BaseAdapter {

        /**
         * -1 means no row is highlighted until initMonths or a click sets one.
         */
        private int selectedPosition = -1;

        private void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public String getItem(int position) {
            String tag = (String) monthLabels.get(position);
            String[] splits = tag.split(":");
            return splits[2];
        }

        @Override
        public int getCount() {
            return monthLabels.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MonthViewHolder holder;
            // A newly inflated row gets a holder stored in its tag; a recycled row gets its holder
            // back from the tag.
            if (convertView == null) {
                holder = new MonthViewHolder();
                convertView = inflater.inflate(2131560255, parent, false);
                holder.titleView = convertView.findViewById(2131368588);
                holder.checkIcon = convertView.findViewById(2131368462);
                convertView.setTag(holder);
            } else {
                holder = (MonthViewHolder) convertView.getTag();
            }
            // 设置标题
            String[] splits = ((String) monthLabels.get(position)).split(":");
            holder.titleView.setText(splits[2] + " 月");
            // Both branches set the colour and the icon because recycled rows keep the previous
            // row's state; INVISIBLE hides the icon but keeps its layout space.
            if (position == selectedPosition) {
                holder.titleView.setTextColor(
                        ColorHelper.getColor(NewsCatalogMonthFilterActivity.this,
                                2131100566));
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setTextColor(
                        ColorHelper.getColor(NewsCatalogMonthFilterActivity.this,
                                2131100465));
                holder.checkIcon.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }
    }

    // 返回选中的日期
    @Override
    public void onDaySelected(NewsPaperDaysBean day) {
        // The bean goes back under "NewsPaperDaysBean" with result code 0, the key and request
        // flow that NewsCatalogFilterActivity's onActivityResult reads.
        Intent intent = new Intent();
        intent.putExtra("NewsPaperDaysBean", day);
        setResult(0, intent);
        ActivityNavigator.finish(this);
    }
}
