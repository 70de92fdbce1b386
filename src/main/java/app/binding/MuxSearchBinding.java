/*
 * Abstract binding for a search panel. It has an edit text and a TouchTextView, a clear button, a
 * MuxListView, hint, count and empty texts, a ShadowLayer, and the frames and layout around them,
 * all as public final fields. The click handler is kept in a field named clickHandler, and the
 * abstract setter that a subclass implements to apply it is setClickListener. The static inflate
 * methods build the binding from one fixed layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;

public abstract class MuxSearchBinding extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final ShadowLayer shadowView;
    public final AppCompatImageView clearButton;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final FrameLayout containerFrame;
    public final TextView emptyText;
    public final FrameLayout footerFrame;
    public final TextView hintText;
    public final AppCompatEditText editText;
    public final MuxListView listView;
    public final TouchTextView inputView;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * Several parameters are renamed on assignment: emptyTips2 goes to emptyText, historyList2 to
     * listView, backLayer2 to shadowView, touchTextView2 to inputView and inputText2 to editText.
     * The call order also differs from the field declaration order.
     */
    protected MuxSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerFrame2, LinearLayout contentLayout2, FrameLayout footerFrame2, TextView emptyTips2, AppCompatImageView clearButton2, TextView hintText2, MuxListView historyList2, TextView countText2, ShadowLayer backLayer2, TouchTextView touchTextView2, AppCompatEditText inputText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame2;
        this.contentLayout = contentLayout2;
        this.footerFrame = footerFrame2;
        this.emptyText = emptyTips2;
        this.clearButton = clearButton2;
        this.hintText = hintText2;
        this.listView = historyList2;
        this.countText = countText2;
        this.shadowView = backLayer2;
        this.inputView = touchTextView2;
        this.editText = inputText2;
    }

    /**
     * Passes a null binding component to the four-argument overload.
     */
    public static MuxSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static MuxSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The integer is the layout resource given to inflateInternal. The cast throws if the
        // binding created for that layout is not this type.
        return (MuxSearchBinding) ViewDataBinding.inflateInternal(inflater, 2131559217, root, attachToRoot, component);
    }
}
