package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.cursor.library.CursorView;

/**
 * Holds every view of this layout as a final field. Only clickListener can change after
 * construction.
 */
public abstract class MainScreenBinding extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final AppCompatImageView backButton;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatTextView statusText;

	@NonNull
	public final AppCompatTextView countText;

	@NonNull
	public final RoundedImageView avatarImage;

	@NonNull
	public final AppCompatTextView nameText;

	@NonNull
	public final AppCompatTextView summaryText;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final LinearLayoutCompat filterLayout;

	@NonNull
	public final AppCompatEditText searchInput;

	@NonNull
	public final AppCompatEditText passwordInput;

	@NonNull
	public final AppCompatTextView actionText;

	@NonNull
	public final AppCompatImageView clearIcon;

	@NonNull
	public final AppCompatTextView hintText;

	@NonNull
	public final AppCompatImageView shareIcon;

	@NonNull
	public final AppCompatTextView dateText;

	@NonNull
	public final CursorView cursorView;

	@NonNull
	public final ConstraintLayout headerLayout;

	@NonNull
	public final DrawerLayout drawerLayout;

	@NonNull
	public final AppCompatImageView menuIcon;

	@NonNull
	public final ConstraintLayout leftLayout;

	@NonNull
	public final ConstraintLayout rightLayout;

	@NonNull
	public final FlexboxLayout tagLayout;

	@NonNull
	public final ConstraintLayout footerLayout;

	@NonNull
	public final RecyclerView recyclerList;

	@NonNull
	public final AppCompatImageView closeIcon;

	@NonNull
	public final StatusBar statusBar;

	@NonNull
	public final ViewAnimator viewAnimator;

	/**
	 * This field holds a ConstraintLayout view, not a binding object.
	 */
	@NonNull
	public final ConstraintLayout binding;

	/**
	 * This field holds a ViewPager; use it as a pager whatever its name.
	 */
	@NonNull
	public final ViewPager authorName;

	/**
	 * Protected so implementations can read it when applying the listener; this class never uses
	 * it.
	 */
	protected View.OnClickListener clickListener;

	/**
	 * Thirty-two views arrive by position. Nine are AppCompatTextView, six ConstraintLayout, five
	 * AppCompatImageView and two AppCompatEditText. A swapped pair of the same type compiles but
	 * wires the wrong view, so keep this order matched to the callers.
	 */
	protected MainScreenBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar,
			AppCompatImageView backButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
			AppCompatTextView statusText, AppCompatTextView countText, RoundedImageView avatarImage,
			AppCompatTextView nameText, AppCompatTextView summaryText, ConstraintLayout contentLayout,
			LinearLayoutCompat filterLayout, AppCompatEditText searchInput, AppCompatEditText passwordInput,
			AppCompatTextView actionText, AppCompatImageView clearIcon, AppCompatTextView hintText,
			AppCompatImageView shareIcon, AppCompatTextView dateText, CursorView cursorView,
			ConstraintLayout headerLayout, DrawerLayout drawerLayout, AppCompatImageView menuIcon,
			ConstraintLayout leftLayout, ConstraintLayout rightLayout, FlexboxLayout tagLayout,
			ConstraintLayout footerLayout, RecyclerView recyclerList, AppCompatImageView closeIcon,
			StatusBar statusBar, ViewAnimator viewAnimator, ConstraintLayout binding, ViewPager authorName) {

		// Only assignments follow; no argument is checked, so the @NonNull fields depend on the
		// caller.
		super(bindingComponent, view, localFieldCount);
		this.appBar = appBar;
		this.backButton = backButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.statusText = statusText;
		this.countText = countText;
		this.avatarImage = avatarImage;
		this.nameText = nameText;
		this.summaryText = summaryText;
		this.contentLayout = contentLayout;
		this.filterLayout = filterLayout;
		this.searchInput = searchInput;
		this.passwordInput = passwordInput;
		this.actionText = actionText;
		this.clearIcon = clearIcon;
		this.hintText = hintText;
		this.shareIcon = shareIcon;
		this.dateText = dateText;
		this.cursorView = cursorView;
		this.headerLayout = headerLayout;
		this.drawerLayout = drawerLayout;
		this.menuIcon = menuIcon;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.tagLayout = tagLayout;
		this.footerLayout = footerLayout;
		this.recyclerList = recyclerList;
		this.closeIcon = closeIcon;
		this.statusBar = statusBar;
		this.viewAnimator = viewAnimator;
		this.binding = binding;
		this.authorName = authorName;
	}

	/**
	 * Null is accepted; implementations decide which views receive it.
	 */
	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
