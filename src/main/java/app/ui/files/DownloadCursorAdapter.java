/*
 * Renders rows of a download cursor, which combines standard DownloadManager columns with Title,
 * FileFormat and Code columns. Column indices are resolved once in the constructor. bindView then
 * replaces the cursor field with the cursor it is given and calls bindItem, which reads the
 * current row through that field and through helpers that also read it. The row shows a format
 * icon, title, circular progress, a status-dependent panel, the total size and the modification
 * time.
 */
package app.ui.files;

import app.text4.TextFormatter;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.widget.circularprogress.RateTextCircularProgress;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DownloadCursorAdapter extends CursorAdapter {

    /**
     * Shared by bindItem, setFormatIcon and formatModifiedTime, which all read the row the cursor
     * is positioned on; bindView overwrites it on every bind.
     */
    private Cursor cursor;
    private Context context;
    private DateFormat dateFormat;
    private DateFormat timeFormat;
    /**
     * These indices come from the constructor's cursor and are reused for every later cursor, so
     * later cursors must keep the same column layout.
     */
    private final int titleColumn;
    private final int statusColumn;
    private final int totalSizeColumn;
    private final int bytesSoFarColumn;
    private final int formatColumn;
    private final int modifiedColumn;
    private final int codeColumn;

    public DownloadCursorAdapter(Context context, Cursor c) {
        super(context, c);
        this.context = context;
        this.cursor = c;
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so
        // construction fails if any of the seven columns is missing.
        titleColumn = cursor.getColumnIndexOrThrow("Title");
        statusColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
        totalSizeColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
        bytesSoFarColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
        formatColumn = cursor.getColumnIndexOrThrow("FileFormat");
        modifiedColumn = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP);
        codeColumn = cursor.getColumnIndexOrThrow("Code");
    }

    /**
     * Rows changed before midnight today show a short date and rows from today show only a short
     * time; for example, one changed yesterday evening shows its date, one changed this morning
     * shows its time.
     */
    private String formatModifiedTime() {
        Date then = new Date(cursor.getLong(modifiedColumn));
        Date today = startOfToday();
        return then.before(today) ? dateFormat.format(then) : timeFormat.format(then);
    }

    private String formatSize(long value) {
        // A negative size, such as -1 for an unknown total, prints as an empty string instead of
        // being formatted.
        return value >= 0 ? Formatter.formatFileSize(context, value) : "";
    }

    /**
     * Takes the current local time and zeroes hour, minute, second and millisecond, giving the
     * boundary that formatModifiedTime compares against.
     */
    private Date startOfToday() {
        Calendar today = new GregorianCalendar();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTime();
    }

    private void setFormatIcon(View itemView, String articleCode) {
        String oFormat = cursor.getString(formatColumn);
        ImageView icon = itemView.findViewById(R.id.iv_download_icon);
        // A non-empty issue date derived from the code takes precedence and selects the
        // unknown-format icon whatever the file format is; formats other than pdf, caj and epub do
        // not change the image.
        if (!TextUtils.isEmpty(TextFormatter.formatIssueDate(articleCode))) {
            icon.setImageResource(com.drarorel.client.R.drawable.app_file_format_unknown);
        } else if ("pdf".equalsIgnoreCase(oFormat)) {
            icon.setImageResource(com.drarorel.client.R.drawable.app_file_format_pdf);
        } else if ("caj".equalsIgnoreCase(oFormat)) {
            icon.setImageResource(com.drarorel.client.R.drawable.app_file_format_caj);
        } else if ("epub".equalsIgnoreCase(oFormat)) {
            icon.setImageResource(com.drarorel.client.R.drawable.app_file_format_epub);
        }
    }

    private void setTextById(View itemView, int textViewId, String value) {
        ((TextView) itemView.findViewById(textViewId)).setText(value);
    }

    /**
     * Reads the row from the cursor most recently passed to bindView, or the one given at
     * construction before any bind.
     */
    public void bindItem(View view) {
        String title = cursor.getString(titleColumn);
        String code = cursor.getString(codeColumn);
        long totalSize = cursor.getLong(totalSizeColumn);
        long bytesSoFar = cursor.getLong(bytesSoFarColumn);
        int status = cursor.getInt(statusColumn);
        setFormatIcon(view, code);
        setTextById(view, R.id.title, title + "  " + TextFormatter.formatIssueDate(code));

        // Both progress widgets get the same percentage; the second is styled with a pause-like
        // label and white colours.
        int percent = computeProgress(totalSize, bytesSoFar);
        RateTextCircularProgress rcp1 = view.findViewById(R.id.download_progress);
        LinearLayout checkWebLayout = view.findViewById(R.id.check_download_web_layout);
        TextView checkWeb = view.findViewById(R.id.check_download_web);
        rcp1.setProgress(percent);

        LinearLayout downloading = view.findViewById(R.id.downloading_layout);
        RateTextCircularProgress rcp2 = view.findViewById(R.id.downloading_progress);
        rcp2.setProgress(percent);
        rcp2.setText("| |");
        rcp2.setTextColor(R.color.white);
        rcp2.setPrimaryColor(R.color.white);
        // Panel choice by status: failed shows only the check-web text, paused shows only the
        // downloading panel, and successful hides all three.
        if (status == DownloadManager.STATUS_FAILED) {
            checkWeb.setVisibility(View.VISIBLE);
            checkWebLayout.setVisibility(View.GONE);
            downloading.setVisibility(View.GONE);
        }
        if (status == DownloadManager.STATUS_PAUSED) {
            downloading.setVisibility(View.VISIBLE);
            checkWeb.setVisibility(View.GONE);
            checkWebLayout.setVisibility(View.GONE);
        }
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            downloading.setVisibility(View.GONE);
            checkWeb.setVisibility(View.GONE);
            checkWebLayout.setVisibility(View.GONE);
        }
        // Any other status, such as pending or running, reaches the else branch, which shows only
        // the check-web layout and hides the other two.
        if (status == DownloadManager.STATUS_FAILED || status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_PAUSED) {
            // 如果下载失败或者下载成功或者下载暂停则不显示进度条
            checkWebLayout.setVisibility(View.GONE);
        } else {
            checkWebLayout.setVisibility(View.VISIBLE);
            downloading.setVisibility(View.GONE);
            checkWeb.setVisibility(View.GONE);
        }
        setTextById(view, R.id.progressText, formatSize(totalSize));
        //set Time
        setTextById(view, R.id.modified_time, formatModifiedTime());
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Swapping the field before bindItem makes every helper read the row just positioned by
        // the framework.
        this.cursor = cursor;
        bindItem(view);
    }

    public int computeProgress(long max, long progress) {
        // -1 表示总大小未知
        if (max <= 0) {
            return 0;
        }
        return (int) ((progress * 100) / max);
    }

    public View newItemView() {
        // Inflated without a parent, so layout parameters are not taken from the list.
        return LayoutInflater.from(context).inflate(com.drarorel.client.R.layout.app_download_task_item, null);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return newItemView();
    }
}
