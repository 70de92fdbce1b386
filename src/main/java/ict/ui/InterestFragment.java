/*
 * Shows a list of incentive tasks. A copy stored in AppPrefs is shown at once, and a server copy
 * replaces it when the two differ. init registers a local broadcast receiver, sets the layout
 * manager, shows the stored list if there is one, and then sends the request, in that order. The
 * response is stored and rendered only when its JSON text differs from the stored text. The error
 * child is shown only when there is no stored list to fall back on. showList drops some
 * interest-word tasks according to IncentiveTasks.rewarder. One adapter instance is reused, so the
 * receiver can refresh the rows in place.
 */
package ict.ui;

import app.util.ReceiverUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.bean.ict.ICT0600;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import kotlin.text.StringsKt;

import app.binding.MonitorSwitcherBinding5;

import app.util.ViewAnimatorUtils;

import app.base.ui.BaseFragment;

import incentive.IncentiveTasks;

import adapters.IctListAdapter;

import app.account2.AppPrefs;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import app.net.api.ApiUrls;

public final class InterestFragment extends BaseFragment implements View.OnClickListener {

    public static final Companion factory = new Companion((DefaultConstructorMarker) null);
    /**
     * Created once per fragment instance. Both showList and the receiver use this same instance.
     */
    private final IctListAdapter mAdapter = new IctListAdapter();
    private MonitorSwitcherBinding5 mBinding;
    /**
     * Non-null once registered. This makes registration a one-time step, even if onViewCreated
     * runs again for a recreated view.
     */
    private IncentiveReceiver mIncentiveReceiver;

    /**
     * Matches the action case-sensitively. It only re-binds the rows already in the adapter and
     * does not run the showList filter again, so the list of tasks stays the same until the next
     * showList.
     */
    public final class IncentiveReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (intent.getAction() != null && StringsKt.equals(intent.getAction(), "com.drarorel.client.user.incentive.task.success.action", false)) {
                InterestFragment.this.mAdapter.notifyDataSetChanged();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final InterestFragment create() {
            return new InterestFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerIncentiveReceiver. The receiver lives from the first onViewCreated
        // until the fragment itself is destroyed, not just its view.
        ReceiverUtils.unregisterLocalReceiver(requireContext(), mIncentiveReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private final void init() {
        registerIncentiveReceiver();
        initView();
        // Shows the stored list before the request, so the user sees content while the network
        // call is pending.
        loadCachedList();
        requestList();
    }

    private final void initView() {
        MonitorSwitcherBinding5 binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    private final void loadCachedList() {
        if (!TextUtils.isEmpty(AppPrefs.getIncentiveTaskListContent(requireContext()))) {
            // The stored string is read a second time here. It must be a JSON array that can be
            // parsed into ICT0600 items.
            List tasks = JSON.parseArray(AppPrefs.getIncentiveTaskListContent(requireContext()), ICT0600.class);
            Intrinsics.checkNotNullExpressionValue(tasks, "parseArray(...)");
            showList(tasks);
        }
    }

    private final void requestList() {
        // A PUT sent with the extra argument "V8" and the user id to the task list URL.
        HttpRequests.putWithUid("V8", ApiUrls.taskListUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // When a stored list exists, it stays on screen and the failure is not shown.
                if (TextUtils.isEmpty(AppPrefs.getIncentiveTaskListContent(InterestFragment.this.requireContext()))) {
                    MonitorSwitcherBinding5 binding = InterestFragment.this.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding = null;
                    }
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONArray array = JSON.parseArray(response);
                // A null or empty array never overwrites the stored list.
                if (array != null && array.size() > 0) {
                    // Only refresh when the response differs from the cached list.
                    if (TextUtils.isEmpty(AppPrefs.getIncentiveTaskListContent(InterestFragment.this.requireContext()))
                            || !AppPrefs.getIncentiveTaskListContent(InterestFragment.this.requireContext()).equals(array.toJSONString())) {
                        // The comparison is on the JSON text. If the response serializes to
                        // exactly the stored string, nothing is written and showList is not
                        // called.
                        AppPrefs.setIncentiveTaskListContent(InterestFragment.this.requireContext(), array.toJSONString());
                        List tasks = JSON.parseArray(array.toJSONString(), ICT0600.class);
                        Intrinsics.checkNotNullExpressionValue(tasks, "parseArray(...)");
                        InterestFragment.this.showList(tasks);
                    }
                } else if (TextUtils.isEmpty(AppPrefs.getIncentiveTaskListContent(InterestFragment.this.requireContext()))) {
                    MonitorSwitcherBinding5 binding = InterestFragment.this.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding = null;
                    }
                    ViewAnimatorUtils.showChild(binding.switcher, 2);
                }
            }
        });
    }

    private final void showList(List<? extends ICT0600> data) {
        ArrayList result = new ArrayList<>();
        for (Object element : data) {
            ICT0600 product = (ICT0600) element;
            String name = product.getName();
            // A task with a null name throws here, before any filtering.
            Intrinsics.checkNotNull(name);
            if (StringsKt.contains(name, "兴趣词", false)) {
                // Interest-word tasks are kept only while the rewarder allows them.
                IncentiveTasks.TaskRewarder taskRewarder = IncentiveTasks.rewarder;
                // For example, with tasks A, a task whose name contains the interest keyword, and
                // C: if hasEnoughRecords returns true, the result is A and C. If it returns false,
                // all three are kept. Names without the keyword are always kept.
                if (!taskRewarder.hasEnoughRecords(5, taskRewarder.getInterestLimit(), false)) {
                    result.add(product);
                }
            } else {
                result.add(product);
            }
        }
        // Replaces the adapter's data each time and sets the same adapter on the RecyclerView
        // again. The switcher then moves to the list child.
        this.mAdapter.setData(result);
        MonitorSwitcherBinding5 binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.monitorView.setAdapter(this.mAdapter);
        MonitorSwitcherBinding5 switcherBinding = this.mBinding;
        if (switcherBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            switcherBinding = null;
        }
        ViewAnimatorUtils.showChild(switcherBinding.switcher, 1);
    }

    private final void registerIncentiveReceiver() {
        // Returns early if a receiver is already registered, so the same action is never
        // registered twice.
        if (this.mIncentiveReceiver != null) {
            return;
        }
        IncentiveReceiver incentiveReceiver = new IncentiveReceiver();
        this.mIncentiveReceiver = incentiveReceiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.incentive.task.success.action");
        ReceiverUtils.registerLocalReceiver(requireContext(), incentiveReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MonitorSwitcherBinding5 binding = MonitorSwitcherBinding5.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.mBinding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Clicks from the binding go to onClick, which re-sends the request.
        binding.setClickListener(this);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MonitorSwitcherBinding5 binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Switcher children: 0 loading, 1 list, 2 error.
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        // Only the request is repeated here. The stored list is not shown again first.
        requestList();
    }
}
