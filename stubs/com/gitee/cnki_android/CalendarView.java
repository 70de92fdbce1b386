/*
 * Stand-in for the month calendar view of com.gitee.cnki_android, which the registry does not
 * serve. Working: draws the days of one month in a seven-column grid (Sunday first), marks the
 * selected dates and the picked interval, greys out days outside the min / max dates. Two taps
 * pick an interval (reported to the OnIntervalSelectListener); switchMonth moves a month on or
 * back (reported to the OnCalendarChangeListener with the month's first day).
 */
package com.gitee.cnki_android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Draws one month as a grid of 7 columns by 6 rows, measured 6/7 as tall as wide, with Sunday
 * first. The first day is placed after as many blank cells as its weekday lies past Sunday. A tap
 * on a day inside the min/max range starts an interval, and a second tap ends it; if the second
 * day is earlier, the two are swapped. Only the finished interval is reported. The interval's ends
 * and the listed selected dates get a filled circle, and the days strictly between the ends get a
 * faint band.
 */
public class CalendarView extends View {

    public interface OnCalendarChangeListener {
        void onCalendarChange(CalendarView view, Date date);
    }

    public interface OnIntervalSelectListener {
        void onIntervalSelect(CalendarView view, Date start, Date end);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar month = Calendar.getInstance();
    private final List<Date> selectedDates = new ArrayList<>();
    private OnCalendarChangeListener onCalendarChangeListener;
    private OnIntervalSelectListener onIntervalSelectListener;
    private boolean monthScrollable = true;
    private boolean itemClickable = true;
    private Date minTime;
    private Date maxTime;
    private Date intervalStart;
    private Date intervalEnd;
    private int circleColor = Color.rgb(32, 120, 230);
    private int intervalColor = Color.argb(60, 32, 120, 230);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        month.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(month);
    }

    private static void clearTime(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    public int getYear() {
        return month.get(Calendar.YEAR);
    }

    /** 1-12. */
    public int getMonth() {
        return month.get(Calendar.MONTH) + 1;
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        this.onCalendarChangeListener = listener;
    }

    public void setOnIntervalSelectListener(OnIntervalSelectListener listener) {
        this.onIntervalSelectListener = listener;
    }

    /** Swiping between months is not offered by the stand-in; the setting is kept. */
    public void setMonthScrollable(boolean scrollable) {
        this.monthScrollable = scrollable;
    }

    public void setItemClickable(boolean clickable) {
        this.itemClickable = clickable;
    }

    /** Earliest day that can be picked, "yyyy-MM-dd" (null or unreadable: no limit). */
    public void setMinTime(String date) {
        minTime = parse(date);
        invalidate();
    }

    /** Latest day that can be picked, "yyyy-MM-dd" (null or unreadable: no limit). */
    public void setMaxTime(String date) {
        maxTime = parse(date);
        invalidate();
    }

    private static Date parse(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A colour, or a colour resource id. */
    public void setCheckDayCircleColor(int color) {
        circleColor = resolveColor(color);
        invalidate();
    }

    /** A colour, or a colour resource id. */
    public void setCheckDayIntervalColor(int color) {
        intervalColor = (resolveColor(color) & 0x00FFFFFF) | 0x3C000000;
        invalidate();
    }

    private int resolveColor(int value) {
        return (value >>> 24) == 0x7f ? getResources().getColor(value, getContext().getTheme()) : value;
    }

    public void setSelectedDates(List<Date> dates) {
        selectedDates.clear();
        if (dates != null) {
            selectedDates.addAll(dates);
        }
        invalidate();
    }

    /** Clears the picked interval. */
    public void clearSelection() {
        intervalStart = null;
        intervalEnd = null;
        invalidate();
    }

    /** true: the next month, false: the previous one. */
    public void switchMonth(boolean next) {
        month.add(Calendar.MONTH, next ? 1 : -1);
        invalidate();
        if (onCalendarChangeListener != null) {
            onCalendarChangeListener.onCalendarChange(this, month.getTime());
        }
    }

    private int leadingBlanks() {
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private Date dayAt(int dayOfMonth) {
        Calendar c = (Calendar) month.clone();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return c.getTime();
    }

    private boolean allowed(Date day) {
        return (minTime == null || !day.before(minTime)) && (maxTime == null || !day.after(maxTime));
    }

    private static boolean sameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar x = Calendar.getInstance();
        x.setTime(a);
        Calendar y = Calendar.getInstance();
        y.setTime(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(width * 6 / 7, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 6f;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(cellW, cellH) / 2.8f);
        for (int d = 1; d <= days; d++) {
            int cell = leadingBlanks() + d - 1;
            float cx = (cell % 7 + 0.5f) * cellW;
            float cy = (cell / 7 + 0.5f) * cellH;
            Date day = dayAt(d);
            boolean picked = sameDay(day, intervalStart) || sameDay(day, intervalEnd);
            boolean inside = intervalStart != null && intervalEnd != null && day.after(intervalStart) && day.before(intervalEnd);
            boolean selected = picked;
            for (Date s : selectedDates) {
                selected |= sameDay(s, day);
            }
            if (inside) {
                paint.setColor(intervalColor);
                canvas.drawRect(cx - cellW / 2f, cy - cellH / 2.6f, cx + cellW / 2f, cy + cellH / 2.6f, paint);
            }
            if (selected) {
                paint.setColor(circleColor);
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) / 2.6f, paint);
            }
            paint.setColor(selected ? Color.WHITE : allowed(day) ? Color.rgb(51, 51, 51) : Color.rgb(190, 190, 190));
            canvas.drawText(String.valueOf(d), cx, cy - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!itemClickable) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 6f));
            int d = row * 7 + col - leadingBlanks() + 1;
            if (d >= 1 && d <= month.getActualMaximum(Calendar.DAY_OF_MONTH) && allowed(dayAt(d))) {
                pick(dayAt(d));
            }
            performClick();
        }
        return true;
    }

    private void pick(Date day) {
        if (intervalStart == null || intervalEnd != null) {
            intervalStart = day;
            intervalEnd = null;
        } else {
            if (day.before(intervalStart)) {
                intervalEnd = intervalStart;
                intervalStart = day;
            } else {
                intervalEnd = day;
            }
            if (onIntervalSelectListener != null) {
                onIntervalSelectListener.onIntervalSelect(this, intervalStart, intervalEnd);
            }
        }
        invalidate();
    }
}
