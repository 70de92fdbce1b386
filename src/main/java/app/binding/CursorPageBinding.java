/*
 * Holds the views of one screen as final fields, so callers reach them without lookups, and leaves
 * to the subclass how a click listener reaches them. The subclass's constructor passes the views
 * it mapped. This constructor hands the root and local field count to ViewDataBinding and stores
 * each view unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

/**
 * Base binding of the layout activity_paper_list_by_name; CursorPagerBinding16 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class CursorPageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final CursorView2 cursorView;

    @NonNull
    public final ConstraintLayout titlebar;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass stores a listener here.
     */
    protected android.view.View.OnClickListener clickListener;

    protected CursorPageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, CursorView2 cursorView, ConstraintLayout titlebar, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.cursorView = cursorView;
        this.titlebar = titlebar;
        this.pager = pager;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
