/*
 * Loads and shows a statistics list for one subject, sub-subject, type and report inside a view
 * animator. The animator shows child 0 while loading, child 1 for the list, child 2 on every
 * failure and child 3 for an empty result. Once the view exists, the code fetches year ranges and
 * builds year choices from the first range. It then requests the list for the first choice, parses
 * the rows by type and hands them to a KeywordAdapter. All callbacks share requestGeneration, and
 * each reload or new selection increments it, so responses from earlier requests are dropped.
 */
package app.report;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.sta.STA0001;
import com.drarorel.client.bean.sta.STA0002;
import com.drarorel.client.bean.sta.STA0100;
import com.drarorel.client.bean.sta.STA0200;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.base.ui.BaseFragment;
import app.binding.MonitorPanelBinding16;
import app.chart.option.ReportDataBuilder;
import app.dialog15.ExportDialog;
import app.dialog15.ListPopup;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.subject.SelectionViewModel;
import app.tabs.KeywordAdapter;
import app.util.ViewAnimatorUtils;
import collect2.ListBorders;

/**
 * Implements View.OnClickListener because onCreateView registers the fragment as the binding's
 * click listener, so icon taps arrive in onClick.
 */
public final class StatListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Static holder whose newInstance builds the fragment with the arguments that onCreate
     * requires.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Year choices offered by the popup; empty until the first successful range fetch, then
     * replaced by selectStatByYears.
     */
    private ArrayList<STA0001> choices;
    /**
     * Mirrors the checked state from SelectionViewModel and decides whether an icon tap opens the
     * popup or the export dialog.
     */
    private boolean authorized;
    /**
     * Assigned in onCreateView; every read checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    private MonitorPanelBinding16 binding;

    /**
     * Rows handed to the adapter; showItems appends into it, so it is cleared before every reload
     * or new selection.
     */
    private List<Object> items;
    private long reportId;

    /**
     * Each request captures this counter, and its callbacks return early if the value has changed.
     * Example: a request starts at 0, the user reloads and the counter becomes 1, so the late
     * response carrying 0 is ignored.
     */
    private int requestGeneration;

    /**
     * Null until the first successful range fetch; onStatSelected compares against it and throws
     * while it is still null.
     */
    private STA0001 selectedStat;

    private String subSubjectCode;

    private String subjectCode;

    private String type;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public constructor used by the static field; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Rejects null strings, then stores all four values under the exact keys onCreate reads
         * back.
         */
        public final StatListFragment newInstance(String subjectCode, String subSubjectCode, String type, long reportId) {
            Intrinsics.checkNotNullParameter(subjectCode, "subjectCode");
            Intrinsics.checkNotNullParameter(subSubjectCode, "subSubjectCode");
            Intrinsics.checkNotNullParameter(type, "type");
            StatListFragment statListFragment = new StatListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subjectCode", subjectCode);
            bundle.putString("subSubjectCode", subSubjectCode);
            bundle.putString("type", type);
            bundle.putLong("reportId", reportId);
            statListFragment.setArguments(bundle);
            return statListFragment;
        }
    }

    /**
     * Gives the list and string fields non-null defaults before onCreate fills the strings from
     * the arguments.
     */
    public StatListFragment() {
        this.items = new ArrayList<>();
        this.subSubjectCode = "";
        this.subjectCode = "";
        this.type = "";
        this.choices = new ArrayList<>();
    }

    /**
     * Replaces the choices with entries built for the year span, selects the first entry and shows
     * its title. Calling get(0) throws if the builder returns an empty list.
     */
    private final void selectStatByYears(int startYear, int endYear) {
        ArrayList<STA0001> choicesByYears = ReportDataBuilder.Companion.buildYearRange(startYear, endYear);
        this.choices = choicesByYears;
        this.selectedStat = choicesByYears.get(0);
        MonitorPanelBinding16 panel = this.binding;
        if (panel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panel = null;
        }
        TextView textView = panel.titleText;
        STA0001 stat = this.selectedStat;
        if (stat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSTA0001");
            stat = null;
        }
        textView.setText(stat.getTitle());
    }

    /**
     * Runs once per view: it wires the reload action, sets the footer label and selector-row
     * visibility by type, and starts observing the checked state.
     */
    private final void initView() {
        MonitorPanelBinding16 panel = this.binding;
        MonitorPanelBinding16 resolved = null;
        if (panel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panel = null;
        }
        panel.reloadLayout.setClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StatListFragment.onReloadClicked(StatListFragment.this, view);
            }
        });
        MonitorPanelBinding16 footerPanel = this.binding;
        if (footerPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            footerPanel = null;
        }
        TextView textView = footerPanel.footerText;
        String currentType = this.type;
        // Any type other than the four compared here gets the last label, which matches the
        // default branch in getStatUrl.
        String footer = Intrinsics.areEqual(currentType, "SJJG") ? "机构列表" : Intrinsics.areEqual(currentType, "SJRD") ? "热点列表" : Intrinsics.areEqual(currentType, "SJQK") ? "期刊列表" : Intrinsics.areEqual(currentType, "SJXZ") ? "学者列表" : "会议列表";
        textView.setText(footer);
        MonitorPanelBinding16 contentPanel = this.binding;
        if (contentPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            resolved = contentPanel;
        }
        LinearLayoutCompat linearLayoutCompat = resolved.contentLayout;
        // The row holding the popup anchor appears only
        // for SJRD.
        linearLayoutCompat.setVisibility(Intrinsics.areEqual(this.type, "SJRD") ? View.VISIBLE : View.GONE);
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        // Stores each emitted checked state; checkNotNull throws if the LiveData emits null.
        final Function1<Boolean, Unit> function1 = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean checked) {
                Intrinsics.checkNotNull(checked);
                StatListFragment.this.authorized = checked;
                return Unit.INSTANCE;
            }
        };
        // The observer is bound to the view lifecycle owner, so it stops when the view is
        // destroyed and a new one is attached on the next initView.
        provider.get(SelectionViewModel.class).getCheckedState().observe(getViewLifecycleOwner(), new FunctionObserver(function1));
    }

    /**
     * Clears the old rows and bumps the generation before refetching. Without the clear the list
     * would be appended twice, and without the bump responses from the earlier load could still
     * update the view.
     */
    private static final void onReloadClicked(StatListFragment fragment, View view) {
        MonitorPanelBinding16 panel = fragment.binding;
        if (panel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panel = null;
        }
        // back to the loading state, then load everything again
        ViewAnimatorUtils.showChild(panel.viewAnimator, 0);
        fragment.items.clear();
        fragment.requestGeneration++;
        fragment.fetchServerTime();
    }

    /**
     * Shows child 3 for an empty result. Otherwise it shows child 1, builds a fresh adapter keyed
     * by type, appends the rows into items and installs a new layout manager and adapter on each
     * call.
     */
    private final void showItems(List<Object> list) {
        if (list.isEmpty()) {
            MonitorPanelBinding16 panel = this.binding;
            if (panel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                panel = null;
            }
            ViewAnimatorUtils.showChild(panel.viewAnimator, 3);
            return;
        }
        MonitorPanelBinding16 panel = this.binding;
        if (panel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            panel = null;
        }
        ViewAnimatorUtils.showChild(panel.viewAnimator, 1);
        KeywordAdapter keywordAdapter = new KeywordAdapter();
        keywordAdapter.setKeyword(this.type);
        // The incoming list is merged into the shared items field rather than replacing it, which
        // is why callers clear items first.
        ListBorders.addAllWithBorder(this.items, list);
        keywordAdapter.setData(this.items);
        MonitorPanelBinding16 listPanel = this.binding;
        if (listPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            listPanel = null;
        }
        listPanel.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        MonitorPanelBinding16 adapterPanel = this.binding;
        if (adapterPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            adapterPanel = null;
        }
        adapterPanel.monitorView.setCompatAdapter(keywordAdapter);
    }

    /**
     * First stage of every load: it fetches the report's year ranges, and on success it selects
     * the first year choice and chains into fetchStatData.
     */
    private final void fetchServerTime() {
        // Captured so that callbacks from a superseded load can detect that they are stale.
        final int generation = this.requestGeneration;
        HttpRequests.getWithUid(ApiUrls.statKeywordLastYearUrl(this.reportId), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                if (generation != StatListFragment.this.requestGeneration) {
                    return;
                }
                Logger.log("获取数据站时间:" + e);
                MonitorPanelBinding16 panel = StatListFragment.this.binding;
                if (panel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    panel = null;
                }
                ViewAnimatorUtils.showChild(panel.viewAnimator, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String content) {
                if (generation != StatListFragment.this.requestGeneration) {
                    return;
                }
                Logger.log("获取数据站时间:" + content);
                JSONObject json = JSON.parseObject(content);
                // Only a code of 200 counts as success; any other code, like a transport error,
                // shows child 2.
                int code = json.getIntValue("code");
                STA0001 stat = null;
                MonitorPanelBinding16 resolved = null;
                if (code == 200) {
                    List<STA0002> ranges = JSON.parseArray(json.getJSONArray("data").toJSONString(), STA0002.class);
                    // Only the first range is used. Example: a first element with startYear 2019
                    // and endYear 2023 becomes selectStatByYears(2019, 2023).
                    StatListFragment.this.selectStatByYears(ranges.get(0).getStartYear(), ranges.get(0).getEndYear());
                    StatListFragment fragment = StatListFragment.this;
                    STA0001 selected = fragment.selectedStat;
                    if (selected == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSTA0001");
                    } else {
                        stat = selected;
                    }
                    // Requests the list with the value of the choice just selected, so the list
                    // matches the title shown.
                    fragment.fetchStatData(stat.getValue());
                } else {
                    MonitorPanelBinding16 panel = StatListFragment.this.binding;
                    if (panel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    } else {
                        resolved = panel;
                    }
                    ViewAnimatorUtils.showChild(resolved.viewAnimator, 2);
                }
            }
        });
    }

    /**
     * Second stage: it requests the rows for the current type and shows them. Of the URL builders,
     * only the SJRD one uses value.
     */
    private final void fetchStatData(int value) {
        final int generation = this.requestGeneration;
        // The request is sent with the extra "V5" argument of HttpRequests.getFromUrl, unlike
        // fetchServerTime, which uses getWithUid.
        HttpRequests.getFromUrl("V5", getStatUrl(this.reportId, this.subjectCode, this.subSubjectCode, value), new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                if (generation != StatListFragment.this.requestGeneration) {
                    return;
                }
                Logger.log("热点列表:" + e);
                MonitorPanelBinding16 panel = StatListFragment.this.binding;
                if (panel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    panel = null;
                }
                ViewAnimatorUtils.showChild(panel.viewAnimator, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String content) {
                if (generation != StatListFragment.this.requestGeneration) {
                    return;
                }
                Logger.log("热点列表:" + content);
                JSONObject json = JSON.parseObject(content);
                if (json.getIntValue("code") == 200) {
                    JSONArray jsonArray = json.getJSONArray("data");
                    List list;
                    // SJRD rows are parsed as STA0100 and all other types as STA0200. Both are
                    // copied into a mutable list before being shown.
                    if (Intrinsics.areEqual(StatListFragment.this.type, "SJRD")) {
                        List parsed = JSON.parseArray(jsonArray.toJSONString(), STA0100.class);
                        Intrinsics.checkNotNullExpressionValue(parsed, "parseArray(...)");
                        list = CollectionsKt.toMutableList((Collection) parsed);
                    } else {
                        List parsed = JSON.parseArray(jsonArray.toJSONString(), STA0200.class);
                        Intrinsics.checkNotNullExpressionValue(parsed, "parseArray(...)");
                        list = CollectionsKt.toMutableList((Collection) parsed);
                    }
                    StatListFragment.this.showItems(list);
                } else {
                    MonitorPanelBinding16 panel = StatListFragment.this.binding;
                    if (panel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        panel = null;
                    }
                    ViewAnimatorUtils.showChild(panel.viewAnimator, 2);
                }
            }
        });
    }

    /**
     * Picks the list endpoint by type. Unmatched types fall through to statConferenceListUrl, and
     * value reaches the URL only in the SJRD case. Switching on a null string would throw, but
     * onCreate never leaves type null.
     */
    private final String getStatUrl(long reportId, String subjectCode, String subSubjectCode, int value) {
        String url;
        switch (this.type) {
            case "SJJG":
                url = ApiUrls.statOrganizationListUrl(reportId, subjectCode, subSubjectCode);
                Intrinsics.checkNotNullExpressionValue(url, "getStatOrganization(...)");
                return url;
            case "SJQK":
                url = ApiUrls.statJournalListUrl(reportId, subjectCode, subSubjectCode);
                Intrinsics.checkNotNullExpressionValue(url, "getStatJournal(...)");
                return url;
            case "SJRD":
                url = ApiUrls.statKeywordListUrl(reportId, subjectCode, subSubjectCode, value);
                Intrinsics.checkNotNullExpressionValue(url, "getStatKeyword(...)");
                return url;
            case "SJXZ":
                url = ApiUrls.statAuthorListUrl(reportId, subjectCode, subSubjectCode);
                Intrinsics.checkNotNullExpressionValue(url, "getStatAuthor(...)");
                return url;
            default:
                break;
        }
        url = ApiUrls.statConferenceListUrl(reportId, subjectCode, subSubjectCode);
        Intrinsics.checkNotNullExpressionValue(url, "getStatConference(...)");
        return url;
    }

    /**
     * Picking the entry already selected does nothing. A different value clears the rows, bumps
     * the generation and refetches with the new value. It then updates the title and stores the
     * entry; choices stay unchanged.
     */
    private static final void onStatSelected(StatListFragment fragment, STA0001 newStat) {
        int newValue = newStat.getValue();
        STA0001 current = fragment.selectedStat;
        MonitorPanelBinding16 resolved = null;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSTA0001");
            current = null;
        }
        if (newValue != current.getValue()) {
            fragment.items.clear();
            fragment.requestGeneration++;
            fragment.fetchStatData(newStat.getValue());
            MonitorPanelBinding16 panel = fragment.binding;
            if (panel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                resolved = panel;
            }
            resolved.titleText.setText(newStat.getTitle());
            // Runs after the title update, so a null entry would already have failed at getValue
            // above.
            Intrinsics.checkNotNull(newStat);
            fragment.selectedStat = newStat;
        }
    }

    /**
     * Only the icon_layout id is handled; taps on any other view do nothing.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        if (viewId != null && viewId.intValue() == R.id.icon_layout) {
            // When authorized, the popup lists the current choices, anchored to the content row
            // and the icon image. Otherwise the export dialog opens for the subject code.
            if (this.authorized) {
                Context context = getContext();
                ArrayList<STA0001> choiceList = this.choices;
                MonitorPanelBinding16 panel = this.binding;
                MonitorPanelBinding16 resolved = null;
                if (panel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    panel = null;
                }
                LinearLayoutCompat linearLayoutCompat = panel.contentLayout;
                MonitorPanelBinding16 iconPanel = this.binding;
                if (iconPanel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    resolved = iconPanel;
                }
                ListPopup.show(context, choiceList, linearLayoutCompat, resolved.iconImage, new ListPopup.OnItemSelectListener() {
                    @Override
                    public final void onItemSelected(STA0001 stat) {
                        StatListFragment.onStatSelected(StatListFragment.this, stat);
                    }
                });
                return;
            }
            ExportDialog.showExport(getChildFragmentManager(), this.subjectCode);
        }
    }

    /**
     * Reads back what newInstance stored. A missing string makes checkNotNull throw, so the
     * fragment must be created through the factory. A missing reportId reads as 0, the getLong
     * default.
     */
    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = requireArguments();
        String string = arguments.getString("subSubjectCode");
        Intrinsics.checkNotNull(string);
        this.subSubjectCode = string;
        String string2 = arguments.getString("subjectCode");
        Intrinsics.checkNotNull(string2);
        this.subjectCode = string2;
        String string3 = arguments.getString("type");
        Intrinsics.checkNotNull(string3);
        this.type = string3;
        this.reportId = arguments.getLong("reportId");
    }

    /**
     * Inflates without attaching to the parent, as the fragment framework requires, and registers
     * this fragment as the binding's click listener before returning the root.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MonitorPanelBinding16 inflate = MonitorPanelBinding16.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        inflate.setClickListener(this);
        MonitorPanelBinding16 panel = this.binding;
        if (panel != null) {
            View root = panel.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    /**
     * initView runs before fetchServerTime so that the listeners and the observer are in place
     * before the first request's callbacks can touch the view.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initView();
        fetchServerTime();
    }
}
