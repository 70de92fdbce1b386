/*
 * Shows a centered dialog with a title, a body text and two buttons, and reports which button was
 * tapped through ConfirmListener. configure, which Launcher.show calls, stores the three values.
 * On view creation, initView fills the two text views from the getters and registers this dialog
 * as the click listener for both buttons. Each click calls onCancel or onConfirm and then
 * dismisses the dialog.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog4 extends com.lanvarix.cube.library.b_2<ConfirmDialog4> implements View.OnClickListener {

    public static final Launcher launcher = new Launcher(null);
    /**
     * Held only in these fields and filled by configure. The getters throw
     * UninitializedPropertyAccessException while a field is still null, so configure must run
     * before the view is created or a button is tapped.
     */
    public String title;
    public String content;
    public ConfirmListener listener;

    public final ConfirmListener getListener() {
        ConfirmListener confirmListener = listener;
        if (confirmListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionListener");
        }
        return confirmListener;
    }

    public final String getContent() {
        String string = content;
        if (string == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContentStr");
        }
        return string;
    }

    public final String getTitle() {
        String string = title;
        if (string == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitleStr");
        }
        return string;
    }

    /**
     * The setters reject null, so once a value is set its getter returns it instead of throwing.
     */
    public final void setListener(ConfirmListener confirmListener) {
        Intrinsics.checkNotNullParameter(confirmListener, "<set-?>");
        listener = confirmListener;
    }

    public final void setContent(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        content = string;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_confirm_4;
    }

    public final void initView() {
        View viewFindViewById = findViewById(R.id.confirm_dailog4_content);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        TextView textView = (AppCompatTextView) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.confirm_dailog4_content_content_id);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        TextView textView2 = (AppCompatTextView) viewFindViewById2;
        // The title goes into the view with id confirm_dailog4_content, and the body goes into
        // confirm_dailog4_content_content_id.
        textView.setText(getTitle());
        textView2.setText(getContent());
        findViewById(R.id.cancel_no_submit_dialog4_id).setOnClickListener(this);
        findViewById(R.id.submit_dialog4_id).setOnClickListener(this);
    }

    public final void setTitle(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        title = string;
    }

    /**
     * Checks all three arguments before setting any of them, so a null argument leaves the dialog
     * unchanged. Returns this for chaining.
     */
    public final ConfirmDialog4 configure(String title, String content, ConfirmListener listener) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(listener, "listener");
        setTitle(title);
        setContent(content);
        setListener(listener);
        return this;
    }

    @Override
    public void onClick(View v) {
        Integer numValueOf = v != null ? Integer.valueOf(v.getId()) : null;
        if (numValueOf != null && numValueOf.intValue() == R.id.cancel_no_submit_dialog4_id) {
            // The listener is fetched through getListener, which throws if configure never ran.
            getListener().onCancel();
        } else if (numValueOf != null && numValueOf.intValue() == R.id.submit_dialog4_id) {
            getListener().onConfirm();
        }
        // Dismisses after any click, including one whose id matches neither button. For the two
        // buttons, this happens only after the listener call has returned.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initView();
    }

    public interface ConfirmListener {
        void onCancel();

        void onConfirm();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(FragmentManager fragmentManager, String title, String content, ConfirmListener listener) {
            Intrinsics.checkNotNullParameter(fragmentManager, "manager");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // No setCancelAble call is made here, so the cancel setting stays at the base class's
            // default.
            new ConfirmDialog4().configure(title, content, listener).setGravity(Gravity.CENTER).setAnimation(0).show(fragmentManager);
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
