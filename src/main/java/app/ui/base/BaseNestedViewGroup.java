/*
 * Abstract view group that declares the AndroidX nested-scrolling parent and child interfaces and
 * leaves their callbacks to subclasses. Its constructor passes a null Context to ViewGroup.
 */
package app.ui.base;

import android.view.ViewGroup;

import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;

public abstract class BaseNestedViewGroup extends ViewGroup implements NestedScrollingParent2, NestedScrollingParent, NestedScrollingChild3, NestedScrollingParent3
{
    protected BaseNestedViewGroup() {
        super(null);
    }
}
