/*
 * Declares a binding with a RecyclerView stored as listView, a plain View stored as emptyView and
 * a ViewAnimator, each final and set once by the constructor. The static inflate pair creates the
 * concrete subclass for one fixed layout through ViewDataBinding.inflateInternal, with a null
 * component from the three-argument form. The subclass implements setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding8 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final RecyclerView listView;

    public final View emptyView;

    public final ViewAnimator switcher;

    /**
     * The views are stored in argument order, so the RecyclerView must come first, then the plain
     * View, then the ViewAnimator.
     */
    protected RecyclerListBinding8(
            Object obj,
            View view,
            int i,
            RecyclerView recyclerView,
            View view2,
            ViewAnimator viewAnimator
    ) {
        super(obj, view, i);
        this.listView = recyclerView;
        this.emptyView = view2;
        this.switcher = viewAnimator;
    }

    public static RecyclerListBinding8 inflate(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        // z decides whether the inflated root is attached to viewGroup.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(
                inflater,
                viewGroup,
                z, null
        );
    }

    public static RecyclerListBinding8 inflateInternal(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z,
            Object obj
    ) {
        // The literal is the layout argument; the generic result is cast to RecyclerListBinding8
        // on return.
        return ViewDataBinding.inflateInternal(
                layoutInflater,
                2131559310,
                viewGroup,
                z,
                obj
        );
    }

    public abstract void setClickListener(
            View.OnClickListener onClickListener
    );
}
