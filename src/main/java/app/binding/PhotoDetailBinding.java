/*
 * Holds final references to one layout's two dividers, a PhotoView, an overlay view, a close icon
 * and two text views. The protected constructor stores them after ViewDataBinding gets the
 * component, root view and localFieldId. The protected mClickListener is written only by a
 * subclass's setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import uk.co.senab.photoview.PhotoView;

public abstract class PhotoDetailBinding extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final View topDivider;
    @NonNull public final View bottomDivider;
    @NonNull public final PhotoView photo;
    @NonNull public final View overlay;
    @NonNull public final AppCompatImageView closeIcon;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;

    /**
     * topDivider, bottomDivider and overlay are all plain View parameters, so their positions
     * alone decide which view each field gets.
     */
    protected PhotoDetailBinding(@Nullable Object component, @NonNull View view, int localFieldId,
        View topDivider, View bottomDivider, PhotoView photo, View overlay,
        AppCompatImageView closeIcon, AppCompatTextView titleText,
        AppCompatTextView subtitleText) {
        super(component, view, localFieldId);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.photo = photo;
        this.overlay = overlay;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
