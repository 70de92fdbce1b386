/*
 * Shows download rows from a cursor whose columns are named in the constructor. Each row gets a
 * title with a year-period suffix, an icon, a progress ring, size text and a last-modified stamp.
 * The framework's newView and bindView overrides forward to no-argument versions, which read the
 * current row from the cursor kept at construction. Column indices are resolved once, so the
 * cursor must keep the same column set. Visibility of the progress, paused and failed layouts
 * follows the DownloadManager status codes.
 */
package com.drarorel.client.adapter;

import android.app.DownloadManager;
import android.content.Context;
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

public class NewDownloadAdapter extends CursorAdapter {
    private Context mContext;
    /**
     * The same cursor object the superclass was given. The bind helpers read from it directly, not
     * from the cursor argument of bindView.
     */
    private Cursor mCursor;

    private final int mDateColumnId;
    private final int mStatusColumnId;
    private final int mTitleColumnId;
    private final int mCodeColumnId;
    private final int mTotalBytesColumnId;
    private final int mCurrentBytesColumnId;
    private final int mMediaTypeColumnId;
    private DateFormat mDateFormat;
    private DateFormat mTimeFormat;


    public NewDownloadAdapter(Context context, Cursor cursor) {
        super(context, cursor);
        mContext = context;
        mCursor = cursor;
        mDateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        mTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

        // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a cursor
        // lacking any of these seven names fails here rather than during binding.
        mTitleColumnId = cursor.getColumnIndexOrThrow("Title");
        mStatusColumnId = cursor.getColumnIndexOrThrow("status");
        mTotalBytesColumnId = cursor.getColumnIndexOrThrow("total_size");
        mCurrentBytesColumnId = cursor.getColumnIndexOrThrow("bytes_so_far");
        mMediaTypeColumnId = cursor.getColumnIndexOrThrow("MimeType");
        mDateColumnId = cursor.getColumnIndexOrThrow("last_modified_timestamp");
        mCodeColumnId = cursor.getColumnIndexOrThrow("Code");
    }

    /**
     * Inflates the row with no parent view; the framework override near the end of the class calls
     * this.
     */
    public View newView() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        return layoutInflater.inflate(R.layout.adapter_item_of_downloadmanager, null);
    }

    /**
     * Reads every field from mCursor at its current position, which CursorAdapter sets before
     * binding, so this must run only inside that bind call.
     */
    public void bindView(View view) {
        String title = mCursor.getString(mTitleColumnId);
        String code = mCursor.getString(mCodeColumnId);
        long totalBytes = mCursor.getLong(mTotalBytesColumnId);
        long currentBytes = mCursor.getLong(mCurrentBytesColumnId);
        int status = mCursor.getInt(mStatusColumnId);

        retrieveAndSetIcon(view, code);
        // Appends two spaces and the year-period text that CodeFormatUtil derives from the code.
        setTextForView(view, R.id.download_title, title + "  " + CodeFormatUtil.formatYearPeriod(code));

        int num = getProgressValue(totalBytes, currentBytes);

        RateTextCircularProgress progressBar = view.findViewById(R.id.download_progress);
        LinearLayout mProgressLayout = view.findViewById(R.id.download_progress_layout);
        TextView mFailPromptView = view.findViewById(R.id.download_failture_prompt);
        // Both rings get the same percentage, so switching between the running and paused layouts
        // shows the same progress.
        progressBar.setProgress(num);

        LinearLayout mPausePromptView = view.findViewById(R.id.pause_download_progress_layout);
        RateTextCircularProgress mPauseProgressBar = view.findViewById(R.id.pause_download_progress);
        mPauseProgressBar.setProgress(num);
        mPauseProgressBar.setText("| |");
        mPauseProgressBar.setTextColor(R.color.c878787);
        mPauseProgressBar.setPrimaryColor(R.color.c878787);

        // Each of the three status blocks sets the layouts for its own status; a successful
        // download hides all three.
        if (status == DownloadManager.STATUS_FAILED) {
            mFailPromptView.setVisibility(View.VISIBLE);
            mProgressLayout.setVisibility(View.GONE);
            mPausePromptView.setVisibility(View.GONE);
        }
        if (status == DownloadManager.STATUS_PAUSED) {
            mPausePromptView.setVisibility(View.VISIBLE);
            mFailPromptView.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.GONE);
        }
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            mPausePromptView.setVisibility(View.GONE);
            mFailPromptView.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.GONE);
        }

        // This final pass decides the progress layout. It is hidden for the failed, successful and
        // paused states and shown for any other status, which also hides the paused and failed
        // prompts. For example, STATUS_RUNNING skips the three blocks above and ends with only the
        // progress ring visible.
        if (status == DownloadManager.STATUS_FAILED || status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_PAUSED) {
            mProgressLayout.setVisibility(View.GONE);
        } else {
            mProgressLayout.setVisibility(View.VISIBLE);
            mPausePromptView.setVisibility(View.GONE);
            mFailPromptView.setVisibility(View.GONE);
        }

        String sizeText = getSizeText(totalBytes);

        setTextForView(view, R.id.size_text, sizeText);
        setTextForView(view, R.id.last_modified_date, getDateString());
    }

    /**
     * Shows a short time for changes made since local midnight and a short date for anything
     * older. A timestamp exactly at midnight counts as today, because before is strict.
     */
    private String getDateString() {
        long lastModTimeStamp = mCursor.getLong(mDateColumnId);
        Date lastMod = new Date(lastModTimeStamp);

        Date startOfToday = getStartOfToday();
        return lastMod.before(startOfToday) ? mDateFormat.format(lastMod) : mTimeFormat.format(lastMod);
    }

    /**
     * Takes the current moment in the default time zone and zeroes hour, minute, second and
     * millisecond to get local midnight.
     */
    private Date getStartOfToday() {
        Calendar today = new GregorianCalendar();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTime();
    }

    /**
     * A total of -1 marks an unknown size and gives 0%, as does a total of 0. Multiplying before
     * dividing keeps integer precision: 512 of 2048 bytes gives 51200 / 2048 = 25.
     */
    public int getProgressValue(long totalBytes, long currentBytes) {
        if (totalBytes <= 0) {
            return 0;
        } else {
            return (int) ((currentBytes * 100) / totalBytes);
        }
    }

    /**
     * A negative total, such as the -1 used for an unknown size, gives an empty string. Zero and
     * above are formatted by Formatter.formatFileSize for the context.
     */
    private String getSizeText(long totalBytes) {
        String sizeText = "";
        if (totalBytes >= 0) {
            sizeText = Formatter.formatFileSize(mContext, totalBytes);
        }
        return sizeText;
    }

    /**
     * A null MIME type clears the icon. Otherwise, codes that yield a non-empty year-period get
     * the journal icon and all others get the PDF icon.
     */
    private void retrieveAndSetIcon(View view, String code) {
        String contentType = mCursor.getString(mMediaTypeColumnId);
        ImageView icon = view.findViewById(R.id.download_icon);

        if (contentType != null) {
            String yearPeriod = CodeFormatUtil.formatYearPeriod(code);
            if (!XString.isEmpty(yearPeriod)) {
                icon.setImageResource(R.drawable.journal_bookshelf_lv);
            } else {
                icon.setImageResource(R.drawable.format_pdf_icon);
            }
        } else {
            icon.setImageDrawable(null);
        }
    }

    private void setTextForView(View view, int viewId, String text) {
        TextView v = view.findViewById(viewId);
        v.setText(text);
    }

    /**
     * The framework's context and cursor arguments are ignored in favour of the fields set in the
     * constructor.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return newView();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        bindView(view);
    }

}
