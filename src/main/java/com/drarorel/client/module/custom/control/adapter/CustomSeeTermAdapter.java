/*
 * Renders a list of search Term objects as rows in an AdapterView, one row per term, showing a
 * connector, a nexus label, the column name, the value and an icon chosen by column. setData hands
 * over the list, and getView reads it on every bind. getCount treats a null list as empty, so the
 * adapter can be attached before any data arrives. Rows are recycled through a ViewHolder kept in
 * each view's tag. Nothing in this class calls notifyDataSetChanged, so a caller that sets or
 * changes the list must trigger the refresh itself.
 */
package com.drarorel.client.module.custom.control.adapter;

import app.util.ColorHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.module.custom.control.model.Term;

import java.util.List;

import app.database.BaseDbQuery;

public class CustomSeeTermAdapter extends BaseAdapter {
    /**
     * Stored as given by setData, not copied, and null until setData runs.
     */
    private List<Term> mData;
    private LayoutInflater mInflater;
    /**
     * Kept only to resolve nexus text colors through ColorHelper.
     */
    private Context mContext;

    public CustomSeeTermAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public Term getItem(int position) {
        // Assumes setData has supplied a list that covers position.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when there is no recycled view; otherwise the cached holder comes back
        // from the tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = mInflater.inflate(2131559929, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The first row never shows a connector; with three terms, only rows 1 and 2 show one.
        holder.mConnectorView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        Term term = mData.get(position);

        holder.mColumnView.setText(term.getColumn());
        String value;
        // A null value shows as empty text, and this check runs first so getSubjectName never gets
        // null. Only the "学科范围" column passes its value through BaseDbQuery.getSubjectName; every
        // other column shows the raw value.
        if (term.getValue() == null) {
            value = "";
        } else if ("学科范围".equals(term.getColumn())) {
            value = BaseDbQuery.getSubjectName(term.getValue());
        } else {
            value = term.getValue();
        }
        holder.mValueView.setText(value);
        // getNexus must not be null, because a switch on a null String throws
        // NullPointerException. Any nexus other than the three listed leaves the view's text and
        // color as they were.
        switch (term.getNexus()) {
            case "并且":
                holder.mNexusView.setText(term.getNexus());
                holder.mNexusView.setTextColor(ColorHelper.getColor(mContext, 2131100480));
                break;
            case "或者":
                holder.mNexusView.setText(term.getNexus());
                holder.mNexusView.setTextColor(ColorHelper.getColor(mContext, R.color.literature_blue_light));
                break;
            case "除去":
                holder.mNexusView.setText(term.getNexus());
                holder.mNexusView.setTextColor(ColorHelper.getColor(mContext, 2131100618));
                break;
            default:
                break;
        }
        // Maps each known column name to its icon, and getColumn must also be non-null here. A
        // column with no case leaves the icon view unchanged.
        switch (term.getColumn()) {
            case "全文":
                holder.mIconView.setImageResource(R.drawable.l_term_fulltext);
                break;
            case "主题":
                holder.mIconView.setImageResource(2131233085);
                break;
            case "篇名":
                holder.mIconView.setImageResource(R.drawable.l_term_title);
                break;
            case "关键词":
                holder.mIconView.setImageResource(R.drawable.l_term_keyword);
                break;
            case "摘要":
                holder.mIconView.setImageResource(R.drawable.l_term_abstract);
                break;
            case "作者":
                holder.mIconView.setImageResource(R.drawable.l_term_author);
                break;
            case "导师":
                holder.mIconView.setImageResource(R.drawable.l_term_tutor);
                break;
            case "学科范围":
                holder.mIconView.setImageResource(2131233086);
                break;
            case "授予单位":
                holder.mIconView.setImageResource(R.drawable.l_term_degree_sp);
                break;
            case "来源":
                holder.mIconView.setImageResource(R.drawable.l_term_source);
                break;
            case "机构":
                holder.mIconView.setImageResource(R.drawable.l_term_organ);
                break;
            case "参考文献":
                holder.mIconView.setImageResource(R.drawable.l_term_reference);
                break;
            case "报告级别":
                holder.mIconView.setImageResource(R.drawable.l_term_report_level);
                break;
            case "会议名称":
                holder.mIconView.setImageResource(R.drawable.l_term_meet_name);
                break;
            case "会议级别":
                holder.mIconView.setImageResource(R.drawable.l_term_meet_level);
                break;
            case "语种":
                holder.mIconView.setImageResource(R.drawable.l_term_language);
                break;
            case "期刊属性":
                holder.mIconView.setImageResource(2131233074);
                break;
            case "目录":
                holder.mIconView.setImageResource(R.drawable.l_term_catalog);
                break;
            case "支持基金":
                holder.mIconView.setImageResource(2131233087);
                break;
            case "分类号":
                holder.mIconView.setImageResource(2131233067);
                break;
            case "论文集":
                holder.mIconView.setImageResource(2131233088);
                break;
            case "论文级别":
                holder.mIconView.setImageResource(R.drawable.l_term_pap_level);
                break;
        }
        return convertView;

    }

    /**
     * Caches the five child views of a row so rebinding skips the view lookups.
     */
    static class ViewHolder {
        LinearLayout mConnectorView;
        TextView mNexusView;
        TextView mColumnView;
        TextView mValueView;
        ImageView mIconView;

        public ViewHolder(View itemView) {
            mConnectorView = itemView.findViewById(R.id.termItem_connector);
            mNexusView = itemView.findViewById(R.id.termItem_nexus);
            mColumnView = itemView.findViewById(R.id.termItem_column);
            mValueView = itemView.findViewById(R.id.termItem_value);
            mIconView = itemView.findViewById(R.id.termItem_icon);
        }
    }

    /**
     * Keeps the reference without refreshing.
     */
    public void setData(List<Term> terms) {
        mData = terms;
    }
}
