/*
 * Holds the views of a checkable row as public final fields assigned once in the constructor: a
 * CheckBox, two text views, two images and a MonitorView. The protected click listener is applied
 * only by whatever implements the abstract setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class CheckItemBinding extends ViewDataBinding {

    public final AppCompatImageView arrowImage;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final CheckBox checkBox;

    public final MonitorView monitorView;

    protected View.OnClickListener clickListener;

    /**
     * The int goes to ViewDataBinding as its count of observed local fields. The views follow in
     * parameter order, with the first image going to iconImage and the second to arrowImage.
     */
    protected CheckItemBinding(Object o, View view, int i, CheckBox checkBox, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, MonitorView monitorView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2) {
        super(o, view, i);
        this.checkBox = checkBox;
        this.titleText = appCompatTextView;
        this.iconImage = appCompatImageView;
        this.monitorView = monitorView;
        this.arrowImage = appCompatImageView2;
        this.valueText = appCompatTextView2;
    }

    public abstract void setClickHandler(View.OnClickListener v);

}
