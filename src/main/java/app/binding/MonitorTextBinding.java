/*
 * Declares a binding with a MonitorView, two AppCompatTextViews, a nested ReloadLayoutBinding4
 * header and a ViewAnimator, each final and set once in the constructor. The inflate pair obtains
 * the concrete subclass for one fixed layout through ViewDataBinding.inflateInternal; the
 * three-argument form passes a null component. Click handling is left to the subclass's
 * setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorTextBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final MonitorView monitorView;

    public final AppCompatTextView searchGeneralResultCheckTotalBox;

    public final AppCompatTextView subtitleView;

    /**
     * A nested binding rather than a view; its own views are reached through it.
     */
    public final ReloadLayoutBinding4 header;

    public final ViewAnimator switcher;

    /**
     * The arguments after i are stored in order. The first AppCompatTextView goes to
     * searchGeneralResultCheckTotalBox and the second to subtitleView, so swapping them would
     * silently exchange the two fields.
     */
    protected MonitorTextBinding(
            Object obj,
            View view,
            int i,
            MonitorView monitorView,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2,
            ReloadLayoutBinding4 reloadLayoutBinding,
            ViewAnimator viewAnimator
    ) {
        super(obj, view, i);
        this.monitorView = monitorView;
        this.searchGeneralResultCheckTotalBox = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.header = reloadLayoutBinding;
        this.switcher = viewAnimator;
    }

    public static MonitorTextBinding inflate(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(
                inflater,
                viewGroup,
                z, null
        );
    }

    public static MonitorTextBinding inflateInternal(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z,
            Object obj
    ) {
        // The literal is the layout argument; the generic result is cast to MonitorTextBinding on
        // return.
        return ViewDataBinding.inflateInternal(
                layoutInflater,
                2131559224,
                viewGroup,
                z,
                obj
        );
    }

    public abstract void setClickListener(
            View.OnClickListener onClickListener
    );
}
