/*
 * Builds the home search bar: a keyword field with search, scan and AI buttons, above an optional
 * pager of list pages with a two-dot page indicator. The constructor inflates the layout into this
 * view, and onFinishInflate binds the children and their click listeners. initialize must then be
 * called with the host activity and fragment, because every read of an unset field throws an
 * uninitialized-property error. Submitting from the field's search action, the button or the bar
 * goes through search, which checks the network and then opens the search and result screens with
 * the keyword.
 */
package com.drarorel.client.core.navigator.view;

import app.util.KeyboardUtils;
import app.util.NetworkUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.R;
import com.drarorel.client.core.navigator.subs.utils.WrapContentViewPager2Layout;
import com.drarorel.client.model.SechRecrdBean;

import app.home2.FragmentListAdapter;
import app.activity.ActivityNavigator;

import app.home3.GridListFragment;
import app.home3.HorizontalListFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.compare.AreaGate;

import app.util.StringUtils;

import app.copy.ToastUtils;

import app.account2.AccountPrefs;

import app.prompt.AiHelper;

public final class NewHomeSearchToolsView extends FrameLayout {
    private AppCompatEditText editText;
    /**
     * Set by initialize and used to hide the keyboard and start screens; any handler that reads it
     * before initialize throws.
     */
    private FragmentActivity activity;
    private AppCompatTextView aiView;
    private View divider;
    /**
     * Host fragment from initialize, passed to FragmentListAdapter when the pager is built.
     */
    private Fragment fragment;
    private AppCompatTextView historyView;
    private LinearLayoutCompat indicatorLayout;
    /**
     * The two indicator dots. The page callback gives the selected page's dot shape_indicator and
     * the other dot shape_indicator_not.
     */
    private AppCompatImageView indicator1;
    private AppCompatImageView indicator2;
    /**
     * Starts true in the constructor and is overwritten by initialize. It decides whether the
     * pager and its indicator are shown and built at all.
     */
    private boolean pagerVisible;
    private AppCompatImageView scanView;
    private LinearLayoutCompat searchLayout;
    private AppCompatTextView searchView;
    private View shadowView;
    private ViewPager2 viewPager;
    private WrapContentViewPager2Layout viewPager2Layout;

    public NewHomeSearchToolsView(Context context, AttributeSet attributeSet) {
        // Delegates with a default style of 0, so inflation always happens in the three-argument
        // constructor.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public NewHomeSearchToolsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.pagerVisible = true;
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaching to this view makes the inflated views its children, which lets bindViews find
        // them by id.
        LayoutInflater.from(context).inflate(R.layout.view_viewpager_recycler, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here means the listeners exist as soon as the view is inflated. Handlers that
        // read activity or fragment still depend on initialize having run.
        bindViews();
    }

    /**
     * Call this only after inflation, because setupViews reads the views bound in onFinishInflate.
     * A second call replaces the editor listener and pager adapter but registers one more page
     * callback.
     */
    public final void initialize(FragmentActivity activity, Fragment fragment, boolean pagerVisible) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.activity = activity;
        this.fragment = fragment;
        this.pagerVisible = pagerVisible;
        setupViews();
    }

