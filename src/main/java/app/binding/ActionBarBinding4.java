/*
 * Holds typed references to four views of one layout: a back image, a frame, a close image and a
 * toolbar row. The protected constructor passes the component, root view and localFieldId to
 * ViewDataBinding and then assigns each field once. The click listener lives in a protected field
 * that only a concrete subclass's setter fills.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding4 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final AppCompatImageView backImage;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final AppCompatImageView closeImage;
    @NonNull public final LinearLayoutCompat toolbar;

    protected ActionBarBinding4(@Nullable Object component, @NonNull View view, int localFieldId,
        AppCompatImageView backImage, FrameLayout frameLayout, AppCompatImageView closeImage,
        LinearLayoutCompat toolbar) {
        super(component, view, localFieldId);
        this.backImage = backImage;
        this.frameLayout = frameLayout;
        this.closeImage = closeImage;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the subclass decides which of the four views receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
