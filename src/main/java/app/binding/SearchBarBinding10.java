/*
 * Holds final references to a search screen's views: back, clear and cancel controls, a search
 * input and hint, several frame containers and dividers, a status bar, two ViewAnimators and a
 * root ConstraintLayout, plus four nested binding objects. Everything is passed once into the
 * constructor after ViewDataBinding is initialised and is never reassigned. The protected listener
 * field is not read here, so a subclass's setClickListener decides where it goes.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class SearchBarBinding10 extends ViewDataBinding {

    @NonNull
    public final View overlay;

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * Holds a ListDetailBinding2 object rather than a view; the header's own views are reached
     * through it.
     */
    @NonNull
    public final ListDetailBinding2 searchHeader;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final FrameLayout resultContainer;

    @NonNull
    public final TextOnlyBinding2 navigation;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final StatusBar statusBar;

    /**
     * This field and resultSwitcher are both ViewAnimators that show one child at a time. They are
     * separate views, each filled from its own constructor argument.
     */
    @NonNull
    public final ViewAnimator viewSwitcher;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewAnimator resultSwitcher;
    public final IncludeActivityChoiceCoursePriceBarBinding priceBar;
    public final IncludeActivityChoiceCourseSelectionPanelBinding selectionPanel;

    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Nineteen view and binding arguments follow the ViewDataBinding ones and are stored in
     * parameter order. Several share a type, such as the three FrameLayouts and the two View
     * dividers, so only their position decides which field each one fills.
     */
    protected SearchBarBinding10(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , View Overlay, AppCompatImageView BackButton, ListDetailBinding2 SearchHeader, FrameLayout SearchContainer, FrameLayout ResultContainer, TextOnlyBinding2 Navigation, View TopDivider, View BottomDivider, FrameLayout LoadingContainer, AppCompatImageView ClearButton, TextView HintText, EditText SearchInput, StatusBar StatusBar, ViewAnimator ViewSwitcher, AppCompatTextView CancelText, ConstraintLayout RootLayout, ViewAnimator ResultSwitcher, IncludeActivityChoiceCoursePriceBarBinding priceBar, IncludeActivityChoiceCourseSelectionPanelBinding selectionPanel) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = Overlay;
        this.backButton = BackButton;
        this.searchHeader = SearchHeader;
        this.searchContainer = SearchContainer;
        this.resultContainer = ResultContainer;
        this.navigation = Navigation;
        this.topDivider = TopDivider;
        this.bottomDivider = BottomDivider;
        this.loadingContainer = LoadingContainer;
        this.clearButton = ClearButton;
        this.hintText = HintText;
        this.searchInput = SearchInput;
        this.statusBar = StatusBar;
        this.viewSwitcher = ViewSwitcher;
        this.cancelText = CancelText;
        this.rootLayout = RootLayout;
        this.resultSwitcher = ResultSwitcher;
        this.priceBar = priceBar;
        this.selectionPanel = selectionPanel;
    }

}
