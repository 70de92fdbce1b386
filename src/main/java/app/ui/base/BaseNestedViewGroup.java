package app.ui.base;

import android.view.ViewGroup;

import androidx.core.view.r_2;
import androidx.core.view.t_2;
import androidx.core.view.u_2;
import androidx.core.view.v_2;

public abstract class BaseNestedViewGroup extends ViewGroup implements u_2, t_2, r_2, v_2
{
    protected BaseNestedViewGroup() {
        // Passes a null Context, so getContext() returns null for these views.
        super(null);
    }
}
