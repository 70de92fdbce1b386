/*
 * Abstract ConstraintLayout declaring NestedScrollingParent2, with a static expanded flag shared
 * by all instances; its constructor passes a null context and null attributes upward.
 */
package ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent2 {
    public static boolean expanded = false;

    protected BaseConstraintLayout() {
        super((Context) null, (AttributeSet) null);
    }
}
