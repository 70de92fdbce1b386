/*
 * Lists downloads from a Cursor whose rows have title, code, bytes_so_far, total_size and status
 * columns. Each row shows a cover loaded from the code, a circular progress or a status text
 * chosen by the DownloadManager status, the title and a subtitle chosen by the type of the code.
 * The CursorAdapter overrides delegate to private no-argument helpers, which read the row from the
 * cursor stored at construction.
 */
package com.drarorel.client.adapter;

import android.app.DownloadManager;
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

/**
 * 下载列表适配器
 * */
public class BookSelfListViewAdapter extends CursorAdapter {
	private Context mContext;
	/**
	 * Kept so the private bindView can read the current row; CursorAdapter moves its cursor to a
	 * row before calling bindView.
	 */
	private Cursor mCursor;
    private DisplayImageOptions mOptions;

	/**下载列表数据列id.**/
	private final int mTitleColumnId;  //文件名
    private final int mCodeColumnId;   //文件code
	private final int mDownloadSizeColumnId; //已下载字节数（数据库记录）
	private final int mTotalSizeColumnId;    //下载总大小
    private final int mStatusColumnId; //下载文件状态

	/**
	 * Column indices are resolved once here; getColumnIndexOrThrow throws IllegalArgumentException
	 * if any of the five columns is missing from the cursor.
	 */
	public BookSelfListViewAdapter(Context context, Cursor c) {
		super(context, c);
		mContext = context;
		mCursor = c;

        //获取列索引
        mTitleColumnId = c.getColumnIndexOrThrow("title");
		mCodeColumnId = c.getColumnIndexOrThrow("code");
		mDownloadSizeColumnId = c.getColumnIndexOrThrow("bytes_so_far");
		mTotalSizeColumnId = c.getColumnIndexOrThrow("total_size");
		mStatusColumnId = c.getColumnIndexOrThrow("status");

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

	/**
	 * 创建视图.
	 * */
	private View newView() {

		//获取视图
		return LayoutInflater.from(mContext).inflate(R.layout.item_lv_mybook, null);
	}

	/**
	 * 绑定视图.
	 * */
	private void bindView( View convertView) {

        //获取文件名
        String fileName = mCursor.getString(mTitleColumnId);
        //获取文件code
        String code = mCursor.getString(mCodeColumnId);
        //获取文件封面视图
        ImageView coverView = convertView.findViewById(R.id.iv_item_lv_mybook);

        ImageLoader.getInstance().displayImage(ImageUtil.packThumbnailCoverUrl(code), coverView, mOptions);

		// 获取進度(文件下载状态)
		NumberCircleProgressBar progressView = convertView.findViewById(R.id.cpbv_progress);

		int status = mCursor.getInt(mStatusColumnId);
        int totalSize = mCursor.getInt(mTotalSizeColumnId);
        int downloadSize = mCursor.getInt(mDownloadSizeColumnId);

       // Running and pending rows show a percentage, failed and paused rows show a text, and
       // successful rows hide the progress view.
       switch (status){
            case DownloadManager.STATUS_RUNNING:
            case DownloadManager.STATUS_PENDING:
                progressView.setVisibility(View.VISIBLE);
                // A total of 0 or less would make the division meaningless or throw, so progress
                // is shown as 0 until the total is known.
                if ( totalSize > 0 ) {
                    // Widening to long before multiplying avoids int overflow: 30,000,000 bytes
                    // times 100 is 3,000,000,000, above Integer.MAX_VALUE. Example: 512 of 2048
                    // bytes gives 25.
                    progressView.setProgress((int) ((long) downloadSize * 100 / totalSize));
                } else {
                    progressView.setProgress(0);
                }
                break;

            case DownloadManager.STATUS_FAILED:
                progressView.setVisibility(View.VISIBLE);
                progressView.setText("失败");
                break;

            case DownloadManager.STATUS_PAUSED:
                progressView.setVisibility(View.VISIBLE);
                progressView.setText("暂停");
                break;

            case DownloadManager.STATUS_SUCCESSFUL:
                progressView.setVisibility(View.GONE);
                break;
        }
		//獲取文件名
		setTextForView(convertView, R.id.tv_item_lv_mybookshelf_bookname, fileName);

		// The kind of code picks the subtitle: for 整刊 it is the year and period from
		// CodeFormatUtil, and for 单篇 and 未知 it is cleared.
		switch (RegularUtil.getType(code)) {
		// 整刊設置爲期號、年
		case 整刊:
			setTextForView(convertView, R.id.tv_item_lv_bookauthor, CodeFormatUtil.formatYearPeriod(code));
			break;
		case 单篇:
			setTextForView(convertView, R.id.tv_item_lv_bookauthor, "");
			break;
		case 未知:
			setTextForView(convertView, R.id.tv_item_lv_bookauthor, "");
			break;
		}
		// The publisher field is always cleared.
		setTextForView(convertView, R.id.tv_item_lv_book_publish, "");
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// The cursor is not read here; the row is filled in later by bindView.
		return newView();
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		bindView(view);
	}
	
	/**
	 * Looks the TextView up in the given row, so resId must belong to the item_lv_mybook layout.
	 */
	private void setTextForView(View view, int resId, String text) {
		TextView v = view.findViewById(resId);
		v.setText(text);
	}
}
