/*
 * Shows the choices in a WheelView inside the PickerDialogs frame. create builds the wheel and
 * dialog from the current items and moves the wheel to the selected choice. On OK it reads the
 * wheel's current row back as an index into items. show creates the dialog on first use.
 */
package com.lanvarix.picker.library.picker.mode;

import android.app.Dialog;
import android.content.Context;

import com.lanvarix.picker.library.PickerDialogs;
import com.lanvarix.picker.library.adapter.AbstractWheelTextAdapter;
import com.lanvarix.picker.library.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom box with a wheel of choices; OK hands the chosen one to the listener. The choice whose
 * name equals the selected one's is shown first.
 */
public final class ModePickerBox {

    private final Context context;
    /**
     * Own copy of the choices; setItemBeans with null leaves it empty.
     */
    private final List<Mode> items = new ArrayList<>();
    private Mode selected;
    private ModePickerBoxListener listener;
    private Dialog dialog;

    private ModePickerBox(Context context) {
        this.context = context;
    }

    public static ModePickerBox newBox(Context context) {
        return new ModePickerBox(context);
    }

    public ModePickerBox setSelected(Mode selected) {
        this.selected = selected;
        return this;
    }

    public ModePickerBox setItemBeans(List<? extends Mode> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        return this;
    }

    public ModePickerBox setModePickerBoxListener(ModePickerBoxListener listener) {
        this.listener = listener;
        return this;
    }

    public ModePickerBox create() {
        WheelView wheel = new WheelView(context);
        // The adapter reads items live, by index.
        wheel.setViewAdapter(new AbstractWheelTextAdapter(context) {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public CharSequence getItemText(int index) {
                return items.get(index).getMode();
            }
        });
        // Every match calls setCurrentItem, so with duplicate names the last one wins; a null name
        // on either side never matches.
        for (int i = 0; selected != null && i < items.size(); i++) {
            String name = items.get(i).getMode();
            if (name != null && name.equals(selected.getMode())) wheel.setCurrentItem(i);
        }
        dialog = PickerDialogs.create(context, wheel, () -> {
            // The empty check keeps items.get from failing when there is nothing to pick.
            if (listener != null && !items.isEmpty()) listener.onModePicked(items.get(wheel.getCurrentItem()));
        }, null);
        return this;
    }

    public void show() {
        if (dialog == null) create();
        dialog.show();
    }

    public interface ModePickerBoxListener {
        void onModePicked(Mode mode);
    }
}
