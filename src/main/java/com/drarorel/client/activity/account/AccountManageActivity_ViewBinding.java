/*
 * Wires AccountManageActivity's four view fields from the source view and sends clicks on five
 * views to clickAction, storing each clicked view in a field so unbind can remove its listener.
 * Every lookup is required and fails when its id is missing from the source. unbind clears the
 * fields and listeners and can only run once.
 */
package com.drarorel.client.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.noscrollview.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountManageActivity_ViewBinding<T extends AccountManageActivity> implements Unbinder {
    protected T target;

    private View view2131689803;

    private View view2131689802;

    private View view2131689809;

    private View view2131689808;

    private View view2131689806;

    @UiThread
    public AccountManageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // account_manage_mode is both the mManageText field and a click target, so one lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.account_manage_mode, "field 'mManageText' and method 'clickAction'");
        target.mManageText = Utils.castView(view, R.id.account_manage_mode, "field 'mManageText'", TextView.class);
        view2131689803 = view;
        // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap does not call
        // clickAction twice, for example finishing twice or opening two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickType) {
                target.clickAction(clickType);
            }
        });
        // The container is kept as a plain View, so no cast is needed.
        target.mContainerView = Utils.findRequiredView(source, R.id.ll_container_account_manage, "field 'mContainerView'");
        target.mListView = Utils.findRequiredViewAsType(source, R.id.nslv_accountment, "field 'mListView'", NoScrollListView.class);
        target.mUserView = Utils.findRequiredViewAsType(source, R.id.civ_user_icon_account, "field 'mUserView'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.account_manage_returnback, "method 'clickAction'");
        view2131689802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickType) {
                target.clickAction(clickType);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_account_container, "method 'clickAction'");
        view2131689809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickType) {
                target.clickAction(clickType);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify_pwd_account_manage, "method 'clickAction'");
        view2131689808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickType) {
                target.clickAction(clickType);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_icon_account, "method 'clickAction'");
        view2131689806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickType) {
                target.clickAction(clickType);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call hits this check because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mManageText = null;
        target.mContainerView = null;
        target.mListView = null;
        target.mUserView = null;

        // Removing each listener lets the views drop their reference to the activity, and nulling
        // the fields drops the binding's references to the views.
        view2131689803.setOnClickListener(null);
        view2131689803 = null;
        view2131689802.setOnClickListener(null);
        view2131689802 = null;
        view2131689809.setOnClickListener(null);
        view2131689809 = null;
        view2131689808.setOnClickListener(null);
        view2131689808 = null;
        view2131689806.setOnClickListener(null);
        view2131689806 = null;

        this.target = null;
    }
}
