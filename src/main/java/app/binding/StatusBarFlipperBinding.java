/*
 * Holds the views of a layout that combines a StatusBar, back, forward and menu icons, left and
 * right titles, two LinearLayoutCompat rows, three texts, a ViewFlipper and a CardView. It also
 * holds five more views named punch, rule, streak, tip and title. The protected constructor stores
 * each argument in the field of the same name, and a subclass implements setClickListener to
 * attach one shared listener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

import android.widget.TextView;
import android.widget.LinearLayout;
public abstract class StatusBarFlipperBinding extends ViewDataBinding {

    // 返回按钮
    @NonNull
    public final AppCompatImageView backIcon;

    public final CardView cardContainer;

    // 文本一
    @NonNull
    public final AppCompatTextView firstText;

    // 小分栏
    @NonNull
    public final ViewFlipper flipper;

    // 前进按钮
    @NonNull
    public final AppCompatImageView forwardIcon;

    // 左侧标题栏
    @NonNull
    public final AppCompatTextView leftTitle;

    // 右侧标题栏
    @NonNull
    public final AppCompatTextView rightTitle;

    public final AppCompatImageView menuIcon;

    // 文本二
    @NonNull
    public final AppCompatTextView secondText;

    // 状态栏
    @NonNull
    public final StatusBar statusBar;

    @NonNull
    public final LinearLayoutCompat actionBarLayout;

    // 三级菜单
    @NonNull
    public final LinearLayoutCompat toolsLayout;

    // 文本三
    @NonNull
    public final AppCompatTextView thirdText;
    /**
     * punchText, ruleText, streakText, tipLayout and titleText are the last five constructor
     * arguments, after flipper.
     */
    public final TextView punchText;
    public final TextView ruleText;
    public final TextView streakText;
    public final LinearLayout tipLayout;
    public final TextView titleText;

    // 点击监听事件
    @Nullable
    protected View.OnClickListener mListener;

    /**
     * The parameters arrive in a different order from the field declarations, starting with
     * backIcon, forwardIcon, statusBar and cardContainer. Each is copied into the field of the
     * same name, so the position of each argument in a subclass's call decides which view lands
     * where.
     */
    protected StatusBarFlipperBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView backIcon, final AppCompatImageView forwardIcon, final StatusBar statusBar, final CardView cardContainer, final LinearLayoutCompat actionBarLayout, final AppCompatImageView menuIcon, final AppCompatTextView leftTitle, final AppCompatTextView rightTitle, final LinearLayoutCompat toolsLayout, final AppCompatTextView firstText, final AppCompatTextView secondText, final AppCompatTextView thirdText, final ViewFlipper flipper, TextView punchText, TextView ruleText, TextView streakText, LinearLayout tipLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.forwardIcon = forwardIcon;
        this.statusBar = statusBar;
        this.cardContainer = cardContainer;
        this.actionBarLayout = actionBarLayout;
        this.menuIcon = menuIcon;
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.toolsLayout = toolsLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flipper = flipper;
        this.punchText = punchText;
        this.ruleText = ruleText;
        this.streakText = streakText;
        this.tipLayout = tipLayout;
        this.titleText = titleText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
