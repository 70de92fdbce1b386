/*
 * Static helpers for one journal issue that share no state and can be called in any order.
 * buildPressBean copies a WrapJournalData's code, name, year, month, unit, period count and
 * optional prices into a new PressBaseBean. handleFollow routes a follow or unfollow request by
 * login state and by the status SyncReceiver reports for the issue code. openDownloadedFile looks
 * up the current user's download record for a code and format, then opens a finished file or
 * updates a failed record.
 */
package app.press;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.bookmark.BookOpenDialog;
import app.dialog5.ConfirmDialog;
import app.download2.DownloadHelper;
import app.follow.FollowDialogs;

import common.SyncReceiver;

import app.reader.ReaderLauncher;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.catalog.bean.WrapJournalData;
import com.drarorel.client.core.pay.model.PeriodBean;
import com.drarorel.client.core.pay.model.PressBaseBean;
import com.drarorel.client.core.pay.model.PressPriceBean;
import com.drarorel.client.reader.bean.Book;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Holds only static methods; being abstract, it is not instantiated directly.
 */
public abstract class PressHelper {

    /**
     * Expects getJCU0100() and getJournalBean() to be non-null, since each is dereferenced without
     * a check. The result covers exactly one period: an issue with year Y and month M gets year Y,
     * period M and a periods list of one PeriodBean(Y, M).
     */
    public static PressBaseBean buildPressBean(WrapJournalData wrapJournalData, String action, String fileFormat) {
        PressBaseBean pressBean = new PressBaseBean();
        pressBean.setCode(wrapJournalData.getJCU0100().getCode());
        pressBean.setTitle(wrapJournalData.getJournalBean().getName());
        pressBean.setYear(wrapJournalData.getJCU0100().getYear());
        pressBean.setPeriod(wrapJournalData.getJCU0100().getMonth());
        pressBean.setAuthor(wrapJournalData.getJournalBean().getUnit());
        pressBean.setPeriodCount(String.valueOf(wrapJournalData.getJournalBean().getPeriodCount()));
        ArrayList<PeriodBean> list = new ArrayList<>();
        list.add(new PeriodBean(wrapJournalData.getJCU0100().getYear(), wrapJournalData.getJCU0100().getMonth()));
        pressBean.setPeriods(list);
        pressBean.setAction(action);
        pressBean.setCategory("期刊");
        pressBean.setFileFormat(fileFormat);
        // PES when the wrapper says to show ePub, otherwise PDF; the fileFormat argument stored
        // just above plays no part in this choice.
        pressBean.setFormat(wrapJournalData.isShowEPub() ? PressBaseBean.PES : PressBaseBean.PDF);

        // Price is optional: with no journal price, setPriceBean is never called. Otherwise the
        // four period and year prices are copied one by one into a fresh PressPriceBean rather
        // than reusing the journal's own price object.
        if (wrapJournalData.getJournalBean().getPrice() != null) {
            final PressPriceBean price = new PressPriceBean();
            price.setPressPeriodOriginalPrice(wrapJournalData.getJournalBean().getPrice().getPressPeriodOriginalPrice());
            price.setPressPeriodDiscountPrice(wrapJournalData.getJournalBean().getPrice().getPressPeriodDiscountPrice());
            price.setPressYearOriginalPrice(wrapJournalData.getJournalBean().getPrice().getPressYearOriginalPrice());
            price.setPressYearDiscountPrice(wrapJournalData.getJournalBean().getPrice().getPressYearDiscountPrice());
            pressBean.setPriceBean(price);
        }
        return pressBean;
    }

    /**
     * Returns without doing anything when context or date is null; a logged-out user is sent to
     * the login screen instead of seeing any dialog.
     */
    public static void handleFollow(Context context, FragmentManager manager, JCU0100 date) {
        if (context == null || date == null) return;

        if (AccountPrefs.isLoggedIn()) {
            // Status is looked up by the issue code; any value other than 0 or 2 matches no case,
            // so nothing is shown.
            int status = SyncReceiver.getJournalStatus(date.getCode());
            // 0: not followed yet, 2: already followed
            switch (status) {
                case 0:
                    // Not yet followed: the follow dialog opens at once, with flag "0".
                    FollowDialogs.showFollowDialog(date.toPressBean(), manager, "0");
                    break;

                case 2:
                    // Already followed: a confirmation dialog comes first, with a drawable loaded
                    // by resource id from the context. Only onConfirm goes on to the follow
                    // dialog, with flag "1"; onCancel does nothing.
                    ConfirmDialog.launcher.showFull(manager, "取消关注",
                            "您可能会错过本刊的最新期",
                            "我再想想", "确认取消", true,
                            ContextCompat.getDrawable(context, 2131233884),
                            new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    FollowDialogs.showFollowDialog(date.toPressBean(), manager, "1");
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    break;
            }
        } else {
            ActivityNavigator.startLogin(context);
        }
    }

    /**
     * Expects queryByCategory to return a non-null cursor, and only its first row is examined.
     */
    public static void openDownloadedFile(FragmentActivity activity, String code, String fileFormat) {
        final Cursor cursor = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), code, fileFormat);
        if (cursor.moveToFirst()) {
            // The row id is read with getInt and widened to long; only the failed case uses it.
            final long id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            final int result = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
            switch (result) {
                // download finished
                case DownloadManager.STATUS_SUCCESSFUL:
                    final String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
                    final String path = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
                    final String author = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
                    final String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                    final int cate = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));

                    // Case-sensitive match: exactly "epub" builds a Book and opens it through
                    // BookOpenDialog, while any other value, including "EPUB", goes to
                    // ReaderLauncher with the stored Category and FilePath.
                    if ("epub".equals(fileFormat)) {
                        final Book book = new Book();
                        book.setCode(code);

                        book.setName(title);
                        book.setPath(path);
                        book.setAuthor(author);
                        book.setSort("JOU");
                        book.setCate(String.valueOf(cate));//期刊类型
                        BookOpenDialog.show2(activity.getSupportFragmentManager(), book);
                    } else {
                        ReaderLauncher.openByCategory(activity, category, path);
                    }
                    break;
                // download failed
                case DownloadManager.STATUS_FAILED:
                    // Other statuses are ignored, so in-progress downloads do
                    // nothing.
                    DownloadHelper.updateRecords(id);
                    break;
            }
        }
        // Reached on every path, including an empty result, because no branch returns early.
        cursor.close();
    }
}
