/*
 * Abstract binding that only stores a card, a PhotoView and a caption text view, each in its own
 * field. It declares no bindable listener and no setter, so subclasses have no variable to bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import uk.co.senab.photoview.PhotoView;

public abstract class PhotoBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final PhotoView photoView;
    @androidx.annotation.NonNull
    public final AppCompatTextView captionText;

    /**
     * Stores the three views in argument order after passing the base arguments to
     * ViewDataBinding.
     */
    protected PhotoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, PhotoView photoView, AppCompatTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.photoView = photoView;
        this.captionText = captionText;
    }
}
