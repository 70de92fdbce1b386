/*
 * Holds final references to the views of a detail screen that has an app bar, an expandable text
 * area, a monitor view and a list, for a concrete subclass to supply. The protected constructor is
 * the only place the fields are set, each from the argument in the same position. Unlike several
 * other bindings here, it declares no click-listener field, no setter and no inflate factory, so
 * instances come only from a subclass constructor.
 */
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

import androidx.recyclerview.widget.RecyclerView;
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
    public final ImageView coverImage;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView publishTimeText;
    public final TextView publishUnitText;
    public final TextView publisherText;
    public final RecyclerView recyclerView;
    public final TextView yearText;

    /**
     * Thirteen parameters are plain TextView, and assignment is positional. A subclass that swaps
     * two of them still compiles but binds the wrong text to each field, so keep argument order in
     * step with this list.
     */
    protected ExpandableDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView firstTextView, TextView secondTextView, AlignTextView alignTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, ExpandableView expandableView, AppBarLayout appBarLayout, MonitorView monitorView, ConstraintLayout constraintLayout, ImageView coverImage, TextView descriptionText, TextView nameText, TextView publishTimeText, TextView publishUnitText, TextView publisherText, RecyclerView recyclerView, TextView yearText) {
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
        this.coverImage = coverImage;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.publishTimeText = publishTimeText;
        this.publishUnitText = publishUnitText;
        this.publisherText = publisherText;
        this.recyclerView = recyclerView;
        this.yearText = yearText;
    }
}
