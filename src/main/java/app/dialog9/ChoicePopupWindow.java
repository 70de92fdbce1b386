/*
 * Wraps a focusable popup that closes on an outside touch and holds two text items. It reports
 * which item was tapped, as 0 or 1, through a listener and then closes itself. The caller builds
 * it with a context, optionally sets the listener, then anchors it with show.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.ContextCompat;

@SuppressWarnings("unused")
public final class ChoicePopupWindow implements View.OnClickListener {

    /**
     * Optional; when it is null, a tap only closes the popup.
     */
    private OnChoiceListener listener;

    private final PopupWindow popupWindow;

    public ChoicePopupWindow(Context context) {
        View view = View.inflate(context, R.layout.layout_choice_popup_window, null);

        AppCompatTextView selectItem2 = view.findViewById(R.id.tv_item_a);
        AppCompatTextView selectItem3 = view.findViewById(R.id.tv_item_b);

        selectItem2.setOnClickListener(this);
        selectItem3.setOnClickListener(this);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);//点击外部关闭。
        popupWindow.setTouchable(true);//设置可点击
        popupWindow.setFocusable(true);//设置可获取焦点
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_bg));
    }

    /**
     * The isShowing guard means a tap arriving after the popup has already closed does not dismiss
     * it a second time.
     */
    private void dismiss() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    public void setListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    public void show(View view, int x, int y) {
        // x and y are pixel offsets from the anchor's bottom-left corner, which is where
        // showAsDropDown places the popup by default.
        popupWindow.showAsDropDown(view, x, y);
    }

    @Override
    public void onClick(View v) {
        // The listener fires before dismiss, so the callback runs while the popup is still on
        // screen.
        switch (v.getId()) {
            case R.id.tv_item_a:
                if (listener != null) listener.onSelect(0);
                dismiss();
                break;
            case R.id.tv_item_b:
                if (listener != null) listener.onSelect(1);
                dismiss();
                break;
        }
    }

    public interface OnChoiceListener {
        void onSelect(int type);
    }
}
