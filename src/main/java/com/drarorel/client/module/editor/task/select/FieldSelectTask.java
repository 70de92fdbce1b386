package com.drarorel.client.module.editor.task.select;

import android.app.Activity;
import android.text.TextUtils;

import com.drarorel.client.module.editor.task.select.callback.FieldSelectCallback;
import com.lanvarix.editor.bean.unit.EditorUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks, off the main thread, the units of an article that go into the publication: units that
 * hold text, media or data; empty text blocks and empty placeholders are left out.
 */
public class FieldSelectTask extends Thread {

    private final Activity activity;
    private final List<EditorUnit> units;
    private final FieldSelectCallback callback;

    public FieldSelectTask(Activity activity, List<EditorUnit> units, FieldSelectCallback callback) {
        this.activity = activity;
        this.units = units;
        this.callback = callback;
    }

    @Override
    public void run() {
        final List<EditorUnit> result = new ArrayList<>();
        if (units != null) {
            for (EditorUnit unit : units) {
                boolean filled = unit.getKind() == EditorUnit.TEXT ? !TextUtils.isEmpty(unit.getText())
                        : unit.getData() != null || unit.getMediaPath() != null;
                if (filled) result.add(unit);
            }
        }
        activity.runOnUiThread(() -> callback.onResult(result));
    }
}
