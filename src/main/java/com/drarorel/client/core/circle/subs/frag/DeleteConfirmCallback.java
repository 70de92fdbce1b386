/*
 * Takes the confirm dialog's delete choice and forwards the row position held by its
 * DeleteConfirmAction to JoinTopicFragment.removeItem.
 */
package com.drarorel.client.core.circle.subs.frag;

import com.drarorel.client.app.widget.dialog.ConfirmDialog;

class DeleteConfirmCallback implements ConfirmDialog.OnDeleteListener {

    final DeleteConfirmAction action;

    DeleteConfirmCallback(DeleteConfirmAction action) {
        this.action = action;
    }

    @Override
    public void delete() {
        action.fragment.removeItem(action.position);
    }

}
