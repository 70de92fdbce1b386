/*
 * Binds the rows of a download cursor to RecyclerView item views. The constructor looks up the
 * column indexes once. bindItem then reads each row through them to fill a title, a compact size
 * string, a percent progress bar and a category icon. onCreateViewHolder inflates each row and
 * wraps it in the inner ViewHolder, whose getters bindItem uses; bindView only casts the holder
 * and forwards to bindItem. Each holder's action button deletes the records for its row through
 * onItemDelete, keyed by the adapter's item id.
 */
package download.list;

import cursor.CursorAdapter2;

import app.util.DensityUtils;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

import log.Logger;

import app.download2.DownloadHelper;

public class DownloadCursorAdapter extends CursorAdapter2 {

    /**
     * Kept only so formatSizeText can pass it to DensityUtils.formatSize.
     */
    private Context context;
    /**
     * Indexes are resolved once, from the cursor given here, and getColumnIndexOrThrow makes the
     * constructor fail if any named column is absent; bindItem reads every later row with these
     * indexes, so any cursor it sees needs the same column layout.
     */
    private final int codeColumn;
    private final int titleColumn;
    private final int statusColumn;
    private final int totalBytesColumn;
    private final int currentBytesColumn;
    private final int categoryColumn;

    public DownloadCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        this.context = context;
        codeColumn = c.getColumnIndexOrThrow("Code");
        titleColumn = c.getColumnIndexOrThrow("Title");
        statusColumn = c.getColumnIndexOrThrow("DownloadStatus");
        totalBytesColumn = c.getColumnIndexOrThrow("TotalBytes");
        currentBytesColumn = c.getColumnIndexOrThrow("CurrentBytes");
        categoryColumn = c.getColumnIndexOrThrow("Category");
    }

    /**
     * Multiplies before dividing so the long arithmetic keeps precision, e.g. 3,500,000 of
     * 7,000,000 gives 350,000,000 / 7,000,000 = 50; a zero or negative total returns 0, so the
     * division never runs with a zero divisor.
     */
    private int calcProgress(long downloaded, long total) {
        if (total <= 0) {
            return 0;
        }
        return (int) (downloaded * 100 / total);
    }

    /**
     * A zero or negative total gets fixed placeholder text; otherwise both byte counts are
     * formatted separately, stripped of spaces and joined with " / ".
     */
    private String formatSizeText(long downloaded, long total) {
        if (total <= 0) {
            return "0M / 0M";
        }
        return DensityUtils.formatSize(context, downloaded).replace(" ", "") + " / " + DensityUtils.formatSize(context, total).replace(" ", "");
    }

    /**
     * onItemDelete uses this id as the key of the records to delete.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Left with an empty body, so content-change notifications from the base adapter cause no
     * action here.
     */
    @Override
    protected void onContentChanged() {
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, Cursor cursor) {
        bindItem((ViewHolder) holder, cursor);
    }

    /**
     * Deletes through DownloadHelper only; nothing in this adapter swaps or requeries its cursor
     * here.
     */
    public void onItemDelete(int position) {
        // 删除ITEM
        DownloadHelper.deleteRecords(getItemId(position));
    }

    /**
     * Category labels must match exactly. An empty or unlisted category leaves the icon cleared.
     */
    public void bindItem(ViewHolder holder, Cursor cursor) {
        // All values come from the row the cursor is currently on, through the indexes fixed in
        // the constructor.
        String title = cursor.getString(titleColumn);
        long currentBytes = cursor.getLong(currentBytesColumn);
        long totalBytes = cursor.getLong(totalBytesColumn);
        int status = cursor.getInt(statusColumn);
        String category = cursor.getString(categoryColumn);

        // The status value is only logged; no view is set from it.
        Logger.log("================== status = " + status);

        holder.getTitleText().setText(title);

        holder.getSizeText().setText(formatSizeText(currentBytes, totalBytes));
        holder.getProgressBar().setProgress(calcProgress(currentBytes, totalBytes));

        // Holders are recycled, so the icon is cleared first; otherwise a row with no matching
        // label would keep the previous row's icon.
        holder.getCategoryIcon().setImageDrawable(null);
        if (!TextUtils.isEmpty(category)) {
            // String switch compares with equals, and each of the six labels sets its own drawable
            // resource id.
            switch (category) {
                case "图书":
                    holder.getCategoryIcon().setImageResource(2131233209);
                    break;
                case "文集":
                    holder.getCategoryIcon().setImageResource(2131233211);
                    break;
                case "课程":
                    holder.getCategoryIcon().setImageResource(2131233212);
                    break;
                case "文献":
                    holder.getCategoryIcon().setImageResource(2131233207);
                    break;
                case "期刊":
                    holder.getCategoryIcon().setImageResource(2131233213);
                    break;
                case "有声书":
                    holder.getCategoryIcon().setImageResource(2131233208);
                    break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131559975, parent, false));
    }

    /**
     * An inner (non-static) class so its click listener can call the enclosing adapter's
     * onItemDelete.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView categoryIcon;
        private AppCompatTextView titleText;
        private AppCompatTextView statusText;
        private AppCompatTextView sizeText;
        private ProgressBar progressBar;
        private AppCompatTextView actionButton;

        /**
         * Each view is looked up once per holder rather than on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            categoryIcon = itemView.findViewById(R.id.item_download_category_icon);
            titleText = itemView.findViewById(R.id.item_download_title_text);
            statusText = itemView.findViewById(R.id.item_download_status_text);
            sizeText = itemView.findViewById(R.id.item_download_size_text);
            progressBar = itemView.findViewById(R.id.item_download_progress_bar);
            actionButton = itemView.findViewById(R.id.item_download_action_button);
            // The position is read when the click happens, not when the row was bound, so it
            // follows the holder's current place in the adapter.
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 删除ITEM
                    onItemDelete(getAdapterPosition());
                }
            });
        }

        public AppCompatImageView getCategoryIcon() {
            return categoryIcon;
        }

        public AppCompatTextView getTitleText() {
            return titleText;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }

        public AppCompatTextView getSizeText() {
            return sizeText;
        }
    }

}
