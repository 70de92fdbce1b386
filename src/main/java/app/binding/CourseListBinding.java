/*
 * Abstract binding for a list screen that exposes its frame, header, toolbar, search and filter
 * rows with their texts and icon, a max-height recycler, the main list with its empty text and
 * animators, a shadow layer, and a footer that is itself a nested ReloadLayoutBinding4. The static
 * inflate methods build an instance through ViewDataBinding.inflateInternal and cast the result,
 * and the protected constructor only stores each reference. The click listener lives in
 * mClickListener; getClickListener reads it and a subclass's setClickListener writes it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.course.utils.MaxHeightRecyclerView;
import com.drarorel.client.widget.shadow.ShadowLayer;

public abstract class CourseListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mFrame;
    @NonNull
    public final LinearLayout mHeaderLayout;
    @NonNull
    public final TextView generalSearchBaseHolderFilterAuthorText;
    @NonNull
    public final AppCompatTextView mSubtitleView;
    @NonNull
    public final LinearLayoutCompat mToolbar;
    @NonNull
    public final MaxHeightRecyclerView mRecyclerView;
    @NonNull
    public final LinearLayout mSearchLayout;
    @NonNull
    public final TextView generalSearchBaseHolderFilterPublicDateText;
    @NonNull
    public final LinearLayout mFilterLayout;
    @NonNull
    public final TextView generalSearchBaseHolderFilterResearchLevelText;
    @NonNull
    public final AppCompatTextView generalSearchBaseHolderFilterSourceText;
    @NonNull
    public final AppCompatImageView mFilterIcon;
    @NonNull
    public final LinearLayout mListLayout;
    @NonNull
    public final RecyclerView mListView;
    @NonNull
    public final TextView mEmptyText;
    /**
     * One of two ViewAnimators in this binding; it and mStateAnimator each show one child at a
     * time, and the choice of child is made by callers, not by this class.
     */
    @NonNull
    public final ViewAnimator mListAnimator;
    @NonNull
    public final LinearLayout mFooterLayout;
    @NonNull
    public final TextView generalSearchBaseHolderFilterThemesText;
    @NonNull
    public final ShadowLayer mShadowLayer;
    /**
     * A nested binding rather than a view, so the footer's own views are reached through its
     * fields.
     */
    @NonNull
    public final ReloadLayoutBinding4 mFooter;
    @NonNull
    public final ViewAnimator mStateAnimator;
    /**
     * Nothing in this class assigns it, so it is null until a subclass stores a listener;
     * getClickListener returns whatever it holds at that moment.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Arguments are stored in the order given, and many share a type (five LinearLayouts, five
     * TextViews, two AppCompatTextViews, two ViewAnimators). Swapped arguments therefore still
     * compile but leave fields pointing at the wrong views.
     */
    protected CourseListBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout mFrame, final LinearLayout mHeaderLayout, final TextView generalSearchBaseHolderFilterAuthorText, final AppCompatTextView mSubtitleView, final LinearLayoutCompat mToolbar, final MaxHeightRecyclerView mRecyclerView, final LinearLayout mSearchLayout, final TextView generalSearchBaseHolderFilterPublicDateText, final LinearLayout mFilterLayout, final TextView generalSearchBaseHolderFilterResearchLevelText, final AppCompatTextView generalSearchBaseHolderFilterSourceText, final AppCompatImageView mFilterIcon, final LinearLayout mListLayout, final RecyclerView mListView, final TextView mEmptyText, final ViewAnimator mListAnimator, final LinearLayout mFooterLayout, final TextView generalSearchBaseHolderFilterThemesText, final ShadowLayer mShadowLayer, final ReloadLayoutBinding4 mFooter, final ViewAnimator mStateAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.mFrame = mFrame;
        this.mHeaderLayout = mHeaderLayout;
        this.generalSearchBaseHolderFilterAuthorText = generalSearchBaseHolderFilterAuthorText;
        this.mSubtitleView = mSubtitleView;
        this.mToolbar = mToolbar;
        this.mRecyclerView = mRecyclerView;
        this.mSearchLayout = mSearchLayout;
        this.generalSearchBaseHolderFilterPublicDateText = generalSearchBaseHolderFilterPublicDateText;
        this.mFilterLayout = mFilterLayout;
        this.generalSearchBaseHolderFilterResearchLevelText = generalSearchBaseHolderFilterResearchLevelText;
        this.generalSearchBaseHolderFilterSourceText = generalSearchBaseHolderFilterSourceText;
        this.mFilterIcon = mFilterIcon;
        this.mListLayout = mListLayout;
        this.mListView = mListView;
        this.mEmptyText = mEmptyText;
        this.mListAnimator = mListAnimator;
        this.mFooterLayout = mFooterLayout;
        this.generalSearchBaseHolderFilterThemesText = generalSearchBaseHolderFilterThemesText;
        this.mShadowLayer = mShadowLayer;
        this.mFooter = mFooter;
        this.mStateAnimator = mStateAnimator;
    }

    public static CourseListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component, so the four-argument overload is the way to supply a
        // different one.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CourseListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast relies on inflateInternal returning a binding of this type for this layout id;
        // any other result fails here with a ClassCastException.
        return (CourseListBinding) ViewDataBinding.inflateInternal(inflater, 2131559220, root, attachToRoot, bindingComponent);
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener listener);
}
