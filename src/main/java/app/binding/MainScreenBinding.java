/*
 * Holds typed handles for a large screen layout: an app bar with shop details and counters, two
 * price inputs, a tab container with a cursor view and indicator row, a drawer with left and right
 * panels, a book list, a status bar, a view animator and a view pager. The constructor copies
 * thirty-two resolved views into final fields in the order given, so the class only exposes them.
 * Choosing which views react to clicks is left to the subclass implementing setClickListener.
 */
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

public abstract class MainScreenBinding extends ViewDataBinding {

	@NonNull
	public final AppBarLayout appBar;

	@NonNull
	public final AppCompatImageView backButton;

	@NonNull
	public final AppCompatTextView goodsCountView;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatTextView collectCountView;

	@NonNull
	public final AppCompatTextView countText;

	@NonNull
	public final RoundedImageView shopLogo;

	@NonNull
	public final AppCompatTextView fansCountView;

	@NonNull
	public final AppCompatTextView followButton;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final LinearLayoutCompat filterLayout;

	/**
	 * Both price inputs are plain editable texts, so any code reading a bound from them must
	 * handle empty or non-numeric text.
	 */
	@NonNull
	public final AppCompatEditText maxPriceInput;

	@NonNull
	public final AppCompatEditText minPriceInput;

	@NonNull
	public final AppCompatTextView popularityView;

	@NonNull
	public final AppCompatImageView followIcon;

	@NonNull
	public final AppCompatTextView shopNameView;

	@NonNull
	public final AppCompatImageView moreButton;

	@NonNull
	public final AppCompatTextView cartNum;

	@NonNull
	public final CursorView cursorView;

	@NonNull
	public final ConstraintLayout tabContainer;

	@NonNull
	public final DrawerLayout drawerLayout;

	@NonNull
	public final AppCompatImageView menuIcon;

	@NonNull
	public final ConstraintLayout leftLayout;

	@NonNull
	public final ConstraintLayout rightLayout;

	@NonNull
	public final FlexboxLayout indicatorContainer;

	@NonNull
	public final ConstraintLayout bookPanel;

	@NonNull
	public final RecyclerView bookRecyclerView;

	@NonNull
	public final AppCompatImageView shopCover;

	/**
	 * A custom StatusBar view that is part of this layout, not the system status bar itself.
	 */
	@NonNull
	public final StatusBar statusBar;

	@NonNull
	public final ViewAnimator contentAnimator;

	/**
	 * A ConstraintLayout handle despite its name, not a nested binding object.
	 */
	@NonNull
	public final ConstraintLayout binding;

	@NonNull
	public final ViewPager viewPager;

	/**
	 * Left null by this class; only a subclass or code in this package can assign it.
	 */
	protected View.OnClickListener clickListener;

	/**
	 * Nine AppCompatTextView, six ConstraintLayout and five AppCompatImageView parameters mean a
	 * misplaced argument compiles and silently binds the wrong view; the caller's order must
	 * mirror this list exactly.
	 */
	protected MainScreenBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBar,
			AppCompatImageView backButton, AppCompatTextView goodsCountView, AppCompatTextView subtitleText,
			AppCompatTextView collectCountView, AppCompatTextView countText, RoundedImageView shopLogo,
			AppCompatTextView fansCountView, AppCompatTextView followButton, ConstraintLayout contentLayout,
			LinearLayoutCompat filterLayout, AppCompatEditText maxPriceInput, AppCompatEditText minPriceInput,
			AppCompatTextView popularityView, AppCompatImageView followIcon, AppCompatTextView shopNameView,
			AppCompatImageView moreButton, AppCompatTextView cartNum, CursorView cursorView,
			ConstraintLayout tabContainer, DrawerLayout drawerLayout, AppCompatImageView menuIcon,
			ConstraintLayout leftLayout, ConstraintLayout rightLayout, FlexboxLayout indicatorContainer,
			ConstraintLayout bookPanel, RecyclerView bookRecyclerView, AppCompatImageView shopCover,
			StatusBar statusBar, ViewAnimator contentAnimator, ConstraintLayout binding, ViewPager viewPager) {

		// Runs before any assignment, recording the root view and sizing the listener slots for
		// localFieldCount observable fields.
		super(bindingComponent, view, localFieldCount);
		this.appBar = appBar;
		this.backButton = backButton;
		this.goodsCountView = goodsCountView;
		this.subtitleText = subtitleText;
		this.collectCountView = collectCountView;
		this.countText = countText;
		this.shopLogo = shopLogo;
		this.fansCountView = fansCountView;
		this.followButton = followButton;
		this.contentLayout = contentLayout;
		this.filterLayout = filterLayout;
		this.maxPriceInput = maxPriceInput;
		this.minPriceInput = minPriceInput;
		this.popularityView = popularityView;
		this.followIcon = followIcon;
		this.shopNameView = shopNameView;
		this.moreButton = moreButton;
		this.cartNum = cartNum;
		this.cursorView = cursorView;
		this.tabContainer = tabContainer;
		this.drawerLayout = drawerLayout;
		this.menuIcon = menuIcon;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.indicatorContainer = indicatorContainer;
		this.bookPanel = bookPanel;
		this.bookRecyclerView = bookRecyclerView;
		this.shopCover = shopCover;
		this.statusBar = statusBar;
		this.contentAnimator = contentAnimator;
		this.binding = binding;
		this.viewPager = viewPager;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
