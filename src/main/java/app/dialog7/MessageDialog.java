/*
 * Shows a bottom-anchored, cancelable dialog with a message. showMessage stores the text and shows
 * the dialog. When the view is created, initView applies a replaceAll to the text, passes it
 * through ThinkUtils.stripHtmlDiv, and sets the result on the text view. Either of the two wired
 * buttons closes the dialog.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.b_2;

import app.think.util.ThinkUtils;

public class MessageDialog extends b_2<MessageDialog> implements OnClickListener {

    /**
     * Set only through showMessage; if it is null when initView runs, the replaceAll call throws.
     */
    private String message;

    public static void showMessage(FragmentManager manager, String message) {
        new MessageDialog().setMessage(message).setGravity(Gravity.BOTTOM).setCancelAble(true).show(manager);
    }

    private MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    private void initView() {
        findViewById(2131364965).setOnClickListener(this);
        findViewById(2131364501).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131365206)).setText(ThinkUtils.stripHtmlDiv(message = message.replaceAll("", "")));
    }

    @Override
    public int initContentView() {
        return 2131558966;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both wired ids just close the dialog; taps from any other view are ignored.
        if (id == 2131364965 || id == 2131364501) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
