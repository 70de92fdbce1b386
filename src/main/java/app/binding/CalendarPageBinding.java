/*
 * Holds direct references to the views of one calendar page layout and inflates that layout
 * through the data binding library. The static inflate methods pass the layout resource to
 * ViewDataBinding, which creates the concrete subclass. That subclass sets every final view field
 * exactly once through the protected constructor. Callers then hand over a click listener through
 * setListener, which the subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gitee.cnki_android.CalendarView;

public abstract class CalendarPageBinding extends ViewDataBinding {
    public final CalendarView calendarView;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    public final AppCompatTextView monthView;

    public final AppCompatTextView yearView;

    public final AppCompatTextView weekView;

    public final AppCompatImageView prevIcon;

    public final AppCompatImageView nextIcon;

    public final AppCompatTextView dayView;

    public final AppCompatTextView todayView;

    public final AppCompatTextView selectedView;

    public final AppCompatTextView noteView;
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    public final View calendarHolder;

    /**
     * Written by the subclass implementation of setListener and null until a listener is set.
     */
    protected View.OnClickListener listener;

    /**
     * Each view argument is stored as given; localFieldCount tells the base class how many
     * observable fields it tracks for change notifications.
     */
    protected CalendarPageBinding(Object bindingComponent, View root, int localFieldCount, CalendarView calendarView, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, AppCompatTextView monthView, AppCompatTextView yearView, AppCompatTextView weekView, AppCompatImageView prevIcon, AppCompatImageView nextIcon, AppCompatTextView dayView, AppCompatTextView todayView, AppCompatTextView selectedView, AppCompatTextView noteView, View calendarHolder) {
        super(bindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.monthView = monthView;
        this.yearView = yearView;
        this.weekView = weekView;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.dayView = dayView;
        this.todayView = todayView;
        this.selectedView = selectedView;
        this.noteView = noteView;
        this.calendarHolder = calendarHolder;
    }

    public abstract void setListener(View.OnClickListener listener);

    /**
     * Inflates with the default binding component. The views attach to parent only if
     * attachToParent is true.
     */
    public static CalendarPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply its own binding component instead of the default one. The result is
     * cast to CalendarPageBinding, so the layout resource must produce this binding type.
     */
    public static CalendarPageBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, 2131559268, parent, attachToParent, bindingComponent);
    }

}
