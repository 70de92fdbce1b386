/*
 * Extends the FBReader proxy with app behaviour around one book kept in the static currentBook.
 * openReader stores the book, starts this activity with the file Uri and a CID extra, and
 * prefetches an ad for spot "0401005", which readLastPage later checks. onCreate fetches a missing
 * cid for articles, reconciles the reader font with the saved preference, and loads share Data
 * into currentData. The overrides connect reader events (notes, highlights, bookmark deletion, AI
 * text actions, links, the source button) to upload, share, reward, login and navigation helpers.
 * onDestroy clears currentBook.
 */
package com.drarorel.client.reader;

import app.activity.ActivityNavigator;
import ads.AdHelper;
import app.net.api.ApiUrls;
import app.bookmark.BookmarkUploader;
import app.net.callback.ActivityAwareCallback;
import app.dialog9.DocumentCheckDialog;
import incentive.IncentiveTasks;
import log.Logger;
import app.net2.HttpRequests;
import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import share.ShareDialog;
import app.storage.AdvertStore;
import app.util.StringUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.core.reader.main.CustomReaderFontActivity;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.reader.bean.Data;
import com.lanvarix.reader.ReaderPrinter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.util.List;

import okhttp3.Headers;

import org.geometerplus.android.fbreader.ReaderProxy;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.Copy;
import org.geometerplus.fbreader.book.Note;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.MenuMainView;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.options.ZLStringOption;

import com.lanvarix.utils.library.ToastUtils;

public class ReaderActivity extends ReaderProxy {
    /**
     * Set by openReader before the activity starts and cleared in onDestroy. loadCid and onCreate
     * dereference it or pass it on, so the activity is expected to be launched through openReader.
     */
    private static Book currentBook;
    /**
     * Null until BookShareLoader or BookActionDialog delivers data. Until then, noteShare falls
     * back to plain text sharing and openArticleByCategory does nothing.
     */
    private Data currentData;

    /**
     * A static setter so the anonymous callbacks can assign the field.
     */
    static void setCurrentData(ReaderActivity readerActivity, Data data) {
        readerActivity.currentData = data;
    }

    static Book getCurrentBook() {
        return currentBook;
    }

    /**
     * Runs only for "ART" books whose cid is still empty. A response with code 200 and a non-empty
     * cid is stored on both the activity and the book, so later opens of the same Book skip the
     * request. Errors are ignored. It is called from onCreate and again from onNewIntent.
     */
    private void loadCid() {
        if ("ART".equals(currentBook.getSort()) && TextUtils.isEmpty(getCid())) {
            HttpRequests.getWithUid(ApiUrls.cidUrl(currentBook.getCode()), new ActivityAwareCallback(this) {

                @Override
                public void onError(Exception exc) {
                }

                @Override
                public void parseResponse(int statusCode, Headers headers, String body) {
                    JSONObject jsonObject = JSON.parseObject(body);
                    if (jsonObject.getIntValue("code") == 200) {
                        String cid = jsonObject.getString("cid");
                        if (!TextUtils.isEmpty(cid)) {
                            ReaderActivity.this.setCid(cid);
                            ReaderActivity.getCurrentBook().setCid(cid);
                        }
                    }
                }
            });
        }
    }

    /**
     * If no custom font is saved, or the saved one equals the reader's current family, the current
     * family is recorded as the preference. Otherwise the saved family is applied, and the text
     * caches are cleared and the view repainted so it shows. For example, saved "A" and current
     * "B" sets the option to "A".
     */
    private void applyFontFamily() {
        final FBReaderApp fBReaderApp = (FBReaderApp) ZLApplication.Instance();
        final ZLStringOption zLStringOption = fBReaderApp.ViewOptions.getTextStyleCollection().getBaseStyle().FontFamilyOption;
        if (!AppPrefs.isSetCustomReaderFont() || AppPrefs.getCustomReaderFont().equals(zLStringOption.getValue())) {
            AppPrefs.setCustomReaderFont(zLStringOption.getValue());
        }
        else {
            zLStringOption.setValue(AppPrefs.getCustomReaderFont());
            fBReaderApp.clearTextCaches();
            fBReaderApp.getViewWidget().repaint();
        }
    }

