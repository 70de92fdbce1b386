/*
 * Binds a layout whose single referenced view is a PhotoView, stored once by the constructor; it
 * declares no click listener field and no setter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.senab.photoview.PhotoView;

public abstract class PhotoBinding2 extends ViewDataBinding {

    @NonNull public final PhotoView photoView;

    protected PhotoBinding2(@Nullable Object component, @NonNull View view, int localFieldId,
        PhotoView photoView) {
        super(component, view, localFieldId);
        this.photoView = photoView;
    }

}
