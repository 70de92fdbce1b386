/*
 * Shows download rows from a cursor as book list items: title, year/period, size, format icon,
 * date, cover, selection mark and download progress. Column indexes are looked up once in the
 * constructor and reused for every row. bindView reads from the cursor it was constructed with, so
 * it relies on CursorAdapter having moved that same cursor to the row being bound. Selection
 * display reads the static HomeActivity.mActionMode and BooksContentFragment.mSelectDownloadIds,
 * so both must be updated before the list redraws.
 */
package com.drarorel.client.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.fragment.common.BooksContentFragment;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.codeformat.CodeFormatUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.widget.circularprogress.RateTextCircularProgress;
import com.lanvarix.utils.library.SizeUtils;
import com.lanvarix.utils.library.TimeUtils;

public class BooksContentAdapter extends CursorAdapter {

    /**
     * Column positions in the cursor, fixed at construction so binding a row does no name lookups.
     */
    private final int mIDColumnId;
    private final int mCodeColumnId;
    private final int mCategoryId;
    private final int mTitleColumnId;
    private final int mFileFormatColumnId;
    private final int mStatusColumnId;
    private final int mTotalSizeColumnId;
    private final int mModifiTimeColumnId;
    private final int mDownloadSizeColumnId;

    private Context mContext;
    private Cursor mCursor;

    public BooksContentAdapter(Context context, Cursor c) {
        // Passing false means the adapter does not requery the cursor itself when its content
        // changes.
        super(context, c, false);
        mContext = context;
        mCursor = c;

        // getColumnIndexOrThrow throws IllegalArgumentException, so construction fails if any of
        // these nine columns is absent from the cursor.
        mIDColumnId = c.getColumnIndexOrThrow("_id");
        mCodeColumnId = c.getColumnIndexOrThrow("Code");
        mCategoryId = c.getColumnIndexOrThrow("Category");
        mTitleColumnId = c.getColumnIndexOrThrow("Title");
        mStatusColumnId = c.getColumnIndexOrThrow("status");
        mFileFormatColumnId = c.getColumnIndexOrThrow("FileFormat");
        mTotalSizeColumnId = c.getColumnIndexOrThrow("total_size");
        mModifiTimeColumnId = c.getColumnIndexOrThrow("last_modified_timestamp");
        mDownloadSizeColumnId = c.getColumnIndexOrThrow("bytes_so_far");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The framework overrides ignore their context and cursor arguments and delegate to the
        // private overloads, which use the stored mContext and mCursor.
        return newView();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        bindView(view);
    }

    private View newView() {
        // Inflating with a null root drops the item layout's own root layout params; the list view
        // supplies its own.
        return LayoutInflater.from(mContext).inflate(R.layout.item_books_content, null);
    }

