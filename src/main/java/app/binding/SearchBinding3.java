/*
 * Holds seven views of a search layout as public final fields: a TextView, two ImageViews, a
 * FrameLayout, an EditText, a RelativeLayout and a plain View. Each is set once in the
 * constructor, and the click listener is kept for a subclass to apply.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding3 extends ViewDataBinding {

    /**
     * Protected so that the implementing subclass can read it when it binds views.
     */
    protected View.OnClickListener clickListener;

    public final android.widget.TextView labelTitle;
    public final android.widget.ImageView iconSearch;
    public final android.widget.FrameLayout frame;
    public final android.widget.ImageView iconClear;
    public final android.widget.EditText inputSearch;
    public final android.widget.RelativeLayout layoutSearch;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View rightButton;

    protected SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelTitle, android.widget.ImageView iconSearch, android.widget.FrameLayout frame, android.widget.ImageView iconClear, android.widget.EditText inputSearch, android.widget.RelativeLayout layoutSearch, View rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTitle = labelTitle;
        this.iconSearch = iconSearch;
        this.frame = frame;
        this.iconClear = iconClear;
        this.inputSearch = inputSearch;
        this.layoutSearch = layoutSearch;
        this.rightButton = rightButton;
    }

    /**
     * Each concrete subclass chooses which of the seven views get the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener viewDotclickListener);

}
