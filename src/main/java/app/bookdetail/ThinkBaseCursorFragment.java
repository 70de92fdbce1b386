/*
 * Keeps a download-table cursor for the book SKU passed in the fragment arguments, and adds
 * helpers for download progress, collecting a book and deciding whether an app sale is still
 * running. onCreate queries rows for the logged-in user and that SKU, caches each column index,
 * attaches CursorObserver and requeries, so later content changes reach onCursorChanged. After a
 * login-success broadcast, LoginReceiver replaces the cursor with one queried under the new user
 * name. onDestroy detaches the observer and the receiver. Subclasses read rows through the shared
 * cursor field and the cached column-index fields.
 */
package app.bookdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.broadcast.AppBroadcasts;
import com.drarorel.client.core.pay.model.ThinkerBaseBean;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.collect.convert.CollectionModelFactory;
import app.date.DateUtils2;
import app.download2.DownloadHelper;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import collect.dialog.CollectDialogs;
import anim.AnimationHelper;
import collect.callback.ConfirmCallback;
import service.CursorHost;

public abstract class ThinkBaseCursorFragment extends BaseFragment implements CursorHost {

    // 格式化进度
    public int calcProgress(long total, long soFar) {
        // A total of -1 yields 0 without dividing.
        if (total == -1L) {
            return 0;
        } else {
            // Multiplying before dividing keeps integer precision, and the result truncates: total
            // 2048 and soFar 1000 give 100000 / 2048 = 48.
            long precent = soFar * 100L / total;
            return (int) precent;
        }
    }

    // 未登录时跳转登录页，否则弹出收藏对话框
    public void startDownload(ImageView imageView, VelvoDorInfoBean data) {
        // A logged-out user is sent to login and nothing else happens: no animation and no dialog.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(getContext());
            return;
        }
        // Both dialog callbacks clear the animation started here 1000 ms later, so it keeps
        // running while the dialog is open and briefly after it closes.
        AnimationHelper.startAnimation(imageView);
        CollectDialogs.showCollectAction(getParentFragmentManager(), CollectionModelFactory.buildVelvoDorCollection(data, true), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (imageView != null) {
                    imageView.postDelayed(() -> imageView.clearAnimation(), 1000);
                }
            }

