/*
 * Declares the abstract base for a toolbar binding. It keeps back, menu and share icons, a title
 * and three further views as public final references, plus a listener field handled through the
 * abstract setListener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {

    public final AppCompatImageView menuIcon;

    protected android.view.View.OnClickListener clickListener;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatTextView titleText;
    public final View qqLogin;
    public final View sinaLogin;
    public final View wechatLogin;

    /**
     * The parameter order differs from the field order. After ViewDataBinding is initialized, each
     * argument is stored in the field of the same name.
     */
    protected ToolbarBinding4(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView backIcon, AppCompatImageView menuIcon,
            AppCompatImageView shareIcon, AppCompatTextView titleText, View qqLogin, View sinaLogin, View wechatLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.qqLogin = qqLogin;
        this.sinaLogin = sinaLogin;
        this.wechatLogin = wechatLogin;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener clickListener);

}
