/*
 * Binds each downloads-cursor row to a list item: a title with the year/period formatted from the
 * code, an icon picked from the code, a progress ring or a paused or failed prompt according to
 * status, the total size and the last-modified time. Column indexes are resolved once in the
 * constructor. The framework's newView and bindView overrides delegate to no-argument versions
 * that read mCursor, which works because CursorAdapter moves that same cursor to the row being
 * bound. Times from today show as a time, older ones as a date.
 */
package com.drarorel.client.module.download.providers.downloads.ui;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.utils.codeformat.CodeFormatUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.widget.circularprogress.RateTextCircularProgress;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * View adapter for the download ListView shown in NewDownLoadManagerActivity.
 * <p>
 * This adapter takes a cursor containing rows from the downloads database and
 * exposes them in the ListView.
 */


public class NewDownloadAdapter extends CursorAdapter {

    private Context mContext;
    private Resources mResources;
    /**
     * The cursor given to the constructor; CursorAdapter positions it before each bind, so its
     * current row is the row being drawn.
     */
    private Cursor mCursor;
    private final int mTitleColumnId;
    private final int mStatusColumnId;
    private final int mTotalBytesColumnId;
    private final int mCurrentBytesColumnId;
    private final int mMediaTypeColumnId;
    private final int mDateColumnId;
    private final int mCodeColumnId;

    private DateFormat mDateFormat;
    private DateFormat mTimeFormat;

    public NewDownloadAdapter(Context context, Cursor cursor) {
        super(context, cursor);
        mContext = context;
        mCursor = cursor;
        mResources = mContext.getResources();

        // always show absolute dates, not relative (e.g. "5 hrs ago")
        mDateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        mTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

        // getColumnIndexOrThrow throws if the query lacks any of these seven columns, so the
        // adapter cannot be built on a cursor without them.
        mTitleColumnId = cursor.getColumnIndexOrThrow("title");
        mStatusColumnId = cursor.getColumnIndexOrThrow("status");
        mTotalBytesColumnId = cursor.getColumnIndexOrThrow("total_size");
        mCurrentBytesColumnId = cursor.getColumnIndexOrThrow("bytes_so_far");
        mMediaTypeColumnId = cursor.getColumnIndexOrThrow("MimeType");
        mDateColumnId = cursor.getColumnIndexOrThrow("last_modified_timestamp");
        mCodeColumnId = cursor.getColumnIndexOrThrow("code");
    }

    public View newView() {
        // Inflated with a null parent, so the root layout parameters of the item XML are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.download_manager_mine_list_item, null);

        return view;

    }

