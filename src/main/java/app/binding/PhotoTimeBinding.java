/*
 * Holds final references to a RecyclerView, a PhotoView, a time-selection view and several layout,
 * text, image and plain views, all handed in by a concrete subclass. timeView is the typed
 * time-selection view, while selTimeView is a separate field typed as a plain View and passed as
 * the last constructor argument. The protected listener is stored and applied by the subclass's
 * setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.ugc.view.SelTimeView;
import uk.co.senab.photoview.PhotoView;

public abstract class PhotoTimeBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final LinearLayout linearLayout;

    public final FrameLayout frameLayout;

    public final View viewA;

    public final View viewB;

    public final PhotoView photoView;

    /**
     * Typed as the time-selection view, unlike selTimeView below.
     */
    public final SelTimeView timeView;

    public final View viewC;

    public final AppCompatTextView textA;

    public final AppCompatImageView imageView;

    public final TextView textB;

    public final AppCompatTextView textC;

    public final AppCompatTextView textD;
    /**
     * A plain View despite its name; the subclass supplies it as the constructor's final argument.
     */
    public final View selTimeView;

    /**
     * Null until a subclass's setClickListener assigns it.
     */
    protected View.OnClickListener clickListener;

    protected PhotoTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , LinearLayout linearLayout
            , FrameLayout frameLayout
            , View viewA
            , View viewB
            , PhotoView photoView
            , SelTimeView timeView
            , View viewC
            , AppCompatTextView textA
            , AppCompatImageView imageView
            , TextView textB
            , AppCompatTextView textC
            , AppCompatTextView textD
    , View selTimeView) {
        // The view fields are final, so each is assigned exactly once here. The argument order
        // must match the order in which the subclass passes its mapped views, because several
        // parameters share a type and a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.viewA = viewA;
        this.viewB = viewB;
        this.photoView = photoView;
        this.timeView = timeView;
        this.viewC = viewC;
        this.textA = textA;
        this.imageView = imageView;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.selTimeView = selTimeView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
