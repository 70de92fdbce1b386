/*
 * Holds final references to an image, an EditText, a RecyclerView and two text views, all supplied
 * by a concrete subclass. The protected listener field and the abstract setClickListener give that
 * subclass one place to store and apply a click handler.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final EditText searchEdit;

    public final RecyclerView recyclerView;

    public final AppCompatTextView textA;

    public final AppCompatTextView textB;

    protected View.OnClickListener clickListener;

    /**
     * The argument order must match the order in which the subclass passes the mapped views, since
     * textA and textB share a type and a swap would still compile.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView
            , EditText searchEdit
            , RecyclerView recyclerView
            , AppCompatTextView textA
            , AppCompatTextView textB
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.textA = textA;
        this.textB = textB;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
