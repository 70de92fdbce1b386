/*
 * Shows one article's download state as an animator with two children, and opens a read menu or a
 * citation check from it. After inflation it registers a downloads content observer and a login
 * receiver, both of which rerun queryStatus against this user's rows for the article's file name.
 * setData supplies the article, and setFragmentActivity supplies the activity used by the popup
 * and the dialog. onDestroy releases the popup, the receiver and the observer.
 */
package com.drarorel.client.core.nodes.view;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.download2.DownloadHelper;
import app.download3.Downloads;
import app.dialog9.DocumentCheckDialog;
import app.reader2.ReadMenuPopup;
import app.util.DensityUtils;
import app.util.ReceiverUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.article2.NDB0100;

public class NodeView extends FrameLayout implements DefaultLifecycleObserver {

    private final Uri uri = Downloads.MY_DOWNLOADS_URI;
    private NDB0100 nodeData;
    private ViewAnimator animator;
    private ReadMenuPopup popupMenu;
    private DownloadObserver observer;
    private FragmentActivity fragmentActivity;

    BroadcastReceiver loginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            queryStatus();
        }
    };

    public NodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Once child 1 is showing, no later call changes the displayed child, even if a row's status
     * changes afterwards.
     */
    private void showChild(int childId) {
        int displayId = animator.getDisplayedChild();
        if (displayId != 1) {
            animator.setDisplayedChild(childId);
        }
    }

    /**
     * STATUS_SUCCESSFUL selects child 1; any other status selects child 0, unless child 1 is
     * already showing.
     */
    private void updateStatus(int status) {
        switch (status) {
            case DownloadManager.STATUS_SUCCESSFUL:
                showChild(1);
                break;
            default:
                showChild(0);
                break;
        }
    }

    private void initViews() {
        popupMenu = new ReadMenuPopup(getContext());
        animator = findViewById(R.id.NV_Animator);
        // The whole animator serves as the popup anchor; each click rebinds the popup to the
        // current article and sizes it to the animator's width.
        animator.setOnClickListener(this::onPopupClick);
        findViewById(R.id.NV_Citation).setOnClickListener(this::onCitationClick);
    }

    private void onPopupClick(View v) {
        popupMenu.bind(nodeData);
        popupMenu.setPopupWidth(v.getWidth());
        popupMenu.setFragment(fragmentActivity);
        // Shown at the anchor with a 2 dp vertical offset, converted to pixels for the device
        // density.
        popupMenu.showAt(v, 0, DensityUtils.dipToPx(v.getContext(), 2.0F));
    }

    /**
     * Logged-in users get the check dialog only when the article has a non-empty cid; logged-out
     * users are sent to login instead.
     */
    private void onCitationClick(View view) {
        if (AccountPrefs.isLoggedIn()) {
            if (nodeData != null && !TextUtils.isEmpty(nodeData.getCid())) {
                DocumentCheckDialog.Companion.show(fragmentActivity.getSupportFragmentManager(), nodeData.getCid());
            }
        } else {
            ActivityNavigator.startLogin(getContext());
        }
    }

    /**
     * Every matching row is fed to updateStatus in turn. Because child 1 is sticky, a single
     * successful row fixes the final state: rows that are failed then successful end on child 1,
     * and so do rows that are successful then failed.
     */
    private void queryStatus() {
        if (nodeData == null) {
            return;
        }

        try (Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), nodeData.getFileName())) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                    updateStatus(status);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerObservers() {
        observer = new DownloadObserver();
        getContext().getContentResolver().registerContentObserver(uri, true, observer);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, filter);
    }

    /**
     * Releases the popup first, then removes the lifecycle observer, the login receiver and the
     * content observer registered after inflation.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (popupMenu != null) {
            popupMenu.unregister();
        }
        owner.getLifecycle().removeObserver(this);
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
        getContext().getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        registerObservers();
    }

    /**
     * The status is queried immediately; the popup is bound to this article only later, on click.
     */
    public void setData(NDB0100 data) {
        this.nodeData = data;
        queryStatus();
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public NodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_node, this, true);
    }

    /**
     * Fires on any change under the downloads URI or its descendants, because registration passed
     * true.
     */
    class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            queryStatus();
        }
    }
}
