/*
 * Abstract binding for a tab switch layout: a RadioGroup with two RadioButtons, three containers
 * and a ViewAnimator. A generated subclass supplies the views and applies the click listener
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TabSwitchBinding extends ViewDataBinding {

    /**
     * Holds the two tabs below. Their checked state is handled by RadioGroup, not by this binding.
     */
    public final RadioGroup tabGroup;
    public final FrameLayout firstContainer;
    public final LinearLayout secondContainer;
    public final FrameLayout thirdContainer;
    /**
     * A ViewAnimator showing one child at a time. The child shown is not changed here.
     */
    public final ViewAnimator switcher;
    public final RadioButton firstTab;
    public final RadioButton secondTab;
    protected View.OnClickListener clickListener;

    /**
     * Seven views follow localFieldCount and are assigned in the order given. The subclass's casts
     * must use the same order.
     */
    protected TabSwitchBinding(Object bindingComponent, View view, int localFieldCount
            , RadioGroup tabGroup
            , FrameLayout firstContainer
            , LinearLayout secondContainer
            , FrameLayout thirdContainer
            , ViewAnimator switcher
            , RadioButton firstTab
            , RadioButton secondTab
    ) {
        super(bindingComponent, view, localFieldCount);
        this.tabGroup = tabGroup;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.switcher = switcher;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    /**
     * Implementations store the listener and decide which views receive it when bindings run.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
