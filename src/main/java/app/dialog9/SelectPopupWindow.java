/*
 * Offers four chart types in a popup, hiding the entry for the type the caller passes in, and
 * reports the tapped type (0 to 3) to a listener before closing. The companion exposes those type
 * codes and shareContent, which turns a type into the matching chart screen and passes the
 * question and answer text through. The values onSelect delivers are the same codes that
 * shareContent accepts.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import app.activity.ActivityNavigator;
import androidx.core.content.ContextCompat;

@SuppressWarnings("unused")
public final class SelectPopupWindow implements View.OnClickListener {

    private OnSelectListener listener;

    private final PopupWindow popupWindow;

    /**
     * type is compared with the four codes. For example, type 2 hides the third entry and shows
     * the first, second and fourth, while any value outside 0 to 3 leaves all four visible.
     */
    public SelectPopupWindow(Context context, int type) {
        View view = View.inflate(context, R.layout.layout_chart_select_popup_window, null);

        AppCompatTextView selectViewFirst = view.findViewById(R.id.select_view_first);
        AppCompatTextView selectViewSecond = view.findViewById(R.id.select_view_second);
        AppCompatTextView selectViewThird = view.findViewById(R.id.select_view_third);
        AppCompatTextView selectViewFourth = view.findViewById(R.id.select_view_fourth);

        selectViewFirst.setOnClickListener(this);
        selectViewSecond.setOnClickListener(this);
        selectViewThird.setOnClickListener(this);
        selectViewFourth.setOnClickListener(this);

        // The entry of the current type is hidden
        selectViewFirst.setVisibility(type == (TYPE_FIRST) ? View.GONE : View.VISIBLE);
        selectViewSecond.setVisibility(type == (TYPE_SECOND) ? View.GONE : View.VISIBLE);
        selectViewThird.setVisibility(type == (TYPE_THIRD) ? View.GONE : View.VISIBLE);
        selectViewFourth.setVisibility(type == (TYPE_FOURTH) ? View.GONE : View.VISIBLE);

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
     * The isShowing guard avoids dismissing a popup that has already closed.
     */
    private void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * x and y offset the popup from the anchor's bottom-left corner, in pixels.
     */
    public void show(View view, int x, int y) {
        popupWindow.showAsDropDown(view, x, y);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_view_first:
                if (listener != null) listener.onSelect(TYPE_FIRST);
                dismiss();
                break;
            case R.id.select_view_second:
                if (listener != null) listener.onSelect(TYPE_SECOND);
                dismiss();
                break;
            case R.id.select_view_third:
                if (listener != null) listener.onSelect(TYPE_THIRD);
                dismiss();
                break;
            case R.id.select_view_fourth:
                if (listener != null) listener.onSelect(TYPE_FOURTH);
                dismiss();
                break;
        }
    }

    /**
     * The codes match the entry order from first to fourth. They are private, so outside code
     * reads them through the companion getters.
     */
    private static final int TYPE_FIRST = 0;
    private static final int TYPE_SECOND = 1;
    private static final int TYPE_THIRD = 2;
    private static final int TYPE_FOURTH = 3;

    public static final Companion companion = new Companion();

    public static final class Companion {

        private Companion() {
            // Private constructor for the Companion class
        }

        public int getTypeFirst() {
            return TYPE_FIRST;
        }

        public int getTypeSecond() {
            return TYPE_SECOND;
        }

        public int getTypeThird() {
            return TYPE_THIRD;
        }

        public int getTypeFourth() {
            return TYPE_FOURTH;
        }

        /**
         * Checks type against each code in turn and starts the matching screen with both strings;
         * for example, type 1 goes to startAiSunburstChart. A type outside 0 to 3 matches no
         * branch and starts nothing.
         */
        public void shareContent(Context context, int type, String qContent, String aContent) {
            if (type == getTypeFirst()) {
                ActivityNavigator.startAiScatterChartLandscape(context, qContent, aContent);
            } else if (type == getTypeSecond()) {
                ActivityNavigator.startAiSunburstChart(context, qContent, aContent);
            } else if (type == getTypeThird()) {
                ActivityNavigator.startAi3DGraphChartLandscape(context, qContent, aContent);
            } else if (type == getTypeFourth()) {
                ActivityNavigator.startAiMarkmapChartLandscape(context, qContent, aContent);
            }
        }
    }

    public interface OnSelectListener {
        void onSelect(int type);
    }


}
