/*
 * Adapts a list of courses into an expandable list, where each course is a group and the articles
 * parsed from its JSON text are its children. setData fills an ordered course list and a map from
 * each course to its articles, adding one empty article at the end of each list. getChildrenCount
 * shows at most four children, and getChildRowType draws the last one shown as a "more" row
 * instead of an article. Views are recycled through holders kept as each view's default tag, and
 * each view also stores its group position under a keyed tag.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.compare.ArticleFormatter;
import com.lanvarix.utils.library.StringHelper;
import app.net.api.ApiUrls;
import com.drarorel.client.model.CourseArticleBean;
import com.drarorel.client.model.CourseBean;
import com.lanvarix.mark.library.MarkTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CourseAdapter extends BaseExpandableListAdapter implements View.OnLongClickListener {

    private LayoutInflater inflater;
    /**
     * Built once and shared by every child thumbnail: centre crop, corners rounded by 10 px, and a
     * course cover shown while loading.
     */
    private final RequestOptions requestOptions;
    /**
     * The order of this list fixes the group positions.
     */
    private ArrayList<CourseBean> courseEntities = new ArrayList<>();
    /**
     * Looked up with the same bean instances stored in courseEntities, so each group finds its own
     * article list.
     */
    private HashMap<CourseBean, List<CourseArticleBean>> articleEntities = new HashMap<>();
    private Context context;

    public CourseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)).placeholder(R.drawable.course_cover);
    }

    private void clearData() {
        courseEntities.clear();
        articleEntities.clear();
    }

    @Override
    public CourseArticleBean getChild(int groupPosition, int childPosition) {
        CourseBean entity = courseEntities.get(groupPosition);
        return articleEntities.get(entity).get(childPosition);
    }

    @Override
    public CourseBean getGroup(int groupPosition) {
        return courseEntities.get(groupPosition);
    }

    /**
     * Replaces all existing data rather than appending to it.
     */
    public void setData(ArrayList<CourseBean> entities) {
        clearData();
        for (int i = 0; i < entities.size(); i++) {
            CourseBean entity = entities.get(i);
            courseEntities.add(entity);
            List<CourseArticleBean> childrenEntities = JSON.parseArray(entity.getArticles(), CourseArticleBean.class);
            // The empty article makes sure every group has at least one child, the "more" row. For
            // example, a course with no articles still gets a list of size 1.
            childrenEntities.add(new CourseArticleBean());
            articleEntities.put(entity, childrenEntities);
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CourseArticleBean entity = getChild(groupPosition, childPosition);

        int type = getChildRowType(groupPosition, childPosition);

        ChildViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sub_course, parent, false);
            vh = new ChildViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ChildViewHolder) convertView.getTag();
        }
        // Both branches set the visibility of both sub-layouts, because a recycled view may have
        // been used for the other row type.
        switch (type) {
            case 0:
                vh.Item.setVisibility(View.VISIBLE);
                vh.More.setVisibility(View.GONE);
                vh.Name.setMarkText(entity.getTitle(), ArticleFormatter.getStatusLabel(entity.getArticlestatus()), R.layout.item_mark);
                vh.Text.setText(entity.getContext());
                // Hiding the icon when there is no picture URL stops a recycled row from showing
                // the previous row's thumbnail.
                if (StringHelper.isEmpty(entity.getPicurl())) {
                    vh.Icon.setVisibility(View.GONE);
                } else {
                    vh.Icon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(entity.getPicurl()).apply(requestOptions).into(vh.Icon);
                }

                break;
            case 1:
                vh.Item.setVisibility(View.GONE);
                vh.More.setVisibility(View.VISIBLE);
                break;
        }

        // The group position is stored under a keyed tag so it does not overwrite the holder kept
        // in the default tag.
        convertView.setTag(R.layout.item_top_course, groupPosition);
        return convertView;
    }

    // The last visible child of a group is the "more" row
    private int getChildRowType(int groupPosition, int childPosition) {
        // Example: with 2 articles the list has 3 entries, so children 0 and 1 are articles and
        // child 2 is "more". With 5 articles the count is capped at 4, so only three articles are
        // shown and child 3 becomes "more".
        return childPosition == getChildrenCount(groupPosition) - 1 ? 1 : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        CourseBean entity = courseEntities.get(groupPosition);
        int count = articleEntities.get(entity).size();
        // getChildRowType depends on this cap to find the last row shown.
        return count >= 4 ? 4 : count;
    }

    @Override
    public int getGroupCount() {
        // Treats a null list as zero groups.
        return courseEntities == null ? 0 : courseEntities.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_top_course, parent, false);
            vh = new GroupViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (GroupViewHolder) convertView.getTag();
        }

        CourseBean entity = getGroup(groupPosition);
        vh.Name.setText(entity.getName());
        // The date parts are joined as year-month-day with no zero padding.
        vh.Date.setText(String.format(Locale.getDefault(), "%s-%s-%s", entity.getYear(),
                entity.getMonth(), entity.getDay()));
        // Subtracts one so the placeholder is not counted, which gives the real number of articles
        // even when fewer are shown.
        vh.Count.setText(String.valueOf(articleEntities.get(courseEntities.get(groupPosition)).size() - 1));
        // When the course is flagged new (case-insensitive "TRUE"), the hint image replaces the
        // article count.
        vh.Count.setVisibility(entity.getIsNew().equalsIgnoreCase("TRUE") ? View.GONE : View.VISIBLE);
        vh.Hint.setVisibility(entity.getIsNew().equalsIgnoreCase("TRUE") ? View.VISIBLE : View.GONE);
        // The icon URL is built from the course code and loaded without the shared thumbnail
        // options.
        Glide.with(context).load(ApiUrls.courseIconUrl(entity.getCode())).into(vh.Icon);

        convertView.setTag(R.layout.item_top_course, groupPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * Bound once per inflated group view and then reused from the view's tag.
     */
    static class GroupViewHolder {
        @BindView(R.id.item_course_name)
        TextView Name;
        @BindView(R.id.item_course_date)
        TextView Date;
        @BindView(R.id.item_course_count)
        TextView Count;
        @BindView(R.id.item_course_icon)
        ImageView Icon;
        @BindView(R.id.item_course_hint)
        ImageView Hint;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.item_course_sub_item)
        RelativeLayout Item;
        @BindView(R.id.item_course_sub_more)
        LinearLayout More;
        @BindView(R.id.item_course_sub_name)
        MarkTextView Name;
        @BindView(R.id.item_course_sub_text)
        TextView Text;
        @BindView(R.id.item_course_sub_icon)
        ImageView Icon;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
