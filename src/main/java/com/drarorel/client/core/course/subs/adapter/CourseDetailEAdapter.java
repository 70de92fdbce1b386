/*
 * Backs an expandable list where each group is one CourseDetailBean, shown as a date header. The
 * group's children are its articles followed by one extra divider row. addGroups appends beans and
 * refreshes the list. getGroupView formats the year, month and day. getChildView shows the divider
 * for the last child and, for every other child, the article's marked title, text and an optional
 * image loaded through Glide. Both view methods reuse recycled rows through the holder stored in
 * each row's tag.
 */
package com.drarorel.client.core.course.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.compare.ArticleFormatter;
import app.util.StringUtils;
import com.drarorel.client.model.CourseDetailBean;
import com.lanvarix.mark.library.MarkTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @desc: 课程目录扩展列表适配器
 */
public class CourseDetailEAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Starts as an empty list in the constructor and only grows through addGroups.
     */
    private List<CourseDetailBean> groups;
    /**
     * Built once with a placeholder drawable and shared by every image load, so each icon shows
     * the course cover until its own image arrives.
     */
    private final RequestOptions options;

    public CourseDetailEAdapter(Context context) {
        this.context = context;
        this.groups = new ArrayList();
        this.options = new RequestOptions().placeholder(R.drawable.course_cover);
    }

    public void addGroups(List<CourseDetailBean> items) {
        // Recreates the list if it is null. The items argument must not be null, because addAll is
        // called on it directly.
        if (this.groups == null) this.groups = new ArrayList<>();
        this.groups.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    // 末尾多出一项作为分隔
    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: a group with 3 articles reports 4 children. Positions 0 to 2 are articles and
        // position 3 is the divider row. A group with no articles still reports 1 child, the
        // divider.
        return groups.get(groupPosition).getArticles().size() + 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public CourseDetailBean.Article getChild(int groupPosition, int childPosition) {
        // Reads straight from the group's article list, so only positions below the article count
        // map to an article.
        return groups.get(groupPosition).getArticles().get(childPosition);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_select_parent, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        CourseDetailBean group = groups.get(groupPosition);
        // Year, month and day are inserted in that order before the 年, 月 and 日 characters, using
        // the device's default locale.
        holder.mDateText.setText(String.format(Locale.getDefault(), "%s年%s月%s日", group.getYear(), group.getMonth(), group.getDay()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_select_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The divider is chosen by isLastChild rather than by index. Both branches set the
        // visibility of both sections, so a recycled row never shows the wrong one.
        if (isLastChild) {
            holder.Divider.setVisibility(View.VISIBLE);
            holder.Item.setVisibility(View.GONE);
        } else {
            holder.Divider.setVisibility(View.GONE);
            holder.Item.setVisibility(View.VISIBLE);
            // Only reached for children before the last, so childPosition here is always a valid
            // article index.
            CourseDetailBean.Article article = groups.get(groupPosition).getArticles().get(childPosition);
            holder.Name.setMarkText(article.getTitle(), ArticleFormatter.getStatusLabel(article.getArticleStatus()), R.layout.item_mark);
            holder.Text.setText(article.getContext());
            // The icon is hidden when the picture URL is empty. Otherwise it is made visible and
            // Glide loads the URL into it with the shared placeholder options.
            if (StringUtils.isEmpty(article.getPicUrl())) {
                holder.Icon.setVisibility(View.GONE);
            } else {
                holder.Icon.setVisibility(View.VISIBLE);
                Glide.with(context).load(article.getPicUrl()).apply(options).into(holder.Icon);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child, including the trailing divider row, reports itself as selectable.
        return true;
    }

    static class ChildViewHolder {

        @BindView(R.id.item_course_sub_divier)
        LinearLayout Divider;
        @BindView(R.id.item_course_sub_item)
        LinearLayout Item;
        @BindView(R.id.item_course_sub_name)
        MarkTextView Name;
        @BindView(R.id.item_course_sub_text)
        TextView Text;
        @BindView(R.id.item_course_sub_icon)
        ImageView Icon;

        /**
         * Both holder constructors are private, so only this adapter creates holders. Each fills
         * its annotated fields from the inflated row.
         */
        private ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    static class GroupViewHolder {

        @BindView(R.id.item_course_select_date)
        TextView mDateText;

        private GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
