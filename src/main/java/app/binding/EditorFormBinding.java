/*
 * Base for a form binding that exposes thirty-nine views of one layout as public final fields. The
 * views include text inputs, radio buttons, a check box, a ViewAnimator, a RecyclerView and an
 * ExhibitionEditor. A subclass finds the views, passes them once to the protected constructor and
 * implements setClickListener. getClickListener lets any caller read back the listener the
 * subclass stored. The class holds no other state and binds nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import net.drarorel.editor.editor.ExhibitionEditor;

public abstract class EditorFormBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconImage;

    public final LinearLayout categoryRow;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final RadioButton radioFirst;

    public final RadioButton radioSecond;

    public final ViewAnimator switcher;

    public final ConstraintLayout panelLayout;

    public final AppCompatImageView arrowImage;

    public final LinearLayout rowLayout;

    public final CheckBox checkBox;

    public final AppCompatEditText nameInput;

    public final AppCompatTextView hintText;

    public final AppCompatEditText codeInput;

    public final LinearLayout pickerLayout;

    public final ExhibitionEditor editorView;

    public final LinearLayout coverLayout;

    public final RoundedImageView coverImage;

    public final LinearLayout footerLayout;

    public final AppCompatTextView errorText;

    public final RadioButton choiceRadio;

    public final RadioButton choiceRadio2;

    public final AppCompatEditText titleInput;

    public final AppCompatTextView counterText;

    public final View dividerView;

    public final AppCompatEditText descInput;

    public final AppCompatTextView tagText;

    public final RadioButton modeRadio;

    public final RadioButton modeRadio2;

    public final AppCompatEditText keywordInput;

    public final LinearLayout tagLayout;

    public final AppCompatTextView statusText;

    public final AppCompatTextView timeText;

    /**
     * Only the reference is kept; this class sets no adapter or layout manager on it, so whatever
     * fills the list has to be attached elsewhere.
     */
    public final RecyclerView listView;

    public final AppCompatTextView moreText;

    public final AppCompatImageView closeImage;

    public final AppCompatEditText urlInput;

    public final AppCompatTextView submitText;

    /**
     * Null until a subclass stores a listener in it. getClickListener hands it back unchanged.
     */
    protected View.OnClickListener clickListener;

    /**
     * Each argument is assigned to the field of the same name, in declaration order. Many
     * arguments share a type, such as AppCompatTextView, AppCompatEditText, RadioButton or
     * LinearLayout. The compiler therefore cannot catch a subclass that passes two of them in
     * swapped positions. When you add or remove a view, change this list and every subclass call
     * in the same order.
     */
    protected EditorFormBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                final AppCompatTextView titleText, final AppCompatImageView iconImage,
                                final LinearLayout categoryRow, final AppCompatTextView labelText,
                                final AppCompatTextView valueText, final RadioButton radioFirst, final RadioButton radioSecond,
                                final ViewAnimator switcher, final ConstraintLayout panelLayout,
                                final AppCompatImageView arrowImage, final LinearLayout rowLayout,
                                final CheckBox checkBox, final AppCompatEditText nameInput,
                                final AppCompatTextView hintText, final AppCompatEditText codeInput,
                                final LinearLayout pickerLayout, final ExhibitionEditor editorView,
                                final LinearLayout coverLayout, final RoundedImageView coverImage,
                                final LinearLayout footerLayout, final AppCompatTextView errorText,
                                final RadioButton choiceRadio, final RadioButton choiceRadio2,
                                final AppCompatEditText titleInput, final AppCompatTextView counterText,
                                final View dividerView, final AppCompatEditText descInput,
                                final AppCompatTextView tagText, final RadioButton modeRadio,
                                final RadioButton modeRadio2, final AppCompatEditText keywordInput,
                                final LinearLayout tagLayout, final AppCompatTextView statusText,
                                final AppCompatTextView timeText, final RecyclerView listView,
                                final AppCompatTextView moreText, final AppCompatImageView closeImage,
                                final AppCompatEditText urlInput, final AppCompatTextView submitText) {
        // Java requires the superclass call first, so the root and local field count are stored
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.categoryRow = categoryRow;
        this.labelText = labelText;
        this.valueText = valueText;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.switcher = switcher;
        this.panelLayout = panelLayout;
        this.arrowImage = arrowImage;
        this.rowLayout = rowLayout;
        this.checkBox = checkBox;
        this.nameInput = nameInput;
        this.hintText = hintText;
        this.codeInput = codeInput;
        this.pickerLayout = pickerLayout;
        this.editorView = editorView;
        this.coverLayout = coverLayout;
        this.coverImage = coverImage;
        this.footerLayout = footerLayout;
        this.errorText = errorText;
        this.choiceRadio = choiceRadio;
        this.choiceRadio2 = choiceRadio2;
        this.titleInput = titleInput;
        this.counterText = counterText;
        this.dividerView = dividerView;
        this.descInput = descInput;
        this.tagText = tagText;
        this.modeRadio = modeRadio;
        this.modeRadio2 = modeRadio2;
        this.keywordInput = keywordInput;
        this.tagLayout = tagLayout;
        this.statusText = statusText;
        this.timeText = timeText;
        this.listView = listView;
        this.moreText = moreText;
        this.closeImage = closeImage;
        this.urlInput = urlInput;
        this.submitText = submitText;
    }

    /**
     * Reads the field directly and returns it without waiting for any pending rebind. It returns
     * null if no subclass has stored a listener yet.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Subclasses decide which of the views above receive the listener and when it is applied.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
