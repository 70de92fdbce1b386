/*
 * Abstract holder for a cover image, container, cursor view, toolbar, footer and text labels. The
 * constructor stores each view in a public final field and passes the rest to ViewDataBinding, and
 * a subclass implements setClickListener and decides which views get the listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.cursor.library.CursorView;

public abstract class CursorBinding2 extends ViewDataBinding {

    /**
     * Protected so a subclass can keep the listener given to setClickListener and read it when it
     * applies bindings; it starts as null.
     */
    protected View.OnClickListener clickListener;
    public final ImageView coverImage;
    public final ConstraintLayout container;
    public final CursorView cursorView;
    public final RelativeLayout toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout footer;
    public final TextView keywordLabel;
    public final View operatorAnchor;
    public final TextView operatorLabel;

    protected CursorBinding2(Object bindingComponent, View root, int localFieldCount,
                             ImageView coverImage, ConstraintLayout container, CursorView cursorView, RelativeLayout toolbar,
                             TextView titleText, TextView subtitleText, ConstraintLayout footer, TextView keywordLabel, View operatorAnchor, TextView operatorLabel) {
        // Views are stored in the order received, so a subclass must pass them in this parameter
        // order; localFieldCount goes straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.container = container;
        this.cursorView = cursorView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footer = footer;
        this.keywordLabel = keywordLabel;
        this.operatorAnchor = operatorAnchor;
        this.operatorLabel = operatorLabel;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
