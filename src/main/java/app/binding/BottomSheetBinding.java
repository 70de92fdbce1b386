/*
 * Gives typed access to four views of one layout: a subclass passes topContainer, contentFrame,
 * bottomContainer and titleView to the constructor once, and callers then use these final fields
 * instead of looking the views up. The subclass also implements setClickListener, and the
 * protected clickListener field holds what it is given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBinding extends ViewDataBinding {

    public final LinearLayout topContainer;

    public final FrameLayout contentFrame;

    public final LinearLayout bottomContainer;

    public final TextView titleView;

    protected View.OnClickListener clickListener;

    protected BottomSheetBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout topContainer, FrameLayout contentFrame, LinearLayout bottomContainer, TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.topContainer = topContainer;
        this.contentFrame = contentFrame;
        this.bottomContainer = bottomContainer;
        this.titleView = titleView;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
