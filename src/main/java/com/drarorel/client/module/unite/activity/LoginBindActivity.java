/*
 * Lets a logged-in user bind an institution account. On start it looks up the bindings stored for
 * the current login user name and shows either a manager fragment (bindings exist) or a login
 * fragment (none) in the single container. The fragments call back through OrgListener. addOrg
 * stacks a login fragment over the manager and shows the cancel text, while switchOrg replaces the
 * manager outright. login runs the bind behind a loading dialog; on success it stores the bean,
 * returns it to the caller as a RESULT_OK result and finishes.
 */
package com.drarorel.client.module.unite.activity;

import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.database.table.cnki.InstBind;
import com.drarorel.client.module.unite.bean.InstBean;
import com.drarorel.client.module.unite.fragment.OrgLoginFragment;
import com.drarorel.client.module.unite.fragment.OrgManagerFragment;
import com.drarorel.client.module.unite.interfaces.BindAction;
import com.drarorel.client.module.unite.interfaces.OrgListener;
import com.drarorel.client.module.unite.service.BindService;
import app.account2.AccountPrefs;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;

public class LoginBindActivity extends BaseActivity implements OrgListener {

    /**
     * Result Intent key for the bound InstBean; OrgBindActivity reads it back with
     * getSerializableExtra.
     */
    public static final String EXTRA_DATA = "data";

    @Override
    protected int getRootViewID() {
        return R.layout.activity_org_bind_login;
    }

    @Override
    public void init() {
        // Registered before the first transaction, so it sees every later change to the back stack
        // count.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Any pop of the stacked login, by cancel text or system Back, hides the cancel text.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    mCancleText.setVisibility(View.GONE);
                }
            }
        });
        bindView();
    }

    private void bindView() {
        // Both a null list and an empty list lead to the login fragment.
        ArrayList<InstBean> beans = InstBind.getInstance(this).queryInstitutions(AccountPrefs.getLoginUserName());
        if (beans != null && beans.size() > 0) {
            switchOrgManager();
        } else {
            switchOrgLogin();
        }
    }

    private void switchOrgManager() {
        FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction transaction = fm.beginTransaction();
        // Not added to the back stack, so Back leaves the activity instead of returning to an
        // earlier fragment; commitAllowingStateLoss still commits if state was already saved, but
        // the change can be lost on restore.
        transaction.replace(R.id.activity_login_bind_container, OrgManagerFragment.newInstance());
        transaction.commitAllowingStateLoss();
    }

    private void switchOrgLogin() {
        FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction transaction = fm.beginTransaction();
        // switchOrg also lands here, so replacing the manager this way cannot be undone with Back.
        transaction.replace(R.id.activity_login_bind_container, OrgLoginFragment.newInstance());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void login(InstBean instBean) {
        // Dismissed in both the success and the failure callback.
        LoadingDialog.showDialog(this, "绑定中...");
        BindService.bind(instBean, new BindAction() {
            @Override
            public void bindSuccess(InstBean instBean) {
                LoadingDialog.dismissDialog();
                // The bean from the callback, which shadows the method parameter, is saved locally
                // before it is handed back.
                InstBind.getInstance(getApplicationContext()).insertSubSearch(instBean);
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DATA, instBean);
                // Delivered to the caller's onActivityResult, for example OrgBindActivity's
                // request 900.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void bindFailure(String errorMsg) {
                LoadingDialog.dismissDialog();
                ToastUtils.failure(LoginBindActivity.this, errorMsg);
            }

            // A bind request reports only bind outcomes, so the unbind callbacks are left empty.
            @Override
            public void unBindSuccess(InstBean instBean) {

            }

            @Override
            public void unBindFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void addOrg() {
        addOrgLogin();
    }

    @Override
    public void switchOrg() {
        switchOrgLogin();
    }

    private void addOrgLogin() {
        FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.activity_login_bind_container, OrgLoginFragment.newInstance());
        // Stacking lets the cancel text or system Back bring the manager fragment back.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        // Set right away because the commit above runs asynchronously.
        mCancleText.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.activity_login_bind_cancle)
    TextView mCancleText;

    @OnClick(R.id.activity_login_bind_cancle)
    public void cancleAction() {
        // Pop is asynchronous; hiding the text here makes the change immediate, and the listener
        // hides it again once the count reaches zero.
        getSupportFragmentManager().popBackStack();
        mCancleText.setVisibility(View.GONE);
    }
}
