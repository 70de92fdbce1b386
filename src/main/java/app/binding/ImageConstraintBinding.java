/*
 * Holds an image view, a constraint layout and a text view from one layout, each set once by a
 * subclass constructor and exposed as a public final field. Only the text view is marked nullable,
 * so callers should null-check it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageConstraintBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout layout;
    @Nullable
    public final AppCompatTextView textView;

    protected ImageConstraintBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
                                     AppCompatImageView imageView,
                                     ConstraintLayout layout,
                                     AppCompatTextView textView) {
        // localFieldCount tells ViewDataBinding how many observable slots to track.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
    }

}
