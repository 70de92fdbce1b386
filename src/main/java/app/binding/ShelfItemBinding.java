/*
 * Stores the parts of a shelf item layout: four nested bindings for included layouts and four
 * plain views, all assigned once by the constructor in parameter order. The stored listener can be
 * read back through getClickListener. A concrete binding implements setClickListener to store and
 * apply it.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ShelfItemBinding extends ViewDataBinding {

    protected ShelfItemBinding(Object component, View sourceView, int frameCount, ArticleTextBinding articleTextBinding, EditableTagsBinding editableTagsBinding, FormBinding6 formBinding6, EditFormBinding12 editFormBinding12, AppCompatImageView appCompatImageView, ViewAnimator viewAnimator, TextView textView, RelativeLayout relativeLayout) {
        super(component, sourceView, frameCount);
        this.coverView = articleTextBinding;
        this.titleView = editableTagsBinding;
        this.actionView = formBinding6;
        this.menuView = editFormBinding12;
        this.iconView = appCompatImageView;
        this.animator = viewAnimator;
        this.labelView = textView;
        this.container = relativeLayout;
    }

    /**
     * This field holds a nested ArticleTextBinding, so its views are reached through that binding.
     */
    public final ArticleTextBinding coverView;

    public final EditableTagsBinding titleView;

    public final FormBinding6 actionView;

    public final EditFormBinding12 menuView;

    public final AppCompatImageView iconView;

    public final ViewAnimator animator;

    public final TextView labelView;

    public final RelativeLayout container;

    protected View.OnClickListener clickListener;

    /**
     * Returns whatever the subclass last stored, which is null until a listener has been set.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

}