    private void bindView(View view) {

        //从Cursor取数据
        int id = mCursor.getInt(mIDColumnId);

        int status = mCursor.getInt(mStatusColumnId);

        String code = mCursor.getString(mCodeColumnId);

        String category = mCursor.getString(mCategoryId);

        String title = mCursor.getString(mTitleColumnId);

        String format = mCursor.getString(mFileFormatColumnId);

        long size = mCursor.getLong(mTotalSizeColumnId);

        long time = mCursor.getLong(mModifiTimeColumnId);

        // Reads the same total_size column as size and is used below as the progress divisor.
        long totalBytes = mCursor.getLong(mTotalSizeColumnId);

        long currentBytes = mCursor.getLong(mDownloadSizeColumnId);

        //设置文件名
        setTextForView(view, R.id.books_name, title);

        //设置考刊 年/期  文档周期
        switch (category) {
            // Only "期刊" derives a year/period string from the code; "文集" and "文献" clear the field,
            // and any other category leaves it untouched.
            case "期刊":
                setTextForView(view, R.id.books_period, CodeFormatUtil.formatYearPeriod(code));
                break;
            case "文集":
                setTextForView(view, R.id.books_period, "");
                break;
            case "文献":
                setTextForView(view, R.id.books_period, "");
                break;
        }

        //设置文件大小
        TextView bookSize = view.findViewById(R.id.books_size);
        // The format is upper-cased for display, so "pdf" shows as "PDF文件 " followed by the
        // formatted size.
        bookSize.setText(format.toUpperCase() + "文件 " + SizeUtils.formatFileSize(mContext, size));

        //文件格式图标
        ImageView formatIcon = view.findViewById(R.id.corner_format_icon);
        // Formats are matched case-insensitively. An unlisted format gets no icon.
        switch (format.toUpperCase()) {
            case "EPUB":
                formatIcon.setImageResource(R.drawable.epub_corner_icon);
                break;
            case "CAJ":
                formatIcon.setImageResource(R.drawable.caj_corner_icon);
                break;
            case "PDF":
                formatIcon.setImageResource(R.drawable.pdf_corner_icon);
                break;
            default:
                // Clearing is needed because list rows are recycled; without it a reused view
                // would keep the previous row's icon.
                formatIcon.setImageDrawable(null);
                break;
        }

        //EPUB文件名
        TextView epubTitle = view.findViewById(R.id.epub_title);
        epubTitle.setText(title);
        // GONE rather than INVISIBLE, so for non-EPUB rows the title overlay takes no space.
        epubTitle.setVisibility("EPUB".equals(format.toUpperCase()) ? View.VISIBLE : View.GONE);

        //设置下载日期
        TextView bookDate = view.findViewById(R.id.books_date);
        // Only month and day are shown, for example 03/05, so the year is not visible.
        bookDate.setText(TimeUtils.time2String(time, "MM/dd"));

        //设置文件图标
        ImageView bookIcon = view.findViewById(R.id.books_cover);
        // EPUB rows always show the fixed epub_bg image; other formats load a thumbnail URL built
        // from the code, with default_cover shown until it loads.
        if ("EPUB".equals(format.toUpperCase())) {
            Glide.with(mContext).load(R.drawable.epub_bg).placeholder(R.drawable.epub_bg).into(bookIcon);
        } else {
            Glide.with(mContext).load(ImageUtil.packThumbnailCoverUrl(code)).placeholder(R.drawable.default_cover).into(bookIcon);
        }


        RelativeLayout mSelecIconLayout = view.findViewById(R.id.book_select_icon_layout);
        ImageView mSelecIcon = view.findViewById(R.id.book_select_icon);
        // Mode 0 hides the selection mark with INVISIBLE, which keeps its space so the row does
        // not shift. Mode 1 shows it, checked when this row's _id is in the shared selected set.
        // Any other mode leaves the mark as the recycled view had it.
        switch (HomeActivity.mActionMode) {
            case 0:
                mSelecIconLayout.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mSelecIconLayout.setVisibility(View.VISIBLE);
                if (BooksContentFragment.mSelectDownloadIds.contains(id)) {
                    mSelecIcon.setImageResource(R.mipmap.activity_fast_import_item_selector_c);
                } else {
                    mSelecIcon.setImageResource(R.mipmap.activity_fast_import_item_selector_n);
                }
                break;
        }

        //设置下载进度视图
        RateTextCircularProgress progressView = view.findViewById(R.id.download_progress);
        // The percentage text and the ring use the same color resource.
        progressView.setTextColor(mContext.getResources().getColor(R.color.ced7324));
        progressView.setPrimaryColor(mContext.getResources().getColor(R.color.ced7324));

        TextView failtureView = view.findViewById(R.id.download_failture_notice);
        ImageView downloadProBgView = view.findViewById(R.id.download_progress_bg);
        ImageView downloadView = view.findViewById(R.id.download_notice);
        // Pending and running show the ring with its percentage. Failed shows the notice icon and
        // the failure text. Paused shows only the notice icon. Successful hides all four views.
        // Any other status leaves them as they were.
        switch (status) {
            case DownloadManager.STATUS_PENDING:
                downloadView.setVisibility(View.GONE);
                failtureView.setVisibility(View.GONE);
                downloadProBgView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                progressView.setProgress(getProgressValue(totalBytes, currentBytes));
                break;
            case DownloadManager.STATUS_FAILED:
                progressView.setVisibility(View.GONE);
                downloadView.setVisibility(View.VISIBLE);
                failtureView.setVisibility(View.VISIBLE);
                downloadProBgView.setVisibility(View.GONE);
                break;
            case DownloadManager.STATUS_PAUSED:
                progressView.setVisibility(View.GONE);
                downloadView.setVisibility(View.VISIBLE);
                failtureView.setVisibility(View.GONE);
                downloadProBgView.setVisibility(View.GONE);
                break;
            case DownloadManager.STATUS_RUNNING:
                downloadView.setVisibility(View.GONE);
                failtureView.setVisibility(View.GONE);
                downloadProBgView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                progressView.setProgress(getProgressValue(totalBytes, currentBytes));
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                progressView.setVisibility(View.GONE);
                downloadView.setVisibility(View.GONE);
                failtureView.setVisibility(View.GONE);
                downloadProBgView.setVisibility(View.GONE);
                break;
        }
    }

    //计算出进度值
    private int getProgressValue(long totalBytes, long currentBytes) {
        // A total of -1 means the size is unknown and gives 0. Otherwise the multiplication
        // happens before the division in long, so 512 of 2048 bytes gives 51200 / 2048 = 25.
        return totalBytes == -1 ? 0 : (int) (currentBytes * 100 / totalBytes);
    }

    private void setTextForView(View view, int id, String text) {
        TextView tv = view.findViewById(id);
        tv.setText(text);
    }
}
