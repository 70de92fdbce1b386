/*
 * Abstract binding base for a search screen built around a DrawerLayout. It holds search inputs,
 * filter and sort controls, four tab boxes, a result RecyclerView, a swipe-to-load container, a
 * MonitorView and a ViewAnimator. The protected constructor assigns each view once as a public
 * final field. Subclasses implement setClickListener and store the listener in the protected
 * clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.scholar.view.FlowLinesLayout;
import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.ImageView;
import android.widget.TextView;
public abstract class SearchDrawerBinding extends ViewDataBinding {

    public final AppCompatTextView buttonText;

    public final AppCompatTextView filterText;

    /**
     * Only searchInput and extraInput are edit texts; secondInput further down is declared as a
     * plain TextView.
     */
    public final AppCompatEditText searchInput;

    public final AppCompatEditText extraInput;

    public final AppBarLayout appBar;

    public final FlowLinesLayout flowLines;

    public final ConstraintLayout contentRoot;

    public final AppCompatImageView backIcon;

    public final AppCompatTextView resultsText;

    public final AppCompatImageView closeIcon;

    public final LinearLayout topPanel;

    public final ConstraintLayout filterBtn;

    public final AppCompatImageView filterIcon;

    public final AppCompatTextView separatorText;

    public final ConstraintLayout flowBtn;

    public final AppCompatTextView tagText1;

    public final ConstraintLayout footerPanel;

    public final LinearLayoutCompat menuPanel;

    public final AppCompatImageView menuButton;

    /**
     * The only DrawerLayout field; drawerBar below is a plain View, not a drawer.
     */
    public final DrawerLayout drawer;

    public final AppCompatImageView resultsIcon;

    public final AppCompatTextView tagText2;

    public final ConstraintLayout searchFrame;

    public final RecyclerView resultList;

    public final AppCompatTextView titleText;

    public final View drawerBar;

    public final ConstraintLayout searchForm;

    /**
     * tabBox1 to tabBox4 are LinearLayouts and tabText1 to tabText4 are AppCompatTextViews. They
     * are declared and passed to the constructor alternately, box then text.
     */
    public final LinearLayout tabBox1;

    public final AppCompatTextView tabText1;

    public final LinearLayout tabBox2;

    public final AppCompatTextView tabText2;

    public final LinearLayout tabBox3;

    public final AppCompatTextView tabText3;

    public final LinearLayout tabBox4;

    public final AppCompatTextView tabText4;

    public final View titleBar;

    public final MonitorView monitorView;

    /**
     * This SwipeToLoadLayout is the app's own class from its widget.swipe package, not the library
     * class of the same simple name used by the monitor swipe bindings, so their methods cannot be
     * assumed to match.
     */
    public final SwipeToLoadLayout swipeLayout;

    public final ViewAnimator switcher;
    /**
     * From here on the fields use plain ImageView and TextView types rather than the AppCompat
     * variants above.
     */
    public final AppCompatTextView bookstoreClassifyListShoppingCardNum;
    public final ImageView clearIcon;
    public final TextView secondInput;
    public final LinearLayout sortPanel;
    public final TextView sortText;
    /**
     * tagText4 is a plain TextView, while tagText1 and tagText2 are AppCompatTextViews; there is
     * no tagText3 field.
     */
    public final TextView tagText4;

    /**
     * Arguments are stored in the position they are passed, without null checks. Many neighbouring
     * parameters share a type, so a subclass must keep this exact order or views end up under the
     * wrong names.
     */
    protected SearchDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView buttonText, AppCompatTextView filterText, AppCompatEditText searchInput, AppCompatEditText extraInput, AppBarLayout appBar, FlowLinesLayout flowLines, ConstraintLayout contentRoot, AppCompatImageView backIcon, AppCompatTextView resultsText, AppCompatImageView closeIcon, LinearLayout topPanel, ConstraintLayout filterBtn, AppCompatImageView filterIcon, AppCompatTextView separatorText, ConstraintLayout flowBtn, AppCompatTextView tagText1, ConstraintLayout footerPanel, LinearLayoutCompat menuPanel, AppCompatImageView menuButton, DrawerLayout drawer, AppCompatImageView resultsIcon, AppCompatTextView tagText2, ConstraintLayout searchFrame, RecyclerView resultList, AppCompatTextView titleText, View drawerBar, ConstraintLayout searchForm, LinearLayout tabBox1, AppCompatTextView tabText1, LinearLayout tabBox2, AppCompatTextView tabText2, LinearLayout tabBox3, AppCompatTextView tabText3, LinearLayout tabBox4, AppCompatTextView tabText4, View titleBar, MonitorView monitorView, SwipeToLoadLayout swipeLayout, ViewAnimator switcher, AppCompatTextView bookstoreClassifyListShoppingCardNum, ImageView clearIcon, TextView secondInput, LinearLayout sortPanel, TextView sortText, TextView tagText4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonText = buttonText;
        this.filterText = filterText;
        this.searchInput = searchInput;
        this.extraInput = extraInput;
        this.appBar = appBar;
        this.flowLines = flowLines;
        this.contentRoot = contentRoot;
        this.backIcon = backIcon;
        this.resultsText = resultsText;
        this.closeIcon = closeIcon;
        this.topPanel = topPanel;
        this.filterBtn = filterBtn;
        this.filterIcon = filterIcon;
        this.separatorText = separatorText;
        this.flowBtn = flowBtn;
        this.tagText1 = tagText1;
        this.footerPanel = footerPanel;
        this.menuPanel = menuPanel;
        this.menuButton = menuButton;
        this.drawer = drawer;
        this.resultsIcon = resultsIcon;
        this.tagText2 = tagText2;
        this.searchFrame = searchFrame;
        this.resultList = resultList;
        this.titleText = titleText;
        this.drawerBar = drawerBar;
        this.searchForm = searchForm;
        this.tabBox1 = tabBox1;
        this.tabText1 = tabText1;
        this.tabBox2 = tabBox2;
        this.tabText2 = tabText2;
        this.tabBox3 = tabBox3;
        this.tabText3 = tabText3;
        this.tabBox4 = tabBox4;
        this.tabText4 = tabText4;
        this.titleBar = titleBar;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.switcher = switcher;
        this.bookstoreClassifyListShoppingCardNum = bookstoreClassifyListShoppingCardNum;
        this.clearIcon = clearIcon;
        this.secondInput = secondInput;
        this.sortPanel = sortPanel;
        this.sortText = sortText;
        this.tagText4 = tagText4;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Starts as null and is set only through a subclass setClickListener.
     */
    protected View.OnClickListener clickListener;

}
