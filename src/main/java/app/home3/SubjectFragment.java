/*
 * Hosts a period picker and a pager of paper lists: one tab per subject returned by the server,
 * plus a final tab with an empty subject code. init sets up the search tools, a local receiver,
 * the activity-scoped DateViewModel and the period popup, then calls fetchSubjects. When the
 * custom switch is on, fetchSubjects posts a limit of 3 and the user's id and passes the parsed
 * array to buildTabs. A failure, an empty answer or a switched-off state builds only the final
 * tab. Choosing a new period sets it on DateViewModel, which each PaperListFragment observes, and
 * login, logout and switch broadcasts call fetchSubjects again to rebuild the pager.
 */
package app.home3;

import app.util.ViewAnimatorUtils;
import app.util.ReceiverUtils;
import app.util.DensityUtils;
import app.util.ViewUtils2;

import app.base.ui.BaseFragment;
import app.binding.CursorPagerBinding19;
import app.channel.DateViewModel;
import app.account2.AccountPrefs;
import app.dialog8.TitlePopup;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import recommend.CustomSwitch;
import app.view.ViewPagerUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.HHT.HHT0001;
import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;
import com.lanvarix.cursor.library.CursorView2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class SubjectFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Gives callers a static-style newInstance without arguments.
     */
    public static final Companion Companion = new Companion(null);
    private CursorPagerBinding19 binding;
    private TitlePopup periodPopup;
    /**
     * Set to the "day" item in initPeriodFilter. buildTabs and the popup listener require it
     * non-null, which is why init calls initPeriodFilter before fetchSubjects.
     */
    private HHT0001 selectedPeriod;
    private DateViewModel viewModel;
    private LoginStateReceiver loginReceiver;

    /**
     * Each tab's fragment is created with the period selected at build time, so tabs rebuilt after
     * a period change start on that period. Example: three subjects give four tabs and an
     * offscreen limit of 3, so every page stays created.
     */
    private final void buildTabs(JSONArray subjectArray) {
        ArrayList<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Subject entries are ignored while the switch is off, even when an array is passed.
        if (subjectArray != null && CustomSwitch.isCustomSwitchOn()) {
            int size = subjectArray.size();
            for (int i = 0; i < size; i++) {
                JSONObject item = subjectArray.getJSONObject(i);
                // Each subject needs "SubjectCode", which is passed as the tab's filter, and
                // "SubjectName", which becomes its title.
                String subjectCode = item.getString("SubjectCode");
                titles.add(item.getString("SubjectName"));
                Intrinsics.checkNotNull(selectedPeriod);
                PaperListFragment fragment = PaperListFragment.newInstance(selectedPeriod.getValue(), subjectCode);
                Intrinsics.checkNotNullExpressionValue(fragment, "instance(...)");
                fragments.add(fragment);
            }
        }
        // This tab is always appended, so the pager never has zero pages.
        titles.add("全网");
        Intrinsics.checkNotNull(selectedPeriod);
        PaperListFragment paperListFragment = PaperListFragment.newInstance(selectedPeriod.getValue(), "");
        Intrinsics.checkNotNullExpressionValue(paperListFragment, "instance(...)");
        fragments.add(paperListFragment);
        SubjectPagerAdapter adapter = new SubjectPagerAdapter(this);
        adapter.setFragments(fragments);
        CursorPagerBinding19 binding2 = this.binding;
        CursorPagerBinding19 binding3 = null;
        // Throws when the view has not been inflated. The null assignment after it never runs, and
        // the same pattern repeats for each binding access below.
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        binding2.pager.setAdapter(adapter);
        CursorPagerBinding19 binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }
        binding4.cursorView.setTitles(titles);
        CursorPagerBinding19 binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding5 = null;
        }
        CursorView2 cursorView2 = binding5.cursorView;
        CursorPagerBinding19 binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding6 = null;
        }
        cursorView2.setViewPager(binding6.pager);
        // ViewPager2 rejects a limit below 1, so a single tab keeps the default limit.
        if (fragments.size() > 1) {
            CursorPagerBinding19 binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding7 = null;
            }
            binding7.pager.setOffscreenPageLimit(fragments.size() - 1);
        }
        CursorPagerBinding19 binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding8 = null;
        }
        ViewPagerUtils.setupPager(binding8.pager);
        CursorPagerBinding19 binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding3 = binding9;
        }
        // Child 1 shows the finished pager. onClick switches back to child 0 before fetching
        // subjects again.
        ViewAnimatorUtils.showChild(binding3.animatorSwitcher, 1);
    }

    private final void initViewModel() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.viewModel = new ViewModelProvider(activity).get(DateViewModel.class);
    }

    /**
     * The four value strings are what PaperListFragment sends as statPeriod. The popup holds these
     * exact instances.
     */
    private final void initPeriodFilter() {
        this.periodPopup = new TitlePopup(getContext());
        List<HHT0001> periodItems = new ArrayList<>();
        HHT0001 periodDay = new HHT0001("当日", "day");
        HHT0001 periodWeek = new HHT0001("近一周", "week");
        HHT0001 periodMonth = new HHT0001("近一月", "month");
        HHT0001 periodYear = new HHT0001("近一年", "year");
        this.selectedPeriod = periodDay;
        periodItems.add(periodDay);
        periodItems.add(periodWeek);
        periodItems.add(periodMonth);
        periodItems.add(periodYear);
        TitlePopup titlePopup = this.periodPopup;
        Intrinsics.checkNotNull(titlePopup);
        titlePopup.setTitles(periodItems);
        TitlePopup titlePopup2 = this.periodPopup;
        Intrinsics.checkNotNull(titlePopup2);
        titlePopup2.setListener(new TitlePopup.OnTitleSelectedListener() {
            @Override
            public void onTitleSelected(HHT0001 period) {
                // The comparison is by reference, so picking the item already selected changes
                // nothing. A different item updates the title and pushes its value to every tab
                // through DateViewModel.
                if (period != null && selectedPeriod != period) {
                    selectedPeriod = period;
                    CursorPagerBinding19 currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        currentBinding = null;
                    }
                    currentBinding.titleText.setText(period.getTitle());
                    DateViewModel dateViewModel = viewModel;
                    Intrinsics.checkNotNull(dateViewModel);
                    HHT0001 current = selectedPeriod;
                    Intrinsics.checkNotNull(current);
                    dateViewModel.setDate(current.getValue());
                }
            }

            @Override
            public void onDismiss() {
                CursorPagerBinding19 currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    currentBinding = null;
                }
                AppCompatTextView titleView = currentBinding.titleText;
                CursorPagerBinding19 binding6 = binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding6 = null;
                }
                ViewUtils2.setBackground(titleView, ViewUtils2.getDrawable(binding6.titleText.getContext(), R.drawable.subject_title_text_background));
            }
        });
    }

    private final void fetchSubjects() {
        if (CustomSwitch.isCustomSwitchOn()) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("top", 3);
            // Sends -1 unless the stored id is positive and the user is logged in. For example, a
            // logged-out user with a stored id of 42 still sends -1.
            params.put("userID", AccountPrefs.getUserId() > 0 && AccountPrefs.isLoggedIn() ? AccountPrefs.getUserId() : -1);
            String jsonBody = JSON.toJSONString(params);
            HttpRequests.postJsonWithPayload(ApiUrls.hotPaperSubjectWordsUrl(), jsonBody, new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception exception) {
                    // On failure, buildTabs still runs with null, so the pager falls back to the
                    // final tab alone.
                    onSubjectsLoaded(SubjectFragment.this, null);
                }

                @Override
                public void parseResponse(int i, Headers headers, String body) {
                    try {
                        // The body must be a top-level JSON array. Any other shape throws and is
                        // treated as no subjects.
                        JSONArray result = JSON.parseArray(body);
                        if (result == null || result.isEmpty()) {
                            onSubjectsLoaded(SubjectFragment.this, null);
                        } else {
                            onSubjectsLoaded(SubjectFragment.this, result);
                        }
                    } catch (Exception e) {
                        onSubjectsLoaded(SubjectFragment.this, null);
                    }
                }
            });
        } else {
            buildTabs(null);
        }
    }

    private final void registerReceiver() {
        loginReceiver = new LoginStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.user.login.success");
        intentFilter.addAction("com.drarorel.client.user.quit.success");
        intentFilter.addAction("com.drarorel.client.custom.switch.state");
        // Unregistered in onDestroyView. Each of these actions rebuilds the tabs through
        // fetchSubjects.
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, intentFilter);
    }

    /**
     * initView and registerReceiver need the binding and context, so init runs from onViewCreated.
     */
    private final void init() {
        initView();
        registerReceiver();
        initViewModel();
        initPeriodFilter();
        fetchSubjects();
    }

    private final void initView() {
        CursorPagerBinding19 binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        NewHomeSearchToolsView newHomeSearchToolsView = binding2.searchTools;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Passes this fragment to the search tools view together with the host activity.
        newHomeSearchToolsView.initialize(activity, this, true);
    }

    @Override
    public void onClick(View v) {
        CursorPagerBinding19 resolvedBinding = null;
        Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
        // iconView opens the period popup. A second view, known only by its raw id, shows animator
        // child 0 and fetches subjects again. Any other view is ignored.
        if (viewId == null || viewId.intValue() != R.id.iconView) {
            if (viewId != null && viewId.intValue() == 2131367793) {
                CursorPagerBinding19 currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    resolvedBinding = currentBinding;
                }
                ViewAnimatorUtils.showChild(resolvedBinding.animatorSwitcher, 0);
                fetchSubjects();
                return;
            }
            return;
        }
        CursorPagerBinding19 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        AppCompatTextView titleView = currentBinding.titleText;
        CursorPagerBinding19 binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }
        ViewUtils2.setBackground(titleView, ViewUtils2.getDrawable(binding4.titleText.getContext(), R.drawable.subject_title_text_background_open));
        TitlePopup titlePopup = this.periodPopup;
        Intrinsics.checkNotNull(titlePopup);
        CursorPagerBinding19 binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding5 = null;
        }
        AppCompatTextView anchorView = binding5.titleText;
        CursorPagerBinding19 binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            resolvedBinding = binding6;
        }

        // The popup is anchored to the title text with zero offsets, since 0 dp converts to 0 px.
        titlePopup.showAt(anchorView, DensityUtils.dp2px(resolvedBinding.titleText.getContext(), 0.0f), 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        CursorPagerBinding19 inflate = CursorPagerBinding19.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Stored before setClickListener, so every binding access after this finds it set.
        this.binding = inflate;
        CursorPagerBinding19 binding2 = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        inflate.setClickListener(this);
        CursorPagerBinding19 binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding2 = binding3;
        }
        View root = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    /**
     * Returns the prebuilt fragment instances in list order. setFragments must be called before
     * the adapter is attached, since createFragment requires a non-null list, and getItemCount
     * reports 0 until then.
     */
    public static final class SubjectPagerAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments;

        public SubjectPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        public final void setFragments(List<Fragment> list) {
            fragments = list;
        }

        @Override
        public Fragment createFragment(int i) {
            List<Fragment> list = fragments;
            Intrinsics.checkNotNull(list);
            return list.get(i);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SubjectFragment newInstance() {
            return new SubjectFragment();
        }
    }

    /**
     * Lets the network callback reach the private buildTabs.
     */
    private static final void onSubjectsLoaded(SubjectFragment subjectFragment, JSONArray subjects) {
        subjectFragment.buildTabs(subjects);
    }

    public final class LoginStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            // Accepts the same three actions registered in registerReceiver. A login or logout
            // changes the user id sent, and the switch decides whether subject tabs appear.
            if (Intrinsics.areEqual("com.drarorel.client.user.login.success", intent.getAction()) || Intrinsics.areEqual("com.drarorel.client.user.quit.success", intent.getAction()) || Intrinsics.areEqual("com.drarorel.client.custom.switch.state", intent.getAction())) {
                fetchSubjects();
            }
        }
    }

}