    public void bindView(View view) {
        String title = mCursor.getString(mTitleColumnId);
        String code = mCursor.getString(mCodeColumnId);
        long totalBytes = mCursor.getLong(mTotalBytesColumnId);
        long progress = mCursor.getLong(mCurrentBytesColumnId);

        int statusValue = mCursor.getInt(mStatusColumnId);
        retrieveAndSetIcon(view, code);

        // An empty title is replaced by the missing_title string before the year/period suffix is
        // added.
        if (title.length() == 0) {
            title = mResources.getString(R.string.missing_title);
        }
        setTextForView(view, R.id.download_title, title + "  "
                + CodeFormatUtil.formatYearPeriod(code));

        // set the progress bar
        int progressValue = getProgressValue(totalBytes, progress);
        RateTextCircularProgress mProgressBar = view.findViewById(R.id.download_progress);
        LinearLayout mProgressLayout = view.findViewById(R.id.download_progress_layout);
        TextView mFailPromptView = view.findViewById(R.id.download_failture_prompt);
        mProgressBar.setProgress(progressValue);
        LinearLayout mPausePromptView = view.findViewById(R.id.pause_download_progress_layout);
        RateTextCircularProgress mPauseProgress = view.findViewById(R.id.pause_download_progress);
        // The paused ring shows the same percent as the main ring, with "| |" as its text.
        mPauseProgress.setProgress(progressValue);
        mPauseProgress.setText("| |");
        mPauseProgress.setTextColor(R.color.c878787);
        mPauseProgress.setPrimaryColor(R.color.c878787);

        //下载错误时只显示下载失败
        if (statusValue == 16) {
            mFailPromptView.setVisibility(View.VISIBLE);
            mProgressLayout.setVisibility(View.GONE);
            mPausePromptView.setVisibility(View.GONE);
        }
        //下载暂停时只显示暂停
        if (statusValue == 4) {
            mPausePromptView.setVisibility(View.VISIBLE);
            mFailPromptView.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.GONE);
        }
        //下载成功时不显示任何内容
        if (statusValue == 8) {
            mPausePromptView.setVisibility(View.GONE);
            mFailPromptView.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.GONE);
        }
        if (statusValue != 8 && statusValue != 16 && statusValue != 4) {
            mProgressLayout.setVisibility(View.VISIBLE);
            mPausePromptView.setVisibility(View.GONE);
            mFailPromptView.setVisibility(View.GONE);
        } else {
            mProgressLayout.setVisibility(View.GONE);
        }

        // set the size text
        String sizeText = getSizeText(totalBytes);
        setTextForView(view, R.id.size_text, sizeText);

        // set the date text
        String dateText = getDateString();
        setTextForView(view, R.id.last_modified_date, dateText);
    }


    private String getDateString() {
        // The timestamp is taken as epoch milliseconds and compared with local midnight: a change
        // yesterday at 23:00 shows as a short date, one today at 09:15 as a short time.
        Date date = new Date(mCursor.getLong(mDateColumnId));
        if (date.before(getStartOfToday())) {
            return mDateFormat.format(date);  // format as a date (without time)
        } else {
            return mTimeFormat.format(date);  // format as a time (without date)
        }
    }

    private Date getStartOfToday() {
        // Now in the default time zone with the hour, minute, second and millisecond fields zeroed
        // gives the start of today.
        Calendar today = new GregorianCalendar();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTime();
    }

    public int getProgressValue(long max, long progress) {
        // A total of -1 or 0 gives 0. Otherwise the percent is computed in long and truncated,
        // e.g. 2,500,000 of 10,000,000 bytes gives 25.
        return max <= 0 ? 0 : (int) (100 * progress / max);
    }

    /**
     * Formatter.formatFileSize turns the byte count into a localized unit string; a negative total
     * leaves the text empty.
     */
    private String getSizeText(long totalBytes) {
        String sizeText = "";
        if (totalBytes >= 0) {
            sizeText = Formatter.formatFileSize(mContext, totalBytes);
        }
        return sizeText;
    }

    private void retrieveAndSetIcon(View view, String code) {
        String mimeType = mCursor.getString(mMediaTypeColumnId);
        ImageView mediaTypeView = view.findViewById(R.id.download_icon);
        // With no media type the icon is cleared, so a recycled view does not keep the previous
        // row's image. A non-empty formatted year/period selects the journal icon.
        if (mimeType != null) {
            // Uses the same formatYearPeriod result as the title suffix, so the icon and the title
            // agree on whether a year/period exists.
            String literature = CodeFormatUtil.formatYearPeriod(code);
            if (!XString.isEmpty(literature)) {
                mediaTypeView.setImageResource(R.drawable.journal_bookshelf_lv);
            } else {
                mediaTypeView.setImageResource(R.drawable.literature_bookshelf_lv_caj);
            }
        } else {
            mediaTypeView.setImageDrawable(null);
        }
    }

    /**
     * Sets the text for the given TextView
     */
    private void setTextForView(View view, int viewId, String text) {
        // Assumes the item layout contains viewId; otherwise findViewById returns null.
        TextView textView = view.findViewById(viewId);
        textView.setText(text);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The parameters are not used; every row inflates the same layout.
        return newView();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The cursor argument is ignored, and the row is read from mCursor, which CursorAdapter
        // has already moved to this position.
        bindView(view);
    }
}
