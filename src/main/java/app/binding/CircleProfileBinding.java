/*
 * Holds typed references to the views of a profile layout (a circular avatar, several text views,
 * a cover image and title texts) so that code can read and set them without view lookups. A
 * concrete subclass finds each view in the inflated layout and passes it to the constructor, which
 * keeps it in a final field for the life of the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import android.widget.ImageView;
public abstract class CircleProfileBinding extends ViewDataBinding {

    /**
     * Protected slot where a subclass can keep a listener; nothing in this class reads it or
     * attaches it to a view.
     */
    @Nullable
    protected android.view.View.OnClickListener clickListener;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView contentText;
    public final TextView authorText;
    public final ImageView coverImage;
    public final TextView mediaTitleText;
    public final TextView titleText;

    /**
     * Forwards the binding component, root view and observed-field count to ViewDataBinding, then
     * stores each view exactly as the subclass passed it.
     */
    protected CircleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameText
            , de.hdodenhof.circleimageview.CircleImageView avatarImage
            , android.widget.TextView timeText
            , android.widget.TextView countText
            , android.widget.TextView contentText
    , TextView authorText, ImageView coverImage, TextView mediaTitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.timeText = timeText;
        this.countText = countText;
        this.contentText = contentText;
        this.authorText = authorText;
        this.coverImage = coverImage;
        this.mediaTitleText = mediaTitleText;
        this.titleText = titleText;
    }

}
