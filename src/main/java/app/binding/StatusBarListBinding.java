/*
 * Holds final references to a back image, the status bar view, a root ConstraintLayout, title and
 * subtitle texts, and a RecyclerView, all supplied by a concrete subclass. The listener is kept in
 * the protected field and applied by the subclass's setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class StatusBarListBinding extends ViewDataBinding {

    public final AppCompatImageView backImage;

    public final StatusBar statusBar;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public final TextView subtitleText;

    protected View.OnClickListener clickListener;

    /**
     * titleText and subtitleText are both TextView, so swapping their arguments would still
     * compile; the order must match the subclass's call.
     */
    protected StatusBarListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backImage
            , StatusBar statusBar
            , ConstraintLayout rootLayout
            , TextView titleText
            , RecyclerView recyclerView
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.statusBar = statusBar;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
