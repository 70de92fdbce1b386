/*
 * Holds typed references to the header of an audio detail layout. Its views are a cover, a title
 * and subtitle, an ad strip, price, discount and trial texts, buy controls, hour, minute and
 * second texts, and reading progress. It also has four ViewAnimators, each of which shows one
 * child at a time. The public constructor collects the tagged views into a 29-slot array, and the
 * private one casts slots 1 to 28 into the final fields in declaration order and then tags the
 * root with this binding.
 */
package app.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_layout_micro_audio_header, which layout_micro_audio includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeLayoutMicroAudioHeaderBinding extends ViewDataBinding {

    public final View adBackground;
    public final ImageView adButton;
    public final ImageView adImage;
    public final TextView adMessage;
    public final View buyButton;
    public final TextView buyButtonText;
    public final View buyContainer;
    public final ImageView coverImage;
    public final TextView coverTitle;
    public final TextView discountAmountText;
    public final View discountContainer;
    public final TextView discountPriceText;
    /**
     * A ViewAnimator displays one child at a time; purchaseArea, shelfArea and trialArea below are
     * of the same type.
     */
    public final ViewAnimator flipper;
    public final TextView hourText;
    public final View loadingView;
    public final TextView minuteText;
    public final TextView originalPriceText;
    public final TextView priceText;
    public final TextView progressInfo;
    public final TextView progressLabel;
    public final ViewAnimator purchaseArea;
    public final ProgressBar readProgress;
    public final TextView secondText;
    public final ViewAnimator shelfArea;
    public final TextView subtitle;
    public final TextView title;
    public final ViewAnimator trialArea;
    public final TextView trialPriceText;

    public IncludeLayoutMicroAudioHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the root plus the 28 fields; a view added to the layout needs the next tag index
        // and this count raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, null));
    }

    private IncludeLayoutMicroAudioHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the number of observable fields, here zero.
        super(bindingComponent, root, 0);
        this.adBackground = (View) bindings[1];
        this.adButton = (ImageView) bindings[2];
        this.adImage = (ImageView) bindings[3];
        this.adMessage = (TextView) bindings[4];
        this.buyButton = (View) bindings[5];
        this.buyButtonText = (TextView) bindings[6];
        this.buyContainer = (View) bindings[7];
        this.coverImage = (ImageView) bindings[8];
        this.coverTitle = (TextView) bindings[9];
        this.discountAmountText = (TextView) bindings[10];
        this.discountContainer = (View) bindings[11];
        this.discountPriceText = (TextView) bindings[12];
        this.flipper = (ViewAnimator) bindings[13];
        this.hourText = (TextView) bindings[14];
        // Slots run in the same order as the field declarations, so inserting a view in the middle
        // means renumbering the tags and every later index here.
        this.loadingView = (View) bindings[15];
        this.minuteText = (TextView) bindings[16];
        this.originalPriceText = (TextView) bindings[17];
        this.priceText = (TextView) bindings[18];
        this.progressInfo = (TextView) bindings[19];
        this.progressLabel = (TextView) bindings[20];
        this.purchaseArea = (ViewAnimator) bindings[21];
        this.readProgress = (ProgressBar) bindings[22];
        this.secondText = (TextView) bindings[23];
        this.shelfArea = (ViewAnimator) bindings[24];
        this.subtitle = (TextView) bindings[25];
        this.title = (TextView) bindings[26];
        this.trialArea = (ViewAnimator) bindings[27];
        this.trialPriceText = (TextView) bindings[28];
        setRootTag(root);
    }
}
