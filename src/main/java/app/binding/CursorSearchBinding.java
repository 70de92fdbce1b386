/*
 * Holds final references to a cursor view, a title, two images, an edit field and a ViewPager,
 * passed in by a concrete subclass. The protected listener and the abstract setter give subclasses
 * one place to attach a single click handler to these views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public abstract class CursorSearchBinding extends ViewDataBinding {

    public final CursorView cursorView;

    public final AppCompatTextView titleView;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final AppCompatEditText searchInput;

    public final ViewPager viewPager;

    protected View.OnClickListener clickListener;

    protected CursorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CursorView cursorView
            , AppCompatTextView titleView
            , AppCompatImageView firstImage
            , AppCompatImageView secondImage
            , AppCompatEditText searchInput
            , ViewPager viewPager
    ) {
        // The ViewDataBinding constructor must run first. The view fields are final, so they can
        // only be assigned here, once, from the subclass's arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.cursorView = cursorView;
        this.titleView = titleView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.searchInput = searchInput;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
