/*
 * Exposes the panels, icons, dividers, animator and label of a menu layout as public final fields,
 * together with a nested TabPagerBinding28. The constructor stores each argument after the
 * ViewDataBinding super call. The protected clickListener and the abstract setClickListener leave
 * it to a subclass to decide which panels react to clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class MenuPanelBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    /**
     * Twelve views plus one nested binding are stored without checks, so a null argument leaves
     * its field null.
     */
    protected MenuPanelBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstPanel, ImageView firstIcon, LinearLayout secondPanel, View firstDivider, View secondDivider, LinearLayout thirdPanel, ImageView thirdIcon, LinearLayout fourthPanel, ImageView fourthIcon, ViewAnimator animator, TextView label, LinearLayout footerPanel, TabPagerBinding28 itemMenu) {
        super(bindingComponent, root, localFieldCount);
        this.firstPanel = firstPanel;
        this.firstIcon = firstIcon;
        this.secondPanel = secondPanel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdPanel = thirdPanel;
        this.thirdIcon = thirdIcon;
        this.fourthPanel = fourthPanel;
        this.fourthIcon = fourthIcon;
        this.animator = animator;
        this.label = label;
        this.footerPanel = footerPanel;
        this.itemMenu = itemMenu;
    }

    public final LinearLayout firstPanel;

    public final ImageView firstIcon;

    public final LinearLayout secondPanel;

    public final View firstDivider;

    public final View secondDivider;

    public final LinearLayout thirdPanel;

    public final ImageView thirdIcon;

    public final LinearLayout fourthPanel;

    public final ImageView fourthIcon;

    public final ViewAnimator animator;

    public final TextView label;

    public final LinearLayout footerPanel;

    /**
     * Holding the nested binding lets callers reach its views and setters through it. Nothing here
     * forwards clickListener to it.
     */
    public final TabPagerBinding28 itemMenu;

    public abstract void setClickListener(View.OnClickListener clickListener);

}
