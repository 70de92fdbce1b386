/*
 * Fills a list of downloaded shelf files, one row per BookBean, showing a type icon, title, time,
 * size and, outside the Main state, a selection mark. Rows whose code yields a year/period are
 * treated as journals and get an HTML title with a grey period suffix. All other rows are treated
 * as literature, and their icon depends on the file extension. The selection state and the
 * selected set come from static fields on BookShelfGroupActivity, so the list has to be redrawn
 * after those change.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.BookShelfGroupActivity;
import com.drarorel.client.bean.BookBean;
import com.drarorel.client.utils.codeformat.CodeFormatUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.time.XTime;

import java.util.List;

/**
 * {@link BookShelfGroupListAdapter}文件分组显示listview适配器
 */
public class BookShelfGroupListAdapter extends BaseAdapter {

    /**
     * The list the caller passes in is held by reference; it is not copied.
     */
    private List<BookBean> mData;
    private Context mContext;

    public BookShelfGroupListAdapter(Context context, List<BookBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public BookBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against the parent with attach=false keeps the root's layout params
            // without adding the view twice.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bookshelf_group_listview, parent, false);
            holder.mIconView = convertView.findViewById(R.id.iv_icon_item_bookshelf_group_lv);
            holder.mIconCheckView = convertView.findViewById(R.id.iv_icon_checked_item_bookshelf_group_lv);
            holder.mTitleText = convertView.findViewById(R.id.tv_title_item_bookshelf_group_lv);
            holder.mTimeText = convertView.findViewById(R.id.tv_time_item_bookshelf_group_lv);
            holder.mSizeText = convertView.findViewById(R.id.tv_size_item_bookshelf_group_lv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The holder's views are set again on every call, so recycled rows show only the current
        // book.
        BookBean bookBean = mData.get(position);
        // 期刊
        String formatYearPeriod = CodeFormatUtil.formatYearPeriod(bookBean.getCode());
        // A non-empty year/period marks the row as a journal; an empty one sends it to the
        // literature branch.
        if (!XString.isEmpty(formatYearPeriod)) {
            holder.mIconView.setBackgroundResource(R.drawable.journal_bookshelf_lv);
            holder.mTitleText.setText(formatHtml(bookBean.getName(), formatYearPeriod));
        } else { // 文献
            // Only paths ending in ".caj" get the CAJ icon; any other extension, and a path with
            // none, gets the PDF icon.
            if (bookBean.getPath().endsWith(".caj")) {
                holder.mIconView.setBackgroundResource(R.drawable.literature_bookshelf_lv_caj);
            } else {
                holder.mIconView.setBackgroundResource(R.drawable.literature_bookshelf_lv_pdf);
            }
            holder.mTitleText.setText(bookBean.getName());
        }
        // Any state other than Main shows the check icon, which is filled when the book is in the
        // shared selected set.
        if (BookShelfGroupActivity.mCurrentState == BookShelfGroupActivity.State.Main) {
            holder.mIconCheckView.setVisibility(View.GONE);
        } else {
            holder.mIconCheckView.setVisibility(View.VISIBLE);
            // Membership uses BookBean equality.
            if (BookShelfGroupActivity.sSelectedBooks.contains(bookBean)) {
                holder.mIconCheckView.setBackgroundResource(R.drawable.sel_bookshelf_group);
            } else {
                holder.mIconCheckView.setBackgroundResource(R.drawable.not_sel_bookshelf_group);
            }
        }
        // Both lines always run, for journal and literature rows alike.
        holder.mTimeText.setText(XTime.formatTime(bookBean.getTime()));
        holder.mSizeText.setText(XString.formatDownloadSize(bookBean.getSize()));
        return convertView;
    }

    static class ViewHolder {
        /** 文献图标 */
        public ImageView mIconView;
        /** 文件选择图标 */
        public ImageView mIconCheckView;
        /** 文件标题 */
        public TextView mTitleText;
        /** 文件下载时间 */
        public TextView mTimeText;
        /** 文件大小 */
        public TextView mSizeText;
    }

    /**
     * 将期刊名字和期数格式化为Html，期数显示为灰色
     * 
     * @param name
     *            期刊名字
     * @param formatYearPeriod
     *            期刊期数格式化后的字符串
     * @return 期刊名字Html
     */
    Spanned formatHtml(String name, String formatYearPeriod) {
        // For name N and period P this builds "N <font color='#696969'>(P)</font>", which fromHtml
        // renders as N followed by a grey "(P)".
        String html = name + " <font color='#696969'>(" + formatYearPeriod + ")</font>";
        return Html.fromHtml(html);
    }
}
