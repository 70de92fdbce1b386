/*
 * Settings screen. It shows and stores the reading font size (small, middle or big) and the
 * picture-download switch, both under the "config" preferences file. It also routes to institution
 * binding or login, sharing, update checks, the about page and the app-market rating page.
 * ShareSDK is started in init() and stopped in onDestroy(), so sharing only works while this
 * activity is alive. The font buttons act as a three-way choice: resetButtonStatus() highlights
 * exactly one of them.
 */
package com.drarorel.client.activity.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.update.UpdateChecker;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.share.ShareUtils;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.SPUtils;
import com.lanvarix.utils.library.ToastUtils;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The three font buttons are restyled together by resetButtonStatus().
     */
    @BindView(R.id.btn_font_small)
    TextView btnSmallFont;

    @BindView(R.id.btn_font_middle)
    TextView btnMiddleFont;

    @BindView(R.id.btn_font_big)
    TextView btnBigFont;

    /**
     * Icon that shows the picture-download setting; the setting_allowdownpic row toggles it.
     */
    @BindView(R.id.btn_setting_isdownLoadpicin2g3g)
    ImageView btnIsDownPicp;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入设置界面", "进入设置界面");
        // Paired with ShareSDK.stopSDK in onDestroy().
        ShareSDK.initSDK(this);
        initDate();
    }

    public void initDate() {
        // A missing FontStyle counts as "middle". A stored value other than "small", "middle" or
        // "big" matches no branch, and the buttons keep their layout styling.
        String fontStyle = SPUtils.getString(this, "config", "FontStyle", "middle");
        if ("small".equals(fontStyle)) {
            resetButtonStatus(R.id.btn_font_small);
        } else if ("middle".equals(fontStyle)) {
            resetButtonStatus(R.id.btn_font_middle);
        } else if ("big".equals(fontStyle)) {
            resetButtonStatus(R.id.btn_font_big);
        }

        // A missing IsDownLoadPicIn2G3G value counts as true, so the checkbox starts selected.
        boolean isDownTag = SPUtils.getBoolean(this, "config", "IsDownLoadPicIn2G3G", true);
        if (isDownTag) {
            btnIsDownPicp.setBackgroundResource(R.mipmap.setting_check_box_selected);
        } else {
            btnIsDownPicp.setBackgroundResource(R.mipmap.setting_check_box_normal);
        }
    }

    @Override
    @OnClick({R.id.action_setting_back_container, R.id.btn_font_small, R.id.btn_font_middle, R.id.btn_font_big,
            R.id.setting_allowdownpic, R.id.binding_org, R.id.setting_share, R.id.setting_update, R.id.setting_aboutus, R.id.setting_score})
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.action_setting_back_container:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_font_small:
                // The selection is restyled first and then saved, so the next initDate() shows the
                // same choice.
                resetButtonStatus(viewId);
                SPUtils.putString(this, "config", "FontStyle", "small");
                btnSmallFont.setBackgroundResource(R.drawable.drawable_rect_fontsize_small);
                break;
            case R.id.btn_font_middle:
                resetButtonStatus(viewId);
                SPUtils.putString(this, "config", "FontStyle", "middle");
                btnMiddleFont.setBackgroundResource(R.drawable.drawable_rect_fontsize_middle);
                break;
            case R.id.btn_font_big:
                resetButtonStatus(viewId);
                SPUtils.putString(this, "config", "FontStyle", "big");
                btnBigFont.setBackgroundResource(R.drawable.drawable_rect_fontsize_big);
                break;
            case R.id.setting_allowdownpic:
                // The switch reads the stored value and writes back its opposite together with the
                // matching icon. For example, a missing value counts as true, so the first tap
                // stores false and shows the normal box.
                boolean isDownLoadPicIn2G3G = SPUtils.getBoolean(this, "config", "IsDownLoadPicIn2G3G", true);
                if (isDownLoadPicIn2G3G) {
                    btnIsDownPicp.setBackgroundResource(R.mipmap.setting_check_box_normal);
                    SPUtils.putBoolean(this, "config", "IsDownLoadPicIn2G3G", false);
                } else {
                    btnIsDownPicp.setBackgroundResource(R.mipmap.setting_check_box_selected);
                    SPUtils.putBoolean(this, "config", "IsDownLoadPicIn2G3G", true);
                }
                break;
            case R.id.binding_org:
                // Institution binding needs a login; without one the user goes to the login screen
                // instead.
                if (AccountPrefs.isLoggedIn()) {
                    ActivityLauncher.startInstBindActivity(this);
                } else {
                    ActivityLauncher.startLoginActivity(this);
                }
                break;
            case R.id.setting_share:
                shareSoft();
                break;
            case R.id.setting_update:
                checkUpdate();
                break;
            case R.id.setting_aboutus:
                gotoAboutUs();
                break;
            case R.id.setting_score:
                gotoScore();
                break;
            default:
                break;
        }
    }

    /**
     * Gives the chosen button its filled drawable and white text, and sets the other two to the
     * c00000000 background and c0c7af0 text. An id that is not one of the three font buttons
     * changes nothing.
     */
    public void resetButtonStatus(int viewId) {
        switch (viewId) {
            case R.id.btn_font_small:
                btnSmallFont.setBackgroundResource(R.drawable.drawable_rect_fontsize_small);
                btnSmallFont.setTextColor(Color.WHITE);

                btnMiddleFont.setBackgroundColor(getResources().getColor(R.color.c00000000));
                btnMiddleFont.setTextColor(getResources().getColor(R.color.c0c7af0));
                btnBigFont.setBackgroundColor(getResources().getColor(R.color.c00000000));
                btnBigFont.setTextColor(getResources().getColor(R.color.c0c7af0));
                break;
            case R.id.btn_font_middle:
                btnSmallFont.setBackgroundColor(getResources().getColor(R.color.c00000000));
                btnSmallFont.setTextColor(getResources().getColor(R.color.c0c7af0));
                btnMiddleFont.setBackgroundResource(R.drawable.drawable_rect_fontsize_middle);
                btnMiddleFont.setTextColor(Color.WHITE);
                btnBigFont.setBackgroundColor(getResources().getColor(R.color.c00000000));
                btnBigFont.setTextColor(getResources().getColor(R.color.c0c7af0));
                break;
            case R.id.btn_font_big:
                btnSmallFont.setBackgroundColor(getResources().getColor(R.color.c00000000));
                btnSmallFont.setTextColor(getResources().getColor(R.color.c0c7af0));
                btnMiddleFont.setBackgroundColor(getResources().getColor(R.color.c00000000));
                btnMiddleFont.setTextColor(getResources().getColor(R.color.c0c7af0));
                btnBigFont.setBackgroundResource(R.drawable.drawable_rect_fontsize_big);
                btnBigFont.setTextColor(Color.WHITE);
                break;
            default:
                break;
        }
    }

    public void shareSoft() {
        StatService.onEvent(this, "分享当前软件", "分享当前软件");
        String mTitle = "手机知网";
        // The download link appears both in the message text and as the shared URL.
        String mContent = "我发现了一款很棒的应用—手机知网！我用它创建了自己的阅览室，看杂志、读报纸、找文章，以及情报推送服务，非常有用！下载:"
                + WebService.getAPKUrl();

        String mContentUrl = WebService.getAPKUrl();

        ShareUtils.shareArticle(this, mTitle, mContent, mContentUrl);

    }

    public void checkUpdate() {
        StatService.onEvent(this, "检查应用更新", "检查应用更新");
        // The update checker only starts when NetWorkUtils reports a connection; otherwise a
        // failure toast is shown.
        if (NetWorkUtils.isConnected(this)) {
            UpdateChecker updateChecker = new UpdateChecker(this);
            updateChecker.setCheckMode(4);
            updateChecker.checkUpdate(1);
        } else {
            ToastUtils.failure(getApplicationContext(), "网络连接错误");
        }

    }

    private void gotoAboutUs() {
        Intent intent = new Intent(this, AboutUsActivity.class);
        this.startActivity(intent);
    }

    public void gotoScore() {
        StatService.onEvent(this, "为客户端打分", "为客户端打分");
        // The market: URI opens the details page for this app's own package in whatever app
        // handles it.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.notice(getApplicationContext(), "抱歉！您的手机上面没有安装应用市场");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped after super.onDestroy(), matching the initSDK call in init().
        ShareSDK.stopSDK(this);
    }
}
