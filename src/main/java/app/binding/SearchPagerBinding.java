/*
 * Holds four views of a pager layout, a ViewPager, two AppCompatImageView buttons and a
 * CursorView, as public final fields set once by the protected constructor. setListener is
 * abstract, and the protected listener field is left for it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public abstract class SearchPagerBinding extends ViewDataBinding {

    protected View.OnClickListener listener;

    public final AppCompatImageView backButton;
    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2, so it is driven by a PagerAdapter.
     */
    public final ViewPager viewPager;
    public final AppCompatImageView closeButton;
    public final CursorView cursorView;

    protected SearchPagerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, ViewPager viewPager, AppCompatImageView closeButton, CursorView cursorView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.viewPager = viewPager;
        this.closeButton = closeButton;
        this.cursorView = cursorView;
    }

    public abstract void setListener(View.OnClickListener listener);

}
