/*
 * Lists bookshelf entries in an AbsListView-style widget, one row per BookShelfSearchBean, showing
 * name, format icon, stored time and file size. Each row reuses a recycled view and its
 * ViewHolder, which is kept in the view's tag. That way the child views are looked up only once
 * per inflated row. The format string picks the icon, and a size of zero hides the size text
 * together with its divider.
 */
package app.ui.files;

import app.date.DateUtils2;
import app.util.DensityUtils;
import app.util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.BookShelfSearchBean;

import java.util.List;

public class BookShelfAdapter extends BaseAdapter {

    private List<BookShelfSearchBean> list;
    private Context context;

    public BookShelfAdapter(Context context, List<BookShelfSearchBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the widget shows no rows instead of failing.
        return null == list ? 0 : list.size();
    }

    @Override
    public BookShelfSearchBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View mConvertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // The holder is created and tagged only when a new view is inflated; a recycled view
        // already carries its holder in the tag, so no findViewById calls repeat.
        if (mConvertView == null) {
            mConvertView = LayoutInflater.from(context).inflate(R.layout.app_item_bookshelf, parent, false);
            mViewHolder = new ViewHolder(mConvertView);
            mConvertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) mConvertView.getTag();
        }

        BookShelfSearchBean mBookShelfSearchBean = list.get(position);
        mViewHolder.title.setText(mBookShelfSearchBean.getName());
        setIconForFormat(mViewHolder.icon, mBookShelfSearchBean.getMime());
        mViewHolder.time.setText(DateUtils2.formatDateMillis(mBookShelfSearchBean.getStoreTime()));
        mViewHolder.size.setText(DensityUtils.formatFileSize(context, mBookShelfSearchBean.getSize()));
        // 大小为 0 时隐藏大小及分隔线
        mViewHolder.size.setVisibility(0L == mBookShelfSearchBean.getSize() ? View.GONE : View.VISIBLE);
        // The divider separates time from size, so it is hidden under the same zero-size condition
        // to avoid a dangling separator.
        mViewHolder.divider.setVisibility(0L == mBookShelfSearchBean.getSize() ? View.GONE : View.VISIBLE);
        return mConvertView;
    }

    /**
     * Caches the five child views of one row, found once when the row is inflated.
     */
    static class ViewHolder {

        ImageView icon;
        TextView title;
        TextView time;
        View divider;
        TextView size;

        public ViewHolder(View mConvertView) {
            icon = mConvertView.findViewById(R.id.iv_bookshlef_icon);
            title = mConvertView.findViewById(R.id.tv_bookshelf_title);
            time = mConvertView.findViewById(R.id.tv_bookshelf_time);
            divider = mConvertView.findViewById(R.id.bookshelf_item_divider);
            size = mConvertView.findViewById(R.id.tv_bookshelf_size);
        }

    }

    /**
     * Matches the format case-insensitively by lower-casing it first, so "PDF" and "pdf" both
     * select the PDF icon; an empty string or any value other than caj, pdf or epub gets the
     * unknown-format icon.
     */
    private void setIconForFormat(ImageView view, String format) {
        if (StringUtils.isEmpty(format)) {
            view.setImageResource(R.drawable.app_file_format_unknown);
            return;
        }
        switch (format.toLowerCase()) {
            case "caj":
                view.setImageResource(R.drawable.app_file_format_caj);
                break;
            case "pdf":
                view.setImageResource(R.drawable.app_file_format_pdf);
                break;
            case "epub":
                view.setImageResource(R.drawable.app_file_format_epub);
                break;
            default:
                view.setImageResource(R.drawable.app_file_format_unknown);
                break;
        }
    }

}
