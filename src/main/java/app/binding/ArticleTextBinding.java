package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.AlignTextView;

/**
 * Base for a text article layout with a summary block and a content block. Each block has an
 * AlignTextView and a ConstraintLayout.
 */
public abstract class ArticleTextBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final AlignTextView summaryText;
    public final ConstraintLayout summaryLayout;
    public final AppCompatTextView dateText;
    public final AppCompatImageView arrowImage;
    public final AlignTextView contentText;
    public final ConstraintLayout contentLayout;

    public final AppCompatTextView footerText;
    protected View.OnClickListener clickListener;

    /**
     * The AppCompatTextView, AppCompatImageView, AlignTextView and ConstraintLayout types each
     * appear more than once. Order alone decides which field gets which view, so summary and
     * content must not be swapped.
     */
    protected ArticleTextBinding(Object bindingComponent, View view, int localFieldCount
            , AppCompatTextView titleText
            , AppCompatImageView iconImage
            , AlignTextView summaryText
            , ConstraintLayout summaryLayout
            , AppCompatTextView dateText
            , AppCompatImageView arrowImage
            , AlignTextView contentText
            , ConstraintLayout contentLayout
            , AppCompatTextView footerText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.summaryText = summaryText;
        this.summaryLayout = summaryLayout;
        this.dateText = dateText;
        this.arrowImage = arrowImage;
        this.contentText = contentText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
