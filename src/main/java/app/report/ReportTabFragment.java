/*
 * Shows a report's column as a tab strip above a pager. It reads the report id, sub-subject code
 * and back-icon flag from its arguments and takes the activity-scoped SelectionViewModel. It then
 * requests the column detail for that report id and the view model's current index. When the
 * response has sections, it builds one title per section after a fixed introduction title. It
 * hands that list to both a ColumnPagerAdapter and the cursor strip, and observes the discount
 * state to jump to the first section. A view animator shows the outcome: child 1 for content, 2
 * for a failed request, 3 when data has no sections, and 0 while a retry reloads.
 */
package app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.lanvarix.cursor.library.CursorView2;

import java.util.ArrayList;

import okhttp3.Headers;

import app.base.ui.BaseFragment;
import app.binding.CursorPageBinding2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dialog15.WebSheetDialog;
import kotlin.jvm.functions.Function1;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.subject.SelectionViewModel;
import app.tabs.ColumnPagerAdapter;
import app.util.ViewAnimatorUtils;
import util.lazy.Unit;

/**
 * Must be built through factory.newInstance, or with arguments under the same three keys, because
 * readArguments calls requireArguments and requires a non-null subSubjectCode.
 */
public final class ReportTabFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Shared factory instance; callers build fragments with
     * ReportTabFragment.factory.newInstance(...).
     */
    public static final ReportTabFactory factory = new ReportTabFactory(null);
    /**
     * Set in onCreateView; every access checks it and throws an uninitialized-property exception
     * while it is null, so any method touching it must run after onCreateView.
     */
    private CursorPageBinding2 binding;
    private long reportId;
    /**
     * Starts empty and is replaced in readArguments; the adapter receives it as the subject code.
     */
    private String subSubjectCode = "";
    /**
     * Overwritten from the arguments, where Bundle.getBoolean yields false for a missing key, so
     * the true default never survives readArguments.
     */
    private boolean showBack = true;
    /**
     * Scoped to the host activity, so any caller asking the activity's ViewModelProvider for
     * SelectionViewModel gets this same instance and its LiveData states.
     */
    private SelectionViewModel viewModel;

    public static final class ReportTabFactory {
        private ReportTabFactory() {
        }

        /**
         * Public constructor that only delegates to the private one; the static factory field is
         * created through it with null.
         */
        public ReportTabFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Packs the three values under the keys readArguments reads back; a null subSubjectCode
         * throws before any fragment is created.
         */
        public final ReportTabFragment newInstance(String subSubjectCode, long reportId, boolean isShowBack) {
            Intrinsics.checkNotNullParameter(subSubjectCode, "subSubjectCode");
            ReportTabFragment fragment = new ReportTabFragment();
            Bundle args = new Bundle();
            args.putString("subSubjectCode", subSubjectCode);
            args.putLong("reportId", reportId);
            args.putBoolean("isShowBack", isShowBack);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Initialization waits for onViewCreated because initView and the response handlers need the
     * binding that onCreateView has stored.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private final void init() {
        // readArguments must run first because initView reads showBack and the request reads
        // reportId; initData must precede loadTabs, which reads the view model.
        readArguments();
        initData();
        initView();
        loadTabs();
    }

    private final void initView() {
        CursorPageBinding2 cursorPageBinding2 = this.binding;
        if (cursorPageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            cursorPageBinding2 = null;
        }
        // Both icons follow the same flag: with isShowBack false each becomes GONE and takes no
        // layout space.
        cursorPageBinding2.iconLeft.setVisibility(this.showBack ? View.VISIBLE : View.GONE);
        CursorPageBinding2 cursorPageBinding22 = this.binding;
        if (cursorPageBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            cursorPageBinding2 = cursorPageBinding22;
        }
        cursorPageBinding2.iconRight.setVisibility(this.showBack ? View.VISIBLE : View.GONE);
    }

    private final void initData() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // ViewModelProvider.get returns the instance already held for this activity, creating one
        // only on first request.
        this.viewModel = new ViewModelProvider(activity).get(SelectionViewModel.class);
    }

    private final void loadTabs() {
        SelectionViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        // The index state's current value selects the column; a null value makes the check below
        // throw before any request is sent.
        Integer index = (Integer) viewModel.getIndexState().getValue();
        Long reportId = this.reportId;
        Intrinsics.checkNotNull(index);
        // The URL combines reportId and index; the outcome arrives in the callback's onError or
        // parseResponse.
        HttpRequests.getWithUid(ApiUrls.columnDetailUrl(reportId, index), new ActivityAwareCallback(this) {
            // Bridges the discount observer's function to showFirstSection and returns Unit as the
            // function type requires.
            public static Unit onDiscountStateChanged(ReportTabFragment fragment, Boolean selected) {
                return showFirstSection(fragment, selected);
            }

            private static final void openHelpSheet(ReportTabFragment fragment, View view) {
                // The dialog is added to the child fragment manager under the tag
                // AcademicHelpCube, with the academic help URL as its page.
                new WebSheetDialog(ApiUrls.academicHelpUrl()).show(fragment.getChildFragmentManager(), "AcademicHelpCube");
            }

            // Switches the pager to the first section page when the discount state is true.
            private static final Unit showFirstSection(ReportTabFragment fragment, Boolean selected) {
                if (selected != null && selected) {
                    CursorPageBinding2 cursorPageBinding2 = ReportTabFragment.getBinding(fragment);
                    if (cursorPageBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        cursorPageBinding2 = null;
                    }
                    // Page 1 is the first section because page 0 holds the fixed introduction
                    // title; with two sections the pages are intro, section one, section two, so
                    // this lands on section one.
                    cursorPageBinding2.pager.setCurrentItem(1);
                }
                return Unit.INSTANCE;
            }

            // Any request failure shows animator child 2; the retry click later replaces it with
            // child 0.
            @Override
            public void onError(Exception ex) {
                CursorPageBinding2 cursorPageBinding2 = ReportTabFragment.getBinding(ReportTabFragment.this);
                if (cursorPageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    cursorPageBinding2 = null;
                }
                ViewAnimatorUtils.showChild(cursorPageBinding2.viewAnimator, 2);
            }

            @Override
            public void parseResponse(int code, Headers headers, String body) {
                // Only the envelope's data object is used; when it is missing, neither the view
                // model nor the animator changes.
                JSONObject json = JSON.parseObject(body);
                JSONObject data = json.getJSONObject("data");
                if (data != null) {
                    JSONArray columnSectionList = data.getJSONArray("columnSectionList");
                    SelectionViewModel selectionViewModel = ReportTabFragment.getViewModel(ReportTabFragment.this);
                    Intrinsics.checkNotNull(selectionViewModel);
                    // The full data object is published as a string before the sections check, so
                    // the price state is updated even when the column has no sections.
                    selectionViewModel.getPriceState().setValue(data.toJSONString());
                    CursorPageBinding2 cursorPageBinding2 = null;
                    // A missing or empty section list skips the pager setup and falls through to
                    // child 3.
                    if (columnSectionList != null && columnSectionList.size() > 0) {
                        ArrayList<String> titles = new ArrayList<>();
                        // Fixed first title for page 0, ahead of every section name.
                        titles.add("专栏简介");
                        int size = columnSectionList.size();
                        for (int i = 0; i < size; i++) {
                            // Each entry must hold a columnSection object with a sectionName;
                            // three entries give four titles, the introduction plus three names in
                            // response order.
                            String sectionName = columnSectionList.getJSONObject(i).getJSONObject("columnSection").getString("sectionName");
                            titles.add(sectionName);
                        }
                        FragmentActivity requireActivity = ReportTabFragment.this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        // The adapter is created for the host activity and receives the report id,
                        // the titles and the sub-subject code.
                        ColumnPagerAdapter adapter = new ColumnPagerAdapter(requireActivity);
                        adapter.setSubjectId(ReportTabFragment.getReportId(ReportTabFragment.this));
                        adapter.setItems(titles);
                        adapter.setSubjectCode(ReportTabFragment.getSubSubjectCode(ReportTabFragment.this));
                        CursorPageBinding2 cursorPageBinding22 = ReportTabFragment.getBinding(ReportTabFragment.this);
                        if (cursorPageBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            cursorPageBinding22 = null;
                        }
                        cursorPageBinding22.pager.setAdapter(adapter);
                        CursorPageBinding2 cursorPageBinding23 = ReportTabFragment.getBinding(ReportTabFragment.this);
                        if (cursorPageBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            cursorPageBinding23 = null;
                        }
                        // The adapter and the cursor strip get the same titles list, so tab i and
                        // page i always match.
                        cursorPageBinding23.cursorView.setTitles(titles);
                        CursorPageBinding2 cursorPageBinding24 = ReportTabFragment.getBinding(ReportTabFragment.this);
                        if (cursorPageBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            cursorPageBinding24 = null;
                        }
                        CursorView2 cursorView2 = cursorPageBinding24.cursorView;
                        CursorPageBinding2 cursorPageBinding25 = ReportTabFragment.getBinding(ReportTabFragment.this);
                        if (cursorPageBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            cursorPageBinding25 = null;
                        }
                        // Linking the strip to the pager keeps the selected tab and the visible
                        // page in step.
                        cursorView2.setViewPager(cursorPageBinding25.pager);
                        CursorPageBinding2 cursorPageBinding26 = ReportTabFragment.getBinding(ReportTabFragment.this);
                        if (cursorPageBinding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            cursorPageBinding26 = null;
                        }
                        // The top image opens the help sheet; the listener is set again on each
                        // successful load.
                        cursorPageBinding26.imageTop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                openHelpSheet(ReportTabFragment.this, view);
                            }
                        });
                        SelectionViewModel selectionViewModel2 = ReportTabFragment.getViewModel(ReportTabFragment.this);
                        Intrinsics.checkNotNull(selectionViewModel2);
                        LiveData discountState = selectionViewModel2.getDiscountState();
                        ReportTabFragment reportTabFragment = ReportTabFragment.this;
                        // Converts each observed value to Boolean and routes it through
                        // onDiscountStateChanged.
                        Function1 onDiscountChanged = value -> onDiscountStateChanged(reportTabFragment, (Boolean) value);
                        // This is observed with the fragment's view as owner, so the observer is
                        // removed when this fragment's view is destroyed; a reload replaces it.
                        discountState.removeObservers(ReportTabFragment.this.getViewLifecycleOwner());
                        // ReportTabObserver receives the function, so each discount change runs
                        // showFirstSection with this fragment.
                        discountState.observe(ReportTabFragment.this.getViewLifecycleOwner(), new ReportTabObserver(onDiscountChanged));
                        CursorPageBinding2 cursorPageBinding27 = ReportTabFragment.getBinding(ReportTabFragment.this);
                        if (cursorPageBinding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        } else {
                            cursorPageBinding2 = cursorPageBinding27;
                        }
                        // Child 1 shows the pager; the return skips the empty-state branch below.
                        ViewAnimatorUtils.showChild(cursorPageBinding2.viewAnimator, 1);
                        return;
                    }
                    CursorPageBinding2 cursorPageBinding28 = ReportTabFragment.getBinding(ReportTabFragment.this);
                    if (cursorPageBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        cursorPageBinding2 = cursorPageBinding28;
                    }
                    // Child 3 is shown when data exists but carries no sections.
                    ViewAnimatorUtils.showChild(cursorPageBinding2.viewAnimator, 3);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CursorPageBinding2 cursorPageBinding2 = null;
        switch (view.getId()) {
            // Either of these two ids clears the shared selection: index becomes -1 and discount
            // and selected become null, values that LiveData passes to its active observers.
            case 2131374350:
            case 2131374351:
                this.viewModel.getIndexState().setValue(-1);
                this.viewModel.getDiscountState().setValue(null);
                this.viewModel.getSelectedState().setValue(null);
                return;
            // This id retries: child 0 is shown first, then loadTabs re-sends the request with the
            // index state's current value.
            case 2131364961:
                CursorPageBinding2 cursorPageBinding22 = this.binding;
                if (cursorPageBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    cursorPageBinding2 = cursorPageBinding22;
                }
                ViewAnimatorUtils.showChild(cursorPageBinding2.viewAnimator, 0);
                loadTabs();
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, since the fragment attaches the returned
        // view itself.
        CursorPageBinding2 inflate = CursorPageBinding2.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Stored before setListener so the checks below and every later method find it.
        this.binding = inflate;
        CursorPageBinding2 cursorPageBinding2 = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        // This fragment becomes the binding's click listener, which routes clicks into onClick.
        inflate.setListener(this);
        CursorPageBinding2 cursorPageBinding22 = this.binding;
        if (cursorPageBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            cursorPageBinding2 = cursorPageBinding22;
        }
        View root = cursorPageBinding2.q();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private final void readArguments() {
        // getLong yields 0 when the key is missing, which then goes into the request URL.
        this.reportId = requireArguments().getLong("reportId");
        this.showBack = requireArguments().getBoolean("isShowBack");
        String string = requireArguments().getString("subSubjectCode");
        // A missing subSubjectCode throws here instead of leaving the empty default.
        Intrinsics.checkNotNull(string);
        this.subSubjectCode = string;
    }

    /**
     * Lets the anonymous callback read the private view model; returns the field as is, including
     * null.
     */
    public static final SelectionViewModel getViewModel(ReportTabFragment reportTabFragment) {
        return reportTabFragment.viewModel;
    }

    /**
     * Returns the binding field unchecked; callers perform their own null check.
     */
    public static final CursorPageBinding2 getBinding(ReportTabFragment reportTabFragment) {
        return reportTabFragment.binding;
    }

    /**
     * Gives the callback the sub-subject code passed to the adapter.
     */
    public static final String getSubSubjectCode(ReportTabFragment reportTabFragment) {
        return reportTabFragment.subSubjectCode;
    }

    /**
     * Gives the callback the report id passed to the adapter as its subject id.
     */
    public static final long getReportId(ReportTabFragment reportTabFragment) {
        return reportTabFragment.reportId;
    }
}
