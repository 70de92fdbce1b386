/*
 * Requests a rights claim from the server as soon as the dialog's view is created, and shows the
 * outcome by switching a ViewAnimator to one of its children. The response code picks the child;
 * codes 1 and 600 also notify the listener, while other codes or a request error show the failure
 * child with a message. Each button only closes the dialog, except one that also opens the VIP
 * page. It is shown through the static companion with a listener.
 */
package app.dialog9;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;

import app.activity.ActivityNavigator;
import app.login2.LoginHelper;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import okhttp3.Headers;

public final class RightsClaimDialog extends com.lanvarix.cube.library.b_2<RightsClaimDialog> implements View.OnClickListener {

    private ClaimListener listener;
    private AppCompatTextView messageView;
    private ViewAnimator animator;

    /**
     * Child indexes chosen by code: 1 for code 1 and 3 for code 600, both also calling onClaimed,
     * 2 for code 403, and 4 for anything else. Code 400 calls relogin and then falls through into
     * default, so it also shows child 4 with msg or the default failure text.
     */
    private void loadRights() {
        HttpRequests.getWithLid(ApiUrls.tryPacketUrl(), new ActivityAwareCallback(this) {

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                JSONObject object = JSON.parseObject(body);
                String msg = object.getString("msg");
                switch (object.getIntValue("code")) {
                    case 1:
                        ViewAnimatorUtils.showChild(animator, 1);
                        if (listener != null) {
                            listener.onClaimed();
                        }
                        break;
                    case 403:
                        ViewAnimatorUtils.showChild(animator, 2);
                        break;
                    case 600:
                        ViewAnimatorUtils.showChild(animator, 3);
                        if (listener != null) {
                            listener.onClaimed();
                        }
                        break;
                    case 400:
                        LoginHelper.relogin(RightsClaimDialog.this.getContext());
                    default:
                        ViewAnimatorUtils.showChild(animator, 4);
                        if (messageView != null) {
                            messageView.setText(TextUtils.isEmpty(msg) ? "权益领取失败" : msg);
                        }
                }
            }

            @Override
            public void onError(Exception e) {
                ViewAnimatorUtils.showChild(animator, 4);
                if (messageView != null) {
                    messageView.setText("权益领取失败");
                }
            }
        });
    }

    /**
     * The request starts only after the views are found, because its callback writes to animator
     * and messageView.
     */
    private void init() {
        initView();
        loadRights();
    }

    private void initView() {
        animator = findViewById(R.id.content_animator);
        messageView = findViewById(R.id.content_message);
        findViewById(R.id.content_try).setOnClickListener(this);
        findViewById(R.id.content_action).setOnClickListener(this);
        findViewById(R.id.content_close).setOnClickListener(this);
        findViewById(R.id.content_view_vip).setOnClickListener(this);
    }

    @NonNull
    public RightsClaimDialog setListener(ClaimListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_rights_dialog_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Close, action and try only dismiss; only the VIP button also navigates.
            case R.id.content_close:
            case R.id.content_action:
            case R.id.content_try:
                dismissAllowingStateLoss();
                break;
            case R.id.content_view_vip:
                // Dismisses first, then navigates using the clicked view's context rather than the
                // dialog's.
                dismissAllowingStateLoss();
                ActivityNavigator.startOpenVip(view.getContext(), 1, 2, 109);
                break;
        }
    }

    public static final RightsClaimCompanion companion = new RightsClaimCompanion();

    public static final class RightsClaimCompanion {

        private RightsClaimCompanion() {
            super();
        }

        public final void show(@NonNull FragmentManager fragmentManager, @NonNull ClaimListener listener) {
            RightsClaimDialog dialog = new RightsClaimDialog();
            // Creates a new dialog on each call with the listener set before show, so onClaimed
            // can fire from the request started in onViewCreated.
            dialog.setListener(listener).setAnimation(0).setGravity(Gravity.CENTER).show(fragmentManager);
        }
    }

    /**
     * Fires for response codes 1 and 600 only; the dialog stays open afterwards until a button is
     * tapped.
     */
    public interface ClaimListener {
        void onClaimed();
    }
}
