/*
 * Holds six views of an item layout, two images and four text views, as public final fields set
 * once by the constructor. It also holds a protected click listener whose use is left to the
 * abstract setClickHandler.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    protected View.OnClickListener clickListener;

    /**
     * Arguments are assigned by position. The first AppCompatTextView becomes titleText, the two
     * images go to leftImage and rightImage, and then come subtitleText, valueText and footerText.
     * Reordering same-typed arguments still compiles but misplaces views.
     */
    protected CardItemBinding2(Object o, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(o, view, i);
        this.titleText = appCompatTextView;
        this.leftImage = appCompatImageView;
        this.rightImage = appCompatImageView2;
        this.subtitleText = appCompatTextView2;
        this.valueText = appCompatTextView3;
        this.footerText = appCompatTextView4;
    }

    public abstract void setClickHandler(View.OnClickListener v);

}
