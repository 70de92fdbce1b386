/*
 * Abstract binding that holds an icon, three text views and a container from one item layout,
 * together with a bindable click listener. It has no inflate helpers, so an instance comes from
 * whatever builds its concrete subclass. getClickListener exposes the protected field that the
 * subclass's setter works with.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final LinearLayoutCompat container;

    /**
     * Takes the views in field order; titleText, subtitleText and countText share a type, so their
     * order matters.
     */
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatTextView countText
            , LinearLayoutCompat container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.container = container;
    }

    /**
     * Reads the field directly; it stays null until a listener is stored.
     */
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
