/*
 * Abstract data binding holding 35 views of one layout, among them a MonitorView, a ShadowLayout
 * card, a search input and many text, image and ConstraintLayout views, with setClickListener left
 * to subclasses. The static inflate pair builds the concrete binding from a LayoutInflater, and
 * that subclass passes every view to the constructor, which stores each in a final field. Nothing
 * here sets text, visibility or listeners, so all such behaviour lives in callers and the
 * subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class ShadowMonitorBinding3 extends ViewDataBinding {
   
    /**
     * 设置点击监听器
     * 子类必须实现此方法以设置数据绑定
     *
     * @param clickListener 点击监听器实例
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    
    /**
     * Kept for subclasses; this class neither reads nor writes it.
     */
    @Nullable
    protected View.OnClickListener clickListener;
    
    @NonNull
    public final AppCompatImageView expandIcon;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final ConstraintLayout toolsLayout;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Typed AppCompatTextView rather than a layout class, so callers get text view methods here.
     */
    @NonNull
    public final AppCompatTextView filterLayout;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatTextView voiceText;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final AppCompatTextView submitText;

    /**
     * The only MonitorView field; it is the ninth constructor parameter.
     */
    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ConstraintLayout loadingView;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView originText;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * The only AppCompatEditText field; every other field is a text, image, layout, card or plain
     * view.
     */
    @NonNull
    public final AppCompatEditText searchInput;

    /**
     * The only ShadowLayout field, a view type from the imported library.
     */
    @NonNull
    public final ShadowLayout shadowCard;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView selectorText;

    @NonNull
    public final ConstraintLayout tabLayout;

    @NonNull
    public final AppCompatImageView submitIcon;

    @NonNull
    public final AppCompatTextView titleText;

    public final ConstraintLayout stopLayout;

    /**
     * The 35 views come in parameter order, not field order. Many share AppCompatTextView,
     * AppCompatImageView or ConstraintLayout, so a swapped argument compiles and silently binds
     * the wrong view.
     */
    protected ShadowMonitorBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull AppCompatTextView titleText
            , @NonNull AppCompatImageView backIcon
            , @NonNull ConstraintLayout headerLayout
            , @NonNull ConstraintLayout footerLayout
            , @NonNull AppCompatImageView leftIcon
            , @NonNull AppCompatImageView rightIcon
            , @NonNull ConstraintLayout searchLayout
            , @NonNull AppCompatTextView filterLayout
            , @NonNull MonitorView monitorView
            , @NonNull AppCompatImageView clearIcon
            , @NonNull AppCompatEditText searchInput
            , @NonNull View dividerTop
            , @NonNull View dividerBottom
            , @NonNull ConstraintLayout listLayout
            , @NonNull ShadowLayout shadowCard
            , @NonNull View overlayView
            , @NonNull ConstraintLayout contentLayout
            , @NonNull ConstraintLayout loadingView
            , @NonNull AppCompatTextView submitText
            , @NonNull AppCompatImageView submitIcon
            , @NonNull AppCompatTextView cancelText
            , @NonNull AppCompatTextView hintText
            , @NonNull AppCompatTextView countText
            , @NonNull AppCompatImageView expandIcon
            , @NonNull ConstraintLayout tabLayout
            , @NonNull AppCompatTextView selectorText
            , @NonNull AppCompatTextView subtitleText
            , @NonNull ConstraintLayout toolsLayout
            , @NonNull AppCompatTextView priceText
            , @NonNull AppCompatTextView originText
            , @NonNull AppCompatImageView imageLeft
            , @NonNull AppCompatImageView imageRight
            , @NonNull AppCompatTextView voiceText
            , @NonNull AppCompatTextView noteText
            , @NonNull ConstraintLayout stopLayout) {
        // The base constructor must run first; each final field below is then assigned exactly
        // once, so adding a view needs both a new parameter and an assignment, or the class will
        // not compile.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow parameter order, not the order of the field declarations above.
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.searchLayout = searchLayout;
        this.filterLayout = filterLayout;
        this.monitorView = monitorView;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.listLayout = listLayout;
        this.shadowCard = shadowCard;
        this.overlayView = overlayView;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.submitText = submitText;
        this.submitIcon = submitIcon;
        this.cancelText = cancelText;
        this.hintText = hintText;
        this.countText = countText;
        this.expandIcon = expandIcon;
        this.tabLayout = tabLayout;
        this.selectorText = selectorText;
        this.subtitleText = subtitleText;
        this.toolsLayout = toolsLayout;
        this.priceText = priceText;
        this.originText = originText;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.voiceText = voiceText;
        this.noteText = noteText;
        this.stopLayout = stopLayout;
    }

    /**
     * Forwards with a null binding component, passing the parent and flag on unchanged.
     */
    @NonNull
    public static ShadowMonitorBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    /**
     * inflateInternal inflates the layout and builds its binding; the cast throws
     * ClassCastException if that binding is not a ShadowMonitorBinding3.
     */
    @NonNull
    public static ShadowMonitorBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (ShadowMonitorBinding3) ViewDataBinding.inflateInternal(inflater, 2131559214, viewGroup, z, bindingComponent);
    }
}
