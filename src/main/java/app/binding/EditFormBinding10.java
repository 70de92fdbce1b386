package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the edit form's views. A subclass passes the views in through the
 * constructor and implements setClickListener.
 */
public abstract class EditFormBinding10 extends ViewDataBinding {
    public final AppCompatEditText editFirst;
    public final ConstraintLayout rootLayout;
    public final View dividerTop;
    public final AppCompatEditText editSecond;
    public final View dividerMiddle;
    public final AppCompatEditText editThird;
    public final View dividerBottom;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView iconLeft;
    public final ImageView iconMiddle;
    public final ImageView iconRight;
    public final Button buttonPositive;
    public final Button buttonNegative;
    /**
     * Nothing in this class writes this field. Assigning it is left to subclasses.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Views are matched by position only. There are three AppCompatEditText, three divider Views,
     * three ImageViews and two Buttons, so swapping two of the same type still compiles but binds
     * the wrong view.
     */
    protected EditFormBinding10(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatEditText editFirst, ConstraintLayout rootLayout, View dividerTop,
                                AppCompatEditText editSecond, View dividerMiddle, AppCompatEditText editThird,
                                View dividerBottom, TextView titleText, AppCompatTextView subtitleText,
                                ImageView iconLeft, ImageView iconMiddle, ImageView iconRight,
                                Button buttonPositive, Button buttonNegative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editFirst = editFirst;
        this.rootLayout = rootLayout;
        this.dividerTop = dividerTop;
        this.editSecond = editSecond;
        this.dividerMiddle = dividerMiddle;
        this.editThird = editThird;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconLeft = iconLeft;
        this.iconMiddle = iconMiddle;
        this.iconRight = iconRight;
        this.buttonPositive = buttonPositive;
        this.buttonNegative = buttonNegative;
    }

    /**
     * An implementation has to store the listener and schedule a rebind itself. This class does
     * neither.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
