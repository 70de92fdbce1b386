/*
 * Shows a dropdown popup of ten options numbered 0 to 9 below an anchor view and reports the
 * chosen index to a listener given at construction. The constructor inflates the layout once and
 * wires every option to onClick. The same PopupWindow and views are reused across show calls, so
 * the highlight set by the last pick is still visible the next time the popup opens. A click
 * closes the popup, colors the picked option and then calls the listener.
 */
package app.dialog4;

import com.drarorel.client.R;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * @Description:选项选择弹窗
 */
final public class OptionPopup2 implements View.OnClickListener {
    /**
     * Receives the index 0 to 9 of the option clicked; it is called once per click, after the
     * popup has closed.
     */
    public interface OptionListener {
        void onOptionSelected(int option);
    }

    /**
     * The ten option views, in the same order as the indexes 0 to 9 passed to the listener.
     */
    private final TextView option0;
    private final TextView option1;
    private final TextView option2;
    private final TextView option3;
    private final TextView option4;
    private final TextView option5;
    private final TextView option6;
    private final TextView option7;
    private final TextView option8;
    private final TextView option9;
    /**
     * Created once in the constructor and never replaced, so show and dismiss always act on the
     * same window.
     */
    private final PopupWindow popup;
    private final OptionListener listener;

    public OptionPopup2(@NonNull Context context, @NonNull OptionListener listener) {
        this.listener = listener;
        // Inflated with no parent, so the popup's own width and height settings below size the
        // content.
        View root = View.inflate(context, R.layout.dialog_option_mode_2, null);
        option0 = root.findViewById(R.id.option0);
        option1 = root.findViewById(R.id.option1);
        option2 = root.findViewById(R.id.option2);
        option3 = root.findViewById(R.id.option3);
        option4 = root.findViewById(R.id.option4);
        option5 = root.findViewById(R.id.option5);
        option6 = root.findViewById(R.id.option6);
        option7 = root.findViewById(R.id.option7);
        option8 = root.findViewById(R.id.option8);
        option9 = root.findViewById(R.id.option9);
        option0.setOnClickListener(this);
        option1.setOnClickListener(this);
        option2.setOnClickListener(this);
        option3.setOnClickListener(this);
        option4.setOnClickListener(this);
        option5.setOnClickListener(this);
        option6.setOnClickListener(this);
        option7.setOnClickListener(this);
        option8.setOnClickListener(this);
        option9.setOnClickListener(this);

        popup = new PopupWindow();
        popup.setContentView(root);
        // Focusable together with outside-touchable lets a touch outside the popup or the back key
        // close it.
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setFocusable(true);
        // Wrap-content in both directions sizes the window to the inflated options.
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Paints every option grey, then the chosen one blue. Example: option 3 leaves 0 to 2 and 4 to
     * 9 grey and 3 blue; a value outside 0 to 9 leaves all ten grey.
     */
    private void highlightOption(int option) {
        if (option0 != null) option0.setTextColor(Color.parseColor("#6C6C6C"));
        if (option1 != null) option1.setTextColor(Color.parseColor("#6C6C6C"));
        if (option2 != null) option2.setTextColor(Color.parseColor("#6C6C6C"));
        if (option3 != null) option3.setTextColor(Color.parseColor("#6C6C6C"));
        if (option4 != null) option4.setTextColor(Color.parseColor("#6C6C6C"));
        if (option5 != null) option5.setTextColor(Color.parseColor("#6C6C6C"));
        if (option6 != null) option6.setTextColor(Color.parseColor("#6C6C6C"));
        if (option7 != null) option7.setTextColor(Color.parseColor("#6C6C6C"));
        if (option8 != null) option8.setTextColor(Color.parseColor("#6C6C6C"));
        if (option9 != null) option9.setTextColor(Color.parseColor("#6C6C6C"));

        switch (option) {
            case 0:
                if (option0 != null) {
                    option0.setTextColor(Color.parseColor("#3476FF"));
                }
                break;
            case 1:
                if (option1 != null) {
                    option1.setTextColor(Color.parseColor("#3476FF"));
                }
                break;
            case 2:
                if (option2 != null) {
                    option2.setTextColor(Color.parseColor("#3476FF"));
                }
                break;
            case 3:
                if (option3 != null) {
                    option3.setTextColor(Color.parseColor("#3476FF"));
                }
                break;
            case 4:
                if (option4 != null) {
                    option4.setTextColor(Color.parseColor("#3476FF"));
                }
                break;
            case 5:
                if (option5 != null) {
                    option5.setTextColor(Color.parseColor("#3476FF"));
                }
                break;
            case 6:
                if (option6 != null) {
                    option6.setTextColor(Color.parseColor("#3476FF"));
                }
                break;
            case 7:
                if (option7 != null) {
                    option7.setTextColor(Color.parseColor("#3476FF"));
                }
                break;
            case 8:
                if (option8 != null) {
                    option8.setTextColor(Color.parseColor("#3476FF"));
                }
                break;
            case 9:
                if (option9 != null) {
                    option9.setTextColor(Color.parseColor("#3476FF"));
                }
                break;
        }
    }

    public void dismiss() {
        // Does nothing when the popup is not showing, so it can be called more than once.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Offsets are in pixels relative to the anchor's bottom-left corner.
     */
    public void show(View anchor, int xOffset, int yOffset) {
        if (popup != null) {
            popup.showAsDropDown(anchor, xOffset, yOffset);
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        // The popup closes on any click, even one whose id matches no case, which then reaches no
        // callback.
        dismiss();
        switch (view.getId()) {
            case R.id.option0:
                // The highlight is applied before the callback, so a listener that calls show
                // again sees the new choice colored.
                highlightOption(0);
                listener.onOptionSelected(0);
                break;
            case R.id.option1:
                highlightOption(1);
                listener.onOptionSelected(1);
                break;
            case R.id.option2:
                highlightOption(2);
                listener.onOptionSelected(2);
                break;
            case R.id.option3:
                highlightOption(3);
                listener.onOptionSelected(3);
                break;
            case R.id.option4:
                highlightOption(4);
                listener.onOptionSelected(4);
                break;
            case R.id.option5:
                highlightOption(5);
                listener.onOptionSelected(5);
                break;
            case R.id.option6:
                highlightOption(6);
                listener.onOptionSelected(6);
                break;
            case R.id.option7:
                highlightOption(7);
                listener.onOptionSelected(7);
                break;
            case R.id.option8:
                highlightOption(8);
                listener.onOptionSelected(8);
                break;
            case R.id.option9:
                highlightOption(9);
                listener.onOptionSelected(9);
                break;
        }
    }
}
