/*
 * Declares the views of an input row bound to one CPA0100 value, leaving the binding logic to
 * subclasses through setCpa.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.bean.cpa.CPA0100;
import com.drarorel.client.widget.AlignTextView;

public abstract class CpaEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AlignTextView contentText;

    @NonNull
    public final AlignTextView hintText;

    @NonNull
    public final AppCompatEditText inputText;

    @NonNull
    public final AlignTextView remarkText;

    @NonNull
    public final TextView unitText;

    /**
     * Stored by subclass implementations of setCpa; this class only declares it.
     */
    protected CPA0100 cpa;

    /**
     * Only passes the binding component, root and local field count up and stores the six views.
     * Nothing is checked or bound here.
     */
    protected CpaEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AlignTextView contentText, AlignTextView hintText, AppCompatEditText inputText, AlignTextView remarkText, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.hintText = hintText;
        this.inputText = inputText;
        this.remarkText = remarkText;
        this.unitText = unitText;
    }

    /**
     * Subclasses decide which of the six views the value updates and when a rebind is requested.
     */
    public abstract void setCpa(@Nullable CPA0100 cpa);

}
