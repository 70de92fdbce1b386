package helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the texts typed into a dialog's input fields. setCount picks the first count EditTexts
 * under the root, in layout order; getFirst and getSecond return their current text, or null when
 * there is no such field.
 */
public class TextHelper {

    private final View root;
    private final List<EditText> fields = new ArrayList<>();

    public TextHelper(View root) {
        this.root = root;
    }

    public void setCount(int count) {
        fields.clear();
        collect(root, count);
    }

    private void collect(View view, int count) {
        if (view == null || fields.size() >= count) {
            return;
        }
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), count);
            }
        }
    }

    private String textAt(int index) {
        return index < fields.size() ? fields.get(index).getText().toString() : null;
    }

    public String getFirst() {
        return textAt(0);
    }

    public String getSecond() {
        return textAt(1);
    }
}
