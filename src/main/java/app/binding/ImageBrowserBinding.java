/*
 * Exposes the previous and next icons, a page label and an image pager as public final fields.
 * They are set once by the constructor after ViewDataBinding is initialized. Applying the click
 * listener is left to a subclass through setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.dictionary.turn.image.view.ImageBrowserViewPager;

public abstract class ImageBrowserBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected ImageBrowserBinding(Object bindingComponent, View root, int localFieldCount, ImageView previousIcon, ImageView nextIcon, TextView pageText, ImageBrowserViewPager imagePager) {
        super(bindingComponent, root, localFieldCount);
        this.previousIcon = previousIcon;
        this.nextIcon = nextIcon;
        this.pageText = pageText;
        this.imagePager = imagePager;
    }

    public final ImageView previousIcon;

    public final ImageView nextIcon;

    public final TextView pageText;

    /**
     * Stored with its own type, ImageBrowserViewPager, so callers need no cast to reach that
     * type's methods.
     */
    public final ImageBrowserViewPager imagePager;

    public abstract void setClickListener(View.OnClickListener clickListener);

}
