/*
 * Abstract base that holds a footer layout's views as public final fields, along with a click
 * listener slot that subclasses fill. The constructor stores each view once. Subclasses must pass
 * the views in the constructor's parameter order, which differs from the field order.
 * setClickListener is left to subclasses, which store the listener and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.drarorel.editor.editor.Editor;
import net.drarorel.editor.toolbar.FooterToolbar;

public abstract class BaseFooterBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    public final RelativeLayout panel;

    public final FooterToolbar toolbar;

    public final Editor editor;

    protected OnClickListener clickListener;

    protected BaseFooterBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, FooterToolbar toolbar, AppCompatTextView label, RelativeLayout relativeLayout, Editor editor) {
        super(bindingComponent, root, localFieldCount);
        this.icon = imageView;
        this.toolbar = toolbar;
        this.label = label;
        this.panel = relativeLayout;
        this.editor = editor;
    }

    public abstract void setClickListener(OnClickListener clickListener);
}
