/*
 * A bottom-anchored dialog for one publication that shows its title and a hint, offers cancel,
 * download and read buttons, and tracks that publication's download state. The constructor builds
 * the dialog from the builder's settings. It then queries a download cursor by the logged-in user
 * name and the publication's code. show() resolves the cursor's column indexes, registers a
 * content observer and refreshes. Each change the observer reports makes handleDownloadsChanged()
 * re-read the first row and switch the view animator. dismiss() unregisters the observer and
 * closes the cursor, so an instance cannot be shown again after it.
 */
package com.drarorel.client.module.pay.subject;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.module.reader.CAJManager;
import app.account2.AccountPrefs;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

class SubjectMoreBox {

    private final Messenger mMessenger;

    private final TextView mNoticeHintView;

    private Dialog mDialog;

    private Context mContext;


    /**
     * May be null when the query finds nothing. Every use after show() either checks for null or
     * assumes the cursor is still open, and dismiss() closes it.
     */
    private final Cursor mDateCursor;
    /**
     * These column indexes stay 0 until show() resolves them, so handleDownloadsChanged() and the
     * read action depend on show() having run first.
     */
    public int mIdColumnId;
    public int mUserNameColumnId;
    public int mTitleColumnId;
    public int mCodeColumnId;
    public int mFilePathColumnId;
    public int mStatusColumnId;
    public int mLocalUriColumnId;
    public int mMediaTypeColumnId;
    public int mReasonColumnId;
    public int mTotalBytesColumnId;
    public int mCurrentBytesColumnId;
    public int mReadProgressColumnId;
    /**
     * Built in a field initializer, so its Handler is bound to the thread that constructs the box,
     * and that thread must have a Looper.
     */
    private MyContentObserver mContentObserver = new MyContentObserver();


    private ViewAnimator mDownSwitcher;
    private final int 未下载 = 0;
    private final int 下载中 = 1;
    private final int 已下载 = 2;
    private final TextView mRateView;


