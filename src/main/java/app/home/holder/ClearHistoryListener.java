/*
 * Handles the answer to the clear-history dialog. On confirm it deletes the logged-in user's
 * "audio_video" search history, rebuilds the holder's chips and notifies the adapter's callback;
 * on cancel it does nothing.
 */
package app.home.holder;

import android.content.Context;

import app.account2.AccountPrefs;
import app.dialog5.ConfirmDialog;
import app.search.db.SubSearchDao;

public final class ClearHistoryListener implements ConfirmDialog.ConfirmListener {
    final Context context;
    final SearchHistoryHolder holder;

    ClearHistoryListener(Context context, SearchHistoryHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        SubSearchDao.getInstance(context).deleteByType(AccountPrefs.getLoginRealName(), "audio_video");
        SearchHistoryHolder.refresh(holder);

        // The callback is optional, so it runs only when the adapter has one set.
        if (holder.getAdapter().getCallback() != null) {
            holder.getAdapter().getCallback().onAction();
        }
    }

    @Override
    public void onCancel() {
        //取消
    }
}
