/*
 * Declares the view fields and inflation entry points for an edit form that combines text inputs,
 * AlignTextView labels, an icon and several text views. inflate and inflateWithComponent turn the
 * layout resource into a concrete subclass through ViewDataBinding.inflateInternal. That subclass
 * supplies the views to the protected constructor and implements setClickListener. Callers reach
 * each view through the public final fields instead of looking it up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.AlignTextView;

import android.widget.EditText;
public abstract class EditTextAlignBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass implementing setClickListener can keep the listener here.
     * Nothing in this class reads or writes it.
     */
    protected View.OnClickListener mClickListener;
    public final LinearLayout rootLayout;
    public final AppCompatEditText inputEdit;
    public final AppCompatEditText inputEditSecond;
    public final AlignTextView alignTextOne;
    public final AlignTextView alignTextTwo;
    public final AppCompatTextView labelText;
    public final ImageView iconImage;
    public final TextView hintText;
    public final EditText authorInput;
    public final TextView descText;
    public final TextView tipText;
    public final EditText titleInput;
    public final TextView unitPrice;

    /**
     * Only stores each view reference. The subclass must pass them in this exact parameter order,
     * since neighbouring parameters share types and a swap would still compile.
     */
    protected EditTextAlignBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppCompatEditText inputEdit, AppCompatEditText inputEditSecond, AlignTextView alignTextOne, AlignTextView alignTextTwo, AppCompatTextView labelText, ImageView iconImage, TextView hintText, EditText authorInput, TextView descText, TextView tipText, EditText titleInput, TextView unitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.inputEditSecond = inputEditSecond;
        this.alignTextOne = alignTextOne;
        this.alignTextTwo = alignTextTwo;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.hintText = hintText;
        this.authorInput = authorInput;
        this.descText = descText;
        this.tipText = tipText;
        this.titleInput = titleInput;
        this.unitPrice = unitPrice;
    }

    /**
     * Passes a null component to inflateWithComponent.
     */
    public static EditTextAlignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static EditTextAlignBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource with this id under root and returns its
        // binding. The generic return type casts it to this class.
        return ViewDataBinding.inflateInternal(inflater, 2131559283, root, attachToRoot, component);
    }

    /**
     * Each concrete subclass decides which views receive the listener and when it is applied.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
