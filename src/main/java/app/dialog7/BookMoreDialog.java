/*
 * Shows a full-screen menu sheet anchored to the top, whose buttons open other screens, notify a
 * listener supplied by the caller, or simply close. Callers go through Companion.show, which
 * chains the setters and shows a fresh instance on the given FragmentManager. onCreate sets the
 * style, onViewCreated routes every button tap to onClick, and onStart adjusts the window once the
 * dialog exists. Each button path that onClick handles ends by dismissing the dialog.
 */
package app.dialog7;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import android.view.WindowManager;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsd.BSD0300;
import com.lanvarix.cube.library.b_2;

import app.activity.ActivityNavigator;

public final class BookMoreDialog extends b_2<BookMoreDialog> implements View.OnClickListener {
    public static final Companion companion = new Companion();

    /**
     * Optional. While it is null, the focus action only closes the dialog.
     */
    private BookMoreListener listener;
    private BSD0300 bookData;
    private String bookId = "";

    /**
     * Returns this so the setters can be chained, as Companion.show does.
     */
    public final BookMoreDialog setListener(BookMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public final BookMoreDialog setBookData(BSD0300 bookData, String bookId) {
        this.bookData = bookData;
        this.bookId = bookId;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_book_more;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initView();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new instance on every call, so no listener or other state carries over between
         * showings. Gravity.TOP anchors the sheet to the top, and 0 is passed as the animation.
         */
        public final void show(FragmentManager manager, BSD0300 bookData, String bookId, BookMoreListener listener) {
            new BookMoreDialog()
                    .setBookData(bookData, bookId)
                    .setListener(listener)
                    .setGravity(Gravity.TOP)
                    .setAnimation(0)
                    .show(manager);
        }
    }

    /**
     * Fired only by the focus action, just before the dialog dismisses.
     */
    public interface BookMoreListener {
        void onAction();
    }

    @Override
    public void onClick(View view) {
        // Every handled id ends in dismissAllowingStateLoss, which closes the dialog even after
        // its state has been saved. An id that is not listed does nothing.
        switch (view.getId()) {
            case R.id.btn_close:
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            case R.id.action_home:
                ActivityNavigator.startBookStoreHome(getContext());
                dismissAllowingStateLoss();
                break;
            case R.id.action_focus:
                BookMoreListener bookMoreListener = this.listener;
                if (bookMoreListener != null) {
                    bookMoreListener.onAction();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.action_mine:
                ActivityNavigator.startBookStoreCollection(getContext());
                dismissAllowingStateLoss();
                break;
            case R.id.action_order:
                ActivityNavigator.startMyOrder(getContext(), 0);
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Makes this dialog the click handler for the close icon, the four action rows and one more
     * view looked up by raw id. A tap does something only if onClick's switch has a case for that
     * view's id.
     */
    private void initView() {
        ((AppCompatImageView) findViewById(R.id.btn_close)).setOnClickListener(this);
        ((LinearLayoutCompat) findViewById(R.id.action_home)).setOnClickListener(this);
        ((LinearLayoutCompat) findViewById(R.id.action_focus)).setOnClickListener(this);
        ((LinearLayoutCompat) findViewById(R.id.action_mine)).setOnClickListener(this);
        ((LinearLayoutCompat) findViewById(R.id.action_order)).setOnClickListener(this);
        findViewById(2131369642).setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if called before the dialog is created, hence onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, 2131952423);
    }

    /**
     * The window is adjusted here rather than in onCreate because the dialog and its window are
     * created between those two callbacks. Each block reads getDialog() again and skips its step
     * when the dialog or window is null.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window fills the screen in both directions.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Lets the window extend past the screen decorations.
                window2.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();
            if (window3 != null) {
                // Clearing FLAG_DIM_BEHIND leaves the content behind undimmed.
                window3.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            Window window4 = dialog4.getWindow();
            if (window4 != null) {
                View decorView = window4.getDecorView();
                if (decorView != null) {
                    // Dark status-bar icons. The OR keeps the flags already set.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }
}
