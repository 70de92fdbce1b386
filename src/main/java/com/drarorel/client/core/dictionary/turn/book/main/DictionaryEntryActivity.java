/*
 * Hosts one page of a dictionary book, either its cover or an entry, in a fragment container, and
 * lets the user page through it, buy it, bookmark, share, open the catalog and take notes. The
 * category from the intent picks which fragment opens first. The fragments report back through
 * listener callbacks. Page reports store pageInfo, whose tag and prev, current and next IDs drive
 * paging. Book reports store entry, the record used by the buy, bookmark, share, catalog, note and
 * bookshelf actions. After a load-finished callback or a payment result, the current page is
 * reloaded and the book is added to the local bookshelf if it is not already there. A local
 * login-success broadcast reloads an open entry page.
 */
package com.drarorel.client.core.dictionary.turn.book.main;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.CardGridBinding;
import app.book.BookDetailFragment;
import app.book.BookEntryFragment;
import app.collect.convert.CollectionModelFactory;
import app.download2.DownloadHelper;
import app.net.api.ServerUrls;
import app.pay.PayDialogLauncher;
import log.Logger;
import app.util.StringUtils;
import app.util.TextFormats;
import com.lanvarix.utils.library.ViewUtils;
import app.util.ReceiverUtils;
import statusbar.StatusBarHelper;
import anim.AnimationHelper;
import collect.dialog.CollectDialogs;
import collect.callback.ConfirmCallback;
import share.ShareDialogBuilder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.DDB.DDB0000;
import com.drarorel.client.bean.DDB.DDB0001;
import com.drarorel.client.bean.DDB.DDB0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.drarorel.client.model.DictionaryDetailInfoBean;

import java.util.Locale;
import java.util.Objects;

public class DictionaryEntryActivity extends BaseActivity implements BookDetailFragment.BookDetailListener, BookEntryFragment.BookEntryListener, View.OnClickListener {

    /**
     * Read from the VALUE extra in initData; its sort decides which fragment initView opens.
     */
    private DDB0001 category;

    private LoginSuccessReceiver loginReceiver;

    /**
     * pageInfo is replaced on every page report; entry keeps the last non-null book record either
     * fragment delivered.
     */
    private DDB0000 pageInfo;
    private DDB0100 entry;

