/*
 * Base fragment that hands action-bar show and hide requests to its host activity when that
 * activity implements IAction, and then calls hooks that subclasses override. Subclasses also
 * override the empty view setters to supply their own top and bottom action views.
 */
package com.drarorel.client.fragment.common;

import android.content.Context;
import android.view.ViewGroup;

import app.base.ui.BaseFragment;
import com.drarorel.client.fragment.navigator.port.IAction;
import com.lanvarix.utils.library.ToastUtils;

@SuppressWarnings("unused")
public abstract class ActionFragment extends BaseFragment {

    private IAction mAction;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without an IAction host, mAction stays null. Both showActionBar and hideActionBar then
        // do nothing, and the toast is the only sign of it.
        if (context instanceof IAction) {
            mAction = (IAction) context;
        } else {
            ToastUtils.notice(context, "Activity 必须实现 IAction");
        }
    }

    public void showActionBar() {
        if (mAction != null) {
            mAction.showActionBar(this);
            onActionBarShow();
        }
    }

    public void hideActionBar() {
        if (mAction != null) {
            mAction.hideActionBar(this);
            onActionBarHide();
        }
    }

    public void onActionBarShow() {
    }

    public void onActionBarHide() {
    }

    public void setTopActionView(ViewGroup viewGroup) {
    }

    public void setBtmActionView(ViewGroup viewGroup) {
    }

}
