package app.holder8;

import android.content.Context;

import app.account2.AccountPrefs;
import app.dialog5.ConfirmDialog;
import app.search.db.SubSearchDao;

public final class ClearHistoryListener implements ConfirmDialog.ConfirmListener {
    final Context context;
    final KeywordHistoryHolder holder;

    ClearHistoryListener(Context context, KeywordHistoryHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        // Deletes by type and login name, as the holder reads it. The holder is redrawn before the
        // adapter callback is told.
        SubSearchDao.getInstance(this.context).deleteByType(AccountPrefs.getLoginRealName(), "book_store");
        KeywordHistoryHolder.refreshKeywords(this.holder);
        if (this.holder.getListAdapter().getCallback() != null) {
            this.holder.getListAdapter().getCallback().onAction();
        }
    }

    @Override
    public void onCancel() {
    }
}
