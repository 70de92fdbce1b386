/*
 * Holds three ProgressBars, two labels and a ViewAnimator for a progress panel, passed in by a
 * subclass and kept as final fields; it has no listener or binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ProgressBar firstProgress;

    public final ProgressBar secondProgress;

    public final ProgressBar thirdProgress;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final ViewAnimator stateAnimator;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; the view arguments
     * are stored unchanged.
     */
    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar firstProgress, ProgressBar secondProgress, ProgressBar thirdProgress, TextView firstLabel, TextView secondLabel, ViewAnimator stateAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.thirdProgress = thirdProgress;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.stateAnimator = stateAnimator;
    }
}
