/*
 * Binds download rows from a Cursor into RecyclerView items, each showing a title, a size line, a
 * progress bar, a status text and a panel switcher. Column indexes are resolved once in the
 * constructor, and bindView passes each holder and the positioned cursor to updateItemView. Each
 * item's three buttons report their adapter position back to the adapter, which looks up that
 * row's id and passes it to a DownloadHelper call.
 */
package app.download;

import log.Logger;
import app.download2.DownloadHelper;
import app.util.DensityUtils;
import cursor.CursorAdapter2;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public class DownloadAdapter extends CursorAdapter2 {

    private Context context;
    private final int codeColumn;
    private final int titleColumn;
    private final int totalBytesColumn;
    private final int currentBytesColumn;
    private final int statusColumn;

    /**
     * getColumnIndexOrThrow throws if any named column is absent, so a wrong projection fails here
     * rather than at bind time. The cached indexes assume every cursor this adapter later reads
     * has the same column layout.
     */
    public DownloadAdapter(Context context, Cursor records, int flag) {
        super(context, records, flag);
        this.context = context;
        this.codeColumn = records.getColumnIndexOrThrow("Code");
        this.titleColumn = records.getColumnIndexOrThrow("Title");
        this.statusColumn = records.getColumnIndexOrThrow("DownloadStatus");
        this.totalBytesColumn = records.getColumnIndexOrThrow("TotalBytes");
        this.currentBytesColumn = records.getColumnIndexOrThrow("CurrentBytes");
    }

    /**
     * Integer percentage with truncation. For example, 512 of 2048 bytes gives 51200 / 2048 = 25.
     * A total of zero or below, such as an unknown size, yields 0 instead of dividing by zero.
     */
    private int calcProgress(long cursorBytes, long contentBytes) {
        return contentBytes > 0 ? (int) (cursorBytes * 100 / contentBytes) : 0;
    }

    /**
     * Each formatted size has its spaces removed before the two are joined with " / ". When the
     * total is zero or below, a fixed placeholder is shown instead of a formatted current size.
     */
    private String formatSize(long cursorBytes, long contentBytes) {
        return contentBytes > 0 ? DensityUtils.formatFileSize(context, cursorBytes).replace(" ", "") + " / " +
                DensityUtils.formatFileSize(context, contentBytes).replace(" ", "") : "0M / 0M";
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, Cursor cursor) {
        // The cast holds because onCreateViewHolder only creates DownloadViewHolder instances.
        DownloadViewHolder host = (DownloadViewHolder) holder;
        updateItemView(host, cursor);
    }

    @Override
    protected void onContentChanged() {

    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559681, parent, false);
        return new DownloadViewHolder(view);
    }

    /**
     * Reads the row the cursor is currently positioned on, so the caller must move it first. Every
     * view is set on each call because a recycled holder still shows the previous row's values.
     */
    public void updateItemView(DownloadViewHolder holder, Cursor cursor) {
        String title = cursor.getString(titleColumn);
        long cursorBytes = cursor.getLong(currentBytesColumn);
        long contentBytes = cursor.getLong(totalBytesColumn);
        int status = cursor.getInt(statusColumn);
        Logger.debug("status = " + status);

        holder.getTitleView().setText(title);
        holder.getSizeView().setText(formatSize(cursorBytes, contentBytes));
        holder.getProgressBar().setProgress(calcProgress(cursorBytes, contentBytes));
        // Statuses 192, 193 and 194 each pick their own text and panel. Any other value clears the
        // status text and shows the first panel, as a newly inflated holder does.
        switch (status) {
            case 192:
                holder.getStatusView().setText("正在下载");
                holder.getSwitcher().setDisplayedChild(0);
                break;
            case 193:
                holder.getStatusView().setText("已暂停");
                holder.getSwitcher().setDisplayedChild(1);
                break;
            case 194:
                holder.getStatusView().setText("下载错误");
                holder.getSwitcher().setDisplayedChild(2);
                break;
            default:
                holder.getStatusView().setText("");
                holder.getSwitcher().setDisplayedChild(0);
                break;
        }
    }

    /**
     * The class is non-static so getOuter can reach the enclosing adapter from the click
     * listeners.
     */
    class DownloadViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView titleView;
        private ProgressBar progressBar;
        private AppCompatTextView sizeView;
        private AppCompatTextView statusView;
        private ViewAnimator switcher;
        private AppCompatTextView pauseButton;
        private AppCompatTextView cancelButton;
        private AppCompatTextView deleteButton;

        public DownloadViewHolder(View view) {
            super(view);
            titleView = view.findViewById(2131362413);
            statusView = view.findViewById(2131362418);
            sizeView = view.findViewById(2131362417);
            progressBar = view.findViewById(2131362415);
            switcher = view.findViewById(2131362419);
            pauseButton = view.findViewById(2131362414);
            cancelButton = view.findViewById(2131362416);
            deleteButton = view.findViewById(2131362412);
            // The position is read when the click happens, not when the holder is built, so a
            // recycled holder reports the row it shows now.
            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuter().onPauseClick(getAdapterPosition());
                }
            });
            // Despite the field name, this button routes to onResumeClick.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuter().onResumeClick(getAdapterPosition());
                }
            });
            // Despite the field name, this button routes to onDetailClick.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOuter().onDetailClick(getAdapterPosition());
                }
            });
        }

        public AppCompatTextView getTitleView() {
            return titleView;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }

        public AppCompatTextView getSizeView() {
            return sizeView;
        }

        public AppCompatTextView getStatusView() {
            return statusView;
        }

        public ViewAnimator getSwitcher() {
            return switcher;
        }

        final DownloadAdapter getOuter() {
            return DownloadAdapter.this;
        }
    }

    public void onPauseClick(int position) {
        // getAdapterPosition can return RecyclerView.NO_POSITION while the layout is pending, and
        // that value reaches getItemId unchecked here and in the two handlers below.
        long downloadId = getItemId(position);
        DownloadHelper.removeRecords(downloadId);
    }

    public void onResumeClick(int position) {
        long downloadId = getItemId(position);
        DownloadHelper.resumeRecords(downloadId);
    }

    public void onDetailClick(int position) {
        long downloadId = getItemId(position);
        DownloadHelper.deleteRecords(downloadId);
    }

}