    private CardGridBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_entry);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        initStatusBar();
        // The receiver registered here is unregistered in onDestroy, so the two calls stay paired
        // for the activity's lifetime.
        registerLoginReceiver();
        initData();
        initView();
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void registerLoginReceiver() {
        loginReceiver = new LoginSuccessReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(this, loginReceiver, filter);
    }

    private void initData() {
        category = getIntent().getParcelableExtra("VALUE");
    }

    private void initView() {
        // code, name and sort must all be non-empty; a sort other than Cover or Entry leaves the
        // container empty.
        if (null != category && !StringUtils.anyEmpty(category.getCode(), category.getName(), category.getSort())) {
            switch (category.getSort()) {
                case "Cover":
                    this.showCoverFragment(category.getCode());
                    break;
                case "Entry":
                    this.showEntryFragment(category.getCode());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFragmentAttached() {
        // Shows imageC and imageB, which are wired to goPrev and openNote; onDetailAttached hides
        // the same two views.
        ViewUtils.setVisibility(binding.imageC, View.VISIBLE);
        ViewUtils.setVisibility(binding.imageB, View.VISIBLE);
    }

    @Override
    public void onLoadFinished() {
        // Reloads whichever page pageInfo names, then adds the book to the bookshelf if it is
        // missing.
        reloadCurrent();
        addToBookshelf();
    }

    public void showCoverFragment(String bookId) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        BookDetailFragment detailFragment = BookDetailFragment.newInstance(bookId);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace keeps a single page fragment in the container, and with no back stack the back
        // key does not step through earlier pages.
        transaction.replace(R.id.entry_view_content, detailFragment);
        transaction.commit();
    }

    public void showEntryFragment(String entryId) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        BookEntryFragment entryFragment = BookEntryFragment.newInstance(entryId);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.entry_view_content, entryFragment);
        transaction.commit();
    }

    @Override
    public void onReadRequested() {
        this.goNext();
    }

    @Override
    public void onBookSelected(DDB0100 ddb) {
        if (null != ddb) {
            this.entry = ddb;
        }
    }

    @Override
    public void onEntrySelected(DDB0000 page) {
        this.pageInfo = page;
        // Runs before any paging, so goNext can use a computed next ID when the server sent none.
        this.fillNextId();
        // textE is hidden once the page reports it is bought, and shown otherwise.
        ViewUtils.setVisibility(binding.textE, page.isBuy() ? View.GONE : View.VISIBLE);
        Logger.debug(this.pageInfo.toString());
    }

    @Override
    public void onCoverReady(DDB0000 page) {
        this.pageInfo = page;
        ViewUtils.setVisibility(binding.textE, page.isBuy() ? View.GONE : View.VISIBLE);
        Logger.debug(this.pageInfo.toString());
    }

    @Override
    public void onBookLoaded(DDB0100 ddb) {
        if (null != ddb) {
            this.entry = ddb;
        }
    }

    @Override
    public void onDetailAttached() {
        ViewUtils.setVisibility(binding.imageC, View.GONE);
        ViewUtils.setVisibility(binding.imageB, View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.entry_back_button: {
                ActivityNavigator.finish(this);
                break;
            }
            case R.id.button_a: {
                if (AccountPrefs.isLoggedIn()) {
                    // The payment callback goes to onOrderPaid, which ignores both arguments and
                    // always reloads the page and updates the bookshelf.
                    PayDialogLauncher.showByType(this.getSupportFragmentManager(), Params2.ofDdb(entry.toDDB0002()),
                            (order, cancelled) -> this.onOrderPaid(order, cancelled));
                } else {
                    ActivityNavigator.startLogin(this);
                }
                break;
            }
            case R.id.text_e: {
                // Bookmarking needs the book ID and name plus the entry ID and name, since the
                // collection model is built from this record.
                if (null != entry && !StringUtils.anyEmpty(entry.getId(), entry.getName(), entry.getEntryID(), entry.getEntryName())) {
                    this.showBookmarkDialog(binding.imageC, entry);
                }
                break;
            }
            case R.id.text_f: {
                if (null != entry && !StringUtils.anyEmpty(entry.getId(), entry.getEntryID(), entry.getEntryName(), entry.getSnapshot())) {
                    // For example, book ID X gives the wap base URL plus
                    // touch/node/dict/article/X.html.
                    String weChatUrl = TextFormats.formatLocale(ServerUrls.wapBaseUrl() + "touch/node/dict/article/%s.html", this.entry.getId());
                    ShareDialogBuilder.newInstance()
                            .setTitle(entry.getEntryName())
                            .setSummary(entry.getSnapshot())
                            .setUrl(weChatUrl)
                            .show(this.getSupportFragmentManager());
                }
                break;
            }
            case R.id.image_c: {
                this.goPrev();
                break;
            }
            case R.id.image_d: {
                if (null != entry) {
                    ActivityNavigator.startDictionaryCatalog(this, entry.getId(), entry.getName(), entry.getEntryCount());
                }
                break;
            }
            case R.id.image_b: {
                this.openNote();
                break;
            }
            case R.id.image_a: {
                this.goNext();
                break;
            }
        }
    }

    // 未返回下一条时，按17位ID的后7位序号加一推算
    private void fillNextId() {
        // For example, a current ID of ABCDEFGHIJ0000041 keeps its first 10 characters, parses
        // 0000041 as 41, adds one and pads to 0000042. An ID that is not 17 characters long is
        // left alone. A non-numeric suffix throws and is caught here. A suffix of 9999999 becomes
        // 10000000, giving an 18-character ID.
        try {
            if (TextUtils.isEmpty(this.pageInfo.getNextID())) {
                String cur = this.pageInfo.getCurrID();
                if (cur.length() == 17) {
                    this.pageInfo.setNextID(cur.substring(0, 10) + String.format(Locale.ROOT, "%07d", Integer.parseInt(cur.substring(10)) + 1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goNext() {
        // Both the Cover and Entry tags move to the entry fragment for the next ID; only a null or
        // empty next ID takes the end-of-pages branch.
        if (null != this.pageInfo && !TextUtils.isEmpty(this.pageInfo.getCurTag())) {
            switch (this.pageInfo.getCurTag()) {
                case "Cover":
                    // Only a null or empty next ID counts as the last page.
                    if (TextUtils.isEmpty(this.pageInfo.getNextID())) {
                        com.lanvarix.utils.library.a_2.e(this, "已经到达尾页");
                    } else {
                        this.showEntryFragment(this.pageInfo.getNextID());
                    }
                    break;
                case "Entry":
                    if (TextUtils.isEmpty(this.pageInfo.getNextID())) {
                        com.lanvarix.utils.library.a_2.e(this, "已经到达尾页");
                    } else {
                        this.showEntryFragment(this.pageInfo.getNextID());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void goPrev() {
        if (null != this.pageInfo && !TextUtils.isEmpty(this.pageInfo.getCurTag())) {
            switch (this.pageInfo.getCurTag()) {
                case "Cover":
                    // On the cover, only a null previous ID takes the first-page branch, and a
                    // non-null one does nothing. Unlike goNext, an empty string is not treated as
                    // missing here.
                    if (null == this.pageInfo.getPrevID()) {
                        com.lanvarix.utils.library.a_2.e(this, "已经到达首页");
                    }
                    break;
                case "Entry":
                    if (null == this.pageInfo.getPrevID()) {
                        // An entry with no previous ID steps back to the book's cover, identified
                        // by the stored book record.
                        this.showCoverFragment(this.entry.getId());
                    } else {
                        this.showEntryFragment(this.pageInfo.getPrevID());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void openNote() {
        if (null != this.entry) {
            ActivityNavigator.startNote(this, this.entry.getId());
        }
    }

    private void showBookmarkDialog(final ImageView imageView, final DDB0100 ddb) {
        // Logged-out users are sent to login before the animation starts, so no animation is left
        // running.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
            return;
        }
        // The animation starts before the dialog and is cleared one second after either the
        // success or the failure callback.
        AnimationHelper.start(imageView);
        CollectDialogs.showCollectActionWithTag(this.getSupportFragmentManager(), CollectionModelFactory.buildDdbCollection(true, ddb), "书签", new ConfirmCallback() {

            @Override
            public void onSuccess() {
                if (imageView != null)
                    imageView.postDelayed(imageView::clearAnimation, 1000);
            }

            @Override
            public void onFailure() {
                if (imageView != null)
                    imageView.postDelayed(imageView::clearAnimation, 1000);
            }
        });
    }

    private void addToBookshelf() {
        if (null != this.entry) {
            // The bookshelf is looked up by the logged-in user name and the book ID; the cursor is
            // closed in the finally block on both paths.
            Cursor cursor = DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), entry.getId());
            try {
                // No row means the book is not on the shelf yet, so a record is inserted and the
                // dictionary-bought broadcast tells listeners to refresh.
                if (!cursor.moveToFirst()) {
                    DictionaryDetailInfoBean dictionaryDetailInfoBean = new DictionaryDetailInfoBean();
                    dictionaryDetailInfoBean.setBOOK_ID(this.entry.getId());
                    dictionaryDetailInfoBean.setTITLE_PROPER(this.entry.getName());
                    dictionaryDetailInfoBean.setTITLE_VOL(this.entry.getAlbum());
                    DownloadHelper.addDictionaryRecord(dictionaryDetailInfoBean);
                    ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), "com.drarorel.client.dictionary.buy");
                }
            } finally {
                cursor.close();
            }
        }
    }

    private void onOrderPaid(OrderResult order, boolean cancelled) {
        reloadCurrent();
        addToBookshelf();
    }

    private void reloadCurrent() {
        // An Entry tag reloads the entry by its current ID; any other tag, including null, reloads
        // the cover by book ID.
        if ("Entry".equals(pageInfo.getCurTag())) {
            this.showEntryFragment(pageInfo.getCurrID());
        } else {
            this.showCoverFragment(pageInfo.getBookID());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消注册登录广播
        ReceiverUtils.unregisterLocalReceiver(this, loginReceiver);
    }

    class LoginSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent.getAction()) {
                if ("com.drarorel.client.user.login.success".equals(intent.getAction())) {
                    // Only an open entry page is reloaded after login, so its content can be
                    // fetched again for the new account; a cover page is left as it is.
                    if (null != pageInfo && Objects.equals("Entry", pageInfo.getCurTag())) {
                        showEntryFragment(pageInfo.getCurrID());
                    }
                }
            }
        }
    }

}
