/*
 * Abstract holder for nine views of a card layout: three LinearLayoutCompat sections, three
 * AppCompatTextView texts, one AppCompatImageView and two plain View dividers. The constructor
 * stores each in a public final field after ViewDataBinding has taken the component, root and
 * local field count. It keeps no click listener and declares no abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {

    public final LinearLayoutCompat layoutHeader;

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconView;

    public final LinearLayoutCompat layoutBody;

    public final AppCompatTextView subtitleText;

    public final View dividerTop;

    public final LinearLayoutCompat layoutFooter;

    public final View dividerBottom;

    public final AppCompatTextView footerText;

    /**
     * Arguments are positional. The three layouts, three texts and two dividers each share a type,
     * so a swap compiles but binds the wrong view.
     */
    protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayoutCompat layoutHeader, AppCompatTextView titleText, AppCompatImageView iconView, LinearLayoutCompat layoutBody,
                              AppCompatTextView subtitleText, View dividerTop, LinearLayoutCompat layoutFooter, View dividerBottom,
                              AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.titleText = titleText;
        this.iconView = iconView;
        this.layoutBody = layoutBody;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.layoutFooter = layoutFooter;
        this.dividerBottom = dividerBottom;
        this.footerText = footerText;
    }
}
