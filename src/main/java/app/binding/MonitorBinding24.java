/*
 * Base binding for a monitor layout that combines a MonitorView, a StatusBar, two ViewAnimators, a
 * RecyclerView, three tab text views with three indicator views, and further texts, dividers and
 * layouts. Each reference is a public final field assigned once in the constructor. A protected
 * listener is stored and applied by the concrete setClickListener, so this class itself binds
 * nothing.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
public abstract class MonitorBinding24 extends ViewDataBinding {

    public final MonitorView monitorView;
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final View dividerFirst;
    public final AppCompatTextView textThird;
    public final View dividerSecond;
    public final AppCompatTextView textFourth;
    public final View dividerThird;
    public final ConstraintLayout layoutCard;
    public final AppCompatTextView textFifth;
    public final ConstraintLayout layoutFooter;
    public final StatusBar statusBar;
    public final ViewAnimator viewAnimator;
    public final AppCompatTextView textSixth;
    public final LinearLayoutCompat layoutList;
    public final ViewAnimator animator;
    public final View indicatorAll;
    public final View indicatorInspire;
    public final View indicatorReading;
    public final TextView manageText;
    public final RecyclerView recyclerView;
    public final View sidePanel;
    public final TextView tabAll;
    public final TextView tabInspire;
    public final TextView tabReading;

    /**
     * Protected so a concrete binding can store the listener from setClickListener and read it
     * when applying its bindings.
     */
    protected View.OnClickListener clickListener;

    /**
     * Each argument maps to the field of the same name in declaration order. Many share the
     * TextView, AppCompatTextView or View type, so swapped arguments still compile and bind the
     * wrong views to the wrong fields.
     */
    protected MonitorBinding24(Object bindingComponent, View view, int localFieldCount, MonitorView monitorView, AppCompatTextView textFirst, AppCompatTextView textSecond, View dividerFirst, AppCompatTextView textThird, View dividerSecond, AppCompatTextView textFourth, View dividerThird, ConstraintLayout layoutCard, AppCompatTextView textFifth, ConstraintLayout layoutFooter, StatusBar statusBar, ViewAnimator viewAnimator, AppCompatTextView textSixth, LinearLayoutCompat layoutList, ViewAnimator animator, View indicatorAll, View indicatorInspire, View indicatorReading, TextView manageText, RecyclerView recyclerView, View sidePanel, TextView tabAll, TextView tabInspire, TextView tabReading) {
        super(bindingComponent, view, localFieldCount);
        this.monitorView = monitorView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.dividerFirst = dividerFirst;
        this.textThird = textThird;
        this.dividerSecond = dividerSecond;
        this.textFourth = textFourth;
        this.dividerThird = dividerThird;
        this.layoutCard = layoutCard;
        this.textFifth = textFifth;
        this.layoutFooter = layoutFooter;
        this.statusBar = statusBar;
        this.viewAnimator = viewAnimator;
        this.textSixth = textSixth;
        this.layoutList = layoutList;
        this.animator = animator;
        this.indicatorAll = indicatorAll;
        this.indicatorInspire = indicatorInspire;
        this.indicatorReading = indicatorReading;
        this.manageText = manageText;
        this.recyclerView = recyclerView;
        this.sidePanel = sidePanel;
        this.tabAll = tabAll;
        this.tabInspire = tabInspire;
        this.tabReading = tabReading;
    }

    /**
     * A concrete binding chooses which views receive the listener and how the change is flagged
     * for a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
