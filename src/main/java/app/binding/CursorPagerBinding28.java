/*
 * Abstract data binding base exposing a cursor view, title text, status bar, back button and view
 * pager of one layout as final fields, with a click listener setter that subclasses must
 * implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CursorPagerBinding28 extends ViewDataBinding {

    /**
     * Storage for a subclass's listener; this class never reads it.
     */
    protected View.OnClickListener clickListener;

    public final com.lanvarix.cursor.library.CursorView cursorView;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final com.drarorel.client.core.navigator.view.StatusBar statusBar;

    public final androidx.appcompat.widget.AppCompatImageView backButton;

    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Stores each view exactly as passed, after ViewDataBinding handles the binding component,
     * root and local field count.
     */
    protected CursorPagerBinding28(Object bindingComponent, View root, int localFieldCount
            , com.lanvarix.cursor.library.CursorView cursorView
            , androidx.appcompat.widget.AppCompatTextView titleText
            , com.drarorel.client.core.navigator.view.StatusBar statusBar
            , androidx.appcompat.widget.AppCompatImageView backButton
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cursorView = cursorView;
        this.titleText = titleText;
        this.statusBar = statusBar;
        this.backButton = backButton;
        this.viewPager = viewPager;
    }

    /**
     * Each concrete subclass chooses which views get the listener and when it is applied.
     */
    public abstract void setClickListener(android.view.View.OnClickListener Listener);


}
