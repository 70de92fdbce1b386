/*
 * Shows a bottom-anchored dialog with a title. When its action view is clicked, the dialog closes
 * and opens the author authentication screen with the stored url and text. Launcher.show builds
 * the dialog by chaining withTitle, withUrl and withText, each of which sets one field and returns
 * the same instance. It then sets the gravity before showing the dialog.
 */
package app.dialog4;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.activity.ActivityNavigator;

import com.lanvarix.cube.library.BaseDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description:消息弹窗
 */
public final class MessageDialog extends BaseDialog<MessageDialog> {
    /**
     * The three fields start empty, so a dialog built without the static helpers passes empty
     * strings on.
     */
    private String title = "";
    private String url = "";
    private String text = "";

    /**
     * Launcher's constructor is private, so this field is its only instance and the entry point
     * for callers.
     */
    public static final Launcher factory = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        public final void show(@NotNull FragmentManager manager, @NotNull String title,
                                @NotNull String url, @NotNull String text) {
            MessageDialog dialog = MessageDialog.withText(MessageDialog.withUrl(MessageDialog.withTitle(new MessageDialog(), title), url), text);
            dialog.setGravity(Gravity.BOTTOM);
            dialog.show(manager);
        }
    }

    @NotNull
    private final MessageDialog setText2(@NotNull String text) {
        this.text = text;
        return this;
    }

    @NotNull
    private final MessageDialog setUrl(@NotNull String url) {
        this.url = url;
        return this;
    }

    @NotNull
    private final MessageDialog setTitle(@NotNull String title) {
        this.title = title;
        return this;
    }

    private final void init() {
        final AppCompatTextView textAction = findViewById(2131363797);
        // Only the title is displayed; url and text are carried to onActionClicked.
        textAction.setText(title);
        final AppCompatTextView cancel = findViewById(2131363796);
        cancel.setOnClickListener((v) -> onActionClicked(this, v));
    }

    @Override
    public int initContentView() {
        return 2131558956;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final MessageDialog withText(MessageDialog dialog, String text) {
        return dialog.setText2(text);
    }

    public static final MessageDialog withUrl(MessageDialog dialog, String url) {
        return dialog.setUrl(url);
    }

    public static final MessageDialog withTitle(MessageDialog dialog, String title) {
        return dialog.setTitle(title);
    }

    /**
     * Static helper that receives the dialog explicitly; it reads url and text at click time,
     * after show has set them.
     */
    private static final void onActionClicked(MessageDialog receiver, View view) {
        receiver.dismissAllowingStateLoss();
        ActivityNavigator.startAuthorAuthentication(receiver.requireContext(), receiver.url, receiver.text);
    }
}
