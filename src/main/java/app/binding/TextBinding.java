package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout include_video_player_load_fail; TextLinearBinding binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    protected View.OnClickListener clickHandler;

    protected TextBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
