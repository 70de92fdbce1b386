/*
 * Form where the user enters an institution user name and password and binds them to the current
 * app account. textChanged runs on each edit of either field and sets the bind button's enabled
 * state from StringUtils.isEmpty over both trimmed values. Pressing the button builds an InstBean
 * and passes it to the host activity through OrgListener.login.
 */
package com.drarorel.client.module.unite.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.drarorel.client.R;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.module.unite.bean.InstBean;
import com.drarorel.client.module.unite.interfaces.OrgListener;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.StringUtils;

public class OrgLoginFragment extends MiniFragment {

    @BindView(R.id.fragment_org_login_user) EditText mUserEdit;
    @BindView(R.id.fragment_org_login_pwd) EditText mPwdEdit;
    @BindView(R.id.fragment_org_login_bind) Button mBindBtn;

    private OrgListener mCallBack;

    public static OrgLoginFragment newInstance() {
        return new OrgLoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement OrgListener, or this cast throws ClassCastException
        // when the fragment is created.
        mCallBack = (OrgListener) getActivity();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_org_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.fragment_org_login_bind)
    public void doBind() {
        String user = mUserEdit.getText().toString().trim();
        String pass = mPwdEdit.getText().toString().trim();
        // The institution name is left unset, so the bean carries only the account, user and
        // password.
        InstBean bean = new InstBean();
        bean.setAccount(AccountPrefs.getLoginUserName());
        bean.setInstUser(user);
        bean.setPassword(pass);
        if (mCallBack != null) mCallBack.login(bean);
    }

    @OnTextChanged(value = {R.id.fragment_org_login_user, R.id.fragment_org_login_pwd})
    public void textChanged() {
        String user = mUserEdit.getText().toString().trim();
        String pass = mPwdEdit.getText().toString().trim();
        // The button's enabled state is the negation of this check and is recomputed on every
        // keystroke in either field.
        boolean not = StringUtils.isEmpty(user, pass);
        mBindBtn.setEnabled(!not);
    }

}
