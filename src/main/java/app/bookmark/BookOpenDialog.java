/*
 * Shows a centered, non-cancelable dialog that, once its view exists, asks ReaderMaster to open
 * the book's path with a hash of the account key. The listener dismisses the dialog on either
 * outcome, and only on success launches ReaderActivity with the same book. The book must be set
 * through setBook, as show2 does, before the view is created.
 */
package app.bookmark;

import android.view.Gravity;
import app.util.HashUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.account2.KeyProvider;

import com.drarorel.client.reader.ReaderActivity;
import com.drarorel.client.reader.bean.Book;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.reader.ReaderMaster;
import com.lanvarix.reader.ReaderPrinter;

/**
 * 打开书籍提示框（使用 ReaderMaster）
 */
public class BookOpenDialog extends b_2<BookOpenDialog> {

    /**
     * If this is null, openBook returns without opening or dismissing, so the dialog stays on
     * screen.
     */
    private Book book;

    // 静态方法：启动阅读器
    public static void startReader(Context context, Book book) {
        ReaderActivity.openReader(context, book);
    }

    // 显示对话框
    public static void show2(FragmentManager manager, Book book) {
        // The user cannot cancel the dialog; only the open callbacks dismiss it in this class.
        new BookOpenDialog().setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).setBook(book).show(manager);
    }

    // 尝试打开书籍
    private void openBook() {
        if (book == null) return;
        // Without an attached activity there is no Application to pass to ReaderMaster, so the
        // attempt is skipped.
        if (getActivity() == null) return;
        // 这里进行“打开”操作
        ReaderMaster.open(getActivity().getApplication(), getContext(), book.getPath(), HashUtils.hash(KeyProvider.getKey()), new ReaderMaster.Listener() {
            @Override
            public void onOpenProcess() {
                ReaderPrinter.e("正在打开");
            }

            @Override
            public void onOpenSuccess() {
                // 打开成功时关闭对话框并启动阅读器
                ReaderPrinter.e("打开成功");
                // Dismissing with state loss allowed lets the callback close the dialog even after
                // the host has saved its state.
                dismissAllowingStateLoss();
                startReader(getContext(), getBook(BookOpenDialog.this));
            }

            @Override
            public void onOpenFailure() {
                ReaderPrinter.e("打开失败");
                dismissAllowingStateLoss();
            }
        });
    }

    // 静态辅助：返回内部 book
    static Book getBook(BookOpenDialog dialog) { return dialog.book; }

    // 设置要打开的 Book
    public BookOpenDialog setBook(Book book) {
        this.book = book;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131559077;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each creation of the view starts a new open attempt.
        openBook();
    }
}
