/*
 * Drops down a full-width list of three match types, "=", "%" and "SNAPSHOT", highlights the one
 * currently chosen and reports a tap through OnTypeSelectListener. The caller sets the selected
 * type and the listener, calls prepare to bind the rows, then shows the popup. The content slides
 * down from one content height above on show, and slides back up before the window is removed.
 */
package ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;

/**
 * 类型筛选 PopupWindow
 */
public class TypeFilterPopup extends AnimatedPopupWindow implements View.OnClickListener {

    private static final int ANIM_DURATION = 250;
    private final View content;
    private String mSelectedType;
    private OnTypeSelectListener listener;

    public TypeFilterPopup(Context context) {
        super();
        content = LayoutInflater.from(context).inflate(R.layout.popup_type_filter, null);
        setContentView(content);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Turns off the window's own animation so only the slide animations below run.
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * 设置当前选中的类型
     *
     * @param selectedType =   、%   、SNAPSHOT
     */
    public TypeFilterPopup setSelectedType(String selectedType) {
        this.mSelectedType = selectedType;
        return this;
    }

    public TypeFilterPopup setListener2(OnTypeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void animateOut() {
        int height = content.getHeight();

        // Slides up by the content height over 250 ms, so 300 px tall content moves to -300, and
        // only then closes the window.
        content.animate().translationY(-height).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissImmediately();

                // The animator keeps its listener across animations, so it is cleared here to stop
                // the next slide from closing the window again.
                content.animate().setListener(null);
            }
        }).setDuration(ANIM_DURATION).start();
    }

    @Override
    protected void animateIn() {
        int height = content.getHeight();
        content.setTranslationY(-height);

        // Clears any leftover exit listener before sliding back to 0.
        content.animate().translationY(0).setDuration(ANIM_DURATION).setListener(null).start();
    }

    @Override
    protected void bindContent() {
        TextView mTypeEqual = content.findViewById(R.id.mTypeEqual);
        TextView mTypePercent = content.findViewById(R.id.mTypePercent);
        TextView mTypeSnapshot = content.findViewById(R.id.mTypeSnapshot);

        // Matching is exact, so null or any other value leaves all three rows unselected. The
        // selected type must be set before prepare for it to show.
        mTypeEqual.setSelected("=".equals(mSelectedType));
        mTypePercent.setSelected("%".equals(mSelectedType));
        mTypeSnapshot.setSelected("SNAPSHOT".equals(mSelectedType));

        mTypeEqual.setOnClickListener(this);
        mTypePercent.setOnClickListener(this);
        mTypeSnapshot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTypeEqual:
                notifyAndDismiss("=");
                break;
            case R.id.mTypePercent:
                notifyAndDismiss("%");
                break;
            case R.id.mTypeSnapshot:
                notifyAndDismiss("SNAPSHOT");
                break;
        }
    }

    private void notifyAndDismiss(String type) {
        // The callback and the dismissal both happen only when a listener is set; without one, a
        // tap leaves the popup open.
        if (listener != null) {
            listener.onSelect(type);
            dismiss();
        }
    }

    /**
     * 回调接口
     */
    public interface OnTypeSelectListener {
        void onSelect(String type);
    }
}
