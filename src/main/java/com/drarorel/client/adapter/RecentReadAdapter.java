package com.drarorel.client.adapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.module.down.engine.DownLoads;
import com.drarorel.client.module.download.providers.enums.ReadStatus;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.image.ImageUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 最近阅读适配器
 */
public class RecentReadAdapter extends CursorAdapter {

    private Context mContext;
    private Uri mBaseUri;
    private Cursor mCursor;
    private DisplayImageOptions mOptions;
    private int mCodeColumnId;//数据库中对应字段的位置

    public RecentReadAdapter(Context context, Cursor c) {
        super(context, c);
        mContext = context;
        mBaseUri = DownLoads.CONTENT_URI;
        mCursor = c;
        if (mCursor != null) {
            // Read only when the cursor is non-null. A cursor without a "code" column makes the
            // constructor throw.
            mCodeColumnId = c.getColumnIndexOrThrow("code");
        }
        mOptions = new DisplayImageOptions
                .Builder()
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
        return LayoutInflater.from(mContext).inflate(R.layout.item_gv_recentlyreading, null);
    }


    private void bindView(View view, Cursor cursor) {

        ImageView mDelView = view.findViewById(R.id.my_shelf_pre_forth_book_del);
        ImageView mBookIcon = view.findViewById(R.id.my_shelf_pre_forth_book);
        final int position = cursor.getPosition();
        final String code = mCursor.getString(mCodeColumnId);

        String bookUrl = ImageUtil.packThumbnailCoverUrl(code);
        ImageLoader.getInstance().displayImage(bookUrl, mBookIcon, mOptions);
        // The delete icon follows the operation-bar mode at bind time, so a mode change shows only
        // after rows are rebound.
        if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit) {
            mDelView.setVisibility(View.VISIBLE);
        } else {
            mDelView.setVisibility(View.GONE);
        }

        // Only the first four positions get distinct top padding, in pixels: 0, 30, 10, 20. Every
        // later row gets none.
        switch (position) {
            case 0:
                view.setPadding(0, 0, 0, 0);
                break;
            case 1:
                view.setPadding(0, 30, 0, 0);
                break;
            case 2:
                view.setPadding(0, 10, 0, 0);
                break;
            case 3:
                view.setPadding(0, 20, 0, 0);
                break;
            default:
                view.setPadding(0, 0, 0, 0);
                break;
        }

        // Deleting does not remove the download record. It marks the book Unread for the current
        // user and code.
        mDelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("sam", "delete " + position);
                // The update targets the all-downloads URI, and the field keeps that value
                // afterwards.
                setAccessAllDownloads(true);
                ContentResolver mResolver = mContext.getContentResolver();
                ContentValues values = new ContentValues();
                String username = AccountUtil.getUserName(mContext);
                values.put("read_status", ReadStatus.Unread.getStatus());
                // Username and code are bound as selection arguments rather than joined into the
                // SQL.
                mResolver.update(mBaseUri, values,
                        "(username=? AND code=?)"
                        , new String[]{username, code});

            }
        });
    }

    public void setAccessAllDownloads(boolean value) {
        if (value) {
            mBaseUri = DownLoads.ALL_DOWNLOADS_CONTENT_URI;
        } else {
            mBaseUri = DownLoads.CONTENT_URI;
        }

    }

    /**
     * Both framework callbacks delegate to the private overloads above.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return newView();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        bindView(view, cursor);
    }
}
