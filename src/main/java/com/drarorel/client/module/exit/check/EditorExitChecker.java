package com.drarorel.client.module.exit.check;

import android.text.TextUtils;

import com.lanvarix.editor.base.unit.EditorUnit;

import java.util.List;

/**
 * Decides how the editor closes: 0 when nothing has been written or added, so there is nothing to
 * keep; 1 when some unit holds text, media or a paper, so the user is asked about a draft.
 */
public class EditorExitChecker {

    public static final int EXIT_DIRECT = 0, EXIT_ASK = 1;

    public static int getExitType(List<? extends EditorUnit> units) {
        if (units != null) {
            for (EditorUnit unit : units) {
                if (unit.getKind() == EditorUnit.TEXT ? !TextUtils.isEmpty(unit.getText())
                        : unit.getMediaPath() != null || unit.getData() != null) {
                    return EXIT_ASK;
                }
            }
        }
        return EXIT_DIRECT;
    }
}
