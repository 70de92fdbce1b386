/*
 * Shows a notice message with one of two button sets, and calls a listener only on confirm. The
 * Companion methods all end in showWithOptions: show passes an empty notice, and showWithNotice
 * passes type 0 and no listener. init runs from onViewCreated, fills in the text and picks the
 * button set from type. Close, title and cancel dismiss silently, while confirm calls any listener
 * and then dismisses.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoticeDialog extends com.lanvarix.cube.library.b_2<NoticeDialog> implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    /**
     * An empty notice leaves the layout's own text in the notice view, because init only sets
     * non-empty text.
     */
    private String notice = "";
    /**
     * A value of 0 shows the first child of the options switcher. Any other value, for example 1
     * or 5, shows the second child.
     */
    private int type;
    private NoticeActionListener listener;

    @Override
    public int initContentView() {
        return R.layout.item_dialog_notice;
    }

    private void init() {
        TextView noticeView = findViewById(R.id.notice);
        if (!TextUtils.isEmpty(notice)) {
            noticeView.setText(notice);
        }

        ((ViewAnimator) findViewById(R.id.options)).setDisplayedChild(type == 0 ? 0 : 1);

        ((AppCompatImageView) findViewById(R.id.imageView818)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.title818)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.cancel818)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.confirm818)).setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(@NotNull View view) {
        switch (view.getId()) {
            case R.id.imageView818:
            case R.id.title818:
            case R.id.cancel818:
                dismissAllowingStateLoss();
                break;

            // With a null listener, as set up by show and showWithNotice, confirm just dismisses
            // the same way cancel does.
            case R.id.confirm818: {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismissAllowingStateLoss();
            }
            break;
        }
    }

    @NotNull
    public final NoticeDialog setNotice(@NotNull String notice) {
        this.notice = notice;
        return this;
    }

    @NotNull
    public final NoticeDialog setType(int type) {
        this.type = type;
        return this;
    }

    @NotNull
    public final NoticeDialog setListener(@Nullable NoticeDialog.NoticeActionListener listener) {
        this.listener = listener;
        return this;
    }

    public static final class Companion {

        private Companion() {
        }

        public final void show(@NotNull FragmentManager fragmentManager) {
            this.showWithNotice(fragmentManager, "");
        }

        public final void showWithNotice(@NotNull FragmentManager fragmentManager, @NotNull String notice) {
            this.showWithOptions(fragmentManager, notice, 0, null);
        }

        public final void showWithOptions(@NotNull FragmentManager fragmentManager, @NotNull String notice, int type, @Nullable NoticeDialog.NoticeActionListener listener) {
            (new NoticeDialog()).setNotice(notice).setType(type).setListener(listener).setGravity(Gravity.CENTER).setAnimation(0).show(fragmentManager);
        }
    }

    public interface NoticeActionListener {
        void onConfirm();
    }

}
