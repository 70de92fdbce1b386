/*
 * Hosts the institution login and bind flow in a single fragment container. On init it opens the
 * manager fragment if the logged-in user already has institutions stored locally, and the plain
 * login fragment otherwise. The LoginBindView methods let callers swap in a cancellable login form
 * or start a bind. A bind shows a loading dialog and calls InstApi.bind; on success it stores the
 * institution, returns it with RESULT_OK and finishes, and on failure it only shows a toast and
 * stays open.
 */
package com.drarorel.client.core.unite.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.module.common.support.LoadingDialog;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.module.org.contract.InstBindCallback;
import com.drarorel.client.module.org.contract.LoginBindView;
import com.drarorel.client.module.org.model.InstApi;
import com.drarorel.client.data.local.dao.InstDao;
import com.drarorel.client.core.unite.bean.InstBean;
import com.drarorel.client.module.unite.fragment.OrgLoginFragment;
import com.drarorel.client.module.unite.fragment.OrgManagerFragment;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;

public class LoginBindActivity extends BaseActivity implements LoginBindView {

    @BindView(R.id.activity_login_bind_cancle) TextView mCancelText;

    /**
     * Created in bindView, so it stays null until init has run, and bindInst depends on that.
     */
    private LoadingDialog loadingDialog;

    /**
     * Reads the stored institutions for the current login uid; a null list and an empty list both
     * lead to the plain login form.
     */
    private void bindView() {
        ArrayList<InstBean> instList = InstDao.getInstance(this).queryInsts(AccountPrefs.getLoginUid());
        loadingDialog = new LoadingDialog(getSupportFragmentManager());
        // Users with saved institutions start on the manager, everyone else on the login form
        if (instList != null && instList.size() > 0) {
            showOrgManager();
        } else {
            showLoginFragment();
        }
    }

    /**
     * Unlike showLoginFragment, this pushes the replacement onto the back stack so cancelAction
     * can pop back to the previous fragment, and it reveals the cancel text that does so.
     */
    private void showLoginWithCancel() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_login_bind_container, OrgLoginFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
        mCancelText.setVisibility(View.VISIBLE);
    }

    private void showLoginFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_login_bind_container, OrgLoginFragment.newInstance());
        transaction.commit();
    }

    private void showOrgManager() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_login_bind_container, OrgManagerFragment.newInstance());
        transaction.commit();
    }

    /**
     * Pops the latest back-stack entry, normally the one pushed by showLoginWithCancel, and hides
     * the cancel text; with an empty stack the pop does nothing but the text is still hidden.
     */
    @OnClick
    public void cancelAction() {
        getSupportFragmentManager().popBackStack();
        mCancelText.setVisibility(View.GONE);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_org_bind_login;
    }

    @Override
    public void init() {
        bindView();
    }

    @Override
    public void showCancelableLogin() {
        showLoginWithCancel();
    }

    @Override
    public void showLoginOnly() {
        showLoginFragment();
    }

    @Override
    public void bindInst(InstBean inst) {
        loadingDialog.show("绑定中...");
        InstApi.bind(inst, new InstBindCallback() {
            @Override
            public void onBindSucceeded(InstBean inst) {
                loadingDialog.dismiss();
                // Saved locally before the result is set; the bean is returned under the "data"
                // key that OrgBindActivity reads back with getSerializableExtra, which works
                // because InstBean is Serializable.
                InstDao.getInstance(getApplicationContext()).save(inst);
                Intent intent = new Intent();
                intent.putExtra("data", inst);
                setResult(RESULT_OK, intent);
                LoginBindActivity.this.finish();
            }

            @Override
            public void onBindFailed(String msg) {
                loadingDialog.dismiss();
                ToastUtils.show(LoginBindActivity.this, msg);
            }

            // Unbind callbacks are left empty because this screen only ever requests a bind.
            @Override
            public void onUnbindSucceeded(InstBean inst) {}

            @Override
            public void onUnbindFailed(String msg) {}
        });
    }
}
