/*
 * Abstract binding for a calendar picker. It exposes the CalendarView, the header, picker and
 * footer containers, the two arrow images, a week bar and text views named for year, month, day,
 * lunar, festival, today and confirm, all as public final fields. A protected click listener field
 * is declared for concrete subclasses, and this class declares no setter for it. Every field is
 * assigned once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gitee.cnki_android.CalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final CalendarView calendarView;
    public final AppCompatTextView confirmText;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView lunarText;
    public final AppCompatImageView nextButton;
    public final AppCompatTextView monthText;
    public final AppCompatTextView yearText;
    public final AppCompatTextView dayText;
    public final ConstraintLayout pickerLayout;
    public final AppCompatImageView prevButton;
    public final AppCompatTextView todayText;
    public final LinearLayoutCompat weekBar;
    public final AppCompatTextView festivalText;

    /**
     * The parameter order differs from the field declaration order. Callers must pass views in
     * this constructor's order: for example, the header layout comes second, the two arrows eighth
     * and ninth, and the confirm text last.
     */
    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView2, ConstraintLayout headerLayout2, LinearLayoutCompat weekBar2, AppCompatTextView yearText2, AppCompatTextView monthText2, AppCompatTextView todayText2, ConstraintLayout pickerLayout2, AppCompatImageView prevButton2, AppCompatImageView nextButton2, AppCompatTextView dayText2, AppCompatTextView lunarText2, AppCompatTextView festivalText2, ConstraintLayout footerLayout2, AppCompatTextView confirmText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView2;
        this.headerLayout = headerLayout2;
        this.weekBar = weekBar2;
        this.yearText = yearText2;
        this.monthText = monthText2;
        this.todayText = todayText2;
        this.pickerLayout = pickerLayout2;
        this.prevButton = prevButton2;
        this.nextButton = nextButton2;
        this.dayText = dayText2;
        this.lunarText = lunarText2;
        this.festivalText = festivalText2;
        this.footerLayout = footerLayout2;
        this.confirmText = confirmText2;
    }
}
