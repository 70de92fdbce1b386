package app.binding;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Setters that the binding classes call in their binding passes to write a value to a view.
 */
public final class BindingUtils {

    private BindingUtils() {
    }

    /**
     * Writes text to a TextView.
     */
    public static final class TextSetter {

        private TextSetter() {
        }

        /**
         * Sets the text, unless the view already shows the same characters: a pass that rewrites an
         * unchanged value leaves an edit box's cursor and selection alone. Null counts as empty.
         */
        public static void setText(TextView view, CharSequence text) {
            CharSequence old = view.getText();
            if (text == old || (text == null && old.length() == 0)) {
                return;
            }
            if (text != null && !(text instanceof Spanned) && !(old instanceof Spanned)
                    && text.toString().contentEquals(old)) {
                return;
            }
            view.setText(text);
        }
    }
}
