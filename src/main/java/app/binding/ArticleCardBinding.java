/*
 * Holds the typed views of one card layout as public final fields, among them a MonitorView, a
 * ViewAnimator, an export panel with TextViews and a RecyclerView. The protected constructor
 * copies each passed view into its field. A concrete subclass must implement setClickHandler,
 * which has the clickHandler field available to store into.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
public abstract class ArticleCardBinding extends ViewDataBinding {
    public final View topDivider;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout cardLayout;
    public final AppCompatTextView nameText;
    public final MonitorView monitorView;
    public final View bottomDivider;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;
    public final ViewAnimator stateFlipper;
    public final ConstraintLayout footerLayout;
    public final TextView exportButton;
    public final LinearLayout exportPanel;
    public final RecyclerView noteRecycler;
    public final TextView selectAllButton;
    public final TextView selectedCount;
    /**
     * Written only by subclasses; nothing in this class reads it.
     */
    protected View.OnClickListener clickHandler;

    /**
     * Arguments are assigned by position. The adjacent AppCompatTextView parameters leftText and
     * rightText, or the TextViews selectAllButton and selectedCount, can be swapped by a caller
     * without a compile error, and each field then holds the other's view.
     */
    protected ArticleCardBinding(Object component, View root, int fieldCount, View topDivider, AppCompatTextView titleText, AppCompatImageView iconImage, ConstraintLayout cardLayout,
                                 AppCompatTextView nameText, MonitorView monitorView, View bottomDivider, AppCompatTextView leftText, AppCompatTextView rightText, ViewAnimator stateFlipper,
                                 ConstraintLayout footerLayout, TextView exportButton, LinearLayout exportPanel, RecyclerView noteRecycler, TextView selectAllButton, TextView selectedCount) {
        // fieldCount is passed straight to ViewDataBinding and is not kept here.
        super(component, root, fieldCount);
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.cardLayout = cardLayout;
        this.nameText = nameText;
        this.monitorView = monitorView;
        this.bottomDivider = bottomDivider;
        this.leftText = leftText;
        this.rightText = rightText;
        this.stateFlipper = stateFlipper;
        this.footerLayout = footerLayout;
        this.exportButton = exportButton;
        this.exportPanel = exportPanel;
        this.noteRecycler = noteRecycler;
        this.selectAllButton = selectAllButton;
        this.selectedCount = selectedCount;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
