/*
 * Handles callbacks from the WeChat SDK. A message opened from WeChat carries an extension string
 * that is routed as a deep link, and a share result simply closes the activity. An authorization
 * result starts a chain: the code is exchanged for token, openid and unionid, then user info is
 * fetched, then the app's third-party login runs with the unionid. Each step starts from the
 * previous step's success callback, and almost every failure finishes the activity. The fields
 * hold the state passed between these asynchronous steps, and onCreate must create the SDK handler
 * before onNewIntent can forward intents to it.
 */
package com.drarorel.client.wxapi;

import app.net.api.ApiUrls;

import app.login.ImageDownloader;
import app.login.ThirdLoginApi;

import app.deeplink.DeepLinkIntents;

import app.net2.HttpRequests;

import app.net.callback.ResponseCallback;

import router.RouterCallback;
import com.drarorel.client.subs.route.UriRouter;

import recommend.CustomSwitch;

import app.storage.AccountStore;

import app.broadcast.AppBroadcasts;

import app.account2.AccountPrefs;

import app.text4.TextFormatter;

import app.icon.ThumbnailPaths;

import app.activity.ActivityNavigator;

import app.dialog6.WebViewDialog;

import app.util3.AvatarUpdater;

import log.Logger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.subs.authorize.activity.BindThirdAccountActivity;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.lanvarix.utils.library.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Headers;

