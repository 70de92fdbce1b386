/*
 * Declares the abstract base that holds direct references to the views of a reading-item layout
 * plus one click listener, for a concrete binding subclass to fill. The constructor passes the
 * component, root and observable-field count to ViewDataBinding. It then stores each supplied view
 * in the public final field of the same name, so callers can reach the views without looking them
 * up by id. Handling of the listener goes through the abstract setListener, which subclasses
 * implement.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
public abstract class ReadingItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final CheckBox selectBox;

    public final View divider;

    public final AppCompatImageView iconView;

    public final ViewAnimator switcher;

    /**
     * The constructor does not assign this field; it holds its default until subclass code sets
     * it. It is the one non-final, non-public field in this class.
     */
    protected View.OnClickListener clickListener;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final TextView nameText;

    public final TextView infoText;

    public final CheckBox favoriteBox;

    public final CheckBox switchBox;

    public final TextView statusText;

    public final TextView authorText;

    public final TextView dateText;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView timeText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView summaryText;

    public final ConstraintLayout bannerLayout;

    public final View middleDivider;

    public final View topDivider;

    public final View bottomDivider;

    public final TextView publisherText;

    public final TextView extraText;

    public final TextView pageText;

    public final AppCompatTextView countText;

    public final AppCompatTextView subjectText;

    public final TextView badgeText;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the order the
     * fields are declared in. Swapping two arguments of the same type, such as two TextViews,
     * would still compile but bind the wrong views.
     */
    protected ReadingItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout topLayout, LinearLayout middleLayout,
            LinearLayout bottomLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView countText,
            HorizontalScrollView scrollView, CheckBox selectBox, ConstraintLayout contentLayout,
            TextView nameText, TextView infoText, LinearLayout actionLayout, CheckBox favoriteBox,
            TextView statusText, ViewAnimator switcher, TextView dateText, TextView authorText,
            TextView publisherText, LinearLayout footerLayout, TextView pageText, View divider,
            AppCompatImageView iconView, TextView badgeText, TextView labelText, TextView valueText,
            TextView extraText, CheckBox checkBox, ConstraintLayout headerLayout,
            TextView timeText,
            AppCompatTextView summaryText, LinearLayout tagLayout, AppCompatTextView subjectText,
            View topDivider, View middleDivider, View bottomDivider, LinearLayout rowLayout,
            HorizontalScrollView tagScroll, TextView hintText, LinearLayout leftPanel,
            LinearLayout centerPanel, LinearLayout rightPanel, TextView lineOneText,
            TextView lineTwoText, TextView lineThreeText, CheckBox switchBox,
            ConstraintLayout bannerLayout, TextView moreText, TextView footnoteText, SwipeToLoadLayout refreshLayout) {
        // ViewDataBinding is initialized first; _localFieldCount sizes the table of observable
        // fields that the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field assigned here is final, so each is set exactly once, and a null argument
        // leaves that field null for the life of the binding.
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.scrollView = scrollView;
        this.selectBox = selectBox;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.infoText = infoText;
        this.actionLayout = actionLayout;
        this.favoriteBox = favoriteBox;
        this.statusText = statusText;
        this.switcher = switcher;
        this.dateText = dateText;
        this.authorText = authorText;
        this.publisherText = publisherText;
        this.footerLayout = footerLayout;
        this.pageText = pageText;
        this.divider = divider;
        this.iconView = iconView;
        this.badgeText = badgeText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.checkBox = checkBox;
        this.headerLayout = headerLayout;
        this.timeText = timeText;
        this.summaryText = summaryText;
        this.tagLayout = tagLayout;
        this.subjectText = subjectText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.rowLayout = rowLayout;
        this.tagScroll = tagScroll;
        this.hintText = hintText;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.lineOneText = lineOneText;
        this.lineTwoText = lineTwoText;
        this.lineThreeText = lineThreeText;
        this.switchBox = switchBox;
        this.bannerLayout = bannerLayout;
        this.moreText = moreText;
        this.footnoteText = footnoteText;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract so that each concrete layout decides which of these views receive the listener; the
     * annotation permits a null argument.
     */
    public abstract void setListener(@Nullable View.OnClickListener clickListener);

    /**
     * These fields are declared after the constructor but still assigned in it. Java allows this
     * because the position of an instance field in the class body does not affect constructor
     * assignment.
     */
    public final LinearLayout topLayout;

    public final LinearLayout middleLayout;

    public final LinearLayout bottomLayout;

    public final LinearLayout footerLayout;

    public final HorizontalScrollView scrollView;

    public final LinearLayout actionLayout;

    public final LinearLayout tagLayout;

    public final LinearLayout rowLayout;

    public final HorizontalScrollView tagScroll;

    public final TextView hintText;

    public final LinearLayout leftPanel;

    public final LinearLayout centerPanel;

    public final LinearLayout rightPanel;

    public final TextView lineOneText;

    public final TextView lineTwoText;

    public final TextView lineThreeText;

    public final TextView moreText;

    public final TextView footnoteText;
    /**
     * Holds the SwipeToLoadLayout, the one view type in this class that comes from outside the
     * platform and AndroidX.
     */
    public final SwipeToLoadLayout refreshLayout;
}
