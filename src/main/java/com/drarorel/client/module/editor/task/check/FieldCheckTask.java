/*
 * Filters editor units on a worker thread and hands the units it keeps to the callback on the main
 * thread. The caller must start it as a Thread, since calling run directly would filter on the
 * calling thread.
 */
package com.drarorel.client.module.editor.task.check;

import android.app.Activity;

import com.drarorel.client.module.editor.task.check.callback.FieldCheckCallback;
import com.lanvarix.editor.bean.unit.EditorUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks, off the main thread, the field units of an article before it is published: units
 * without data are dropped.
 */
public class FieldCheckTask extends Thread {

    private final Activity activity;
    private final List<EditorUnit> fields;
    private final FieldCheckCallback callback;

    public FieldCheckTask(Activity activity, List<EditorUnit> fields, FieldCheckCallback callback) {
        this.activity = activity;
        this.fields = fields;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A new list is built and the caller's list is never changed; a null list still calls back
        // with an empty list.
        final List<EditorUnit> result = new ArrayList<>();
        if (fields != null) {
            for (EditorUnit field : fields) {
                // Null entries are skipped along with units whose data is null, so [a with data,
                // null, b without data] gives [a].
                if (field != null && field.getData() != null) result.add(field);
            }
        }
        activity.runOnUiThread(() -> callback.onResult(result));
    }
}
