/*
 * Holds final references to a root and a content LinearLayout, a frame, a label and a footer, each
 * assigned once by the constructor after ViewDataBinding is set up. The protected listener field
 * is not read here, so which views get it depends on the subclass that implements
 * setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameListBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout footer;

    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Argument order must match the fields. The three LinearLayout arguments share a type, so
     * swapping two of them would compile without any warning.
     */
    protected FrameListBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , LinearLayout Root, FrameLayout Frame, LinearLayout Content, TextView Label, LinearLayout Footer) {
        super(bindingComponent, root, localFieldCount);
        this.root = Root;
        this.frame = Frame;
        this.content = Content;
        this.label = Label;
        this.footer = Footer;
    }

}
