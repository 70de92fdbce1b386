/*
 * Declares the shape of a tabbed pager screen binding. It holds nine public final views: a back
 * button, two constraint layouts, title text, divider, tab layout, ViewPager2 pager, toolbar
 * layout and a text view. The protected constructor stores them, and setClickHandler is left to
 * subclasses. inflate has two overloads. The three-argument one passes a null binding component to
 * the four-argument one, which loads the fixed layout id through ViewDataBinding.inflateInternal
 * and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import android.widget.TextView;
public abstract class TabPagerBinding2 extends ViewDataBinding {
    /**
     * Protected so a subclass can keep the listener it receives.
     */
    protected android.view.View.OnClickListener mClickListener;
    public final AppCompatImageView backButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final View divider;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final LinearLayoutCompat toolbarLayout;
    public final ConstraintLayout headerLayout;
    public final TextView bookstoreClassifyShoppingCardNum;

    /**
     * Parameters start with divider and headerLayout, an order unlike the field declarations.
     * Subclasses must pass their mapped slots in this sequence. Nothing is validated, so nulls are
     * stored as given.
     */
    protected TabPagerBinding2(Object bindingComponent, View root, int localFieldCount, View divider, ConstraintLayout headerLayout, AppCompatImageView backButton, ConstraintLayout contentLayout, AppCompatTextView titleText, TabLayout tabLayout, LinearLayoutCompat toolbarLayout, ViewPager2 pager, TextView bookstoreClassifyShoppingCardNum) {
        // The parent must be set up first; each final field is then assigned once.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.pager = pager;
        this.bookstoreClassifyShoppingCardNum = bookstoreClassifyShoppingCardNum;
    }

    public static TabPagerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.d();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TabPagerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The returned binding must be a subclass of this type, or the cast throws
        // ClassCastException.
        return (TabPagerBinding2) ViewDataBinding.inflateInternal(inflater, 2131559259, root, attachToRoot, bindingComponent);
    }

    /**
     * Left abstract, so the concrete binding chooses which of these views gets the listener.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener clickListener);
}
