/*
 * Holds typed references to a panel layout: text labels, LinearLayoutCompat and ConstraintLayout
 * groups, two ViewAnimators and a MonitorView, plus a listener slot for subclasses. The
 * constructor forwards the frame count to ViewDataBinding and stores each view in a public final
 * field in parameter order. A subclass must therefore pass the views in exactly that order.
 * Swapping two of the same type still compiles but binds the wrong view. The concrete binding
 * implements setClickListener and decides which of these views receive the stored listener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding26 extends ViewDataBinding {

    /**
     * Sixteen views are taken, one per field, and since the fields are final none can be replaced
     * after construction.
     */
    protected MonitorPanelBinding26(Object component, View sourceView, int frameCount, AppCompatTextView textView, LinearLayoutCompat linearLayoutCompat, ViewAnimator viewAnimator, LinearLayoutCompat linearLayoutCompat2, AppCompatTextView textView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, ViewAnimator viewAnimator2, MonitorView monitorView, LinearLayoutCompat linearLayoutCompat5, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, LinearLayoutCompat linearLayoutCompat6) {
        super(component, sourceView, frameCount);
        this.addCart = textView;
        this.headerLayout = linearLayoutCompat;
        this.contentAnimator = viewAnimator;
        this.footerLayout = linearLayoutCompat2;
        this.bookstoreDetailCartNum = textView2;
        this.topCard = constraintLayout;
        this.bottomCard = constraintLayout2;
        this.leftPanel = linearLayoutCompat3;
        this.rightPanel = linearLayoutCompat4;
        this.statusAnimator = viewAnimator2;
        this.monitorView = monitorView;
        this.listPanel = linearLayoutCompat5;
        this.firstLabel = textView3;
        this.secondLabel = textView4;
        this.thirdLabel = textView5;
        this.bottomPanel = linearLayoutCompat6;
    }

    public final AppCompatTextView addCart;

    public final LinearLayoutCompat headerLayout;

    public final ViewAnimator contentAnimator;

    public final LinearLayoutCompat footerLayout;

    public final AppCompatTextView bookstoreDetailCartNum;

    public final ConstraintLayout topCard;

    public final ConstraintLayout bottomCard;

    public final LinearLayoutCompat leftPanel;

    public final LinearLayoutCompat rightPanel;

    public final ViewAnimator statusAnimator;

    public final MonitorView monitorView;

    public final LinearLayoutCompat listPanel;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final LinearLayoutCompat bottomPanel;

    /**
     * The field is protected and mutable so that a subclass's setClickListener can store the
     * listener before it schedules a rebind.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

}
