/*
 * Abstract binding for a panel layout that keeps final references to its views (two image views,
 * an edit text pair, several text views and a button bar) and a click listener field for
 * subclasses. A subclass passes the mapped views into the constructor and implements
 * setClickHandler to store and apply the listener.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPanelBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView mDrawerClose;
    public final androidx.appcompat.widget.AppCompatImageView mDrawerOpen;
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    public final androidx.appcompat.widget.LinearLayoutCompat mButtonBar;
    public final androidx.appcompat.widget.AppCompatTextView mSubtitleView;
    public final androidx.appcompat.widget.AppCompatEditText mInputOne;
    public final androidx.appcompat.widget.AppCompatTextView mLabelOne;
    public final androidx.appcompat.widget.AppCompatEditText mInputTwo;
    public final androidx.appcompat.widget.AppCompatTextView mLabelTwo;
    public final androidx.appcompat.widget.AppCompatTextView mLabelThree;
    public final androidx.appcompat.widget.AppCompatTextView mLabelFour;
    /**
     * Left for subclasses to store and use; nothing in this class reads or writes it.
     */
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The view arguments are stored exactly as given, with no null checks, and localFieldCount is
     * passed to ViewDataBinding unchanged.
     */
    protected AbstractPanelBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView mDrawerClose, androidx.appcompat.widget.AppCompatImageView mDrawerOpen, androidx.appcompat.widget.AppCompatTextView mTitleView, androidx.appcompat.widget.LinearLayoutCompat mButtonBar, androidx.appcompat.widget.AppCompatTextView mSubtitleView, androidx.appcompat.widget.AppCompatEditText mInputOne, androidx.appcompat.widget.AppCompatTextView mLabelOne, androidx.appcompat.widget.AppCompatEditText mInputTwo, androidx.appcompat.widget.AppCompatTextView mLabelTwo, androidx.appcompat.widget.AppCompatTextView mLabelThree, androidx.appcompat.widget.AppCompatTextView mLabelFour) {
        super(bindingComponent, root, localFieldCount);
        this.mDrawerClose = mDrawerClose;
        this.mDrawerOpen = mDrawerOpen;
        this.mTitleView = mTitleView;
        this.mButtonBar = mButtonBar;
        this.mSubtitleView = mSubtitleView;
        this.mInputOne = mInputOne;
        this.mLabelOne = mLabelOne;
        this.mInputTwo = mInputTwo;
        this.mLabelTwo = mLabelTwo;
        this.mLabelThree = mLabelThree;
        this.mLabelFour = mLabelFour;
    }

    /**
     * Subclasses decide how the handler reaches the views; this class gives no default behaviour.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
}
