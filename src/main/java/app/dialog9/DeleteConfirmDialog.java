/*
 * Shows a centered dialog asking whether to delete an uploaded article and its related Q&A, with
 * the given title inserted in bold. DeleteConfirmCompanion.show builds the dialog and stores the
 * title and listener through the static assignTitle and assignListener bridges to the private
 * setters, then shows it. Once the view is created, init fills in the prompt. It wires one view to
 * plain dismissal and the other to calling the listener and then dismissing.
 */
package app.dialog9;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.util.TextFormats;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmDialog extends com.lanvarix.cube.library.b_2<DeleteConfirmDialog> {
    public static final DeleteConfirmCompanion Companion = new DeleteConfirmCompanion((DefaultConstructorMarker) null);
    private DeleteListener listener;
    /**
     * Defaults to empty, so the prompt shows empty bold quotes if no title was set.
     */
    private String title = "";

    private final void init() {
        ((AppCompatTextView) findViewById(2131362644)).setText(Html.fromHtml(TextFormats.formatLocale("是否删除已上传的<strong>“%s”</strong>该文章及其相关的问答?", this.title)));
        // The lambdas capture this reference and pass it to the static handlers below.
        DeleteConfirmDialog dialog = this;
        (findViewById(2131362642)).setOnClickListener(view -> onCancel(dialog, view));
        (findViewById(2131362643)).setOnClickListener(view -> onConfirm(dialog, view));
    }

    /**
     * Dismisses without calling the listener.
     */
    private static final void onCancel(DeleteConfirmDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    /**
     * The listener, when set, runs before the dialog dismisses.
     */
    private static final void onConfirm(DeleteConfirmDialog dialog, View view) {
        DeleteListener deleteListener = dialog.listener;
        if (deleteListener != null) {
            deleteListener.onConfirm();
        }
        dialog.dismissAllowingStateLoss();
    }

    private final DeleteConfirmDialog setListener(DeleteListener listener) {
        this.listener = listener;
        return this;
    }

    private final DeleteConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558927;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }


    public interface DeleteListener {
        void onConfirm();
    }

    public static final class DeleteConfirmCompanion {
        private DeleteConfirmCompanion() {
        }

        public final void show(FragmentManager fragmentManager, String title, DeleteListener listener) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The title and listener are stored before show, so init reads them once the view is
            // created.
            DeleteConfirmDialog.assignListener(DeleteConfirmDialog.assignTitle(new DeleteConfirmDialog(), title), listener).setAnimation(0).setGravity(Gravity.CENTER).show(fragmentManager);
        }

        public DeleteConfirmCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static bridge that lets DeleteConfirmCompanion.show reach the private setTitle;
     * assignListener does the same for setListener.
     */
    public static final DeleteConfirmDialog assignTitle(DeleteConfirmDialog dialog, String title) {
        return dialog.setTitle(title);
    }

    public static final DeleteConfirmDialog assignListener(DeleteConfirmDialog dialog, DeleteListener listener) {
        return dialog.setListener(listener);
    }
}
