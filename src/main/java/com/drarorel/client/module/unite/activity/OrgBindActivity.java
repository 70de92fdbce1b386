/*
 * Shows the institution bound to the current account and lets the user add or remove it. On start
 * and on retry, BindService.loadInst reports through CheckAction, which switches mSwitcher to its
 * loading, content or failure child, and on success it fills in the info view. Adding launches
 * LoginBindActivity with request code 900. Both a successful bind and a successful unbind refresh
 * the info view, clear the stored login, post a logout request, broadcast the quit and show a
 * dialog that leads to the login screen, because the binding takes effect only after the user
 * signs in again.
 */
package com.drarorel.client.module.unite.activity;

import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.unite.bean.InstBean;
import com.drarorel.client.module.unite.interfaces.BindAction;
import com.drarorel.client.module.unite.interfaces.CheckAction;
import com.drarorel.client.module.unite.service.BindService;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.drarorel.client.widget.actionbox.forgetpwd.NoticeDialog;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

public class OrgBindActivity extends BaseActivity implements CheckAction {

    @BindView(R.id.activity_org_bind_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.activity_org_bind_info_switcher)
    ViewAnimator mInfoSwitcher;
    @BindView(R.id.activity_org_bind_name)
    TextView mNameText;
    @BindView(R.id.activity_org_bind_user)
    TextView mUserText;
    @BindView(R.id.activity_org_bind_state)
    TextView mStateText;
    /**
     * The binding being shown. It is set by a successful check or bind result, cleared to null
     * after an unbind, and passed to BindService.unbind.
     */
    InstBean mInstBean;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_org_bind;
    }

    @Override
    public void init() {
        loadData();
    }

    private void loadData() {
        BindService.loadInst(this);
    }

    @Override
    public void checkStart() {
        // Child 0 shows on start, 1 on success, 2 on failure (the retry view).
        AnimUtils.exec(mSwitcher, 0);
    }

    @Override
    public void checkEnd() {

    }

    @Override
    public void checkSuccess(InstBean bean) {
        AnimUtils.exec(mSwitcher, 1);
        mInstBean = bean;
        bindView();
    }

    @Override
    public void checkFailure(String errorMsg) {
        AnimUtils.exec(mSwitcher, 2);
        ToastUtils.failure(this, errorMsg);
    }

    final void bindView() {
        // A bean with an empty instUser counts as unbound, the same as a null bean.
        if (mInstBean != null && !StringUtils.isEmpty(mInstBean.getInstUser())) {
            AnimUtils.exec(mInfoSwitcher, 0);
            mNameText.setText(mInstBean.getInstName());
            mUserText.setText(mInstBean.getInstUser());
            // The literal is the receiver, so a null isNormal is safe and falls through to the
            // third text, as does any value other than true or false.
            if ("true".equalsIgnoreCase(mInstBean.getIsNormal())) {
                mStateText.setText("正常");
            } else if ("false".equalsIgnoreCase(mInstBean.getIsNormal())) {
                mStateText.setText("不可用");
            } else {
                mStateText.setText("未知");
            }
        } else {
            AnimUtils.exec(mInfoSwitcher, 1);
        }
    }

    @OnClick(R.id.activity_org_bind_add)
    public void addInst() {
        // Bindings are keyed to the login user name, so an anonymous user is sent to log in first.
        if (AccountPrefs.isLoggedIn()) {
            Intent intent = new Intent(this, LoginBindActivity.class);
            // 900 is matched in onActivityResult.
            startActivityForResult(intent, 900);
        } else {
            ActivityLauncher.startLoginActivity(this);
        }
    }

    @OnClick(R.id.activity_org_bind_back)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.home_failure)
    public void reLoad() {
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or backed-out LoginBindActivity returns another result code and leaves this
        // screen unchanged.
        if (requestCode == 900 && resultCode == RESULT_OK) {
            // LoginBindActivity always attaches this extra when it sets RESULT_OK.
            mInstBean = (InstBean) data.getSerializableExtra(LoginBindActivity.EXTRA_DATA);
            bindView();
            // Ends the session both locally and on the server, then broadcasts the quit, before
            // offering a fresh login.
            AccountPrefs.clearLoginInfo();
            exitAccount();
            BroadCastSender.sendQuitsSuccessAction(this);
            NoticeDialog.showDialog(getSupportFragmentManager(), "绑定成功，请重新登录账号，激活绑定关系。", "前往登录", () -> ActivityLauncher.startLoginActivity(this));
        }
    }

    @OnClick(R.id.activity_org_bind_unbind)
    public void unBindAction() {
        unbind();
    }

    private void unbind() {
        // Unbinding also needs a logged-in account, so an anonymous user is sent to the login
        // screen.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityLauncher.startLoginActivity(this);
        } else {
            LoadingDialog.showBDialog(this, "解绑中...");
            BindService.unbind(mInstBean, new BindAction() {
                @Override
                public void unBindSuccess(InstBean instBean) {
                    LoadingDialog.dismissDialog();
                    // Clearing the bean makes bindView show the unbound child.
                    mInstBean = null;
                    bindView();
                    AccountPrefs.clearLoginInfo();
                    exitAccount();
                    BroadCastSender.sendQuitsSuccessAction(OrgBindActivity.this);
                    // Same follow-up as after a bind: the user must log in again.
                    NoticeDialog.showDialog(getSupportFragmentManager(), "解绑成功，请重新登录账号，删除绑定关系。", "前往登录", () -> ActivityLauncher.startLoginActivity(OrgBindActivity.this));
                }

                @Override
                public void unBindFailure(String errorMsg) {
                    LoadingDialog.dismissDialog();
                    ToastUtils.failure(OrgBindActivity.this, errorMsg);
                }

                @Override
                public void bindSuccess(InstBean instBean) {

                }

                @Override
                public void bindFailure(String errorMsg) {

                }
            });
        }
    }

    final void exitAccount() {
        // Sends the openid, username and uid from AccountPrefs, read at the moment of the call.
        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());
        params.put("username", AccountPrefs.getLoginUserName());
        params.put("uid", AccountPrefs.getLoginUid());
        // The request runs without waiting; both outcomes are only logged and change nothing on
        // screen.
        CnkiRestClient.post(WebService.getLogoutUrl(), params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("dev Logout onFailure" + responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("dev Logout onSuccess" + responseString);
            }
        });
    }

}
