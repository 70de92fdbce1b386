/*
 * Opens the delete confirmation for one row of a JoinTopicFragment, and only once the swipe menu
 * has finished closing: a bottom confirm dialog that a tap outside does not dismiss.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.Gravity;

import com.drarorel.client.app.widget.dialog.ConfirmDialog;
import com.lanvarix.menu.swipe.library.callback.SwipeMenuCallback;

class DeleteConfirmAction extends SwipeMenuCallback {

    /**
     * The row index captured when the delete item was tapped; it is passed unchanged to
     * removeItem.
     */
    final int position;
    final JoinTopicFragment fragment;

    DeleteConfirmAction(JoinTopicFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onMenuClosed() {
        ConfirmDialog.newInstance()
                .setMessage("确认删除回复？")
                .setOnDeleteListener(new DeleteConfirmCallback(this))
                .setGravity(Gravity.BOTTOM)
                .setOutsideCancelable(false)
                .show(fragment.getChildFragmentManager());
    }
}