            @Override
            public void onCancel() {
                if (imageView != null) {
                    imageView.postDelayed(() -> imageView.clearAnimation(), 1000);
                }
            }
        });
    }

    // 由图书信息构建 ThinkerBaseBean
    public ThinkerBaseBean toThinkerBean(VelvoDorInfoBean book, String format, String action) {
        // The discount flag is computed by isOnSale at call time, so the same book gives a
        // different bean before and after its sale ends.
        ThinkerBaseBean bean = new ThinkerBaseBean();
        bean.setCode(book.getSku());
        bean.setAuthor(book.getAuthor());
        bean.setSource(book.getSku_source());
        bean.setTitle(book.getTitle());
        bean.setFileFormat(format);
        bean.setAction(action);
        bean.setCategory("图书");
        bean.setDiscount(isOnSale(book));
        bean.setSourceType(book.getSourceType());
        return bean;
    }

    // 判断促销活动是否仍在进行
    private boolean isOnSale(VelvoDorInfoBean book) {
        String sale = book.getIsAPPSale();
        String start = book.getAPPSaleStartTime();
        String end = book.getAPPSaleEndTime();
        // The end time is parsed only when DateUtils2.isOpenNow accepts the sale flag and the
        // start and end strings.
        boolean onSale = DateUtils2.isOpenNow(sale, start, end);
        if (onSale) {
            long endVal = DateUtils2.parseDateTime(end);
            long now = System.currentTimeMillis();
            // A sale still open per isOpenNow counts as over once less than a minute is left,
            // because formatCountdown then returns the ended text; for example, 45 seconds left
            // gives mm 0 and a discount of false.
            String discount = formatCountdown(now, endVal);
            // This literal is the same text as endedText, which formatCountdown returns.
            return !"活动结束".equals(discount);
        }
        return false;
    }

    // 倒计时
    public String formatCountdown(long start, long end) {
        long semis = 1000L;
        long minis = semis * 60L;
        long hours = minis * 60L;
        long days = hours * 24L;
        // Seconds are dropped. For example, a diff of 90,061,000 ms gives dd = 1, hh = 25 - 24 = 1
        // and mm = 1501 - 1440 - 60 = 1, so the result is "1天1小时1分".
        long diff = end - start;
        long dd = diff / days;
        long hh = diff / hours - (dd * 24L);
        long mm = diff / minis - (dd * 24L * 60L) - (hh * 60L);
        // The largest nonzero unit picks the format. An end already in the past makes every unit
        // zero or negative, so the method returns endedText.
        if (dd > 0) {
            return TextFormats.formatLocale("%s天%s小时%s分", dd, hh, mm);
        } else if (hh > 0) {
            return TextFormats.formatLocale("%s小时%s分", hh, mm);
        } else if (mm > 0) {
            return TextFormats.formatLocale("%s分", mm);
        } else {
            return endedText;
        }
    }

    /**
     * new Handler() binds to the looper of the thread that builds the fragment, because the field
     * initializer runs at construction, so onChange is delivered on that thread.
     */
    public class CursorObserver extends ContentObserver {

        public CursorObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            // Every change, including self changes, is forwarded unfiltered.
            onCursorChanged();
        }
    }

    public boolean hasCursor() {
        // The query may return null. Every cursor access in onCreate and onDestroy is guarded by
        // this check.
        return cursor != null;
    }

    public boolean isEmptyValue(String value) {
        // Besides what StringUtils.isEmpty reports, the text null in any letter case and a double
        // dash also count as having no value.
        return StringUtils.isEmpty(value) || "null".equalsIgnoreCase(value) || "--".equals(value);
    }

    public final String endedText = "活动结束";
    public Cursor cursor;
    public CursorObserver cursorObserver = new CursorObserver();

    public String sku;

    /**
     * These indexes are resolved once in onCreate. The cursor that replaces it after a login comes
     * from the same query, and the indexes are not recomputed then.
     */
    public int idColumn;
    public int userNameColumn;
    public int titleColumn;
    public int codeColumn;
    public int filePathColumn;
    public int statusColumn;
    public int totalSizeColumn;
    public int bytesSoFarColumn;
    public int readProgressColumn;
    public int fileFormatColumn;

    public void requeryCursor(){
        // Callers invoke this only after cursor has been assigned.
        cursor.requery();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments no cursor is queried and sku stays null, but the login receiver is
        // still registered below.
        if (getArguments() != null) {
            sku = getArguments().getString("SKU");
            cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), sku);
            if (hasCursor()) {
                // The hosting activity takes over the cursor's lifecycle, so onDestroy only
                // detaches the observer and does not close the cursor.
                getActivity().startManagingCursor(cursor);
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
                // schema mismatch fails here at creation.
                idColumn = cursor.getColumnIndexOrThrow("_id");
                userNameColumn = cursor.getColumnIndexOrThrow("UserName");
                titleColumn = cursor.getColumnIndexOrThrow("Title");
                codeColumn = cursor.getColumnIndexOrThrow("Code");
                filePathColumn = cursor.getColumnIndexOrThrow("FilePath");
                statusColumn = cursor.getColumnIndexOrThrow("status");
                totalSizeColumn = cursor.getColumnIndexOrThrow("total_size");
                bytesSoFarColumn = cursor.getColumnIndexOrThrow("bytes_so_far");
                readProgressColumn = cursor.getColumnIndexOrThrow("read_progress");
                fileFormatColumn = cursor.getColumnIndexOrThrow("FileFormat");
                cursor.registerContentObserver(cursorObserver);
                requeryCursor();
            }
        }
        registerLoginReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasCursor()) {
            cursor.unregisterContentObserver(cursorObserver);
        }
        unregisterLoginReceiver();
    }

    private LoginReceiver loginReceiver;

    class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the login-success action is handled. The old cursor is detached from the
            // observer and from the activity before it is closed, so neither touches it
            // afterwards.
            if (AppBroadcasts.ACTION_APP_LOGIN_SUCCESS.equals(intent.getAction())) {
                if (hasCursor()) {
                    cursor.unregisterContentObserver(cursorObserver);
                    getActivity().stopManagingCursor(cursor);
                    cursor.close();
                }
                // The new query uses the freshly logged-in user name with the same sku.
                cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), sku);
                getActivity().startManagingCursor(cursor);
                cursor.registerContentObserver(cursorObserver);
                requeryCursor();
            }
        }
    }

    private void registerLoginReceiver() {
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcasts.ACTION_APP_LOGIN_SUCCESS);
        // The filter holds only the login-success action, and registration goes through
        // ReceiverUtils as a local receiver.
        ReceiverUtils.registerLocalReceiver(this.getContext(), loginReceiver, filter);
    }

    private void unregisterLoginReceiver() {
        // This pairs with the registration made in onCreate.
        ReceiverUtils.unregisterLocalReceiver(this.getContext(), loginReceiver);
    }
}
