/*
 * Shows the current user's bound institution and lets the user add or remove one. init creates the
 * loading dialog and then passes this activity to InstApi.load, which reports back through the
 * OrgBindView callbacks that switch mSwitcher between its children. Adding launches
 * LoginBindActivity with request code 900. A returned institution or a successful unbind updates
 * the shared inst field and redraws it, then clears session and cached account data, calls
 * BalanceApi.refresh and asks the user to log in again. Both actions open the login screen instead
 * when nobody is logged in.
 */
package com.drarorel.client.core.unite.main;

import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.common.support.BalanceApi;
import com.drarorel.client.module.common.support.LoadingDialog;
import com.drarorel.client.module.common.support.MessageDialog;
import com.drarorel.client.module.org.contract.InstBindCallback;
import com.drarorel.client.module.org.contract.OrgBindView;
import com.drarorel.client.module.org.model.InstApi;
import com.drarorel.client.core.unite.bean.InstBean;
import app.activity.ActivityNavigator;
import com.drarorel.client.util.cache.AccountCache;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ToastUtils;

public class OrgBindActivity extends BaseActivity implements OrgBindView {

    @BindView(R.id.activity_org_bind_switcher) ViewAnimator mSwitcher;
    @BindView(R.id.activity_org_bind_info_switcher) ViewAnimator mInfoSwitcher;
    @BindView(R.id.activity_org_bind_name) TextView mNameText;
    @BindView(R.id.activity_org_bind_user) TextView mUserText;
    @BindView(R.id.activity_org_bind_state) TextView mStateText;

    /**
     * Institution currently shown; set by onInstLoaded or the bind result, set to null after an
     * unbind, and read by bindView and doUnbind.
     */
    private InstBean inst;

    private LoadingDialog loadingDialog;

    @OnClick
    public void addInst() {
        if (AccountPrefs.isLoggedIn()) {
            // Request code 900 is matched in onActivityResult to pick up the bound institution.
            startActivityForResult(new Intent(this, LoginBindActivity.class), 900);
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * Unbinds whatever inst holds; loadingDialog must already exist, which init ensures.
     */
    private void doUnbind() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else {
            loadingDialog.show("解绑中...");
            InstApi.unbind(inst, new InstBindCallback() {

                @Override
                public void onUnbindSucceeded(InstBean inst) {
                    loadingDialog.dismiss();
                    // Cleared before bindView so that the info switcher falls back to its empty
                    // child, index 1.
                    OrgBindActivity.this.inst = null;
                    bindView();
                    AccountPrefs.clearSessionData();
                    refreshInstList();
                    AccountCache.clear();
                    MessageDialog.show(
                            OrgBindActivity.this.getSupportFragmentManager(),
                            "解绑成功，请重新登录账号，删除绑定关系。",
                            "前往登录",
                            () -> navigateToLogin());
                }

                private void navigateToLogin() {
                    ActivityNavigator.startLogin(OrgBindActivity.this);
                }

                // Bind results are ignored here because only an unbind is requested.
                @Override
                public void onBindFailed(String msg) {}

                @Override
                public void onUnbindFailed(String msg) {
                    loadingDialog.dismiss();
                    ToastUtils.show(OrgBindActivity.this, msg);
                }

                @Override
                public void onBindSucceeded(InstBean inst) {}
            });
        }
    }

    private void initData() {
        loadingDialog = new LoadingDialog(getSupportFragmentManager());
    }

    /**
     * Info child 0 is shown only when inst exists and has a non-empty instUser, otherwise child 1.
     * isNormal is compared as a string ignoring case, so "TRUE" gives the normal label, "false"
     * the unavailable label, and null or any other value the unknown label.
     */
    private void bindView() {
        if (inst != null && !StringUtils.isEmpty(inst.getInstUser())) {
            ViewAnimatorUtils.showChild(mInfoSwitcher, 0);
            mNameText.setText(inst.getInstName());
            mUserText.setText(inst.getInstUser());
            if ("true".equalsIgnoreCase(inst.getIsNormal())) {
                mStateText.setText("正常");
            } else if ("false".equalsIgnoreCase(inst.getIsNormal())) {
                mStateText.setText("不可用");
            } else {
                mStateText.setText("未知");
            }
        } else {
            ViewAnimatorUtils.showChild(mInfoSwitcher, 1);
        }
    }

    private void loadData() {
        InstApi.load(this);
    }

    /**
     * No callback is passed, so nothing here learns when the refresh finishes.
     */
    private void refreshInstList() {
        BalanceApi.refresh(null);
    }

    @OnClick
    public void onBack() {
        onBackPressed();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_org_bind;
    }

    @Override
    public void init() {
        initData();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 900 is handled, so a cancelled bind leaves inst unchanged.
        // data is used without a null check; LoginBindActivity sets RESULT_OK only together with
        // an intent carrying "data".
        if (requestCode == 900 && resultCode == RESULT_OK) {
            inst = (InstBean) data.getSerializableExtra("data");
            bindView();

            // Same steps in the same order as the unbind path: session data, balance refresh,
            // account cache, then a dialog whose button opens the login screen.
            AccountPrefs.clearSessionData();
            refreshInstList();
            AccountCache.clear();
            MessageDialog.show(
                    getSupportFragmentManager(),
                    "绑定成功，请重新登录账号，激活绑定关系。",
                    "前往登录",
                    () -> navigateToLoginAfterBind());
        }
    }

    private void navigateToLoginAfterBind() {
        ActivityNavigator.startLogin(OrgBindActivity.this);
    }

    @OnClick
    public void reLoad() {
        loadData();
    }

    @OnClick
    public void unBindAction() {
        doUnbind();
    }

    /**
     * mSwitcher shows child 0 here, child 1 when an institution arrives and child 2 on failure.
     */
    @Override
    public void onLoadSucceeded() {
        ViewAnimatorUtils.showChild(mSwitcher, 0);
    }

    /**
     * An empty result leaves the switcher on whatever child it already shows.
     */
    @Override
    public void onDataEmpty() {}

    @Override
    public void onInstLoaded(InstBean inst) {
        ViewAnimatorUtils.showChild(mSwitcher, 1);
        this.inst = inst;
        bindView();
    }

    @Override
    public void onLoadFailed(String msg) {
        ViewAnimatorUtils.showChild(mSwitcher, 2);
        ToastUtils.show(this, msg);
    }
}
