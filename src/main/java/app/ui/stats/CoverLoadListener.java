/*
 * Glide listener that shows either the cover image or the conference name text in its place,
 * depending on whether the cover load succeeds or fails.
 */
package app.ui.stats;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public final class CoverLoadListener implements RequestListener {
    /**
     * Both views come from the holder's bind call and are toggled as a pair.
     */
    final RoundedImageView coverView;
    final AppCompatTextView nameView;

    CoverLoadListener(RoundedImageView coverImage, AppCompatTextView titleText) {
        this.coverView = coverImage;
        this.nameView = titleText;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Glide delivers a Drawable here, which the cast relies on.
        return onCoverReady((Drawable) resource, model, target, dataSource, isFirstResource);
    }

    // Without a cover the conference name is shown in its place
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        // INVISIBLE keeps the cover's space, so the name shows in the same spot without shifting
        // the layout.
        this.coverView.setVisibility(View.INVISIBLE);
        this.nameView.setVisibility(View.VISIBLE);
        // Returning false lets Glide continue its own failure handling on the target.
        return false;
    }

    public boolean onCoverReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        this.coverView.setVisibility(View.VISIBLE);
        this.nameView.setVisibility(View.INVISIBLE);
        // Returning false lets Glide still set the drawable into the target view.
        return false;
    }
}
