/*
 * Passes the confirm dialog's delete callback back to the topic fragment, which then deletes the
 * row at the position the swipe action captured.
 */
package com.drarorel.client.core.circle.subs.frag;

import com.drarorel.client.app.widget.dialog.ConfirmDialog;

class DeleteConfirmListener implements ConfirmDialog.OnDeleteListener {

    final TopicDeleteAction action;

    DeleteConfirmListener(TopicDeleteAction action) {
        this.action = action;
    }

    @Override
    public void delete() {
        action.fragment.confirmDelete(action.position);
    }

}
