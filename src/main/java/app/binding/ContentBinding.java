/*
 * Abstract base for a binding that exposes an image, a content view, a list, a footer, a view
 * animator, a title and a root layout as public final fields. Subclasses decide which of these
 * views receive the listener passed to setOnClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final View contentView;
    public final RecyclerView recyclerView;
    public final View footerView;
    public final ViewAnimator viewAnimator;
    public final AppCompatTextView titleText;
    public final RelativeLayout rootLayout;
    /**
     * This class never reads or writes this field; storing and applying it is left to subclasses.
     */
    protected View.OnClickListener clickListener;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding can track. The views are stored as given, with no null checks.
     */
    protected ContentBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, View contentView, RecyclerView recyclerView, View footerView, android.widget.ViewAnimator viewAnimator, androidx.appcompat.widget.AppCompatTextView titleText, android.widget.RelativeLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.viewAnimator = viewAnimator;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
