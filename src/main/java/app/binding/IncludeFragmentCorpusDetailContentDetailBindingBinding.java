/*
 * Holds typed references to a corpus detail section: a cover, a title, an author, a category, a
 * memo, a view count, a rating bar, a header of type CorpusDownView and a footer view. The public
 * constructor collects the tagged views into a 10-slot array. The private one casts slots 1 to 9
 * into the fields and then tags the root with this binding.
 */
package app.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_fragment_corpus_detail_content_detail_binding, which fragment_corpus_detail_content includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeFragmentCorpusDetailContentDetailBindingBinding extends ViewDataBinding {

    public final TextView authorView;
    public final TextView categoryView;
    public final ImageView coverView;
    public final View footerView;
    public final com.drarorel.client.core.corpus.subs.view.CorpusDownView headerView;
    public final TextView memoView;
    public final android.widget.RatingBar ratingView;
    public final TextView titleView;
    public final TextView viewCountView;

    public IncludeFragmentCorpusDetailContentDetailBindingBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine fields at 1 to 9, in declaration order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private IncludeFragmentCorpusDetailContentDetailBindingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.authorView = (TextView) bindings[1];
        this.categoryView = (TextView) bindings[2];
        this.coverView = (ImageView) bindings[3];
        this.footerView = (View) bindings[4];
        // A cast that does not match the class of the tagged view fails here with
        // ClassCastException, before any field is usable.
        this.headerView = (com.drarorel.client.core.corpus.subs.view.CorpusDownView) bindings[5];
        this.memoView = (TextView) bindings[6];
        this.ratingView = (android.widget.RatingBar) bindings[7];
        this.titleView = (TextView) bindings[8];
        this.viewCountView = (TextView) bindings[9];
        setRootTag(root);
    }
}
