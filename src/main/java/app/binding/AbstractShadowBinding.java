/*
 * Abstract binding that holds eighteen views of one layout as public final fields and leaves click
 * wiring to subclasses. A subclass looks the views up and hands them to the protected constructor,
 * after which the fields never change. The only mutable state is the protected clickListener
 * field, which subclasses fill through their setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;

public abstract class AbstractShadowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RelativeLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MuxListView listView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout sixthLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout seventhLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RelativeLayout eighthLayout;
    @NonNull
    public final ShadowLayer shadowView;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView subcaptionText;
    @NonNull
    public final LinearLayout firstLayout;
    /**
     * Starts null; subclasses store the latest listener here so a later bind pass can read it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments are positional and follow a different order from the field declarations
     * (firstLayout comes right after listView). Several arguments share a type, so swapping two of
     * them still compiles and wires the wrong view.
     */
    protected AbstractShadowBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, LinearLayout fifthLayout,
                                    RelativeLayout secondLayout, FrameLayout frameContainer,
                                    RelativeLayout thirdLayout, LinearLayout fourthLayout,
                                    TextView titleText, MuxListView listView,
                                    LinearLayout firstLayout, TextView subtitleText,
                                    LinearLayout sixthLayout, ImageView iconImage,
                                    LinearLayout seventhLayout, View divider, TextView footerText,
                                    RelativeLayout eighthLayout, ShadowLayer shadowView,
                                    TextView captionText, TextView subcaptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthLayout = fifthLayout;
        this.secondLayout = secondLayout;
        this.frameContainer = frameContainer;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.firstLayout = firstLayout;
        this.subtitleText = subtitleText;
        this.sixthLayout = sixthLayout;
        this.iconImage = iconImage;
        this.seventhLayout = seventhLayout;
        this.divider = divider;
        this.footerText = footerText;
        this.eighthLayout = eighthLayout;
        this.shadowView = shadowView;
        this.captionText = captionText;
        this.subcaptionText = subcaptionText;
    }

    /**
     * Abstract; each subclass decides which views receive the listener and when. The annotation
     * allows null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
