/*
 * A centred confirm dialog with a title, a body text, and cancel and confirm buttons that report
 * to a ConfirmListener. Launcher.show stores the title, content and listener through configure and
 * then shows the dialog. onViewCreated calls initView, which copies the stored strings into two
 * text views and binds both buttons to onClick. configure must therefore run before the view is
 * created, or the text views receive the unset values. Unlike ChoiceDialog's launcher, this one
 * does not call setCancelAble.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.BaseDialog;

public final class ConfirmDialog2 extends BaseDialog<ConfirmDialog2> implements View.OnClickListener {

    /**
     * The title and content are read only in initView; changing them after the view is created
     * does not update the text shown.
     */
    public String title;
    public String content;
    public ConfirmListener listener;

    /**
     * Shared entry point; Launcher's private constructor leaves this field as the way to reach
     * show.
     */
    public static final ConfirmDialog2.Launcher launcher = new ConfirmDialog2.Launcher();

    public ConfirmDialog2() {
    }

    public final ConfirmListener getListener() {
        return this.listener;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public int initContentView() {
        return 2131559109;
    }

    public final void initView() {
        View titleView = this.findViewById(2131370376);
        // Both views are cast to AppCompatTextView, so the layout must declare these ids as that
        // type or the cast throws ClassCastException.
        TextView titleTextView = (AppCompatTextView) titleView;
        View contentView = this.findViewById(2131370369);
        TextView contentTextView = (AppCompatTextView) contentView;
        titleTextView.setText(this.getTitle());
        contentTextView.setText(this.getContent());
        View cancelView = this.findViewById(2131370365);
        cancelView.setOnClickListener(this);
        View confirmView = this.findViewById(2131370367);
        confirmView.setOnClickListener(this);
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * This is the chained setter the launcher uses. It returns this so the BaseDialog builder
     * calls can follow it in one expression.
     */
    public final ConfirmDialog2 configure(String title, String content, ConfirmListener listener) {
        this.setTitle(title);
        this.setContent(content);
        this.setListener(listener);
        return this;
    }

    /**
     * The cancel id calls onCancel and the confirm id calls onConfirm. A null view or any other id
     * calls neither, and the dialog is dismissed in every case.
     */
    public void onClick(View v) {
        Integer clickId;
        int id;
        if (v != null) {
            id = v.getId();
            clickId = id;
        } else {
            clickId = null;
        }

        if (clickId != null && clickId == 2131370365) {
            this.getListener().onCancel();
        } else if (clickId != null && clickId == 2131370367) {
            this.getListener().onConfirm();
        }
        this.dismissAllowingStateLoss();
    }


    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Centred, the same gravity ReportDialog passes.
         */
        public final void show(FragmentManager manager, String title, String content, ConfirmListener listener) {
            (new ConfirmDialog2())
                    .configure(title, content, listener)
                    .setGravity(Gravity.CENTER)
                    .setAnimation(0)
                    .show(manager);
        }
    }
}
