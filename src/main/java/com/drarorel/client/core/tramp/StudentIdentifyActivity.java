/*
 * Shows the student-verification page for a logged-in user: a header with the user's name and
 * avatar, several remote images, and the user's verification status from the server. A guest is
 * sent to the login screen and the page closes at once. The status is held in `identified`, and
 * only applyIdentified sets it. applyIdentified is called with the server reply from loadData, and
 * with true when SuccessReceiver hears the success broadcast while the activity is alive. onClick
 * reads `identified` to choose between opening the membership page for a benefit tile and showing
 * WebFragment.
 */
package com.drarorel.client.core.tramp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.binding.ArticleDetailBinding8;
import app.dialog5.WebFragment;
import app.net2.HttpRequests;
import app.icon.ThumbnailPaths;
import app.activity.ActivityNavigator;
import share.ShareDialogBuilder;
import statusbar.StatusBarHelper;
import app.util.ColorHelper;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * 学生权益
 */
public class StudentIdentifyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initContentView; applyIdentified checks it for null, while initView and onClick
     * assume it is already set.
     */
    private ArticleDetailBinding8 binding;

    private StudentIdentifyActivity.SuccessReceiver successReceiver;

    /**
     * Starts false and stays false until the status reply or the success broadcast says otherwise;
     * it gates the benefit tiles in onClick.
     */
    private boolean identified;

    @Override
    public void init() {
        // A guest gets the login screen and a message, then this activity finishes, so the
        // receiver, the views and the status request are all skipped.
        if (!AccountPrefs.isLoggedIn()) {
            // 跳转登录
            ActivityNavigator.startLogin(this);
            com.lanvarix.utils.library.a_2.h(this, "请先登录个人账号再进行学生认证");
            finish();
        } else {
            // The receiver is registered before the status request, so a success broadcast that
            // arrives while the request is pending still updates the page; whichever of the two
            // calls applyIdentified last decides the state.
            setStatusBar();
            registerSuccessReceiver();
            initView();
            loadData();
        }
    }

    /**
     * Only ever marks the user as verified; nothing here sets the state back to false.
     */
    class SuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null or different action is ignored, so only the success action changes the page.
            if (intent.getAction() != null && "com.drarorel.client.student.success".equals(intent.getAction())) {
                applyIdentified(true);
            }
        }
    }

    /**
     * Sets the flag and the matching views together so the two stay in step; when binding is null
     * nothing changes, not even the flag. For example, true hides the more arrow, shows "已认证学生"
     * and swaps the icon and subtitle colour, and false restores the invitation text.
     */
    private void applyIdentified(boolean isIdentified) {
        if (binding != null) {
            identified = isIdentified;
            binding.ivMore.setVisibility(isIdentified ? View.GONE : View.VISIBLE);
            binding.tvSubtitle.setText(isIdentified ? "已认证学生" : "认证在校学生身份，立享专属优惠");
            binding.ivIcon1.setImageResource(isIdentified ? 2131233872 : 2131233871);
            binding.tvSubtitle.setTextColor(ColorHelper.getColor(StudentIdentifyActivity.this, isIdentified ? 2131100111 : 2131099739));
        }
    }

    private void setStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * Registered as a local receiver for the single success action; onDestroy unregisters the same
     * instance.
     */
    private void registerSuccessReceiver() {
        successReceiver = new StudentIdentifyActivity.SuccessReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.student.success");
        ReceiverUtils.registerLocalReceiver(this, successReceiver, filter);
    }

    private void initView() {

        // Uses the nickname when it is non-empty, otherwise the masked login user name.
        binding.tvTitle.setText(TextUtils.isEmpty(AccountPrefs.getNickName()) ? AccountPrefs.maskAccount(AccountPrefs.getLoginUserName()) : AccountPrefs.getNickName());

        // 头像
        String photoPath = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginUserName());
        // Avatar order: a local icon file for the login user name if it exists, then the avatar
        // URL from AccountPrefs, then the placeholder. The local file skips both caches, so a
        // replaced file shows its new image.
        if (!StringUtils.isEmpty(photoPath) && new File(photoPath).exists()) {
            Glide.with(StudentIdentifyActivity.this)
                    .load(new File(photoPath))
                    .skipMemoryCache(true)
                    .apply(new RequestOptions()
                            .placeholder(2131233113)
                    ).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.civAuthor);
        } else {
            // No avatar URL either, so the placeholder is set directly without a Glide request.
            if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
                binding.civAuthor.setImageResource(2131233113);
            } else {
                Glide.with(StudentIdentifyActivity.this)
                        .load(AccountPrefs.getUserAvatar())
                        .apply(new RequestOptions()
                                .placeholder(2131233113)
                        ).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.civAuthor);
            }
        }

        // The footer image becomes a background rather than the content of an ImageView, so it
        // goes into a CustomTarget. asDrawable makes the Drawable cast in onResourceReady hold.
        Glide.with(binding.layoutFooter)
                .asDrawable()
                .load(ApiUrls.adB1Url())
                .skipMemoryCache(true)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(new CustomTarget() {
                    public void applyBackground(Drawable drawable, Transition transition) {
                        binding.layoutFooter.setBackground(drawable);
                    }

                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        applyBackground((Drawable) resource, transition);
                    }

                    // Nothing is released here; the last background set stays on the footer.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });

        // Each of these loads loads one remote image into its view with memory and disk caching
        // off, so the images are fetched again each time the page opens.
        Glide.with(binding.ivLike)
                .load(ApiUrls.adQkUrl())
                .skipMemoryCache(true)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.ivLike);

        Glide.with(binding.ivComment)
                .load(ApiUrls.adBsUrl())
                .skipMemoryCache(true)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.ivComment);

        Glide.with(binding.ivCollect)
                .load(ApiUrls.adZpUrl())
                .skipMemoryCache(true)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.ivCollect);

        Glide.with(binding.ivDownload)
                .load(ApiUrls.adHpUrl())
                .skipMemoryCache(true)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.ivDownload);

        Glide.with(binding.ivLock)
                .load(ApiUrls.adB2Url())
                .skipMemoryCache(true)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.ivLock);

        Glide.with(StudentIdentifyActivity.this)
                .load(ApiUrls.adIUrl())
                .skipMemoryCache(true)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(binding.ivIcon3);
    }

    /**
     * Sends the login user name to the auth-status URL. The boolean "success" in the reply becomes
     * the verified state, and a failed request or a body that does not parse leaves the page
     * unverified.
     */
    private void loadData() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("username", AccountPrefs.getLoginUserName());
        HttpRequests.putParamsWithUid(ApiUrls.userAuthStatusUrl(), params, new ResponseCallback() {
            @Override
            public void onFailure(Exception exception) {
                applyIdentified(false);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // getBooleanValue gives false when the key is missing, so {"success":true}
                    // verifies the user and {} does not.
                    applyIdentified(jsonObject.getBooleanValue("success"));
                } catch (Exception exception) {
                    applyIdentified(false);
                }
            }

        });
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558737);
        // Routes clicks from the bound views to onClick.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.iv_student_back) {
            ActivityNavigator.finish(this);

        } else if (viewId == R.id.btn_student_detail) {
            // Opens a share dialog with a fixed title and description, and with the link and image
            // from ApiUrls.
            ShareDialogBuilder.newInstance()
                    .setTitle("认证学生，福利专享——手机知网")
                    .setDescription("分享学生福利，限国内大陆地区在读大学生认证后使用。")
                    .setUrl(ApiUrls.studentShareUrl())
                    .setImageUrl(ApiUrls.studentShareImageUrl())
                    .show(getSupportFragmentManager());

        } else if (viewId == R.id.iv_student_more) {
            WebFragment.companion.show(getSupportFragmentManager());
        }
        // This starts a new if chain, but the ids differ, so one click still matches at most one
        // branch. A logged-in user reaches the organisation screen only when AppPrefs allows it
        // and otherwise gets nothing, while a guest gets the login screen.
        if (viewId == R.id.iv_item_org) {
            if (AccountPrefs.isLoggedIn()) {
                if (AppPrefs.isShowOrgBind()) {
                    ActivityNavigator.startOrgRelation(this);
                }
            } else {
                ActivityNavigator.startLogin(this);
            }
        }

        // 跳转到会员中心
        if (viewId == R.id.item_qk || viewId == R.id.item_bs || viewId == R.id.item_zp || viewId == R.id.item_hp || viewId == R.id.item_zk) {
            // For the five benefit tiles, a verified user opens the membership page. The first
            // four pass 0 to 3 as the last argument, item_zk uses the shorter overload, and an
            // unverified user sees the same WebFragment as the more arrow.
            if (identified) {
                if (viewId == R.id.item_qk) ActivityNavigator.startOpenVip(this, 0, 0);
                if (viewId == R.id.item_bs) ActivityNavigator.startOpenVip(this, 0, 1);
                if (viewId == R.id.item_zp) ActivityNavigator.startOpenVip(this, 0, 2);
                if (viewId == R.id.item_hp) ActivityNavigator.startOpenVip(this, 0, 3);
                if (viewId == R.id.item_zk) ActivityNavigator.startOpenVip(this);
            } else {
                WebFragment.companion.show(getSupportFragmentManager());

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerSuccessReceiver so the receiver does not keep receiving after the
        // activity is gone.
        ReceiverUtils.unregisterLocalReceiver(this, successReceiver);
    }
}
