/*
 * Exposes an icon and a PhotoView as public final fields, set once by the constructor. Applying
 * the click listener is left to a subclass through the protected field and the abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import uk.co.senab.photoview.PhotoView;

public abstract class PhotoViewBinding2 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected PhotoViewBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageIcon, PhotoView photoView) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.photoView = photoView;
    }

    public final AppCompatImageView imageIcon;

    public final PhotoView photoView;

    /**
     * Implementations decide whether the icon, the photo view or both receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
