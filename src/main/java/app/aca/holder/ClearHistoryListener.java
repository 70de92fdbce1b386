package app.aca.holder;

import app.account2.AccountPrefs;
import app.dialog5.ConfirmDialog;

import android.content.Context;

import app.search.db.SubSearchDao;

public final class ClearHistoryListener implements ConfirmDialog.ConfirmListener {

    final Context context;
    final SubjectTagHolder holder;

    ClearHistoryListener(Context context, SubjectTagHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        SubSearchDao dao = SubSearchDao.getInstance(this.context);
        // The same login name and type string that SubjectTagHolder queries, so every shown tag
        // is removed.
        dao.deleteByType(AccountPrefs.getLoginRealName(), "academic_course");
        // Rebuilds the tag area right away so the emptied history is visible.
        SubjectTagHolder.refreshTags(this.holder);
    }

    @Override
    public void onCancel() {
    }
}
