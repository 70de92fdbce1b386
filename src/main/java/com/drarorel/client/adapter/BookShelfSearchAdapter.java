/*
 * Fills a list of bookshelf search results, one row per bean in the list given to the constructor.
 * getView reuses a recycled row or inflates one with its holder stored as the tag, then writes
 * name, format icon, store time and size. The list is kept by reference, so later changes by the
 * caller are read on the next getView call.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import app.date.DateUtils2;
import com.drarorel.client.model.BookShelfSearchBean;
import com.lanvarix.utils.library.SizeUtils;
import com.lanvarix.utils.library.StringUtils;

import java.util.List;

public class BookShelfSearchAdapter extends BaseAdapter {

    private List<BookShelfSearchBean> books;
    private Context context;

    public BookShelfSearchAdapter(Context context, List<BookShelfSearchBean> entities) {
        this.books = entities;
        this.context = context;
    }

    @Override
    public int getCount() {
        // getItem and getView index the list directly, so they only work for positions below this
        // count; a null list gives 0 rows.
        return books == null ? 0 : books.size();
    }

    @Override
    public BookShelfSearchBean getItem(int position) {
        return books.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout
            // parameters while leaving attachment to the list itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bookshelf_search_of_listview, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);//类似于bundle可以装载任何对象，相当于给converView贴了一个标签，可以防止重新创建View
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        BookShelfSearchBean bean = books.get(position);

        vh.mTitleText.setText(bean.getName());// 名字
        setFormatIcon(vh.mIconView, bean.getMime());// 资源格式
        vh.mTimeText.setText(DateUtils2.formatDateMillis(bean.getStoreTime()));// 时间
        vh.mSizeText.setText(SizeUtils.formatSize(context, bean.getSize()));// 大小
        // Both visibilities are set on every call because a recycled row may carry the other
        // state. A bean of size 0 shows only its time; size 2048 shows time, divider and formatted
        // size.
        vh.mSizeText.setVisibility(0L == bean.getSize() ? View.GONE : View.VISIBLE);// 隐藏大小
        vh.mDividerView.setVisibility(0L == bean.getSize() ? View.GONE : View.VISIBLE);// 隐藏大小和时间间分割线

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_bookshelf_search_icon)
        ImageView mIconView;
        @BindView(R.id.item_bookshelf_search_title)
        TextView mTitleText;
        @BindView(R.id.item_bookshelf_search_time)
        TextView mTimeText;
        @BindView(R.id.item_bookshelf_search_divider)
        View mDividerView;
        @BindView(R.id.item_bookshelf_search_size)
        TextView mSizeText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Matching is case-insensitive, so "PDF" and "pdf" both give the pdf icon. An empty mime, or
     * any value other than caj, pdf or epub, gets the default shelf icon.
     */
    private void setFormatIcon(ImageView mTypeImage, String mime) {
        if (StringUtils.isEmpty(mime)) {
            mTypeImage.setImageResource(R.drawable.journal_bookshelf_lv);
            return;
        }

        switch (mime.toLowerCase()) {
            case "caj":
                mTypeImage.setImageResource(R.drawable.format_caj_icon);
                break;
            case "pdf":
                mTypeImage.setImageResource(R.drawable.format_pdf_icon);
                break;
            case "epub":
                mTypeImage.setImageResource(R.drawable.format_epub_icon);
                break;
            default:
                mTypeImage.setImageResource(R.drawable.journal_bookshelf_lv);
                break;
        }
    }
}
