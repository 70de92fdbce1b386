/*
 * Holds typed handles for a panel built from a status bar, a close icon, four other icons, a
 * content frame, seven view animators and ten nested bindings for included sub-layouts. Each
 * ViewAnimator shows one child at a time, so code using this binding picks what appears by
 * switching their displayed child, while the nested bindings expose the views inside each included
 * layout. The constructor stores all twenty-five handles in final fields, and setClickListener is
 * left to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class ReaderPanelBinding extends ViewDataBinding {

	@NonNull
	public final View divider;

	/**
	 * A nested binding object, not a view; its own fields reach the included layout's views.
	 */
	@NonNull
	public final CheckableListBinding checkableList;

	@NonNull
	public final AppCompatImageView closeIcon;

	@NonNull
	public final StatusBar statusBar;

	@NonNull
	public final ViewAnimator contentAnimator;

	@NonNull
	public final FrameLayout contentFrame;

	@NonNull
	public final AppCompatImageView firstIcon;

	@NonNull
	public final AppCompatImageView secondIcon;

	@NonNull
	public final AppCompatImageView thirdIcon;

	@NonNull
	public final AppCompatImageView fourthIcon;

	@NonNull
	public final ViewAnimator flipAnimator;

	@NonNull
	public final PayFailureBinding payFailure;

	@NonNull
	public final ClickableLayoutBinding clickableLayout;

	@NonNull
	public final StatusPanelBinding2 statusPanel;

	@NonNull
	public final ViewAnimator pageAnimator;

	@NonNull
	public final ViewAnimator footerAnimator;

	@NonNull
	public final SwipeLoadBinding2 swipeLoad;
    /**
     * Three more animators; with the four above, seven same-typed handles whose constructor order
     * must match exactly.
     */
    public final ViewAnimator bottomAnimator;
    public final ViewAnimator loadAnimator;
    public final ViewAnimator stateAnimator;
    /**
     * Five nested bindings for included panels, each typed to its own layout, so they cannot be
     * swapped without a compile error.
     */
    public final IncludeActivityCheckAigcResultCheckingPanelBinding checkingPanel;
    public final IncludeActivityCheckAigcResultParsingPanelBinding parsingPanel;
    public final IncludeActivityCheckAigcResultPayPanelBinding payPanel;
    public final IncludeActivityCheckAigcResultRefreshPanelBinding refreshPanel;
    public final IncludeActivityCheckAigcResultReportPanelBinding reportPanel;

	protected View.OnClickListener clickListener;

	/**
	 * The five AppCompatImageView and seven ViewAnimator parameters can be swapped silently; only
	 * the nested binding parameters are guarded by distinct types.
	 */
	protected ReaderPanelBinding(Object bindingComponent, View view, int localFieldCount, View divider,
			CheckableListBinding checkableList, AppCompatImageView closeIcon, StatusBar statusBar,
			ViewAnimator contentAnimator, FrameLayout contentFrame, AppCompatImageView firstIcon,
			AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon,
			ViewAnimator flipAnimator, PayFailureBinding payFailure, ClickableLayoutBinding clickableLayout,
			StatusPanelBinding2 statusPanel, ViewAnimator pageAnimator, ViewAnimator footerAnimator,
			SwipeLoadBinding2 swipeLoad, ViewAnimator bottomAnimator, ViewAnimator loadAnimator, ViewAnimator stateAnimator, IncludeActivityCheckAigcResultCheckingPanelBinding checkingPanel, IncludeActivityCheckAigcResultParsingPanelBinding parsingPanel, IncludeActivityCheckAigcResultPayPanelBinding payPanel, IncludeActivityCheckAigcResultRefreshPanelBinding refreshPanel, IncludeActivityCheckAigcResultReportPanelBinding reportPanel) {

		// Must come first by Java rules; it records the root view and sizes the field-listener
		// slots from localFieldCount.
		super(bindingComponent, view, localFieldCount);

		this.divider = divider;
		this.checkableList = checkableList;
		this.closeIcon = closeIcon;
		this.statusBar = statusBar;
		this.contentAnimator = contentAnimator;
		this.contentFrame = contentFrame;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.fourthIcon = fourthIcon;
		this.flipAnimator = flipAnimator;
		this.payFailure = payFailure;
		this.clickableLayout = clickableLayout;
		this.statusPanel = statusPanel;
		this.pageAnimator = pageAnimator;
		this.footerAnimator = footerAnimator;
		this.swipeLoad = swipeLoad;
        this.bottomAnimator = bottomAnimator;
        this.loadAnimator = loadAnimator;
        this.stateAnimator = stateAnimator;
        this.checkingPanel = checkingPanel;
        this.parsingPanel = parsingPanel;
        this.payPanel = payPanel;
        this.refreshPanel = refreshPanel;
        this.reportPanel = reportPanel;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
