/*
 * Exposes a layout's eight AppCompatTextViews, one AppCompatImageView and a ViewAnimator as public
 * final fields. Each is set once by the protected constructor after ViewDataBinding receives the
 * component, root view and localFieldId. The class fills no text and sets no image itself; callers
 * write to the views through these fields. Click wiring is left to a subclass's setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding5 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView countText;
    @NonNull public final AppCompatTextView dateText;
    @NonNull public final AppCompatTextView authorText;
    @NonNull public final AppCompatTextView summaryText;
    @NonNull public final AppCompatTextView sourceText;
    @NonNull public final AppCompatTextView pagesText;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final ViewAnimator contentSwitcher;

    /**
     * Eight text view arguments share one type, so their order here is the only thing tying each
     * view to its field; a swap compiles silently.
     */
    protected PanelBinding5(@Nullable Object component, @NonNull View view, int localFieldId,
        AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText,
        AppCompatTextView dateText, AppCompatTextView authorText, AppCompatTextView summaryText,
        AppCompatTextView sourceText, AppCompatTextView pagesText, AppCompatImageView iconImage,
        ViewAnimator contentSwitcher) {
        super(component, view, localFieldId);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.summaryText = summaryText;
        this.sourceText = sourceText;
        this.pagesText = pagesText;
        this.iconImage = iconImage;
        this.contentSwitcher = contentSwitcher;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
