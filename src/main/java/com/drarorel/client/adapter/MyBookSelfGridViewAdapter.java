/*
 * Binds rows of a download cursor to grid cells of the book shelf. Each row supplies a title, a
 * code, byte counts and a status. Each cell shows the cover, a year-period label and a circular
 * download progress bar, plus a checked or unchecked marker in selection mode. CursorAdapter calls
 * the public newView and bindView overrides, which delegate to private versions that read the
 * constructor's cursor at its current row. Selection state comes from two static fields,
 * HomeActivity.mCurrentNbarMode and BookShelfGridViewFragment.mSelectedCodes, so a cell reflects
 * them only as they were at its last bind.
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
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.fragment.person.BookShelfGridViewFragment;
import com.drarorel.client.utils.codeformat.CodeFormatUtil;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.widget.NumberCircleProgressBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyBookSelfGridViewAdapter extends CursorAdapter {

	private final int mTitleColumnId;
	private final int mCodeColumnId;
	private final int mDownloadSizeColumnId;
	private final int mTotalSizeColumnId;
	private final int mStatusColumnId;
	private Cursor mCursor;
	private Context mContext;
	private DisplayImageOptions mOptions;

	/**
	 * Passing false turns off CursorAdapter's auto-requery. Column indices are looked up once
	 * here, and getColumnIndexOrThrow throws IllegalArgumentException if any of the five columns
	 * is absent.
	 */
	public MyBookSelfGridViewAdapter(Context context, Cursor cursor) {
		super(context, cursor, false);
		mContext = context;
		mCursor = cursor;
		mTitleColumnId = cursor.getColumnIndexOrThrow("title");
		mCodeColumnId = cursor.getColumnIndexOrThrow("code");
		mDownloadSizeColumnId = cursor.getColumnIndexOrThrow("bytes_so_far");
		mTotalSizeColumnId = cursor.getColumnIndexOrThrow("total_size");
		mStatusColumnId = cursor.getColumnIndexOrThrow("status");
		// Every cover falls back to default_cover while loading, for an empty URL and on failure.
		// RGB_565 drops alpha and uses two bytes per pixel.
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
		return LayoutInflater.from(mContext).inflate(R.layout.item_gv_mybook_shelf, null);
	}

	/**
	 * Reads mCursor rather than a parameter, relying on CursorAdapter having moved that same
	 * cursor to the row being drawn.
	 */
	private void bindView(View view) {
		String title = mCursor.getString(mTitleColumnId);
		String code = mCursor.getString(mCodeColumnId);
		int status = mCursor.getInt(mStatusColumnId);
		int totalsize = mCursor.getInt(mTotalSizeColumnId);
		int handledsize = mCursor.getInt(mDownloadSizeColumnId);

		setTextForView(view,R.id.tv_item_gv_mybookshelf_bookname, title);

		// Only 整刊 codes get a formatted year-period; 单篇 and 未知 set an empty string so a reused
		// cell keeps no old label.
		switch (RegularUtil.getType(code)) {
		case 整刊:
			setTextForView(view, R.id.tv_item_gv_mybookshelf_booktime, CodeFormatUtil.formatYearPeriod(code));
			break;
		case 单篇:
			setTextForView(view, R.id.tv_item_gv_mybookshelf_booktime, "");
			break;
		case 未知:
			setTextForView(view, R.id.tv_item_gv_mybookshelf_booktime, "");
			break;
		default:
			break;
		}

		ImageView bookcover = view.findViewById(R.id.iv_item_gv_mybookshelf_bookphoto);
		View bookcovergraybg = view.findViewById(R.id.v_item_book_bg);
		ImageView book_selected_state = view.findViewById(R.id.iv_item_state_selected);
		NumberCircleProgressBar progressbar = view.findViewById(R.id.cpbv_progress);

		ImageLoader.getInstance().displayImage(ImageUtil.packThumbnailCoverUrl(code), bookcover, mOptions);

		// download status: 1/2 in progress, 4 paused, 8 finished, 16 failed
		switch (status) {
		case 8:
			progressbar.setVisibility(View.GONE);
			break;
		case 1:
		case 2:
			progressbar.setVisibility(View.VISIBLE);
			// The percent is computed in long so large byte counts do not overflow before the
			// division: 512000 of 2048000 bytes gives 51200000 / 2048000 = 25. A total of zero or
			// less shows 0 instead of dividing by zero.
			progressbar.setProgress(totalsize > 0 ? (int) (handledsize * 100L / totalsize) : 0);
			break;
		case 4:
			progressbar.setVisibility(View.VISIBLE);
			progressbar.setText("暂停");
			break;
		case 16:
			progressbar.setVisibility(View.VISIBLE);
			progressbar.setText("失败");
			break;
		default:
			break;
		}
		// Outside Main mode every cell shows a marker, using the _c drawable if the row's code is
		// a key of mSelectedCodes and the _n drawable otherwise.
		if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Main) {
			bookcovergraybg.setSelected(false);
			book_selected_state.setVisibility(View.GONE);
		} else {
			if (BookShelfGridViewFragment.mSelectedCodes.containsKey(code)) {
				bookcovergraybg.setSelected(true);
				book_selected_state.setVisibility(View.VISIBLE);
				book_selected_state.setBackgroundResource(R.drawable.subion_gridview_item_selector_c);
			} else {
				bookcovergraybg.setSelected(false);
				book_selected_state.setVisibility(View.VISIBLE);
				book_selected_state.setBackgroundResource(R.drawable.subion_gridview_item_selector_n);
			}
		}
	}

	private void setTextForView(View view, int id, String value) {
		TextView txv = view.findViewById(id);
		txv.setText(value);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return newView();
	}

	/**
	 * Ignores the passed context and cursor; the private overload reads the fields set in the
	 * constructor.
	 */
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		bindView(view);
	}
}
