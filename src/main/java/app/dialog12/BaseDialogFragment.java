/*
 * Base class for dialog fragments whose subclasses supply only a layout id and, if they like,
 * override the window getters. onCreateView applies those getters to the dialog's window and then
 * inflates the layout. onViewCreated stores the inflated view, and findContentView searches that
 * stored view, so calling it before onViewCreated reaches a null field. showDialog shows the
 * fragment tagged with its class name.
 */
package app.dialog12;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

public abstract class BaseDialogFragment<T extends BaseDialogFragment> extends DialogFragment {
    private View contentView = null;

    public abstract int getLayoutId();

    /**
     * Private, so subclasses cannot change it: 0.5 dims whatever lies behind the dialog to half
     * strength.
     */
    private float getDimAmount() {
        return 0.5f;
    }
    private  int getMaxWidth() {
        return Integer.MAX_VALUE;
    }

    public boolean isCancelOnTouchOutside() {
        return true;
    }

    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * By default the dialog sits at the bottom start edge, and with MATCH_PARENT width it spans
     * the screen.
     */
    public int getGravity() {
        return Gravity.START | Gravity.BOTTOM;
    }

    public int getAnimationStyle() {
        return R.style.Animation_Reader_Frame;
    }

    public final View findContentView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public void showDialog(FragmentManager fragmentManager) {
        try {
            // Any exception from show is printed and dropped, so the caller gets no sign that the
            // dialog was not shown.
            show(fragmentManager, this.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDismissed() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(isCancelOnTouchOutside());
        if ((window = dialog.getWindow()) != null) {
            // Requesting a window feature has to happen before the window's content is set, which
            // is why it runs here rather than after inflation.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // The transparent background and zero decor padding let the inflated layout draw its
            // own shape right up to the window edges.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(getWidth(), getHeight());
            window.setDimAmount(getDimAmount());
            window.setGravity(getGravity());
            window.setWindowAnimations(getAnimationStyle());
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismissed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored only here, so findContentView works from this point on.
        contentView = view;
    }
}
