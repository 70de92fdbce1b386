/*
 * Holds references to a photo screen, with a PhotoView inside a RelativeLayout plus close, title
 * and page views, passed in once by a subclass. Click handling is delegated to the subclass's
 * setClickListener, which has the protected listener field to store into.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import uk.co.senab.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {
    public final AppCompatImageView closeView;
    public final AppCompatTextView titleView;
    public final PhotoView photoView;
    public final RelativeLayout contentLayout;
    /**
     * Separate from titleView; both are AppCompatTextView, so their constructor order matters.
     */
    public final AppCompatTextView pageView;
    protected View.OnClickListener clickListener;

    protected PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeView, AppCompatTextView titleView, PhotoView photoView,
        RelativeLayout contentLayout, AppCompatTextView pageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.titleView = titleView;
        this.photoView = photoView;
        this.contentLayout = contentLayout;
        this.pageView = pageView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