    /**
     * A null context or book does nothing. The Book is stored statically before startActivity so
     * onCreate can read it. The ad for spot "0401005" is fetched after launch and saved under that
     * id for readLastPage.
     */
    public static void openReader(Context context, Book book) {
        if (context == null || book == null) {
            return;
        }
        currentBook = book;
        Intent intent = defaultIntent(context);
        intent.putExtra("CID", currentBook.getCid());
        intent.setData(Uri.fromFile(new File(currentBook.getPath())));
        context.startActivity(intent);
        AdHelper.fetchSingleSpot("0401005", new AdHelper.SpotCallback() {
            @Override
            public void onError() {
            }

            @Override
            public void onResult(String content) {
                AdvertStore.getInstance().saveAdvert("0401005", content);
            }
        });
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing ReaderActivity in the
     * task.
     */
    public static Intent defaultIntent(Context context) {
        return new Intent(context, ReaderActivity.class).setAction("android.fbreader.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadCid();
        applyFontFamily();
        // Only onLoaded acts: it stores the Data used for note sharing, routing and the more-menu
        // dialog.
        BookShareLoader.loadShareInfo(currentBook, new BookShareLoader.ShareCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure4() {
            }

            @Override
            public void onLoaded(Data data) {
                ReaderActivity.setCurrentData(ReaderActivity.this, data);
            }
        });
    }

    /**
     * Builds one shareable text: the title of the first bookmark, the author if known, then
     * "<count>个笔记". For each bookmark it adds the chapter, the idea and the text indented with two
     * ideographic spaces, skipping empty fields. Two bookmarks give a header line "2个笔记". An empty
     * list returns after super.
     */
    @Override
    public void pourNote(List list) {
        super.pourNote(list);
        if (list.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(((Bookmark) list.get(0)).getBookTitle());
        sb.append("\n");
        if (currentBook != null && !TextUtils.isEmpty(currentBook.getAuthor())) {
            sb.append(currentBook.getAuthor());
            sb.append("\n");
        }
        sb.append(list.size());
        sb.append("个笔记");
        sb.append("\n\n");
        for (int i = 0; i < list.size(); i++) {
            Bookmark bookmark = (Bookmark) list.get(i);
            if (!TextUtils.isEmpty(bookmark.getChapter())) {
                sb.append(bookmark.getChapter());
                sb.append("\n");
            }
            if (!TextUtils.isEmpty(bookmark.getIdea())) {
                sb.append(bookmark.getIdea());
                sb.append("\n");
            }
            if (!TextUtils.isEmpty(bookmark.getText())) {
                sb.append("\u3000\u3000");
                sb.append(bookmark.getText());
                sb.append("\n\n");
            }
        }
        ShareDialog.shareText(this, sb.toString());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadCid();
    }

    /**
     * Non-empty ad content saved by openReader opens the ad screen. Otherwise a last-page toast is
     * shown.
     */
    @Override
    public void readLastPage() {
        super.readLastPage();
        if (StringUtils.isEmpty(AdvertStore.getInstance().getAdvertContent("0401005"))) {
            ToastUtils.show(this, "已到最后一页");
        }
        else {
            startActivity(new Intent(this, ReaderAdvertActivity.class));
        }
    }

    /**
     * super is not called here. Once the idea is edited in the dialog, the note is saved, the
     * highlight uploaded for currentBook and a reward of 1 attempted.
     */
    @Override
    public void markNote(Bookmark bookmark) {
        BookmarkNoteDialog.showDialog(getSupportFragmentManager(), bookmark, new BookmarkNoteDialog.Callback2() {
            @Override
            public void onIdeaChanged(Bookmark bookmark) {
                Logger.debug(bookmark.getIdea());
                ReaderActivity.this.saveNote(bookmark);
                BookmarkUploader.uploadHighlight(ReaderActivity.this, ReaderActivity.getCurrentBook(), bookmark);
                IncentiveTasks.rewarder.tryGrantReward(ReaderActivity.this, 1);
            }
        });
    }

    /**
     * Like makeHighlight below, it keeps the base behaviour, then uploads the mark and attempts a
     * reward of 1.
     */
    @Override
    public void makeUnderline(Bookmark bookmark) {
        super.makeUnderline(bookmark);
        BookmarkUploader.uploadHighlight(this, currentBook, bookmark);
        IncentiveTasks.rewarder.tryGrantReward(this, 1);
    }

    @Override
    public void makeHighlight(Bookmark bookmark) {
        super.makeHighlight(bookmark);
        BookmarkUploader.uploadHighlight(this, currentBook, bookmark);
        IncentiveTasks.rewarder.tryGrantReward(this, 1);
    }

    /**
     * With both a book and loaded Data, a note-share screen opens. Otherwise the note text is
     * shared as plain text, and nothing happens for a null or empty note.
     */
    @Override
    public void noteShare(Note note) {
        super.noteShare(note);
        Book book = currentBook;
        if (book != null && this.currentData != null) {
            ActivityNavigator.startNoteShare(this, book, note, this.currentData);
        }
        else {
            if (note == null || TextUtils.isEmpty(note.getText())) {
                return;
            }
            ShareDialog.shareText(this, note.getText());
        }
    }

    @Override
    public void copyText(Copy copy) {
        super.copyText(copy);
        // The clip has a null label. If the service is unavailable, nothing is copied and no toast
        // appears.
        ClipboardManager clipboardManager = (ClipboardManager) getApplication().getSystemService("clipboard");
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, copy.getText()));
            ToastUtils.showSuccess(this, "文字复制成功");
        }
    }

    /**
     * Builds a search record with the selected text as keyword and "主题" as factor. It starts the
     * cutover search and then the general result screen, in that order.
     */
    @Override
    public void execWiki(String text) {
        SechRecrdBean sechRecrdBean = new SechRecrdBean();
        sechRecrdBean.setUsername(AccountPrefs.getLoginRealName());
        sechRecrdBean.setKeyword(text);
        sechRecrdBean.setFactrcode("主题");
        sechRecrdBean.setFactrname("主题");
        ActivityNavigator.startCutoverSearch(this, text);
        ActivityNavigator.startGeneralResult(this, sechRecrdBean);
    }

    @Override
    public void search(Bookmark bookmark) {
        ToastUtils.showInfo(this, "搜索：" + bookmark.getText());
    }

    /**
     * Each execAI0x method passes a different mode string and the current cid to the same dialog.
     * Logged-out users are sent to login instead. aiAction below opens the dialog without a
     * selection.
     */
    @Override
    public void execAI00(String text) {
        super.execAI00(text);
        if (AccountPrefs.isLoggedIn()) {
            DocumentCheckDialog.Companion.showWithSelection(getSupportFragmentManager(), getCid(), "概念解释", text);
        }
        else {
            ActivityNavigator.startLogin(this);
        }
    }

    @Override
    public void execAI01(String text) {
        super.execAI01(text);
        if (AccountPrefs.isLoggedIn()) {
            DocumentCheckDialog.Companion.showWithSelection(getSupportFragmentManager(), getCid(), "引用问答", text);
        }
        else {
            ActivityNavigator.startLogin(this);
        }
    }

    @Override
    public void execAI02(String text) {
        super.execAI02(text);
        if (AccountPrefs.isLoggedIn()) {
            DocumentCheckDialog.Companion.showWithSelection(getSupportFragmentManager(), getCid(), "ZH_EN", text);
        }
        else {
            ActivityNavigator.startLogin(this);
        }
    }

    @Override
    public void execAI03(String text) {
        super.execAI03(text);
        if (AccountPrefs.isLoggedIn()) {
            DocumentCheckDialog.Companion.showWithSelection(getSupportFragmentManager(), getCid(), "EN_ZH", text);
        }
        else {
            ActivityNavigator.startLogin(this);
        }
    }

    @Override
    public void execAI04(String text) {
        super.execAI04(text);
        if (AccountPrefs.isLoggedIn()) {
            DocumentCheckDialog.Companion.showWithSelection(getSupportFragmentManager(), getCid(), "文献推荐", text);
        }
        else {
            ActivityNavigator.startLogin(this);
        }
    }

    @Override
    public void aiAction() {
        super.aiAction();
        if (AccountPrefs.isLoggedIn()) {
            DocumentCheckDialog.Companion.show(getSupportFragmentManager(), getCid());
        }
        else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * After the base handling, the url is only passed to ReaderPrinter.error.
     */
    @Override
    public void openLink(String url) {
        super.openLink(url);
        ReaderPrinter.error(url);
    }

    @Override
    public void openImage(String filename, int index) {
        ActivityNavigator.startReaderImage(this, filename);
    }

    /**
     * Needs a book with a non-empty code. "JOU" codes are split into the first four characters,
     * the next four and the rest, so "ABCDEFGHIJ" gives "ABCD", "EFGH", "IJ". A code shorter than
     * eight characters would throw there.
     */
    @Override
    public void router() {
        super.router();
        Book book = currentBook;
        if (book == null || TextUtils.isEmpty(book.getCode())) {
            return;
        }
        String sort = currentBook.getSort();
        if ("ART".equals(sort)) {
            openArticleByCategory();
        }
        else if ("JOU".equals(sort)) {
            ActivityNavigator.startJournalDetail(this, new JCU0100(currentBook.getCode().substring(0, 4), currentBook.getCode().substring(4, 8), currentBook.getCode().substring(8)));
        }
        else if ("BOK".equals(sort)) {
            ActivityNavigator.startPinDeDetail(this, currentBook.getCode());
        }
        else if ("COR".equals(sort)) {
            ActivityNavigator.startCorpusDetail(this, currentBook.getCode());
        }
    }

    /**
     * Checks the source text in order and the first match wins. "硕士" and "博士" open the same
     * screen. With null data or no match, nothing happens.
     */
    private void openArticleByCategory() {
        if (this.currentData != null) {
            if (this.currentData.getSource().contains("报纸")) {
                ActivityNavigator.startNewNode(this, new NDI0100(currentBook.getCode()));
            }
            else if (this.currentData.getSource().contains("期刊")) {
                ActivityNavigator.startJouNode(this, new NDI0100(currentBook.getCode()));
            }
            else if (this.currentData.getSource().contains("会议")) {
                ActivityNavigator.startConNode(this, new NDI0100(currentBook.getCode()));
            }
            else if (this.currentData.getSource().contains("硕士")) {
                ActivityNavigator.startAcaNode(this, new NDI0100(currentBook.getCode()));
            }
            else if (this.currentData.getSource().contains("博士")) {
                ActivityNavigator.startAcaNode(this, new NDI0100(currentBook.getCode()));
            }
        }
    }

    /**
     * Clearing the static book makes getCurrentBook() return null until openReader runs again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentBook = null;
    }

    /**
     * The listener's callbacks act as follows: onDataLoaded stores Data, onShareWeibo calls
     * showMenuMark(1), onShareFavorite calls makeMark(80) and onFavorite deletes the given
     * bookmark.
     */
    @Override
    public void showMoreMenu(final Bookmark bookmark) {
        super.showMoreMenu(bookmark);
        BookActionDialog.showDialog(getSupportFragmentManager(), currentBook, this.currentData, bookmark, new BookActionDialog.ActionListener() {
            @Override
            public void onDataLoaded(Data data) {
                ReaderActivity.setCurrentData(ReaderActivity.this, data);
            }

            @Override
            public void onShareWeibo() {
                ReaderActivity.this.showMenuMark(1);
            }

            @Override
            public void onShareFavorite() {
                ReaderActivity.this.makeMark(80);
            }

            @Override
            public void onFavorite() {
                ReaderActivity.this.deleteBookmark(bookmark);
            }
        });
    }

    /**
     * After the base deletion, the bookmark is sent to BookmarkUploader.uploadBookmark.
     */
    @Override
    public void deleteBookmark(Bookmark bookmark) {
        super.deleteBookmark(bookmark);
        BookmarkUploader.uploadBookmark(this, bookmark);
    }

    @Override
    public void makeMark(int number) {
        super.makeMark(number);
    }

    /**
     * Replaces the built-in font menu with CustomReaderFontActivity. applyFontFamily reconciles
     * the saved font with the reader's current font.
     */
    @Override
    public void showMenuFont() {
        CustomReaderFontActivity.launch(this);
    }

    /**
     * Hides the interval and page-turn effect settings after the base menu is set up.
     */
    @Override
    public void onMenuMainView(MenuMainView menuMainView) {
        super.onMenuMainView(menuMainView);
        menuMainView.findViewById(R.id.settingInterval).setVisibility(View.GONE);
        menuMainView.findViewById(R.id.settingPageTurnEffect).setVisibility(View.GONE);
    }
}
