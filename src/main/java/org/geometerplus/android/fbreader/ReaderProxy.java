/*
 * Subclass of FBReader that FBReaderActivity launches as the reader, adding a ReaderPrinter.e log
 * line to each hook it overrides. Every override calls the FBReader method first and logs
 * afterwards, so reader behaviour is unchanged and the log line appears only if the base method
 * returns without throwing. The action classes reach several of these hooks through their reader
 * field, including execAI01 to execAI04, deleteBookmark and showMenuMark.
 */
package org.geometerplus.android.fbreader;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.lanvarix.reader.ReaderPrinter;

import java.util.List;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.Copy;
import org.geometerplus.fbreader.book.Note;
import org.geometerplus.fbreader.fbreader.MenuMainView;

@Keep
public class ReaderProxy extends FBReader {

    /**
     * Explicit intent for ReaderProxy with the VIEW action string; FLAG_ACTIVITY_CLEAR_TOP clears
     * any activities above an existing ReaderProxy in the task. Callers add the book URI and any
     * extras.
     */
    public static Intent defaultIntent(Context context) {
        return new Intent(context, ReaderProxy.class).setAction("android.fbreader.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void router() {
        super.router();
        ReaderPrinter.e("ReaderProxy 代理执行页面路由");
    }

    @Override
    public void search(Bookmark bookmark) {
        super.search(bookmark);
        ReaderPrinter.e("ReaderProxy 代理执行书签检索");
    }

    @Override
    public void showMenuFont() {
        super.showMenuFont();
        ReaderPrinter.e("ReaderProxy 代理显示字体菜单");
    }

    /**
     * MarkMenuAction passes its first int parameter here, or 0 when it got none.
     */
    @Override
    public void showMenuMark(int mark) {
        super.showMenuMark(mark);
        ReaderPrinter.e("ReaderProxy 代理显示目录书签");
    }

    /**
     * This method takes a Bookmark and is a different method from the no-argument showMenuMore
     * that MoreMenuAction calls.
     */
    @Override
    public void showMoreMenu(Bookmark onBookmark) {
        super.showMoreMenu(onBookmark);
        ReaderPrinter.e("ReaderProxy 代理显示更多菜单");
    }

    @Override
    public void openImage(String filename, int index) {
        super.openImage(filename, index);
        ReaderPrinter.e("ReaderProxy 代理执行图片浏览");
    }

    @Override
    public void openLink(String url) {
        super.openLink(url);
        ReaderPrinter.e("ReaderProxy 代理执行链接浏览");
    }

    @Override
    public void makeMark(int number) {
        super.makeMark(number);
        ReaderPrinter.e("ReaderProxy 代理生成保存书签");
    }

    @Override
    public void saveNote(Bookmark bookmark) {
        super.saveNote(bookmark);
        ReaderPrinter.e("ReaderProxy 代理执行笔记保存");
    }

    @Override
    public void markNote(Bookmark bookmark) {
        super.markNote(bookmark);
        ReaderPrinter.e("ReaderProxy 代理显示笔记菜单");
    }

    @Override
    public void execAI00(String text) {
        super.execAI00(text);
        ReaderPrinter.e("ReaderProxy 代理执行AI概念解释");
    }

    /**
     * AiQuestionAction, AiTranslateEnAction, AiTranslateAction and AiLiteratureAction call
     * execAI01, execAI02, execAI03 and execAI04 respectively, each passing the text of the
     * selection it just cleared.
     */
    @Override
    public void execAI01(String text) {
        super.execAI01(text);
        ReaderPrinter.e("ReaderProxy 代理执行AI引用问答");
    }

    @Override
    public void execAI02(String text) {
        super.execAI02(text);
        ReaderPrinter.e("ReaderProxy 代理执行AI中译英");
    }

    @Override
    public void execAI03(String text) {
        super.execAI03(text);
        ReaderPrinter.e("ReaderProxy 代理执行AI英译中");
    }

    @Override
    public void execAI04(String text) {
        super.execAI04(text);
        ReaderPrinter.e("ReaderProxy 代理执行AI文献推荐");
    }

    @Override
    public void execWiki(String text) {
        super.execWiki(text);
        ReaderPrinter.e("ReaderProxy 代理执行知网检索");
    }

    @Override
    public void pourNote(List<Bookmark> bookmark) {
        super.pourNote(bookmark);
        ReaderPrinter.e("ReaderProxy 代理执行笔记导出");
    }

    @Override
    public void aiAction() {
        super.aiAction();
        ReaderPrinter.e("ReaderProxy 代理AI研读");
    }

    @Override
    public void makeUnderline(Bookmark highlighting) {
        super.makeUnderline(highlighting);
        ReaderPrinter.e("ReaderProxy 代理执行下划线绘制");
    }

    @Override
    public void makeHighlight(Bookmark highlighting) {
        super.makeHighlight(highlighting);
        ReaderPrinter.e("ReaderProxy 代理执行高亮绘制");
    }

    @Override
    public void copyText(Copy copy) {
        super.copyText(copy);
        ReaderPrinter.e("ReaderProxy 代理执行文字复制");
    }

    /**
     * DeleteBookmarkAction reaches this method only when it received a non-null Bookmark.
     */
    @Override
    public void deleteBookmark(Bookmark bookmark) {
        super.deleteBookmark(bookmark);
        ReaderPrinter.e("ReaderProxy 代理执行书签删除");
    }

    @Override
    public void onMenuMainView(MenuMainView mainView) {
        super.onMenuMainView(mainView);
        ReaderPrinter.e("ReaderProxy 代理定制导航菜单");
    }

    @Override
    public void noteShare(Note note) {
        super.noteShare(note);
        ReaderPrinter.e("ReaderProxy 代理执行笔记分享");
    }

    @Override
    public void readLastPage() {
        super.readLastPage();
        ReaderPrinter.e("ReaderProxy 代理阅读至最后一页");
    }
}
