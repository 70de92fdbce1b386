/*
 * Receives the outcome of the CountDialog that JournalHolder opens outside oversea mode. onConfirm
 * opens the journal through JournalHolder.openJournalItem with the clicked view's context.
 * onCancel and onCount each show a fixed toast on the row's context.
 */
package app.holder9;

import app.dialog.price.CountDialog;

import android.view.View;

import com.drarorel.client.bean.COU.COU0201;
import com.lanvarix.utils.library.ToastUtils;

class JournalLicenseCallback implements CountDialog.CountListener {

    final JournalHolder holder;
    final View clickView;
    final COU0201 cou;
    final View itemView;

    JournalLicenseCallback(JournalHolder holder, View clickView, COU0201 cou, View itemView) {
        this.holder = holder;
        this.clickView = clickView;
        this.cou = cou;
        this.itemView = itemView;
    }

    @Override
    public void onConfirm() {
        // Goes through the static helper because JournalHolder.openJournal is private.
        JournalHolder.openJournalItem(holder, clickView.getContext(), cou);
    }

    @Override
    public void onCancel() {
        ToastUtils.show(itemView.getContext(), "检验失败");
    }

    @Override
    public void onCount(int count) {
        ToastUtils.show(itemView.getContext(), "该期刊已下架");
    }
}
