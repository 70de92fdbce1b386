/*
 * Declares the views of a calendar panel: a CalendarView and a header ConstraintLayout holding a
 * month text, previous, next and close image buttons, and a date text. The class is abstract with
 * a protected constructor, so a subclass must map the views and hand them over in parameter order.
 * It has no setClickListener of its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gitee.cnki_android.CalendarView;

public abstract class PunchCalendarBinding extends ViewDataBinding {

    /**
     * Protected for subclasses. Nothing in this class assigns or reads it.
     */
    protected View.OnClickListener mClickListener;
    public final CalendarView calendarView;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView monthText;
    public final AppCompatImageView prevButton;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView dateText;

    /**
     * Only stores the seven view references in the given order. prevButton, nextButton and
     * closeButton share a type, so a swapped argument would still compile.
     */
    protected PunchCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, ConstraintLayout headerLayout, AppCompatTextView monthText, AppCompatImageView prevButton, AppCompatImageView nextButton, AppCompatImageView closeButton, AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.headerLayout = headerLayout;
        this.monthText = monthText;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.dateText = dateText;
    }

}
