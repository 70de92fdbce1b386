/*
 * Swipe action that asks for confirmation before a topic is deleted, and hands a confirmed delete
 * to DeleteConfirmListener along with this action's fragment and position.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.Gravity;

import com.drarorel.client.app.widget.dialog.ConfirmDialog;
import com.lanvarix.menu.swipe.library.callback.SwipeAction;

class TopicDeleteAction extends SwipeAction {

    final int position;

    final InitiateTopicFragment fragment;

    TopicDeleteAction(InitiateTopicFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // The dialog uses the fragment's child fragment manager and cannot be dismissed by tapping
        // outside it, so the user must choose.
        ConfirmDialog
                .newInstance()
                .setMessage("确实删除话题《知识改变命运》吗？")
                .setOnDeleteListener(new DeleteConfirmListener(this))
                .setGravity(Gravity.BOTTOM)
                .setOutsideCancelable(false)
                .show(fragment.getChildFragmentManager());
    }

}
