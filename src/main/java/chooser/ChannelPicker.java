/*
 * Builds an AlertDialog with a single-choice list of the items' mode texts through a chain of
 * setters. build copies the labels and the checked row into the dialog, and show builds only when
 * no dialog exists yet, so setters called after build or after the first show do not change the
 * labels shown.
 */
package chooser;

import android.app.AlertDialog;
import android.content.Context;

import app.picker.channel.ChannelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing channels by their mode text, with the selected one checked. Tapping a channel
 * hands it to the listener and closes the dialog.
 */
public class ChannelPicker {

    public interface OnChosenListener {
        void onChosen(ChannelItem item);
    }

    private final Context context;
    private final List<ChannelItem> items = new ArrayList<>();
    private ChannelItem selected;
    private OnChosenListener listener;
    private AlertDialog dialog;

    public ChannelPicker(Context context) {
        this.context = context;
    }

    public ChannelPicker setSelected(ChannelItem selected) {
        this.selected = selected;
        return this;
    }

    public ChannelPicker setItems(List<? extends ChannelItem> items) {
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public ChannelPicker setOnChosenListener(OnChosenListener listener) {
        this.listener = listener;
        return this;
    }

    public ChannelPicker build() {
        String[] modes = new String[items.size()];
        int checked = -1;
        for (int i = 0; i < modes.length; i++) {
            modes[i] = items.get(i).getMode();
            // The checked row is matched by mode text, not by object; with duplicate modes the
            // last match wins, and no match leaves -1, which checks no row.
            if (selected != null && modes[i] != null && modes[i].equals(selected.getMode())) {
                checked = i;
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(modes, checked, (d, which) -> {
                    d.dismiss();
                    if (listener != null) {
                        // which is the tapped row's index, looked up in items when the tap
                        // happens, after the dialog is dismissed.
                        listener.onChosen(items.get(which));
                    }
                })
                .create();
        return this;
    }

    public void show() {
        if (dialog == null) {
            build();
        }
        dialog.show();
    }
}
