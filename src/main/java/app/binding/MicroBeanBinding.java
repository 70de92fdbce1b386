/*
 * Declares the view fields of a layout that shows a MicroBean's details, along with the protected
 * mMicroBean variable. Subclasses fill both through the constructor and setMicroBean.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.bean.mvd.MicroBean;

public abstract class MicroBeanBinding extends ViewDataBinding {
    public final TextView hoursView;
    public final ImageView avatarView;
    public final TextView companyText;
    public final TextView secondsView;
    public final TextView emailText;
    public final TextView footerText;
    public final TextView minutesView;
    public final TextView originalPrice;
    public final ConstraintLayout countdownLayout;
    public final TextView positionText;
    public final TextView locationText;
    public final TextView remarkText;
    /**
     * Holds the bound bean. Only subclasses write it, through their setMicroBean implementation.
     */
    protected MicroBean mMicroBean;

    /**
     * The parameters run in a different order from the field declarations, for example emailText
     * comes second and avatarView third. Subclass calls must follow this signature. All parameters
     * are TextView except avatarView and countdownLayout, so swapping two TextView arguments still
     * compiles and only binds the wrong view.
     */
    protected MicroBeanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hoursView, TextView emailText, ImageView avatarView, TextView minutesView, TextView companyText, TextView positionText, TextView locationText, TextView originalPrice, TextView remarkText, ConstraintLayout countdownLayout, TextView secondsView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hoursView = hoursView;
        this.emailText = emailText;
        this.avatarView = avatarView;
        this.minutesView = minutesView;
        this.companyText = companyText;
        this.positionText = positionText;
        this.locationText = locationText;
        this.originalPrice = originalPrice;
        this.remarkText = remarkText;
        this.countdownLayout = countdownLayout;
        this.secondsView = secondsView;
        this.footerText = footerText;
    }

    /**
     * Subclasses decide which views change when a new bean is set.
     */
    public abstract void setMicroBean(MicroBean microBean);
}
