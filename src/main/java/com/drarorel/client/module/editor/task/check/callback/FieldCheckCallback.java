package com.drarorel.client.module.editor.task.check.callback;

import com.lanvarix.editor.bean.unit.EditorUnit;

import java.util.List;

/**
 * Receives, on the main thread, the field units that FieldCheckTask kept.
 */
public interface FieldCheckCallback {
    void onResult(List<EditorUnit> list);
}
