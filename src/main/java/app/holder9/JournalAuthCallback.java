/*
 * Receives the outcome of the JournalPriceDialog that JournalHolder opens in oversea mode. On
 * confirm it opens the stored journal, and on cancel or skip it shows a fixed toast. The fields
 * keep the holder, the clicked view, the item and the row view captured at click time.
 */
package app.holder9;

import app.dialog.price.JournalPriceDialog;

import android.view.View;

import com.drarorel.client.bean.COU.COU0201;
import com.lanvarix.utils.library.ToastUtils;

class JournalAuthCallback implements JournalPriceDialog.PriceListener {

    final JournalHolder holder;
    final View clickView;
    final COU0201 cou;
    final View itemView;

    JournalAuthCallback(JournalHolder holder, View clickView, COU0201 cou, View itemView) {
        this.holder = holder;
        this.clickView = clickView;
        this.cou = cou;
        this.itemView = itemView;
    }

    @Override
    public void onConfirm() {
        // openJournal is private, so the static helper is how this callback reaches it; the
        // clicked view supplies the context.
        JournalHolder.openJournalItem(holder, clickView.getContext(), cou);
    }

    @Override
    public void onCancel() {
        ToastUtils.show(itemView.getContext(), "检验失败");
    }

    @Override
    public void onSkip() {
        ToastUtils.show(itemView.getContext(), "请到中国境内地区阅读此刊");
    }
}
