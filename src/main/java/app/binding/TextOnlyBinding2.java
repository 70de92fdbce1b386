package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout layout_choice_course_coupon; TextHeaderBinding binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class TextOnlyBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView courseCheckedCourseCouponTv;

    protected TextOnlyBinding2(Object bindingComponent, View root, int localFieldCount, TextView courseCheckedCourseCouponTv) {
        super(bindingComponent, root, localFieldCount);
        this.courseCheckedCourseCouponTv = courseCheckedCourseCouponTv;
    }
}
