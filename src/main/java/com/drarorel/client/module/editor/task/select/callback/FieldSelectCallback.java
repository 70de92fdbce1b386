package com.drarorel.client.module.editor.task.select.callback;

import com.lanvarix.editor.bean.unit.EditorUnit;

import java.util.List;

/**
 * Receives, on the main thread, the units that FieldSelectTask kept.
 */
public interface FieldSelectCallback {
    void onResult(List<EditorUnit> list);
}
