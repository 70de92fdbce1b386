package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout include_journal_about; ScrollFormBinding2 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class HeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView maxButton;

    @NonNull
    public final TextView downHorizontal;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final TextView logoutButton;

    @NonNull
    public final TextView memberButton;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView muxIcon;

    @NonNull
    public final TextView remindButton;

    @NonNull
    public final LinearLayout muxButton;

    @NonNull
    public final TextView sortButton;

    @NonNull
    public final View filterButton;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final TextView downArrow;

    @NonNull
    public final TextView pptButton;

    @NonNull
    public final TextView indexButton;

    @NonNull
    public final TextView maxIcon;

    @NonNull
    public final TextView feedButton;

    @NonNull
    public final TextView downButton;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final View topIcon;

    @NonNull
    public final TextView titleButton;

    @NonNull
    public final TextView splusButton;

    @NonNull
    public final TextView listIcon;

    @NonNull
    public final TextView pptIcon;

    @NonNull
    public final TextView issueIcon;

    @NonNull
    public final TextView musicIcon;

    @NonNull
    public final TextView playIcon;

    @NonNull
    public final TextView feedIcon;

    @NonNull
    public final TextView mailIcon;

    @NonNull
    public final TextView homeIcon;

    @NonNull
    public final TextView pdfIcon;

    @NonNull
    public final View downIcon;

    @NonNull
    public final LinearLayout splusIcon;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final TextView settingIcon;

    @NonNull
    public final TextView pdfButton;

    @NonNull
    public final LinearLayout firstView;

    @NonNull
    public final LinearLayout secondView;

    @NonNull
    public final ViewAnimator descButton;

    protected View.OnClickListener clickListener;

    protected HeaderBinding2(Object bindingComponent, View root, int localFieldCount, TextView maxButton, TextView downHorizontal, TextView editButton, TextView logoutButton, TextView memberButton, ImageView backIcon, TextView muxIcon, TextView remindButton, LinearLayout muxButton, TextView sortButton, View filterButton, TextView searchButton, TextView downArrow, TextView pptButton, TextView indexButton, TextView maxIcon, TextView feedButton, TextView downButton, TextView shareButton, View topIcon, TextView titleButton, TextView splusButton, TextView listIcon, TextView pptIcon, TextView issueIcon, TextView musicIcon, TextView playIcon, TextView feedIcon, TextView mailIcon, TextView homeIcon, TextView pdfIcon, View downIcon, LinearLayout splusIcon, TextView backButton, TextView settingIcon, TextView pdfButton, LinearLayout firstView, LinearLayout secondView, ViewAnimator descButton) {
        super(bindingComponent, root, localFieldCount);
        this.maxButton = maxButton;
        this.downHorizontal = downHorizontal;
        this.editButton = editButton;
        this.logoutButton = logoutButton;
        this.memberButton = memberButton;
        this.backIcon = backIcon;
        this.muxIcon = muxIcon;
        this.remindButton = remindButton;
        this.muxButton = muxButton;
        this.sortButton = sortButton;
        this.filterButton = filterButton;
        this.searchButton = searchButton;
        this.downArrow = downArrow;
        this.pptButton = pptButton;
        this.indexButton = indexButton;
        this.maxIcon = maxIcon;
        this.feedButton = feedButton;
        this.downButton = downButton;
        this.shareButton = shareButton;
        this.topIcon = topIcon;
        this.titleButton = titleButton;
        this.splusButton = splusButton;
        this.listIcon = listIcon;
        this.pptIcon = pptIcon;
        this.issueIcon = issueIcon;
        this.musicIcon = musicIcon;
        this.playIcon = playIcon;
        this.feedIcon = feedIcon;
        this.mailIcon = mailIcon;
        this.homeIcon = homeIcon;
        this.pdfIcon = pdfIcon;
        this.downIcon = downIcon;
        this.splusIcon = splusIcon;
        this.backButton = backButton;
        this.settingIcon = settingIcon;
        this.pdfButton = pdfButton;
        this.firstView = firstView;
        this.secondView = secondView;
        this.descButton = descButton;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
