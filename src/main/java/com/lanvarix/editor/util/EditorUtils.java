package com.lanvarix.editor.util;

import com.lanvarix.editor.base.unit.EditorUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over an editor's blocks.
 */
public final class EditorUtils {

    private EditorUtils() {
    }

    /**
     * The blocks that carry content, in order: text that is not blank, media, and paper lines.
     */
    public static <U extends EditorUnit> ArrayList<U> collect(List<U> units) {
        ArrayList<U> result = new ArrayList<>();
        if (units == null) return result;
        for (U unit : units) {
            switch (unit.getKind()) {
                case EditorUnit.TEXT:
                case EditorUnit.LABEL:
                    if (unit.getText() != null && !unit.getText().trim().isEmpty()) result.add(unit);
                    break;
                case EditorUnit.IMAGE:
                case EditorUnit.VIDEO:
                case EditorUnit.AUDIO:
                    if (unit.getMediaPath() != null) result.add(unit);
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
