/*
 * Gives typed access to a filter screen: an app bar, a frame, three radio groups and seven radio
 * buttons. It inflates that screen through ViewDataBinding.inflateInternal. The three-argument
 * inflate calls DataBindingUtil.d() and forwards with a null component. The class has no listener
 * member, so any change handling on the groups is attached by callers through the exposed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RadioFilterBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RadioGroup typeGroup;

    @NonNull
    public final RadioGroup sortGroup;

    @NonNull
    public final RadioGroup yearGroup;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final RadioButton thirdRadioButton;

    @NonNull
    public final RadioButton fourthRadioButton;

    @NonNull
    public final RadioButton fifthRadioButton;

    @NonNull
    public final RadioButton sixthRadioButton;

    @NonNull
    public final RadioButton seventhRadioButton;

    /**
     * Parameter names differ from field names, and assignment is by position: appBarLayout goes to
     * appBar, and firstRadioGroup, secondRadioGroup and thirdRadioGroup go to typeGroup, sortGroup
     * and yearGroup. Reordering arguments in a subclass would silently swap the groups, because
     * all three share one type.
     */
    protected RadioFilterBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, FrameLayout frameLayout, RadioGroup firstRadioGroup, RadioGroup secondRadioGroup, RadioGroup thirdRadioGroup, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton, RadioButton fourthRadioButton, RadioButton fifthRadioButton, RadioButton sixthRadioButton, RadioButton seventhRadioButton) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBarLayout;
        this.frameLayout = frameLayout;
        this.typeGroup = firstRadioGroup;
        this.sortGroup = secondRadioGroup;
        this.yearGroup = thirdRadioGroup;
        // The seven RadioButton arguments map one to one in order; nothing here ties any button to
        // a particular group.
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.fourthRadioButton = fourthRadioButton;
        this.fifthRadioButton = fifthRadioButton;
        this.sixthRadioButton = sixthRadioButton;
        this.seventhRadioButton = seventhRadioButton;
    }

    /**
     * Forwards with a null component after DataBindingUtil.d().
     */
    @NonNull
    public static RadioFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the fixed layout constant; a null root yields a detached view whatever attachToRoot
     * says.
     */
    @NonNull
    public static RadioFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559290, root, attachToRoot, component);
    }

}