public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    /**
     * Child index 1 of this animator is shown whenever a WeChat network request starts.
     */
    private ViewAnimator mSwitchView;

    /**
     * mIcon and mNickName come only from the user-info response; mOpenId and mUnionId are set by
     * the token response and then overwritten by the user-info response.
     */
    private String mIcon;
    private String mToken;
    private String mOpenId;
    private String mUnionId;
    private String mNickName;
    /**
     * Created in initData during onCreate; onNewIntent dereferences it without a null check, so it
     * relies on onCreate having run first.
     */
    private IWXAPI mIWXAPI;

    /**
     * Request code for BindThirdAccountActivity, started only from the unBindCnki callback.
     */
    private static final int REQUEST_CODE = 800;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the bind screen ends this activity, whether binding succeeded or
        // was cancelled.
        if (requestCode == REQUEST_CODE) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat);
        init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routes a later WeChat intent delivered to this same instance through onReq/onResp, just
        // like the first one.
        this.mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 分享
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            // The message's ext field is treated as a URI string for deep-link routing.
            String mExtensionContent = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
            Logger.log("extInfo:" + mExtensionContent);
            try {
                // Any exception thrown while parsing or routing lands in the catch below, which
                // only finishes.
                Intent routeIntent = DeepLinkIntents.routeUri(Uri.parse(mExtensionContent));
                // If the home screen is ready the URI is routed directly; otherwise the splash
                // screen starts with the prepared route intent so routing can happen after
                // startup.
                if (DeepLinkIntents.isHomeActivityReady(this)) {
                    UriRouter.route(this, Uri.parse(mExtensionContent), UriRouterProxy.getInstance(), new RouterCallback() {
                        @Override
                        public void onRouterStart(String s, Context context) {
                        }

                        @Override
                        public void onRouterClose(String s, Context context) {
                            ActivityNavigator.finish(WXEntryActivity.this);
                        }

                        @Override
                        public void onRouterError(String s, Context context) {
                            ActivityNavigator.finish(WXEntryActivity.this);
                        }
                    });
                    // Finishes right after routing starts, without waiting for the router
                    // callbacks, which also finish it.
                    finish();
                } else {
                    ActivityNavigator.startSplash(this, routeIntent);
                    finish();
                }
            } catch (Exception e) {
                finish();
            }
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // 微信授权
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp aResp = (SendAuth.Resp) resp;
            // A blank authorization code ends the flow with no request made.
            if (!TextFormatter.isBlank(aResp.code)) {
                getOpenId(aResp.code);
            } else {
                finish();
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // 分享
            finish();
        }
    }

    /**
     * Shows the loading child and exchanges the code through the access-token URL; the response
     * must contain a non-empty unionid to continue, because the later login keys on it.
     */
    private void getOpenId(String aCode) {
        mSwitchView.setDisplayedChild(1);
        HttpRequests.getWithUid(ApiUrls.wechatAccessTokenUrl(aCode), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                finish();
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    // A parse error or missing field throws inside the try and finishes the
                    // activity.
                    JSONObject jObject = JSON.parseObject(response);
                    mOpenId = jObject.getString("openid");
                    mUnionId = jObject.getString("unionid");
                    mToken = jObject.getString("access_token");
                    if (!TextUtils.isEmpty(mUnionId)) {
                        getWeChatUserInfo();
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    finish();
                }
            }
        });
    }

    private void getWeChatUserInfo() {
        // Guards against a token response that had a unionid but no token or openid, since both
        // are needed to build the user-info URL.
        if (TextUtils.isEmpty(mToken) || TextUtils.isEmpty(mOpenId)) {
            finish();
            return;
        }
        mSwitchView.setDisplayedChild(1);
        HttpRequests.getWithUid(ApiUrls.wechatUserInfoUrl(mToken, mOpenId), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                finish();
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    JSONObject object = JSON.parseObject(response);
                    mOpenId = object.getString("openid");
                    mUnionId = object.getString("unionid");
                    mIcon = object.getString("headimgurl");
                    mNickName = object.getString("nickname");
                    // Login uses the unionid from this response, not the one from the token step.
                    loginWithUnionId(mUnionId);
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
        });
    }

    private void init() {
        // View lookup must come first: handleIntent in initData can dispatch straight to onResp,
        // which calls mSwitchView.setDisplayedChild.
        initView();
        initData();
    }

    private void initData() {
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mIWXAPI.handleIntent(getIntent(), this);
    }

    private void initView() {
        mSwitchView = findViewById(R.id.switcher);
    }

    /**
     * Stores the account in AccountPrefs and AccountStore before sending the avatar and login
     * broadcasts, then closes the activity.
     */
    private void loginWechatSuccess(ACT0100 act0100) {
        // 保存账号信息
        AccountPrefs.saveLoginUser(act0100);
        // 同步头像信息
        AvatarUpdater.loadUserInfo();
        CustomSwitch.syncFromServer();

        AccountStore.getInstance().saveAccount(act0100);

        AppBroadcasts.notifyAvatarChanged();
        AppBroadcasts.notifyLoginSuccess();
        finish();
    }

    private void loginWithUnionId(String aUnionId) {

        // The unionid fills two constructor positions; the openid is added later only on the bind
        // path, through setThirdOpenID.
        final ThirdLoginBean thirdLoginBean = new ThirdLoginBean("exist", "weixin", aUnionId, aUnionId, mIcon, mNickName);

        ThirdLoginApi.loginWithThirdAccount(thirdLoginBean, new ThirdLoginApi.ThirdLoginCallback() {
            @Override
            public void loginSuccess(String userNam, String ID, int type, String token) {
                // The avatar is downloaded from the WeChat head image URL to a file path derived
                // from the returned token.
                ImageDownloader.download(mIcon, ThumbnailPaths.userIconFile(WXEntryActivity.this, token));
                ACT0100 act0100 = new ACT0100(token, "", token, userNam, ID, type, thirdLoginBean.getThirdName(), ID, aUnionId);
                loginWechatSuccess(act0100);
            }

            @Override
            public void unBindCnki(ThirdLoginBean thirdLoginBean) {
                // The parameter shadows the outer thirdLoginBean. Only when both openid and
                // unionid are non-blank is the bind screen opened for result; otherwise the flow
                // ends.
                if (!TextFormatter.isBlank(mOpenId) && !TextFormatter.isBlank(mUnionId)) {
                    thirdLoginBean.setThirdOpenID(mOpenId);
                    Intent intent = new Intent(WXEntryActivity.this, BindThirdAccountActivity.class);
                    intent.putExtra("ThirdLoginBean", thirdLoginBean);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    finish();
                }
            }

            @Override
            public void loginFailure(String msg, double time, int code) {
                // Code 5553 opens the account-move screen and finishes. Codes 5550 and 5559 show a
                // dialog and leave the activity open, since the dialog needs its fragment manager.
                // Codes 5554 and 5557 toast and finish. Any other code takes no action.
                if (5553 == code) {
                    ActivityNavigator.startAccountMove(WXEntryActivity.this, msg, time, code);
                    finish();
                } else if (5550 == code || 5559 == code) {
                    WebViewDialog.showDialog(getSupportFragmentManager());
                } else if (5554 == code || 5557 == code) {
                    ToastUtils.show(WXEntryActivity.this, "您的账号类型有误，请联系客服处理。");
                    finish();
                }
            }

            @Override
            public void loginFailure(ThirdLoginBean thirdLoginBean) {
                finish();
            }
        });
    }
}
