/*
 * Holds typed references to an audio player panel: a ViewAnimator for the play state, position and
 * timer texts, and a seek bar. The constructors collect the tagged views into a five-slot array,
 * cast slots 1 to 4 into the fields and tag the root with this binding.
 */
package app.binding;

import android.view.View;

import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_layout_micro_audio_player_panel, which layout_micro_audio includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeLayoutMicroAudioPlayerPanelBinding extends ViewDataBinding {

    public final ViewAnimator playStateAnimator;
    public final TextView positionText;
    public final SeekBar seekBar;
    public final TextView timerText;

    public IncludeLayoutMicroAudioPlayerPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four fields, in declaration order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private IncludeLayoutMicroAudioPlayerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.playStateAnimator = (ViewAnimator) bindings[1];
        this.positionText = (TextView) bindings[2];
        this.seekBar = (SeekBar) bindings[3];
        this.timerText = (TextView) bindings[4];
        // Stores this binding on the root view so the binding can be fetched from that view later.
        setRootTag(root);
    }
}
