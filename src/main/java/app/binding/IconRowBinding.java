/*
 * Gives typed access to iconView and rowLayout of one row layout. A subclass passes both to the
 * constructor, which stores them in final fields, and implements setClickListener with the
 * protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final LinearLayout rowLayout;

    protected View.OnClickListener clickListener;

    protected IconRowBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView iconView, LinearLayout rowLayout) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
