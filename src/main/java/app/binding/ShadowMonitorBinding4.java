/*
 * Declares fourteen typed view references for one inflated layout and stores them in the
 * constructor as given. There are nine AppCompatTextView fields, two ViewAnimator fields, two
 * ShadowLayout fields and one MonitorView. setClickListener is abstract, and the listener is kept
 * in a protected field for subclasses. The inflate overloads load a fixed layout key and cast the
 * result to this type.
 */
package app.binding;

import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ShadowMonitorBinding4 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * One of two ViewAnimator fields; loadingSwitcher is the other, so the names alone tell them
     * apart.
     */
    public final ViewAnimator switcher;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final com.lanvarix.monitor.library.view.MonitorView monitor;
    /**
     * One of two ShadowLayout fields; shadowPanel is the second, passed three parameters later.
     */
    public final com.lihang.ShadowLayout shadowCard;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final com.lihang.ShadowLayout shadowPanel;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView unitText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    public final ViewAnimator loadingSwitcher;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * Stays null until a subclass or package code sets it, since it is protected and not final.
     */
    protected android.view.View.OnClickListener clickListener;
    
    /**
     * Nine parameters share AppCompatTextView, two share ViewAnimator and two share ShadowLayout.
     * Two same-typed arguments passed in the wrong order still compile, so callers must follow
     * this exact order.
     */
    protected ShadowMonitorBinding4(Object bindingComponent, android.view.View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView nameText, ViewAnimator switcher, androidx.appcompat.widget.AppCompatTextView countText, com.lanvarix.monitor.library.view.MonitorView monitor, com.lihang.ShadowLayout shadowCard, androidx.appcompat.widget.AppCompatTextView labelText, com.lihang.ShadowLayout shadowPanel, androidx.appcompat.widget.AppCompatTextView valueText, androidx.appcompat.widget.AppCompatTextView hintText, androidx.appcompat.widget.AppCompatTextView unitText, androidx.appcompat.widget.AppCompatTextView statusText, androidx.appcompat.widget.AppCompatTextView tagText, ViewAnimator loadingSwitcher, androidx.appcompat.widget.AppCompatTextView footerText) {
        // The super call must come first, so ViewDataBinding is set up before these fields.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.switcher = switcher;
        this.countText = countText;
        this.monitor = monitor;
        this.shadowCard = shadowCard;
        this.labelText = labelText;
        this.shadowPanel = shadowPanel;
        this.valueText = valueText;
        this.hintText = hintText;
        this.unitText = unitText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.loadingSwitcher = loadingSwitcher;
        this.footerText = footerText;
    }
    
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    
    public static ShadowMonitorBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Calls f_2.d() first, then passes a null binding component on.
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static ShadowMonitorBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException here if t returns an object of another type.
        return (ShadowMonitorBinding4) ViewDataBinding.t(inflater, 2131559222, root, attachToRoot, bindingComponent);
    }
}
