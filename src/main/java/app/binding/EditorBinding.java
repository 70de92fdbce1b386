/*
 * Holds the online writing screen's eleven views as final fields, among them the title and content
 * edits, the editor, its footer toolbar and a view animator. The fields are assigned in
 * constructor order once ViewDataBinding has received the root and local field count. Routing of
 * the click listener is left to the subclass through the abstract setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.drarorel.editor.editor.Editor;
import net.drarorel.editor.toolbar.FooterToolbar;

/**
 * Base binding of the layout activity_ugc_online_writing; EditorPageBinding binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class EditorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FooterToolbar toolbar;

    @NonNull
    public final AppCompatEditText contentEdit;

    @NonNull
    public final AppCompatTextView saveButton;

    @NonNull
    public final AppCompatEditText titleEdit;

    @NonNull
    public final View vSplit;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final ViewAnimator viewSwitcher;

    @NonNull
    public final RelativeLayout authorLayout;

    @NonNull
    public final Editor editor;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass does.
     */
    protected View.OnClickListener clickListener;

    /**
     * The argument order must match the subclass's casts from its binding slots. Each parameter is
     * assigned to the field of the same name, and the types alone do not tell the two edits or the
     * two image views apart.
     */
    protected EditorBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, FooterToolbar toolbar, AppCompatEditText contentEdit, AppCompatTextView saveButton, AppCompatEditText titleEdit, View vSplit, AppCompatTextView titleText, AppCompatImageView moreButton, ViewAnimator viewSwitcher, RelativeLayout authorLayout, Editor editor) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.contentEdit = contentEdit;
        this.saveButton = saveButton;
        this.titleEdit = titleEdit;
        this.vSplit = vSplit;
        this.titleText = titleText;
        this.moreButton = moreButton;
        this.viewSwitcher = viewSwitcher;
        this.authorLayout = authorLayout;
        this.editor = editor;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
