/*
 * Holds a status row's icon, two text views and a MonitorView as public final fields assigned once
 * in the constructor. Click handling is left to the abstract setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class StatusBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final TextView nameText;

    public final TextView valueText;

    public final MonitorView monitorView;

    protected View.OnClickListener clickListener;

    /**
     * The first TextView becomes nameText and the second valueText. Both share a type, so their
     * order in a call decides which is which.
     */
    protected StatusBinding(Object o, View view, int i, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, MonitorView monitorView) {
        super(o, view, i);
        this.nameText = textView;
        this.valueText = textView2;
        this.iconImage = appCompatImageView;
        this.monitorView = monitorView;
    }

    public abstract void setClickHandler(View.OnClickListener v);

}
