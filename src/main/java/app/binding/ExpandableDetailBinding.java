package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.AlignTextView;
import com.drarorel.client.widget.expandable.ExpandableView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Holds the views of an expandable detail layout. It has no inflate helper and no listener, so
 * instances exist only through a subclass constructor.
 */
public abstract class ExpandableDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final AlignTextView alignTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final ExpandableView expandableView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Seven TextView parameters, plus the other views, are told apart only by position. Reordering
     * them in a subclass call silently changes which text view each field points to.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ExpandableDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView firstTextView, TextView secondTextView, AlignTextView alignTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, ExpandableView expandableView, AppBarLayout appBarLayout, MonitorView monitorView, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.alignTextView = alignTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.expandableView = expandableView;
        this.appBarLayout = appBarLayout;
        this.monitorView = monitorView;
        this.constraintLayout = constraintLayout;
    }
}