    SubjectMoreBox(SubjectMoreBoxBuilder builder, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.subject_more_box_notice, null);
        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());
        mNoticeHintView = view.findViewById(R.id.subject_box_notice_hint);
        mDownSwitcher = view.findViewById(R.id.box_notice_down_switcher);
        mRateView = view.findViewById(R.id.subject_more_box_notice_action_rate);
        mContext = context;
        mMessenger = builder.getMessenger();
        // Must follow the assignments of mContext and mMessenger above, because HandleShowMode
        // passes both to the click listener and reads the title from the messenger.
        HandleShowMode(builder, view);

        Window window = mDialog.getWindow();
        if (window != null) {
            // Bottom-left gravity with zero offsets plus the builder's screen width pins the
            // dialog flush to the bottom edge across the full width.
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = builder.getScreenWidth();
            window.setAttributes(lp);
        }

        // Runs after HandleShowMode and only reads the code from the messenger, so the view setup
        // does not depend on the cursor.
        mDateCursor = DownLoader.query(AccountPrefs.getLoginUserName(), mMessenger.getPressWrapBean().getCode());
    }

    /**
     * Returns a whole percent, truncated. For example, total 2,000,000 and current 500,000 give
     * 100 * 500000 / 2000000 = 25. The multiplication is done in long, so large sizes do not
     * overflow before the division. A total of -1 marks an unknown size and yields 0.
     */
    public int getProgressValue(long totalBytes, long currentBytes) {
        if (totalBytes == -1) return 0;
        return (int) (100 * currentBytes / totalBytes);
    }

    /**
     * Requeries the cursor, then reads only the first row. Pending, running and paused all show
     * child 1 with the percent label. Successful shows child 2, failed shows child 0, and any
     * other status leaves the switcher as it is.
     */
    public void handleDownloadsChanged() {
        if (mDateCursor != null) {
            mDateCursor.requery();
            if (mDateCursor.moveToFirst()) {
                long totalBytes = mDateCursor.getLong(mTotalBytesColumnId);
                long currentBytes = mDateCursor.getLong(mCurrentBytesColumnId);
                String progress = mContext.getString(R.string.current_progress);
                // The format receives the percent and a literal "%" as separate arguments, so the
                // resource string is expected to hold two placeholders.
                Logger.e(String.format(progress, getProgressValue(totalBytes, currentBytes), "%"));

                switch (mDateCursor.getInt(mStatusColumnId)) {
                    case DownloadManager.STATUS_PENDING:
                        AnimUtils.exec(mDownSwitcher, 1);
                        mRateView.setText(String.format(progress, getProgressValue(totalBytes, currentBytes), "%"));
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        AnimUtils.exec(mDownSwitcher, 1);
                        mRateView.setText(String.format(progress, getProgressValue(totalBytes, currentBytes), "%"));
                        break;
                    case DownloadManager.STATUS_PAUSED:
                        AnimUtils.exec(mDownSwitcher, 1);
                        mRateView.setText(String.format(progress, getProgressValue(totalBytes, currentBytes), "%"));
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        AnimUtils.exec(mDownSwitcher, 2);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        AnimUtils.exec(mDownSwitcher, 0);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The switch has a single case. In any other mode the hint is left unset and the three buttons
     * get no listener.
     */
    private void HandleShowMode(final SubjectMoreBoxBuilder builder, View view) {
        ActionListener actionListener;
        TextView cancel, down, read, name;
        switch (builder.getShowMode()) {
            case Subject.Mode.提示:
                mNoticeHintView.setText(builder.getHint());
                actionListener = new ActionListener(mContext, mMessenger);
                cancel = view.findViewById(R.id.subject_more_box_notice_action_cancel);
                name = (TextView) view.findViewById(R.id.subject_more_box_notice_text_name);
                down = (TextView) view.findViewById(R.id.subject_more_box_notice_action_down);
                read = (TextView) view.findViewById(R.id.subject_more_box_notice_action_read);
                name.setText(mMessenger.getPressWrapBean().getTitle());
                down.setOnClickListener(actionListener);
                read.setOnClickListener(actionListener);
                cancel.setOnClickListener(actionListener);
                break;
        }
    }

    /**
     * Entry point. Callers configure the returned builder, which then constructs the box with the
     * same context.
     */
    public static SubjectMoreBoxBuilder newBox(Context context) {
        return new SubjectMoreBoxBuilder(context);
    }

    /**
     * getColumnIndexOrThrow throws if the query's projection lacks any of these names. The
     * observer is registered only after all indexes resolve, and refresh() then paints the current
     * state immediately.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            Logger.e("mDateCursor = " + mDateCursor);
            if (mDateCursor != null) {
                mIdColumnId = mDateCursor.getColumnIndexOrThrow("_id");
                mUserNameColumnId = mDateCursor.getColumnIndexOrThrow("UserName");
                mTitleColumnId = mDateCursor.getColumnIndexOrThrow("Title");
                mCodeColumnId = mDateCursor.getColumnIndexOrThrow("Code");
                mFilePathColumnId = mDateCursor.getColumnIndexOrThrow("FilePath");
                mStatusColumnId = mDateCursor.getColumnIndexOrThrow("status");
                mLocalUriColumnId = mDateCursor.getColumnIndexOrThrow("local_uri");
                mMediaTypeColumnId = mDateCursor.getColumnIndexOrThrow("MimeType");
                mReasonColumnId = mDateCursor.getColumnIndexOrThrow("reason");
                mTotalBytesColumnId = mDateCursor.getColumnIndexOrThrow("total_size");
                mCurrentBytesColumnId = mDateCursor.getColumnIndexOrThrow("bytes_so_far");
                mReadProgressColumnId = mDateCursor.getColumnIndexOrThrow("read_progress");
                mDateCursor.registerContentObserver(mContentObserver);
                refresh();
            }
        }
    }

    /**
     * The cursor ends up requeried twice, here and inside handleDownloadsChanged().
     */
    public void refresh() {
        mDateCursor.requery();
        handleDownloadsChanged();
    }

    /**
     * The cursor is closed in the finally block, so it is released even when unregistering the
     * observer throws.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            try {
                mDateCursor.unregisterContentObserver(mContentObserver);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (mDateCursor != null) mDateCursor.close();
            }
        }
    }

    private class MyContentObserver extends ContentObserver {
        MyContentObserver() {
            // The no-argument Handler posts onChange to the constructing thread's Looper, so the
            // views are updated on that thread.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            handleDownloadsChanged();
        }
    }

    /**
     * Keeps its own context and messenger fields, which shadow the outer box's fields of the same
     * names.
     */
    private class ActionListener implements View.OnClickListener {

        private Context mContext;
        private Messenger mMessenger;

        ActionListener(Context context, Messenger messenger) {
            this.mContext = context;
            this.mMessenger = messenger;
        }

        /**
         * In the download case the box is dismissed, closing the cursor, before the messenger's
         * action is set and a new box is opened through SubjectBoxManager with a hint string.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.subject_more_box_notice_action_cancel:
                    SubjectMoreBox.this.dismiss();
                    break;
                case R.id.subject_more_box_notice_action_down:
                    SubjectMoreBox.this.dismiss();
                    mMessenger.setAction("下载单篇文献");
                    SubjectBoxManager.showBox(mContext, mMessenger, "正在校验权限...");
                    break;
                case R.id.subject_more_box_notice_action_read:
                    // The path is read from the cursor row left current by moveToFirst in
                    // handleDownloadsChanged. This must happen before dismiss() closes the cursor.
                    // The cast below requires the box to have been built with an Activity context.
                    String path = mDateCursor.getString(mFilePathColumnId);
                    CAJManager.openFile((Activity) mContext, "文献", path);
                    SubjectMoreBox.this.dismiss();
                    break;
            }
        }
    }

}
