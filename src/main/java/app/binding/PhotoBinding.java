/*
 * Holds the single PhotoView reference passed in by a concrete subclass, plus a protected click
 * listener that the subclass's setClickListener fills and applies.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.senab.photoview.PhotoView;

public abstract class PhotoBinding extends ViewDataBinding {

    public final PhotoView photoView;

    protected View.OnClickListener clickListener;

    protected PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PhotoView photoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
