/*
 * Lists subject entries. Each row shows a name, a line with article and scholar counts, and an
 * icon that Glide loads from a URL built from the subject code. addData appends non-empty pages,
 * and getView reuses rows through a ViewHolder.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.OrgSubjectBean;
import com.drarorel.client.variable.constant.WebService;

import java.util.ArrayList;
import java.util.List;

public class OrgSubjectAdapter extends BaseAdapter {

    private Context mContext;
    private List<OrgSubjectBean> mData;

    public OrgSubjectAdapter(Context context) {
        this.mContext = context;
        // Created in the constructor so addData can append without a null check.
        mData = new ArrayList<OrgSubjectBean>();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public OrgSubjectBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_org_subject,
                    parent, false);

            holder = new ViewHolder();
            holder.mImageView = convertView.findViewById(R.id.iv_bg_lv_org_disciplines);
            holder.mNameText = convertView.findViewById(R.id.tv_name_disciplines);
            holder.mDescText = convertView.findViewById(R.id.tv_desc_disciplines);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mNameText.setText(mData.get(position).Subject);
        // The counts are joined into one line; ArticleCount 120 and AuthorCount 8 give "发文：120篇 ·
        // 学者：8人".
        holder.mDescText.setText("发文：" + mData.get(position).ArticleCount + "篇 · 学者：" + mData.get(position).AuthorCount + "人");

        // icon_sub_init shows until the image loads, and loading into a recycled ImageView
        // replaces the request that view had before, so a fast scroll does not leave another row's
        // icon.
        Glide.with(mContext).load(WebService.getSubjectIconUrl(mData.get(position).SubjectCode))
                .placeholder(R.mipmap.icon_sub_init)
                .into(holder.mImageView);

        return convertView;
    }


    static class ViewHolder {

        ImageView mImageView;       // 学科图标.
        TextView mNameText;         // 学科名称.
        TextView mDescText;         // 描述信息.

    }

    public void addData(List<OrgSubjectBean> data) {
        // Null or empty input returns early, so an empty page triggers no refresh.
        if (data == null || data.size() == 0)
            return;

        mData.addAll(data);
        notifyDataSetChanged();
    }
}
