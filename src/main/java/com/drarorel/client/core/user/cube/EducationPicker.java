package com.drarorel.client.core.user.cube;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Lets the user pick an education level from a fixed list. The pick is reported at once and the
 * list closes; cancelling reports nothing.
 */
public class EducationPicker {

    private static final String[] LEVELS = {"专科", "本科", "硕士", "博士", "博士后", "其他"};

    public static void show(Activity activity, OnPickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("选择学历")
                .setItems(LEVELS, (dialog, which) -> {
                    if (listener != null) {
                        listener.onPick(new Item(LEVELS[which]));
                    }
                })
                .show();
    }

    public interface OnPickListener {
        void onPick(Item item);
    }

    /**
     * One education level as the list shows it.
     */
    public static class Item {
        private final String name;

        public Item(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
