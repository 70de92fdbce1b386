/*
 * Lists literature records in a ListView. Each row shows a title, formatted authors, a summary,
 * year and issue, five tag labels shown or hidden by the record's flags, and a line of download
 * and reference counts. Records arrive through addData, which appends and refreshes. getView
 * inflates only when no recycled view is given and leaves binding to the ViewHolder, which uses
 * formatDownRefText to put "0" in place of missing counts.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.OrgLiteratureBean;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.string.XString;

import java.util.ArrayList;
import java.util.List;

public class OrgLiteAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Created empty and never reassigned, so addData can append without a null check.
     */
    private List<OrgLiteratureBean> mData = new ArrayList<>();

    public OrgLiteAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public OrgLiteratureBean getItem(int position) {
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
            // Inflating with the parent and false applies the row XML's layout params without
            // attaching the view to the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_org_literature,
                    parent, false);

            holder = new ViewHolder();
            holder.setView(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // bindView sets every view on each call, so a recycled row shows nothing from the record
        // it held before.
        holder.bindView(mData.get(position));

        return convertView;
    }

    static class ViewHolder {

        TextView mTitleText;        // 文献标题
        TextView mAuthorsText;      // 作者
        TextView mDescText;         // 简要描述 摘要
        TextView mYearText;         // 年、期.

        TextView mPriorityText;     // 优先出版 标签
        TextView mSCIText;          // SCI 标签
        TextView mEIText;           // EI 标签
        TextView mCoreText;         // Core 标签
        TextView mCSSCIText;        // CSSCI 标签

        TextView mDownRefCountText; // 下载次数、引用量

        public void setView(View view) {
            mTitleText = view.findViewById(R.id.tv_title_item_lv_org_literature);
            mAuthorsText = view.findViewById(R.id.tv_authors_item_lv_org_literature);
            mDescText = view.findViewById(R.id.tv_desc_item_lv_org_literature);
            mYearText = view.findViewById(R.id.tv_year_p_item_lv_org_literature);

            mPriorityText = view.findViewById(R.id.tv_item_lv_org_literature_priority);
            mSCIText = view.findViewById(R.id.tv_item_lv_org_literature_sci);
            mEIText = view.findViewById(R.id.tv_item_lv_org_literature_ei);
            mCoreText = view.findViewById(R.id.tv_item_lv_org_literature_core);
            mCSSCIText = view.findViewById(R.id.tv_item_lv_org_literature_cssci);

            mDownRefCountText = view.findViewById(R.id.tv_down_ref_count_item_lv_org_literature);
        }

        public void bindView(OrgLiteratureBean bean) {
            mTitleText.setText(bean.getTitle());
            // The author field goes through XData.formatAuthor, and its result is turned into text
            // with toString.
            mAuthorsText.setText(XData.formatAuthor(bean.getAuthor()).toString());
            mDescText.setText(bean.getSummary());
            // Plain concatenation, so year Y and period P show as "Y年P期", and a null part shows as
            // "null".
            mYearText.setText(bean.getYear() + "年" + bean.getPeriod() + "期");

            // GONE rather than INVISIBLE, so hidden tags take no space and the visible ones close
            // up.
            mPriorityText.setVisibility(bean.isPRIORITY() ? View.VISIBLE : View.GONE);
            mSCIText.setVisibility(bean.isSCI() ? View.VISIBLE : View.GONE);
            mEIText.setVisibility(bean.isEI() ? View.VISIBLE : View.GONE);
            mCoreText.setVisibility(bean.isCORE() ? View.VISIBLE : View.GONE);
            mCSSCIText.setVisibility(bean.isCSSCI() ? View.VISIBLE : View.GONE);

            mDownRefCountText.setText(formatDownRefText(bean.getDownloadCount(), bean.getRefCount()));
        }

    }

    /**
     * A count that XString.isEmpty judges empty shows as "0"; for down "15" and an empty ref the
     * result is "下载： 15    引用：0". trim removes only leading and trailing whitespace, so the gap
     * between the two parts stays.
     */
    private static String formatDownRefText(String down, String ref) {
        StringBuilder sb = new StringBuilder();
        sb.append("下载： ");
        sb.append(XString.isEmpty(down) ? "0" : down);
        sb.append("    引用：");
        sb.append(XString.isEmpty(ref) ? "0" : ref);
        return sb.toString().trim();
    }

    public void addData(List<OrgLiteratureBean> data) {
        // Appends rather than replaces, so pages build up in the order they arrive.
        mData.addAll(data);
        notifyDataSetChanged();
    }
}
