/*
 * Binds MineAccountFragment's four view fields and routes clicks on four views to its clickAction,
 * which switches on the clicked id. The account_manage_mode view is both the mManageText field and
 * a click source, so it is cast to TextView after lookup. Views with listeners are also kept here
 * so unbind can remove those listeners; unbind may run only once and throws on a second call.
 */
package com.drarorel.client.core.account.subs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.noscrollview.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineAccountFragment_ViewBinding implements Unbinder {

    private MineAccountFragment fragment;

    private View manageModeView;
    private View returnBackView;
    private View exitContainerView;
    private View iconView;

    /**
     * Utils throws when an id is missing or a view has the wrong type, so source must contain all
     * seven ids used here.
     */
    public MineAccountFragment_ViewBinding(final MineAccountFragment target, View source) {
        fragment = target;

        View view;
        view = Utils.findRequiredView(source, R.id.account_manage_mode, "field 'mManageText' and method 'clickAction'");
        target.mManageText = Utils.castView(view, R.id.account_manage_mode, "field 'mManageText'", TextView.class);
        manageModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAction(v);
            }
        });

        target.mContainerView = Utils.findRequiredView(source, R.id.ll_container_account_manage, "field 'mContainerView'");
        target.mListView = Utils.findRequiredViewAsType(source, R.id.nslv_accountment, "field 'mListView'", NoScrollListView.class);
        target.mUserView = Utils.findRequiredViewAsType(source, R.id.civ_user_icon_account, "field 'mUserView'", CircleImageView.class);

        view = Utils.findRequiredView(source, R.id.account_manage_returnback, "method 'clickAction'");
        returnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.exit_account_container, "method 'clickAction'");
        exitContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_icon_account, "method 'clickAction'");
        iconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAction(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment reference is nulled before any view is touched, so a second call fails at
        // the null check.
        final MineAccountFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        fragment = null;

        target.mManageText = null;
        target.mContainerView = null;
        target.mListView = null;
        target.mUserView = null;

        // Removing the listeners drops each view's reference to the captured fragment before the
        // view reference itself is cleared.
        manageModeView.setOnClickListener(null);
        manageModeView = null;
        returnBackView.setOnClickListener(null);
        returnBackView = null;
        exitContainerView.setOnClickListener(null);
        exitContainerView = null;
        iconView.setOnClickListener(null);
        iconView = null;
    }
}
