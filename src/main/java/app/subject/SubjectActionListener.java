/*
 * Receives subject-picker events: clearing, index changes, and removing or selecting a subject by
 * code and index.
 */
package app.subject;

import android.view.View;

public interface SubjectActionListener {
    void onClearSelection();

    void onIndexChanged(int index);

    void onSubjectRemoved(String code, int index);

    void onSubjectSelected(String code, int index);

    void onSwitchTime(View view);
}
