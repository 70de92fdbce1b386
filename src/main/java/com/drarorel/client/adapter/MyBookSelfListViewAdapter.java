/*
 * Binds rows of the same download cursor columns to list items of the book shelf. Each item shows
 * the cover, title, a year-period label, a cleared publish field and a circular download progress
 * bar. CursorAdapter calls the public newView and bindView overrides, which ignore their arguments
 * and delegate to private versions that read the constructor's cursor at its current row.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.utils.codeformat.CodeFormatUtil;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.widget.NumberCircleProgressBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyBookSelfListViewAdapter extends CursorAdapter {

	private final int mTitleColumnId;
	private final int mCodeColumnId;
	private final int mDownloadSizeColumnId;
	private final int mTotalSizeColumnId;
	private final int mStatusColumnId;
	private Cursor mCursor;
	private Context mContext;
	private DisplayImageOptions mOptions;

	/**
	 * The two-argument CursorAdapter constructor enables auto-requery. Each column index is
	 * resolved once, and getColumnIndexOrThrow throws IllegalArgumentException when a column is
	 * missing.
	 */
	public MyBookSelfListViewAdapter(Context context, Cursor cursor) {
		super(context, cursor);
		mContext = context;
		mCursor = cursor;
		mTitleColumnId = cursor.getColumnIndexOrThrow("title");
		mCodeColumnId = cursor.getColumnIndexOrThrow("code");
		mDownloadSizeColumnId = cursor.getColumnIndexOrThrow("bytes_so_far");
		mTotalSizeColumnId = cursor.getColumnIndexOrThrow("total_size");
		mStatusColumnId = cursor.getColumnIndexOrThrow("status");
		mOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_cover)
		.showImageForEmptyUri(R.drawable.default_cover)
		.showImageOnFail(R.drawable.default_cover)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}

	private View newView() {
		return LayoutInflater.from(mContext).inflate(R.layout.item_lv_mybook, null);
	}

	private void bindView(View view) {
		String title = mCursor.getString(mTitleColumnId);
		String code = mCursor.getString(mCodeColumnId);

		ImageView coverView = view.findViewById(R.id.iv_item_lv_mybook);
		// The cover URL is built from the row's code; default_cover from mOptions stands in while
		// loading, for an empty URL or on failure.
		ImageLoader.getInstance().displayImage(ImageUtil.packThumbnailCoverUrl(code),coverView, mOptions);
		
		NumberCircleProgressBar progressBar = view.findViewById(R.id.cpbv_progress);

		int status = mCursor.getInt(mStatusColumnId);
		int totalsize = mCursor.getInt(mTotalSizeColumnId);
		int handledsize = mCursor.getInt(mDownloadSizeColumnId);
		
		// download status: 1/2 in progress, 4 paused, 8 finished, 16 failed
		switch (status) {
		case 8:
			progressBar.setVisibility(View.GONE);
			break;
		case 1:
		case 2:
			progressBar.setVisibility(View.VISIBLE);
			// Long arithmetic keeps handledsize * 100 from overflowing int: 300 of 1200 bytes
			// gives 30000 / 1200 = 25. A non-positive total gives 0.
			progressBar.setProgress(totalsize > 0 ? (int) (handledsize * 100L / totalsize) : 0);
			break;
		case 4:
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setText("暂停");
			break;
		case 16:
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setText("失败");
			break;
		default:
			break;
		}

		setTextForView(view, R.id.tv_item_lv_mybookshelf_bookname, title);
		
		//文件类型，年，期
		switch (RegularUtil.getType(code)) {
		// Only 整刊 codes get CodeFormatUtil's year-period text; 单篇 and 未知 clear the field so a
		// recycled item shows nothing stale.
		case 整刊:
			setTextForView(view, R.id.tv_item_lv_bookauthor, CodeFormatUtil.formatYearPeriod(code));
			break;
		case 单篇:
			setTextForView(view, R.id.tv_item_lv_bookauthor, "");
			break;
		case 未知:
			setTextForView(view, R.id.tv_item_lv_bookauthor, "");
			break;
		default:
			break;
		}

		// Cleared on every bind; no cursor column feeds this field.
		setTextForView(view, R.id.tv_item_lv_book_publish, "");
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return newView();
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		bindView(view);
	}
	
	private void setTextForView(View view, int id, String value) {
		TextView txvInformation = view.findViewById(id);
		txvInformation.setText(value);
	}
}
