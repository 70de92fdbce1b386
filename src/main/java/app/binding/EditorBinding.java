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
    public final FooterToolbar authorLayout;

    @NonNull
    public final AppCompatEditText editor;

    @NonNull
    public final AppCompatTextView moreButton;

    @NonNull
    public final AppCompatEditText titleText;

    @NonNull
    public final View vSplit;

    @NonNull
    public final AppCompatTextView contentEdit;

    @NonNull
    public final AppCompatImageView saveButton;

    @NonNull
    public final ViewAnimator viewSwitcher;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final Editor titleEdit;

    protected View.OnClickListener clickListener;

    protected EditorBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, FooterToolbar authorLayout, AppCompatEditText editor, AppCompatTextView moreButton, AppCompatEditText titleText, View vSplit, AppCompatTextView contentEdit, AppCompatImageView saveButton, ViewAnimator viewSwitcher, RelativeLayout toolbar, Editor titleEdit) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.authorLayout = authorLayout;
        this.editor = editor;
        this.moreButton = moreButton;
        this.titleText = titleText;
        this.vSplit = vSplit;
        this.contentEdit = contentEdit;
        this.saveButton = saveButton;
        this.viewSwitcher = viewSwitcher;
        this.toolbar = toolbar;
        this.titleEdit = titleEdit;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
