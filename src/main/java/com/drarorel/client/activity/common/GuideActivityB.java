/*
 * Shows a grid of subject groups built locally from GuiderBean.initData() and, on confirm, moves
 * on to the home screen once at least one subject is held. GuideAdapter draws each group as a cell
 * with its name, icon and a subject-count badge, reading the same mGuideBeans list that the click
 * handlers use. Tapping a cell reveals a marker view inside it. Confirming sends a login-success
 * broadcast, then either clears the first-start flag and opens home, or shows a toast asking for a
 * subject. SubjectAdapter is an inner adapter that lists one group's subjects, loading their icons
 * by code and colouring each title by whether its code is in the group's subs map.
 */
package com.drarorel.client.activity.common;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.GuiderBean;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import app.account2.AppPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class GuideActivityB extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private LayoutInflater mInflater;
    private GuideAdapter mGuideAdapter;
    private GridView mSubjectView;
    private ArrayList<SubjectBean> mSubjectBeans;
    private ArrayList<GuiderBean> mGuideBeans;
    private LinearLayout mConfirmView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_guide;
    }

    @Override
    public void init() {
        initSwip();
        initData();
        initView();
    }

    private void initSwip() {
        setSwipeBackEnable(false);
    }

    private void initData() {
        mSubjectBeans = new ArrayList<>();
        // The group list must exist before initView attaches the adapter, because getCount and
        // getView read it directly.
        mGuideBeans = GuiderBean.initData();
        mGuideAdapter = new GuideAdapter();
        mInflater = LayoutInflater.from(this);
    }

    private void initView() {
        mSubjectView = (GridView) getViewById(R.id.special_content);
        mSubjectView.setOnItemClickListener(this);
        mSubjectView.setAdapter(mGuideAdapter);
        mConfirmView = (LinearLayout) getViewById(R.id.ok);
        mConfirmView.setOnClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GuiderBean bean = mGuideBeans.get(position);
        // Only the tapped cell's own marker view is made visible; nothing here hides it again.
        view.findViewById(R.id.tt).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                toMain();
                break;
            default:
                break;
        }
    }

    private void toMain() {
        // The broadcast is sent before the subject check, so it goes out even when the toast is
        // shown instead of navigating.
        BroadCastSender.sendLoginSuccessAction(this);
        if (getSubs().size() > 0) {
            // The first-start flag is cleared only on the path that actually opens the home
            // screen.
            AppPrefs.setFirstStart(this, false);
            ActivityLauncher.startHomeActivity(this);
        } else {
            Toast.makeText(this, "至少的选择一个学科", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds the subjects of each group whose count is above zero to mSubjectBeans; toMain only
     * tests whether the result is non-empty.
     */
    private ArrayList<SubjectBean> getSubs() {
        for (int i = 0; i < mGuideBeans.size(); i++) {
            GuiderBean bean = mGuideBeans.get(i);
            if (bean.getSubsCount() > 0) {
                mSubjectBeans.addAll(bean.getSubs());
            }
        }
        return mSubjectBeans;
    }


    class GuideAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Guards against a null list by reporting zero cells.
            return mGuideBeans == null ? 0 : mGuideBeans.size();
        }

        @Override
        public GuiderBean getItem(int position) {
            return mGuideBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard holder pattern: a cell is inflated and its child views looked up only once,
            // then cached in the tag and reused when the grid recycles the view.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_guide, null);
                holder.name = convertView.findViewById(R.id.guide_name);
                holder.num = convertView.findViewById(R.id.num);
                holder.icon = convertView.findViewById(R.id.icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            GuiderBean bean = getItem(position);
            holder.name.setText(bean.getName());
            holder.icon.setImageResource(bean.getIcon());
            // Both branches set visibility because a recycled cell may carry the previous group's
            // state; a group with 3 subjects shows the badge with "3", and one with 0 hides it.
            if (bean.getSubsCount() == 0) {
                holder.num.setVisibility(View.GONE);
            } else {
                holder.num.setVisibility(View.VISIBLE);
                holder.num.setText(String.valueOf(bean.getSubsCount()));
            }

            return convertView;
        }

        public final class ViewHolder {
            public TextView name;
            public TextView num;
            public ImageView icon;
        }

    }

    public class SubjectAdapter extends BaseAdapter {

        private ArrayList<SubjectBean> mBeans;
        private GuiderBean mGuideBean;

        /**
         * The group is logged at construction, so a null group fails here rather than later in
         * getView.
         */
        public SubjectAdapter(GuiderBean bean) {
            mGuideBean = bean;
            Logger.e(mGuideBean.toString());
        }

        public void setData(ArrayList<SubjectBean> beans) {
            mBeans = beans;
        }

        @Override
        public int getCount() {
            // Reports zero rows until setData supplies a list.
            return mBeans == null ? 0 : mBeans.size();
        }

        @Override
        public SubjectBean getItem(int position) {
            return mBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_guide_box, null);
                holder.title = convertView.findViewById(R.id.guide_box_name);
                holder.icon = convertView.findViewById(R.id.icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SubjectBean bean = getItem(position);
            holder.title.setText(bean.getName());
            // The icon URL is built from the subject code, and the placeholder shows until Glide
            // finishes loading it.
            Glide.with(GuideActivityB.this).load(WebService.getSubjectIconUrl(bean.getCode())).placeholder(R.mipmap.ic_launcher).into(holder.icon);

            // The title gets the first color when the subject's code is a key in the group's subs
            // map and the second otherwise; both branches are set because rows are recycled.
            if (mGuideBean.getSubsMap().containsKey(bean.getCode())) {
                holder.title.setTextColor(Color.parseColor("#3399FE"));
            } else {
                holder.title.setTextColor(Color.parseColor("#040201"));
            }

            return convertView;
        }

        public final class ViewHolder {
            public TextView title;
            public ImageView icon;
        }

    }
}
