/*
 * Shows GuiderBean groups as an expandable list whose children are each group's SubjectBean
 * entries, with a check mark on children the group currently contains. onChildClick toggles a
 * child in or out of its group through addSub or delSub, then updates mGroups, the list of groups
 * that hold selections, and redraws. isOne is true and is never reassigned here, so selecting in
 * one group clears every other group's selections, and mGroups never holds more than one group.
 * Group headers show the group's getSub name with an image that Glide loads from
 * ApiUrls.libraryImageUrl. getGroups hands out mGroups itself.
 */
package com.drarorel.client.module.custom.control.adapter;

import app.net.api.ApiUrls;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.module.custom.control.model.GuiderBean;

import java.util.ArrayList;
import java.util.List;

public class CustomSubjectsAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference from the constructor. A null list gives zero groups, but the child methods
     * assume it is non-null.
     */
    private ArrayList<GuiderBean> mData;
    /**
     * Groups that currently have picks, built up by addGroup and trimmed by cleanGroup.
     */
    private List<GuiderBean> mGroups = new ArrayList<>();

    private LayoutInflater mInflater;
    private boolean isOne = true;
    private Context mContext;

    /**
     * Built once and shared by every Glide load, so all group and child images use the same
     * placeholder.
     */
    private final RequestOptions mRequestOptions;

    public CustomSubjectsAdapter(Context context, ArrayList<GuiderBean> data) {
        this.mContext = context;
        this.mData = data;
        this.mInflater = LayoutInflater.from(context);
        this.mRequestOptions = new RequestOptions().placeholder(2131689563);
    }

    @Override
    public int getGroupCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose subject list is null counts as having no children.
        return (mData.get(groupPosition).getSubjectBeans() == null) ? 0 : mData.get(groupPosition).getSubjectBeans().size();
    }

    @Override
    public SubjectBean getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).getSubjectBeans().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every id is 0 and hasStableIds is false, so the list cannot use ids to tell rows apart.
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
    public Object getGroup(int groupPosition) {
        // Always null, so callers must read group data from their own list rather than through
        // getGroup.
        return null;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.select_letter_items, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        GuiderBean bean = mData.get(groupPosition);
        holder.mTitle.setText(bean.getName());
        holder.mTitleIcon.setImageResource(bean.getIcon());
        // Both ViewAnimators show child 1 when the group is expanded and child 0 when it is
        // collapsed.
        holder.mIndic.setDisplayedChild(isExpanded ? 1 : 0);
        holder.mDivider.setDisplayedChild(isExpanded ? 1 : 0);
        // Clears the text and hides the image when there is no sub, so a recycled header does not
        // keep another group's sub.
        if (bean.getSub() == null) {
            holder.mChild.setText("");
            holder.mIcon.setVisibility(View.GONE);
        } else {
            holder.mChild.setText(bean.getSub().getName());
            holder.mIcon.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(ApiUrls.libraryImageUrl(bean.getSub().getCode())).apply(mRequestOptions).into(holder.mIcon);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.e_select_items, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        GuiderBean bean = mData.get(groupPosition);
        SubjectBean jBean = mData.get(groupPosition).getSubjectBeans().get(childPosition);
        holder.mTitle.setText(jBean.getName());
        Glide.with(mContext).load(ApiUrls.libraryImageUrl(jBean.getCode())).apply(mRequestOptions).into(holder.mIcon);
        // The check mark is visible only when the group's isContain reports this child.
        holder.mCheck.setVisibility(!bean.isContain(jBean) ? View.GONE : View.VISIBLE);
        // The last child of a group shows divider child 1, and every other child shows child 0.
        holder.mDivider.setDisplayedChild(isLastChild ? 1 : 0);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Toggles one child. For example, if group A holds x, clicking x deletes it, and A leaves
     * mGroups once its getSubs is empty. Clicking y in group B then adds y, clears the getSubs of
     * every other group in mGroups, and leaves mGroups as [B].
     */
    public void onChildClick(int groupPosition, int childPosition) {
        GuiderBean bean = mData.get(groupPosition);
        SubjectBean jBean = mData.get(groupPosition).getSubjectBeans().get(childPosition);
        if (bean.isContain(jBean)) {
            bean.delSub(jBean);
            cleanGroup(bean);
        } else {
            bean.addSub(jBean);
            addGroup(bean);
        }
        // Redraws so check marks and headers reflect the new picks.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so later clicks change what the caller holds.
     */
    public List<GuiderBean> getGroups() {
        return mGroups;
    }

    private void addGroup(GuiderBean bean) {
        // In single-group mode, picking in one group clears the selections of all others
        if (isOne) {
            // Clears only the other groups; bean keeps the sub it just received.
            for (GuiderBean add_item : mGroups) {
                if (bean != add_item) {
                    add_item.getSubs().clear();
                }
            }
            mGroups.clear();
            mGroups.add(bean);
        } else {
            // In multi-group mode, each group is added once no matter how many of its children are
            // picked.
            if (!mGroups.contains(bean)) {
                mGroups.add(bean);
            }
        }
    }

    /**
     * A group stays in mGroups while it still has at least one pick.
     */
    private void cleanGroup(GuiderBean bean) {
        if (bean.getSubs().size() == 0) {
            mGroups.remove(bean);
        }
    }

    /**
     * Caches a header's icons, texts and the two ViewAnimators.
     */
    static class GroupViewHolder {
        ImageView mTitleIcon, mIcon;
        TextView mTitle, mChild;
        ViewAnimator mIndic, mDivider;

        public GroupViewHolder(View itemView) {
            mTitleIcon = itemView.findViewById(2131371321);
            mTitle = itemView.findViewById(R.id.selectItem_title);
            mIcon = itemView.findViewById(2131371319);
            mChild = (TextView) itemView.findViewById(R.id.selectItem_child);
            mIndic = itemView.findViewById(R.id.selectItem_indic);
            mDivider = itemView.findViewById(R.id.selectItem_divider);
        }
    }

    /**
     * Caches a child row's icon, title, check mark and divider.
     */
    static class ChildViewHolder {
        ImageView mIcon;
        TextView mTitle;
        ImageView mCheck;
        ViewAnimator mDivider;

        public ChildViewHolder(View itemView) {
            mIcon = itemView.findViewById(R.id.subjectItem_icon);
            mTitle = itemView.findViewById(R.id.subjectItem_title);
            mCheck = itemView.findViewById(R.id.subjectItem_check);
            mDivider = itemView.findViewById(R.id.subjectItem_divider);
        }
    }
}
