/*
 * Shows a popup listing three source keys, ALLBASE, HX and FOREIGN, and reports the tapped key
 * through a listener before closing. The highlighted row is driven separately. setSelect stores
 * the key, and refreshState recolors the titles and summaries, toggles the check marks and swaps
 * each row's icon. A tap therefore does not move the highlight by itself; that only happens if the
 * listener calls setSelect. showAbove places the popup at a fixed offset above and to the left of
 * an anchor view.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import app.util.ColorHelper;
import app.util.DensityUtils;

@SuppressWarnings("unused")
public final class LanguagePopupWindow implements View.OnClickListener {

    private PopupWindow popupWindow;
    private OnLanguageSelectListener listener;

    public LanguagePopupWindow(Context context) {
        // This is the default key. refreshState only runs from setSelect, so the rows keep their
        // layout-defined look until setSelect is first called.
        select = "ALLBASE";

        View view = View.inflate(context, R.layout.layout_language_select_popup_window, null);

        allBaseTitle = view.findViewById(R.id.allBaseTitle);
        hxTitle = view.findViewById(R.id.hxTitle);
        foreignTitle = view.findViewById(R.id.foreignTitle);

        allBaseSummary = view.findViewById(R.id.allBaseSummary);
        hxSummary = view.findViewById(R.id.hxSummary);
        foreignSummary = view.findViewById(R.id.foreignSummary);

        allBaseCheck = view.findViewById(R.id.allBaseCheck);
        hxCheck = view.findViewById(R.id.hxCheck);
        foreignCheck = view.findViewById(R.id.foreignCheck);

        allBaseIcon = view.findViewById(R.id.allBaseIcon);
        hxIcon = view.findViewById(R.id.hxIcon);
        foreignIcon = view.findViewById(R.id.foreignIcon);

        ConstraintLayout allBaseLayout = view.findViewById(R.id.allBaseLayout);
        ConstraintLayout hxLayout = view.findViewById(R.id.hxLayout);
        ConstraintLayout foreignLayout = view.findViewById(R.id.foreignLayout);

        allBaseLayout.setOnClickListener(this);
        hxLayout.setOnClickListener(this);
        foreignLayout.setOnClickListener(this);

        // Built without a context and without a background drawable, so the inflated content view
        // alone supplies its appearance.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        if (null != popupWindow) popupWindow.setOutsideTouchable(true);//点击外部关闭。
        if (null != popupWindow) popupWindow.setTouchable(true);//设置可点击
        if (null != popupWindow) popupWindow.setFocusable(true);//设置可获取焦点
        if (null != popupWindow) popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (null != popupWindow) popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private AppCompatTextView allBaseTitle;
    private AppCompatTextView hxTitle;
    private AppCompatTextView foreignTitle;

    private AppCompatTextView allBaseSummary;
    private AppCompatTextView hxSummary;
    private AppCompatTextView foreignSummary;

    private AppCompatImageView allBaseCheck;
    private AppCompatImageView hxCheck;
    private AppCompatImageView foreignCheck;

    private AppCompatImageView allBaseIcon;
    private AppCompatImageView hxIcon;
    private AppCompatImageView foreignIcon;

    /**
     * Compared with Objects.equals, so a null or unknown string leaves all three rows in their
     * unselected state.
     */
    private String select;

    /**
     * Skips all work if any title view is missing. The summaries are then used without their own
     * null check, while the check marks and icons are each guarded.
     */
    private void refreshState() {
        if (null != allBaseTitle && null != hxTitle && null != foreignTitle) {
            Context context = allBaseTitle.getContext();

            // Each row is tested independently against its own key. For example, setSelect("HX")
            // gives the hx title and summary c_042349, shows hxCheck and uses svg_tab_3_a. The
            // other two rows get their unselected colors, hidden checks and _b icons.
            allBaseTitle.setTextColor(ColorHelper.getColor(context, Objects.equals(select, "ALLBASE") ? R.color.c_042349 : R.color.c_ffffff));
            hxTitle.setTextColor(ColorHelper.getColor(context, Objects.equals(select, "HX") ? R.color.c_042349 : R.color.c_ffffff));
            foreignTitle.setTextColor(ColorHelper.getColor(context, Objects.equals(select, "FOREIGN") ? R.color.c_042349 : R.color.c_ffffff));

            allBaseSummary.setTextColor(ColorHelper.getColor(context, Objects.equals(select, "ALLBASE") ? R.color.c_042349 : R.color.c_624cd7));
            hxSummary.setTextColor(ColorHelper.getColor(context, Objects.equals(select, "HX") ? R.color.c_042349 : R.color.c_624cd7));
            foreignSummary.setTextColor(ColorHelper.getColor(context, Objects.equals(select, "FOREIGN") ? R.color.c_042349 : R.color.c_624cd7));

            // INVISIBLE rather than GONE keeps each check mark's space, so rows do not shift when
            // the selection changes.
            if (null != allBaseCheck) allBaseCheck.setVisibility(Objects.equals(select, "ALLBASE") ? View.VISIBLE : View.INVISIBLE);
            if (null != hxCheck) hxCheck.setVisibility(Objects.equals(select, "HX") ? View.VISIBLE : View.INVISIBLE);
            if (null != foreignCheck) foreignCheck.setVisibility(Objects.equals(select, "FOREIGN") ? View.VISIBLE : View.INVISIBLE);

            if (null != allBaseIcon) allBaseIcon.setImageResource(Objects.equals(select, "ALLBASE") ? R.drawable.svg_tab_2_a : R.drawable.svg_tab_2_b);
            if (null != hxIcon) hxIcon.setImageResource(Objects.equals(select, "HX") ? R.drawable.svg_tab_3_a : R.drawable.svg_tab_3_b);
            if (null != foreignIcon) foreignIcon.setImageResource(Objects.equals(select, "FOREIGN") ? R.drawable.svg_tab_4_a : R.drawable.svg_tab_4_b);
        }
    }

    public void dismiss() {
        if (null != popupWindow) popupWindow.dismiss();
    }

    public void setListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }

    public interface OnLanguageSelectListener {
        void onSelect(String select);
    }

    public void setSelect(String select) {
        this.select = select;
        refreshState();
    }

    public void showAbove(View view) {
        int[] tagLocation = new int[2];
        view.getLocationOnScreen(tagLocation);

        if (null != popupWindow) {
            // getHeight returns the WRAP_CONTENT value set above, which is -2, not a measured
            // height. For an anchor at (600, 1800) with dp2px giving 510 and 690, the popup's
            // top-left lands at (90, 1800 + 2 - 690 = 1112).
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, tagLocation[0] - DensityUtils.dp2px(view.getContext(), 170.0F), tagLocation[1] - popupWindow.getHeight() - DensityUtils.dp2px(view.getContext(), 230.0F));
        }
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed right after the callback, and select is left unchanged here.
        switch (v.getId()) {
            case R.id.allBaseLayout:
                if (null != listener) listener.onSelect("ALLBASE");
                dismiss();
                break;
            case R.id.hxLayout:
                if (null != listener) listener.onSelect("HX");
                dismiss();
                break;
            case R.id.foreignLayout:
                if (null != listener) listener.onSelect("FOREIGN");
                dismiss();
                break;
        }
    }
}
