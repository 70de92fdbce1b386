/*
 * Abstract binding for a profile layout. It holds name and subtitle texts, a circular avatar with
 * a badge image, header and footer layouts, a non-scrolling list, a recycler list, an action
 * panel, an edit toggle and a user icon. Each view is handed to the constructor once and kept in a
 * public final field, so callers reach views straight from the binding. Instances come from the
 * static inflate overloads, which delegate to ViewDataBinding.inflateInternal. setClickListener is
 * abstract and left to the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
public abstract class CircleProfileBinding2 extends ViewDataBinding {
    public final android.widget.TextView nameText;
    public final android.widget.ImageView avatarBadge;
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    public final android.widget.TextView subtitleText;
    public final android.widget.LinearLayout headerLayout;
    public final com.drarorel.client.widget.noscrollview.NoScrollListView itemList;
    public final android.widget.LinearLayout footerLayout;
    public final RecyclerView accountList;
    public final LinearLayout actionPanel;
    public final TextView editToggle;
    public final ImageView userIcon;
    /**
     * Kept for subclasses; nothing in this class reads or assigns it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments must arrive in this exact order. Swapping two parameters of the same type, such as
     * the two text views or the two linear layouts, still compiles but stores the wrong view in
     * each field.
     */
    protected CircleProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameText, android.widget.ImageView avatarBadge
            , de.hdodenhof.circleimageview.CircleImageView avatarView, android.widget.TextView subtitleText
            , android.widget.LinearLayout headerLayout, com.drarorel.client.widget.noscrollview.NoScrollListView itemList
            , android.widget.LinearLayout footerLayout
    , RecyclerView accountList, LinearLayout actionPanel, TextView editToggle, ImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarBadge = avatarBadge;
        this.avatarView = avatarView;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.accountList = accountList;
        this.actionPanel = actionPanel;
        this.editToggle = editToggle;
        this.userIcon = userIcon;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    /**
     * attachToRoot is forwarded unchanged. With false and a non-null root, the root only supplies
     * layout parameters and the inflated view is not added to it.
     */
    public static CircleProfileBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CircleProfileBinding2 inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        // The cast assumes the layout id yields this binding type; any other binding throws
        // ClassCastException here.
        return (CircleProfileBinding2) ViewDataBinding.inflateInternal(inflater, 2131559401, root, attachToRoot, bindingComponent);
    }
}