    /**
     * Sets the AI and search button labels and the field's hint from string resources. It runs
     * last in setupViews, after visibility is decided.
     */
    private final void updateTexts() {
        TextView textView = this.aiView;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedProperty("mAiView");
            textView = null;
        }
        textView.setText(getContext().getString(R.string.string_ai_search));
        TextView textView3 = this.searchView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedProperty("mSearchView");
            textView3 = null;
        }
        textView3.setText(getContext().getString(R.string.string_search_button));
        TextView textView4 = this.editText;
        if (textView4 == null) {
            Intrinsics.throwUninitializedProperty("mEditText");
            textView4 = null;
        }
        textView4.setHint(getContext().getString(R.string.string_home_search_hint));
        TextView textView5 = this.editText;
        if (textView5 == null) {
            Intrinsics.throwUninitializedProperty("mEditText");
        } else {
            textView2 = textView5;
        }
        textView2.setHint(getContext().getString(R.string.string_home_search_hint));
    }

    /**
     * Each lookup is null-checked, so a layout missing any of these ids throws here rather than
     * later. historyView and aiView both come from btnHistory, so the AI click listener is set on
     * that view; divider and shadowView are both the divider view.
     */
    private final void bindViews() {
        View findViewById = findViewById(R.id.llSearchEdit);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.searchLayout = (LinearLayoutCompat) findViewById;
        View findViewById2 = findViewById(R.id.viewPager2Layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.viewPager2Layout = (WrapContentViewPager2Layout) findViewById2;
        View findViewById3 = findViewById(R.id.llIndicator);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.indicatorLayout = (LinearLayoutCompat) findViewById3;
        View findViewById4 = findViewById(R.id.ivScan);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.scanView = (AppCompatImageView) findViewById4;
        View findViewById5 = findViewById(R.id.etSearch);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.editText = (AppCompatEditText) findViewById5;
        View findViewById6 = findViewById(R.id.btnSearch);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.searchView = (AppCompatTextView) findViewById6;
        View findViewById7 = findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.divider = findViewById7;
        View findViewById8 = findViewById(R.id.btnHistory);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.historyView = (AppCompatTextView) findViewById8;
        View findViewById9 = findViewById(R.id.btnHistory);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.aiView = (AppCompatTextView) findViewById9;
        View findViewById10 = findViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.viewPager = (ViewPager2) findViewById10;
        View findViewById11 = findViewById(R.id.dot1);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.indicator1 = (AppCompatImageView) findViewById11;
        View findViewById12 = findViewById(R.id.dot2);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.indicator2 = (AppCompatImageView) findViewById12;
        View findViewById13 = findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.shadowView = findViewById13;
        LinearLayoutCompat linearLayoutCompat = this.searchLayout;
        View view = null;
        if (linearLayoutCompat == null) {
            Intrinsics.throwUninitializedProperty("mSearchLayout");
            linearLayoutCompat = null;
        }
        // A tap on the search bar calls search(false). With an empty field, that opens the search
        // screen instead of showing the keyword toast.
        linearLayoutCompat.setOnClickListener(v -> {
            onSearchLayoutClick(NewHomeSearchToolsView.this, v);
        });
        AppCompatImageView appCompatImageView = this.scanView;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedProperty("mScan");
            appCompatImageView = null;
        }
        // The scan button only starts the QR code scanner through ActivityNavigator, using this
        // view's context.
        appCompatImageView.setOnClickListener(v -> {
            onScanClick(NewHomeSearchToolsView.this, v);
        });
        View view2 = this.aiView;
        if (view2 == null) {
            Intrinsics.throwUninitializedProperty("mAiView");
        } else {
            view = view2;
        }
        view.setOnClickListener(v -> {
            onAiClick(NewHomeSearchToolsView.this, v);
        });
        // The search button searches the typed keyword as the keyboard's search action does.
        this.searchView.setOnClickListener(v -> search(true));
    }

    private static final void onSearchLayoutClick(NewHomeSearchToolsView newHomeSearchToolsView, View view) {
        newHomeSearchToolsView.search(false);
    }

    private static final void onScanClick(NewHomeSearchToolsView newHomeSearchToolsView, View view) {
        ActivityNavigator.startQRCodeScanner(newHomeSearchToolsView.getContext());
    }

    /**
     * When getText() is non-null, it hides the keyboard, passes the activity and trimmed text to
     * AiHelper.helper.openLink, and clears the field; otherwise it starts startAiPlus. The check
     * is on null, not on length, so an empty but non-null text takes the first branch with an
     * empty string.
     */
    private static final void onAiClick(NewHomeSearchToolsView newHomeSearchToolsView, View view) {
        AppCompatEditText appCompatEditText = newHomeSearchToolsView.editText;
        FragmentActivity fragmentActivity = null;
        if (appCompatEditText == null) {
            Intrinsics.throwUninitializedProperty("mEditText");
            appCompatEditText = null;
        }
        if (appCompatEditText.getText() != null) {
            FragmentActivity fragmentActivity2 = newHomeSearchToolsView.activity;
            if (fragmentActivity2 == null) {
                Intrinsics.throwUninitializedProperty("mActivity");
                fragmentActivity2 = null;
            }
            KeyboardUtils.hideKeyboard(fragmentActivity2);
            AiHelper.AnswerRenderer answerRenderer = AiHelper.helper;
            FragmentActivity fragmentActivity3 = newHomeSearchToolsView.activity;
            if (fragmentActivity3 == null) {
                Intrinsics.throwUninitializedProperty("mActivity");
                fragmentActivity3 = null;
            }
            AppCompatEditText appCompatEditText2 = newHomeSearchToolsView.editText;
            if (appCompatEditText2 == null) {
                Intrinsics.throwUninitializedProperty("mEditText");
                appCompatEditText2 = null;
            }
            answerRenderer.openLink(fragmentActivity3, StringUtils.trim(String.valueOf(appCompatEditText2.getText())).toString());
            AppCompatEditText appCompatEditText3 = newHomeSearchToolsView.editText;
            if (appCompatEditText3 == null) {
                Intrinsics.throwUninitializedProperty("mEditText");
                appCompatEditText3 = null;
            }
            // The field is cleared only after openLink has been given the text.
            appCompatEditText3.setText("");
            return;
        }
        FragmentActivity fragmentActivity4 = newHomeSearchToolsView.activity;
        if (fragmentActivity4 == null) {
            Intrinsics.throwUninitializedProperty("mActivity");
        } else {
            fragmentActivity = fragmentActivity4;
        }
        ActivityNavigator.startAiPlus(fragmentActivity);
    }

    /**
     * Handles the field's editor actions. The empty check comes first, so any action on an empty
     * field, not only search, shows the keyword toast and is consumed by returning true.
     */
    public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
            AppCompatEditText appCompatEditText = NewHomeSearchToolsView.this.editText;
            if (appCompatEditText == null) {
                Intrinsics.throwUninitializedProperty("mEditText");
                appCompatEditText = null;
            }
            // Text that StringUtils.trim reduces to length 0 counts as empty, the same test search
            // applies to the keyword.
            if (appCompatEditText.getText() == null || StringUtils.trim(String.valueOf(appCompatEditText.getText())).toString().length() == 0) {
                ToastUtils.showShort(NewHomeSearchToolsView.this.getContext(), "请输入关键词");
                return true;
            }
            // Other actions return false and fall through to default handling.
            if (i != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // search repeats its own network and empty checks. Because the field was just found
            // non-empty, the empty-keyword branch in search is not reached from here unless the
            // text changed in between.
            NewHomeSearchToolsView.this.search(true);
            return true;
        }
    }

    /**
     * Wires the field's search action, then shows or hides the pager block according to
     * pagerVisible, and finally sets the labels.
     */
    private final void setupViews() {
        AppCompatEditText appCompatEditText2 = this.editText;
        if (appCompatEditText2 == null) {
            Intrinsics.throwUninitializedProperty("mEditText");
            appCompatEditText2 = null;
        }
        // Search is the same action the listener below acts on.
        appCompatEditText2.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        AppCompatEditText appCompatEditText3 = this.editText;
        if (appCompatEditText3 == null) {
            Intrinsics.throwUninitializedProperty("mEditText");
            appCompatEditText3 = null;
        }
        appCompatEditText3.setOnEditorActionListener(new SearchEditorActionListener());
        if (this.pagerVisible) {
            WrapContentViewPager2Layout wrapContentViewPager2Layout = this.viewPager2Layout;
            if (wrapContentViewPager2Layout == null) {
                Intrinsics.throwUninitializedProperty("mViewPager2Layout");
                wrapContentViewPager2Layout = null;
            }
            wrapContentViewPager2Layout.setVisibility(View.VISIBLE);
            // At access level 2, setupViewPager builds only one page, so the dots are hidden; any
            // other level builds two pages and shows them.
            if (AreaGate.helper.getAccessLevel() != 2) {
                LinearLayoutCompat linearLayoutCompat = this.indicatorLayout;
                if (linearLayoutCompat == null) {
                    Intrinsics.throwUninitializedProperty("mIndicatorLayout");
                    linearLayoutCompat = null;
                }
                linearLayoutCompat.setVisibility(View.VISIBLE);
            } else {
                LinearLayoutCompat linearLayoutCompat2 = this.indicatorLayout;
                if (linearLayoutCompat2 == null) {
                    Intrinsics.throwUninitializedProperty("mIndicatorLayout");
                    linearLayoutCompat2 = null;
                }
                linearLayoutCompat2.setVisibility(View.GONE);
            }
            setupViewPager();
        } else {
            // With pagerVisible false, both the pager and the indicator are GONE and
            // setupViewPager never runs, so the pager gets no adapter and no page callback.
            WrapContentViewPager2Layout wrapContentViewPager2Layout2 = this.viewPager2Layout;
            if (wrapContentViewPager2Layout2 == null) {
                Intrinsics.throwUninitializedProperty("mViewPager2Layout");
                wrapContentViewPager2Layout2 = null;
            }
            wrapContentViewPager2Layout2.setVisibility(View.GONE);
            LinearLayoutCompat linearLayoutCompat3 = this.indicatorLayout;
            if (linearLayoutCompat3 == null) {
                Intrinsics.throwUninitializedProperty("mIndicatorLayout");
                linearLayoutCompat3 = null;
            }
            linearLayoutCompat3.setVisibility(View.GONE);
        }
        updateTexts();
    }

    private final void setupViewPager() {
        // HorizontalListFragment is always page 0, and GridListFragment is added as page 1 unless
        // the access level is 2, giving one or two pages.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HorizontalListFragment());
        if (AreaGate.helper.getAccessLevel() != 2) {
            arrayList.add(new GridListFragment());
        }
        Fragment fragment = this.fragment;
        ViewPager2 viewPager2 = null;
        if (fragment == null) {
            Intrinsics.throwUninitializedProperty("mFragment");
            fragment = null;
        }
        // Reading fragment here throws if initialize has not set it.
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(fragment);
        fragmentListAdapter.setFragments(arrayList);
        ViewPager2 adapterPager = this.viewPager;
        if (adapterPager == null) {
            Intrinsics.throwUninitializedProperty("mViewPager");
            adapterPager = null;
        }
        adapterPager.setAdapter(fragmentListAdapter);
        // Keeps the grid page laid out beside the first, so that WrapContentViewPager2Layout's
        // posted resize finds it when it is selected. ViewPager2 rejects a limit of 0.
        if (arrayList.size() > 1) {
            adapterPager.setOffscreenPageLimit(arrayList.size() - 1);
        }
        ViewPager2 callbackPager = this.viewPager;
        if (callbackPager == null) {
            Intrinsics.throwUninitializedProperty("mViewPager");
        } else {
            viewPager2 = callbackPager;
        }
        // Page 0 fills the first dot and empties the second, and every other page does the
        // reverse, which covers the only other page, index 1. With a single page, only 0 is seen
        // while the dots are hidden.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                if (page == 0) {
                    AppCompatImageView appCompatImageView = NewHomeSearchToolsView.this.indicator1;
                    AppCompatImageView appCompatImageView2 = null;
                    if (appCompatImageView == null) {
                        Intrinsics.throwUninitializedProperty("mIndicator1");
                        appCompatImageView = null;
                    }
                    appCompatImageView.setImageResource(R.drawable.shape_indicator);
                    AppCompatImageView appCompatImageView3 = NewHomeSearchToolsView.this.indicator2;
                    if (appCompatImageView3 == null) {
                        Intrinsics.throwUninitializedProperty("mIndicator2");
                    } else {
                        appCompatImageView2 = appCompatImageView3;
                    }
                    appCompatImageView2.setImageResource(R.drawable.shape_indicator_not);
                    return;
                }
                AppCompatImageView appCompatImageView4 = NewHomeSearchToolsView.this.indicator1;
                AppCompatImageView appCompatImageView5 = null;
                if (appCompatImageView4 == null) {
                    Intrinsics.throwUninitializedProperty("mIndicator1");
                    appCompatImageView4 = null;
                }
                appCompatImageView4.setImageResource(R.drawable.shape_indicator_not);
                AppCompatImageView appCompatImageView6 = NewHomeSearchToolsView.this.indicator2;
                if (appCompatImageView6 == null) {
                    Intrinsics.throwUninitializedProperty("mIndicator2");
                } else {
                    appCompatImageView5 = appCompatImageView6;
                }
                appCompatImageView5.setImageResource(R.drawable.shape_indicator);
            }
        });
    }

    /**
     * Shared by the bar tap, which passes false, and by the search button and keyboard search
     * action, which pass true. Without a network it only shows a toast and returns before the
     * field is read, whatever the field holds.
     */
    private final void search(boolean fromImeAction) {
        AppCompatEditText appCompatEditText;
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showShort(getContext(), "网络连接错误");
            return;
        }
        AppCompatEditText appCompatEditText2 = this.editText;
        FragmentActivity fragmentActivity = null;
        if (appCompatEditText2 == null) {
            Intrinsics.throwUninitializedProperty("mEditText");
            appCompatEditText2 = null;
        }
        String keyword = StringUtils.trim(String.valueOf(appCompatEditText2.getText())).toString();
        // An empty keyword shows the toast when fromImeAction is true. When it is false, the empty
        // keyword opens the search screen with no keyword through the activity.
        if (keyword.length() == 0) {
            if (fromImeAction) {
                ToastUtils.showShort(getContext(), "请输入关键词");
                return;
            }
            FragmentActivity fragmentActivity2 = this.activity;
            if (fragmentActivity2 == null) {
                Intrinsics.throwUninitializedProperty("mActivity");
            } else {
                fragmentActivity = fragmentActivity2;
            }
            ActivityNavigator.startCutoverSearch(fragmentActivity);
            return;
        }
        // The record carries the logged-in real name from AccountPrefs and the keyword, with the
        // factor code and factor name set to the same fixed literal.
        SechRecrdBean sechRecrdBean = new SechRecrdBean();
        sechRecrdBean.setUsername(AccountPrefs.getLoginRealName());
        sechRecrdBean.setKeyword(keyword);
        sechRecrdBean.setFactrcode("主题");
        sechRecrdBean.setFactrname("主题");
        // Two screens are started in this order: the search screen with the keyword, then the
        // general result screen for the record.
        ActivityNavigator.startCutoverSearch(getContext(), keyword);
        ActivityNavigator.startGeneralResult(getContext(), sechRecrdBean);
        FragmentActivity fragmentActivity3 = this.activity;
        if (fragmentActivity3 == null) {
            Intrinsics.throwUninitializedProperty("mActivity");
            fragmentActivity3 = null;
        }
        // After both starts, the keyboard is hidden and the field cleared. A following bar tap
        // with nothing typed then takes the empty-keyword path.
        KeyboardUtils.hideKeyboard(fragmentActivity3);
        AppCompatEditText appCompatEditText3 = this.editText;
        if (appCompatEditText3 == null) {
            Intrinsics.throwUninitializedProperty("mEditText");
            appCompatEditText = null;
        } else {
            appCompatEditText = appCompatEditText3;
        }
        appCompatEditText.setText("");
    }
}
