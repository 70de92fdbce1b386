/*
 * Builds a popup menu of content-creation entries from an inflated layout, shows it above an
 * anchor view, and dims the host window while it is open. The constructor wires the click
 * handlers, picks the first screen from the login state, and registers a local broadcast receiver.
 * Clicks go to login when logged out, otherwise to a creation screen or the UGC center depending
 * on mode. Closing the popup restores the window alpha and unregisters the receiver, and onDestroy
 * also unregisters it. mode, the switchers and the receiver reference are shared by the click,
 * receiver and login-check paths.
 */
package com.drarorel.client.core.ugc.cube;

import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.drarorel.client.R;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

public final class UgcCreationCube
        implements View.OnClickListener,
        DefaultLifecycleObserver {
    /**
     * Entry point for callers: Companion.show creates a fresh cube, displays it and dims the
     * window.
     */
    public static final Companion Companion = new Companion();

    private View mContentView;

    /**
     * When 1, item clicks open the matching creation screen; any other value sends them to the UGC
     * center. It is set to 1 by checkLoginState, to 0 when logged out, or through setMode.
     */
    private int mode;

    /**
     * Read and written only through the static accessors below.
     */
    private Integer accountId;

    private PopupWindow mPopupWindow;

    private ViewAnimator mSwitcher, mStatusSwitcher;

    private LinearLayout mTopHolder;

    /**
     * Null while no receiver is registered; releaseReceiver resets it so showAnchored knows to
     * register again.
     */
    private LoginReceiver receiver;

    public UgcCreationCube(@NonNull Activity activity) {
        initView(activity);
    }

    // Accessors used by AccountInfoCallback.
    public static final Integer getAccountId(UgcCreationCube cube) {
        return cube.accountId;
    }

    public static final ViewAnimator getStatusSwitcher(UgcCreationCube cube) {
        return cube.mStatusSwitcher;
    }

    public static final ViewAnimator getSwitcher(UgcCreationCube cube) {
        return cube.mSwitcher;
    }

    public static final LinearLayout getTopHolder(UgcCreationCube cube) {
        return cube.mTopHolder;
    }

    public static final void setAccountId(UgcCreationCube cube, Integer accountId) {
        cube.accountId = accountId;
    }

    public static final void setMode(UgcCreationCube cube, int mode) {
        cube.mode = mode;
    }

    private static final void dismissFromClick(UgcCreationCube cube, View view) {
        cube.dismissPopup();
    }

    /**
     * Shows switcher child 0, then re-runs the login check, which either flips to child 1 at once
     * or starts a user-details request.
     */
    private static final void switchToContent(UgcCreationCube cube, View view) {
        ViewAnimatorUtils.showChild(cube.mSwitcher, 0);
        cube.checkLoginState(cube.mContentView);
    }

    /**
     * Undoes the 0.7 dimming applied in Companion.show; the popup's dismiss listener calls it.
     */
    private static final void resetWindowAlpha(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onClick(View view) {
        // When logged out, the method returns after starting login and before dismissPopup, so the
        // popup stays open behind the login screen.
        int viewId = view.getId();
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(view.getContext());
            return;
        } else {
            switch (viewId) {
                case R.id.id_ugc_upload_course_item_layout -> {
                    if (mode == 1) {
                        ActivityNavigator.startUgcChooseCourseware(view.getContext());
                    } else {
                        ActivityNavigator.startUgcCenter(this.mContentView.getContext());
                    }
                }
                case R.id.id_ugc_upload_literature_item_layout -> {
                    if (mode == 1) {
                        ActivityNavigator.startUgcChooseLiterature(view.getContext());
                    } else {
                        ActivityNavigator.startUgcCenter(this.mContentView.getContext());
                    }
                }
                case R.id.id_ugc_upload_video_item_layout -> {
                    if (mode == 1) {
                        ActivityNavigator.startUgcChooseVideo(view.getContext());
                    } else {
                        ActivityNavigator.startUgcCenter(this.mContentView.getContext());
                    }
                }
                case R.id.id_ugc_create_plain_item_layout -> {
                    if (mode == 1) {
                        ActivityNavigator.startUgcPublicPlain(view.getContext());
                    } else {
                        ActivityNavigator.startUgcCenter(this.mContentView.getContext());
                    }
                }
                case R.id.id_ugc_create_album_item_layout -> {
                    if (mode == 1) {
                        ActivityNavigator.startUgcCreateAlbumEdit(this.mContentView.getContext());
                    } else {
                        ActivityNavigator.startUgcCenter(this.mContentView.getContext());
                    }
                }
                // The three document entries share one navigator call and differ only in the int
                // argument: local passes 2, other passes 1, database passes 0.
                case R.id.id_ugc_upload_local_item_layout -> {
                    if (mode == 1) {
                        ActivityNavigator.startUgcChooseDocument(view.getContext(), 2);
                    } else {
                        ActivityNavigator.startUgcCenter(this.mContentView.getContext());
                    }
                }
                case R.id.id_ugc_create_online_writing_item_layout -> {
                    if (mode == 1) {
                        ActivityNavigator.startUgcOnlineWriting(view.getContext());
                    } else {
                        ActivityNavigator.startUgcCenter(this.mContentView.getContext());
                    }
                }
                case R.id.id_ugc_upload_database_item_layout -> {
                    if (mode == 1) {
                        ActivityNavigator.startUgcChooseDocument(view.getContext(), 0);
                    } else {
                        ActivityNavigator.startUgcCenter(this.mContentView.getContext());
                    }
                }
                case R.id.id_ugc_upload_other_item_layout -> {
                    if (mode == 1) {
                        ActivityNavigator.startUgcChooseDocument(view.getContext(), 1);
                    } else {
                        ActivityNavigator.startUgcCenter(this.mContentView.getContext());
                    }
                }
                // These two entries ignore mode and always open their target.
                case R.id.id_ugc_create_layout -> ActivityNavigator.startUgcCenter(this.mContentView.getContext());
                case R.id.id_ugc_apply_anchor_layout -> ActivityNavigator.startOpenCnkiAccount(this.mContentView.getContext());
            }
        }
        // Runs for every matched or unmatched id once the user is logged in.
        dismissPopup();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Releasing here covers a popup that is still open when its owner is destroyed;
        // releaseReceiver is a no-op if dismiss already released it.
        owner.getLifecycle().removeObserver(this);
        releaseReceiver();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * The guard means only a visible popup is dismissed, and dismissing fires the listener that
     * restores alpha and unregisters the receiver.
     */
    public final void dismissPopup() {
        if (mPopupWindow.isShowing())
            mPopupWindow.dismiss();
    }

    public final void initView(Activity activity) {
        mContentView = View.inflate(activity, R.layout.layout_ugc_defaultpage, null);
        // The close button uses its own handler, so it skips the login check in onClick.
        mContentView.findViewById(R.id.id_ugc_apply_close_btn).setOnClickListener(view -> dismissFromClick(this, view));
        mContentView.findViewById(R.id.id_ugc_create_layout).setOnClickListener(this);
        mContentView.findViewById(R.id.id_ugc_apply_anchor_layout).setOnClickListener(this);
        mContentView.findViewById(R.id.id_ugc_create_plain_item_layout).setOnClickListener(this);
        mContentView.findViewById(R.id.id_ugc_upload_database_item_layout).setOnClickListener(this);
        mContentView.findViewById(R.id.id_ugc_create_online_writing_item_layout).setOnClickListener(this);
        mContentView.findViewById(R.id.id_ugc_upload_video_item_layout).setOnClickListener(this);
        mContentView.findViewById(R.id.id_ugc_upload_literature_item_layout).setOnClickListener(this);
        mContentView.findViewById(R.id.id_ugc_upload_course_item_layout).setOnClickListener(this);
        mContentView.findViewById(R.id.id_ugc_create_album_item_layout).setOnClickListener(this);
        mContentView.findViewById(R.id.id_ugc_upload_other_item_layout).setOnClickListener(this);
        // This entry also bypasses onClick: it does not check login and does not close the popup,
        // it only returns to switcher child 0 and re-checks the account.
        mContentView.findViewById(R.id.id_ugc_mastered_item_layout).setOnClickListener(view -> switchToContent(this, view));
        mContentView.findViewById(R.id.id_ugc_upload_local_item_layout).setOnClickListener(this);
        View switcherView = mContentView.findViewById(R.id.id_ugc_center_switcher_flipper);
        mSwitcher = (ViewAnimator) switcherView;
        View statusSwitcherView = mContentView.findViewById(R.id.id_ugc_center_logged_switcher_flipper);
        mStatusSwitcher = (ViewAnimator) statusSwitcherView;
        View topHolderView = mContentView.findViewById(R.id.id_ugc_top_reject_layout);
        mTopHolder = (LinearLayout) topHolderView;
        View content = this.mContentView;
        mPopupWindow = new PopupWindow();
        View view = this.mContentView;
        mPopupWindow.setContentView(view);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // Measuring with 0 specs (UNSPECIFIED in both dimensions) fills in the measured height
        // that showAnchored subtracts to place the popup above its anchor.
        content.measure(0, 0);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every dismissal path, including an outside touch allowed by setOutsideTouchable, goes
        // through this listener.
        mPopupWindow.setOnDismissListener(() -> {
            resetWindowAlpha(activity);
            releaseReceiver();
        });
        if (AccountPrefs.isLoggedIn())
            checkLoginState(this.mContentView);
        else {
            // Logged out: mode 0, status switcher child 0, top holder visible, and switcher child
            // 1.
            mode = 0;
            ViewAnimatorUtils.showChild(mStatusSwitcher, 0);
            mTopHolder.setVisibility(View.VISIBLE);
            ViewAnimatorUtils.showChild(this.mSwitcher, 1);
        }
        // Registered while the popup may show, and released on dismiss or in onDestroy.
        registerReceiver();
    }

    /**
     * Creates a new receiver on each call; showAnchored calls it only when the reference is null.
     */
    public final void registerReceiver() {
        receiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        // Three actions are subscribed, but onReceive reacts only to the login-success action.
        filter.addAction("com.drarorel.client.user.login.success");
        filter.addAction("com.drarorel.client.course.sub.change");
        filter.addAction("com.drarorel.client.open.sis.success");
        ReceiverUtils.registerLocalReceiver(mContentView.getContext(), receiver, filter);
    }

    private void releaseReceiver() {
        if (receiver != null) {
            ReceiverUtils.unregisterLocalReceiver(mContentView.getContext(), receiver);
            receiver = null;
        }
    }

    /**
     * Places the popup's bottom edge on the anchor's top edge, left-aligned with it. Example:
     * anchor at x=40, y=1500 with a measured popup height of 600 gives x2=40, y2=900.
     */
    public final void showAnchored(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x2 = location[0];
        int y2 = location[1] - mContentView.getMeasuredHeight();
        // A previous dismissal released the receiver, so a reused cube registers it again before
        // showing.
        if (receiver == null)
            registerReceiver();
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x2, y2);
    }

    /**
     * When UGC is already activated the switch happens synchronously; otherwise a user-details
     * request is made, and AccountInfoCallback gets both the view and this cube to update state
     * through the static accessors.
     */
    private final void checkLoginState(View view) {
        if (AccountPrefs.isActivatedUgc()) {
            mode = 1;
            mTopHolder.setVisibility(View.GONE);
            ViewAnimatorUtils.showChild(mSwitcher, 1);
        } else {
            HttpRequests.getWithUid(
                    ApiUrls.loginUserDetailsUrl(),
                    new AccountInfoCallback(view, this));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void show(@NonNull Activity activity, @NonNull View view) {
            // Each call builds a new cube, so state from earlier popups is never reused here.
            new UgcCreationCube(activity).showAnchored(view);
            Window win = activity.getWindow();
            WindowManager.LayoutParams params = win.getAttributes();
            // Dimmed after the popup is shown; the dismiss listener sets alpha back to 1.0.
            params.alpha = 0.7f;
            win.setAttributes(params);
        }
    }

    /**
     * Non-static inner class so onReceive can reach the enclosing cube's switcher and content
     * view.
     */
    public final class LoginReceiver
            extends BroadcastReceiver {
        @Override
        public void onReceive(@NonNull Context context, @NonNull Intent intent) {
            if (intent.getAction() == null) return;
            String action = intent.getAction();
            String loginAction = "com.drarorel.client.user.login.success";
            // After a login elsewhere, returns to child 0 and re-runs the check, as the mastered
            // entry does.
            if (loginAction.equals(action)) {
                ViewAnimatorUtils.showChild(mSwitcher, 0);
                checkLoginState(mContentView);
            }
        }
    }
}
