/*
 * Exposes a toolbar layout's title, four edge icons, header and footer sections with their texts,
 * and a footer icon as public final fields. The listener sits in clickListener3: getClickListener
 * reads that field, and subclasses implement the abstract setClickListener. No inflate method is
 * declared.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Protected and not written in this class, so whatever a subclass stores here is what
     * getClickListener returns.
     */
    protected View.OnClickListener clickListener3;

    public final AppCompatTextView titleView;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final AppCompatImageView iconTop;

    public final AppCompatImageView iconBottom;

    public final LinearLayoutCompat headerLayout;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView captionView;

    public final LinearLayoutCompat footerLayout;

    public final AppCompatTextView footerText;

    public final AppCompatImageView footerIcon;

    /**
     * Views are kept as given in final fields; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ToolbarBinding(Object component, View root, int localFieldCount, AppCompatTextView titleView, AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatImageView iconTop, AppCompatImageView iconBottom, LinearLayoutCompat headerLayout, AppCompatTextView subtitleView, AppCompatTextView captionView, LinearLayoutCompat footerLayout, AppCompatTextView footerText, AppCompatImageView footerIcon) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
    }

    /**
     * Returns clickListener3 as it stands, which is null until something assigns the field.
     */
    public View.OnClickListener getClickListener() {
        return clickListener3;
    }

    /**
     * Abstract, so the subclass chooses which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
