/*
 * Shows a centered prompt with cancel and confirm views: confirm calls the optional
 * ActionCallback, and both views close the dialog. Launcher.show attaches the callback through the
 * static attachListener, because setListener is private. onViewCreated calls initView, which wires
 * the two views to static click handlers.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PromptDialog extends b_2<PromptDialog> {

    public static final Launcher launcher = new Launcher(null);

    private ActionCallback listener;

    public static final PromptDialog attachListener(final PromptDialog dialog, final ActionCallback listener) {
        return dialog.setListener(listener);
    }

    /**
     * Cancel only dismisses. The callback has no cancel method and is not called.
     */
    private static final void onCancelClick(final PromptDialog this$0, final View view) {
        this$0.dismissAllowingStateLoss();
    }

    private static final void onConfirmClick(final PromptDialog this$0, final View view) {
        // Read at tap time. When no callback is set, confirm behaves the same as cancel.
        final ActionCallback listener = this$0.listener;
        if (listener != null) {
            listener.onConfirm();
        }
        // Dismisses after the callback returns.
        this$0.dismissAllowingStateLoss();
    }

    private final void initView() {
        final PromptDialog dialog = this;
        // The cast expects the layout's view with this id to be an AppCompatTextView, and the same
        // holds for the confirm view below.
        final View view = dialog.findViewById(R.id.prompt_dialog_cancel);
        ((AppCompatTextView) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PromptDialog.onCancelClick(dialog, view);
            }
        });
        final View view2 =
                dialog.findViewById(R.id.prompt_dialog_confirm);
        ((AppCompatTextView) view2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PromptDialog.onConfirmClick(dialog, view);
            }
        });
    }

    private PromptDialog setListener(final ActionCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_prompt;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(final FragmentManager manager, final ActionCallback listener) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(listener, "listener");

            // No setCancelAble call is made, so this dialog keeps the base class's default cancel
            // setting.
            PromptDialog.attachListener(new PromptDialog(), listener).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }

        public Launcher(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface ActionCallback {
        void onConfirm();
    }
}
