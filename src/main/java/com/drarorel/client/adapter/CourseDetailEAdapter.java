/*
 * Feeds an expandable list in which each group is a CourseDetailBean shown as a date header and
 * its children are that course's articles. addData appends beans and notifies the list, which then
 * calls getGroupView and getChildView with recycled views carrying GroupViewHolder or
 * ChildViewHolder tags. Every group reports one more child than it has articles; getChildView uses
 * isLastChild to render that extra child as a divider row rather than an article. Group and child
 * ids are all 0 and hasStableIds is false, so the list cannot track rows by id across changes.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.CourseDetailBean;
import com.drarorel.client.utils.string.XString;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailEAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Starts as an empty list and only grows, since addData appends instead of replacing, so
     * calling it twice with the same beans shows them twice.
     */
    private List<CourseDetailBean> mDatas;

    public CourseDetailEAdapter(Context mContext) {
        this.mContext = mContext;
        this.mDatas = new ArrayList<>();
    }

    public void addData(List<CourseDetailBean> datas) {
        if (mDatas == null) mDatas = new ArrayList<>();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The extra 1 is the trailing divider row: a group with 3 articles reports 4 children,
        // indices 0 to 2 being articles and index 3 the divider.
        return mDatas.get(groupPosition).getArticles().size() + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null instead of the bean; getGroupView reads mDatas by position itself.
        return null;
    }

    @Override
    public CourseDetailBean.Article getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).getArticles().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;

        if (convertView == null) {

            holder = new GroupViewHolder();

            // Inflating against the parent with attach set to false gives the row the parent's
            // layout params while leaving it to the list view to add the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_select_parent, parent, false);

            holder.mDateText = convertView.findViewById(R.id.item_course_select_date);

            convertView.setTag(holder);

        } else {

            holder = (GroupViewHolder) convertView.getTag();

        }

        CourseDetailBean item = mDatas.get(groupPosition);

        // The header text is year, month and day joined with the Chinese characters for year,
        // month and day, with no padding of single-digit values.
        holder.mDateText.setText(item.getYear() + "年" + item.getMonth() + "月" + item.getDay() + "日");

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;

        if (convertView == null) {

            holder = new ChildViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_select_child, parent, false);

            holder.Item = convertView.findViewById(R.id.item_course_sub_item);
            holder.Divier = convertView.findViewById(R.id.item_course_sub_divier);

            holder.Name = convertView.findViewById(R.id.item_course_sub_name);
            holder.Text = convertView.findViewById(R.id.item_course_sub_text);
            holder.Icon = convertView.findViewById(R.id.item_course_sub_icon);

            convertView.setTag(holder);

        } else {

            holder = (ChildViewHolder) convertView.getTag();

        }

        // Because the child count is articles plus one, isLastChild is true only for the extra
        // index, so the article list is read only in the else branch where the index is in range;
        // both rows are toggled on every bind since views are recycled between the two kinds.
        if (isLastChild) {

            holder.Divier.setVisibility(View.VISIBLE);
            holder.Item.setVisibility(View.GONE);

        } else {

            holder.Divier.setVisibility(View.GONE);
            holder.Item.setVisibility(View.VISIBLE);

            CourseDetailBean.Article article = mDatas.get(groupPosition).getArticles().get(childPosition);

            holder.Name.setText(article.getTitle());
            holder.Text.setText(article.getContext());

            // An empty picture URL hides the icon; otherwise Glide shows the course_cover
            // placeholder until the image loads into it.
            if (XString.isEmpty(article.getPicUrl())) {

                holder.Icon.setVisibility(View.GONE);

            } else {

                holder.Icon.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(article.getPicUrl()).placeholder(R.drawable.course_cover).into(holder.Icon);

            }

        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as selectable, the divider row included.
        return true;
    }

    class GroupViewHolder {

        private TextView mDateText;

    }

    class ChildViewHolder {

        LinearLayout Item;
        LinearLayout Divier;

        TextView Name;
        TextView Text;
        ImageView Icon;

    }

}
