/*
 * Feeds an ExpandableListView with groups of expo articles, each shown as a header plus its
 * article rows and one extra trailing "more" row. Groups come from setGroups and purchased product
 * codes from setPurchases. Rows show a purchased badge when the article's category code is in that
 * set. getChildView and toPackBean read the set, so setPurchases must run before the list draws
 * rows or clicks are handled. addPurchased marks further codes later.
 */
package com.drarorel.client.core.expo.subs.adapter;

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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.account2.AccountPrefs;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ArticleExpoPackBean;
import com.drarorel.client.model.ArticleExpoPurBean;
import com.drarorel.client.model.ArticleExpoWarpBean;
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ExpoAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<ArticleExpoWarpBean> groups;
    /**
     * Null until setPurchases creates it; addPurchased, getChildView and toPackBean all
     * dereference it.
     */
    private HashSet<String> purchasedCodes;
    private LayoutInflater inflater;
    private final RequestOptions glideOptions;

    public ExpoAdapter(Context context) {
        groups = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Built once and reused for every cover: centre crop, then corners rounded with radius 20,
        // with the course cover drawable shown until the image loads.
        glideOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(20))
                .placeholder(R.drawable.course_cover);
    }

    /**
     * Duplicates are absorbed by the set; the caller must call notifyDataSetChanged for badges to
     * redraw.
     */
    public void addPurchased(String productCode) {
        purchasedCodes.add(productCode);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Adds one slot for the "more" row, e.g. a group with 3 digests reports 4 children,
        // positions 0 to 2 being articles and 3 the "more" row.
        return groups.get(groupPosition).getDigestList().size() + 1;
    }

    @Override
    public ArticleExpoBean getChild(int groupPosition, int childPosition) {
        // Valid only for article positions; the "more" position equals the digest list size and
        // lies past its end.
        return groups.get(groupPosition).getDigestList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are declared unstable and the list cannot rely on them
        // across data changes.
        return false;
    }

    // 1 for the trailing "more" row of a group, 0 for an article row
    public int resolveChildType(int groupPosition, int childPosition) {
        // With 4 children, position 3 gives 1 and positions 0 to 2 give 0.
        return childPosition == getChildrenCount(groupPosition) - 1 ? 1 : 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_article_expo_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        ArticleExpoBean bean = getGroup(groupPosition);
        holder.Name.setText("— " + bean.getCategoryName() + " —");
        // A clickable row view takes the tap itself, so taps on a header do not reach the list's
        // group click handling that toggles expansion.
        convertView.setClickable(true);
        return convertView;
    }

    @Override
    public ArticleExpoBean getGroup(int groupPosition) {
        // The group row is backed by the wrapper's title bean, which also supplies the category
        // passed on from the "more" row.
        return groups.get(groupPosition).getTitle();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_article_expo, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        if (isLastChild) {
            holder.more.setVisibility(View.VISIBLE);
            holder.main.setVisibility(View.GONE);
        } else {
            ArticleExpoBean bean = getChild(groupPosition, childPosition);

            holder.name.setText(bean.getCategoryName());
            holder.des.setText(bean.getDescription());
            // Badge shows only when the category code was purchased; GONE keeps a recycled row
            // from showing an earlier row's badge.
            holder.state.setVisibility(purchasedCodes.contains(bean.getCategoryCode()) ? View.VISIBLE : View.GONE);

            com.bumptech.glide.Glide.with(context)
                    .load(CoverUrlBuilder.INSTANCE.build(bean.getCategoryCode())) // 请求封面图
                    .apply(glideOptions) // 配置特定样式
                    .into(holder.icon);

            holder.main.setVisibility(View.VISIBLE);
            holder.more.setVisibility(View.GONE);
        }
        // A keyed tag keeps the group position apart from the holder stored with setTag(Object);
        // the key must be a resource id.
        convertView.setTag(R.layout.item_top_course, groupPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Both row kinds must be selectable for onChildClick to fire on article and "more" rows.
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    /**
     * The purchased flag is a snapshot of the set at call time.
     */
    public ArticleExpoPackBean toPackBean(ArticleExpoBean bean) {
        ArticleExpoPackBean packBean = new ArticleExpoPackBean();
        packBean.setPurchased(purchasedCodes.contains(bean.getCategoryCode()));
        packBean.setArticleExpoBean(bean);
        return packBean;
    }

    /**
     * Replaces the groups in place without notifying; the caller attaches or refreshes the adapter
     * afterwards.
     */
    public void setGroups(List<ArticleExpoWarpBean> list) {
        groups.clear();
        groups.addAll(list);
    }

    /**
     * Each call starts a fresh set, dropping codes added earlier through addPurchased. When not
     * logged in, or when the list is null or empty, the set stays empty and no badges show.
     */
    public void setPurchases(List<ArticleExpoPurBean> list) {
        purchasedCodes = new HashSet<>();
        if (AccountPrefs.isLoggedIn()) {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    purchasedCodes.add(list.get(i).getProductCode());
                }
            }
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching binding class, which throws if
     * the row layout lacks any of these ids.
     */
    static class ChildViewHolder {

        @BindView(R.id.item_article_expo_icon)
        ImageView icon;
        @BindView(R.id.item_article_expo_name)
        TextView name;
        @BindView(R.id.item_article_expo_des)
        TextView des;
        @BindView(R.id.item_article_expo_state)
        TextView state;
        @BindView(R.id.item_article_expo_more)
        LinearLayout more;
        @BindView(R.id.item_article_expo_main)
        LinearLayout main;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class GroupViewHolder {

        @BindView(R.id.article_expo_head_name)
        TextView Name;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
