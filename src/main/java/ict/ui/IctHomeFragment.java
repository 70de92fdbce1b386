/*
 * Loads a home list of up to four product sections from the server and shows it in a view
 * switcher. onCreateView inflates the binding and routes its clicks to this fragment.
 * onViewCreated then starts the request. The response callback builds one named section for each
 * non-empty JSON array, puts the sections in a new IctListAdapter, and switches to the list child,
 * or to the error child when the request fails or no section has items. A click shows the loading
 * child and repeats the same request.
 */
package ict.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ict.ICT0200;
import com.drarorel.client.bean.ict.ICT0201;
import com.drarorel.client.bean.ict.ICT0300;
import com.drarorel.client.bean.ict.ICT0301;
import com.drarorel.client.bean.ict.ICT0400;
import com.drarorel.client.bean.ict.ICT0401;
import com.drarorel.client.bean.ict.ICT0500;
import com.drarorel.client.bean.ict.ICT0501;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.binding.MonitorSwitcherBinding6;

import app.util.ViewAnimatorUtils;

import app.base.ui.BaseFragment;

import app.host.BaseRecyclerAdapter;

import adapters.IctListAdapter;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import app.net.api.ApiUrls;

public final class IctHomeFragment extends BaseFragment implements View.OnClickListener {

    public static final Companion factory = new Companion((DefaultConstructorMarker) null);
    /**
     * Set only in onCreateView. Each later access checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    private MonitorSwitcherBinding6 mBinding;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Takes no arguments and keeps no state, so each call returns a fresh fragment.
         */
        public final IctHomeFragment create() {
            return new IctHomeFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the binding the callbacks write to is already stored.
        loadSections();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        MonitorSwitcherBinding6 binding = MonitorSwitcherBinding6.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.mBinding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Sends the binding's click events to onClick, which is the retry path.
        binding.setClickListener(this);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private final void loadSections() {
        // A GET that carries the user id. Both callbacks below only change which switcher child is
        // shown or set up the RecyclerView.
        HttpRequests.getWithUid(ApiUrls.pointPubListUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                MonitorSwitcherBinding6 binding = IctHomeFragment.this.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }
                // A failed request always ends on the error child, whatever was shown before.
                ViewAnimatorUtils.showChild(binding.switcher, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                JSONObject responseObject = JSON.parseObject(response);
                // A key that is absent gives a null array, so each block below checks for null as
                // well as for size zero.
                JSONArray qkArray = responseObject.getJSONArray("QK");
                JSONArray tsArray = responseObject.getJSONArray("TS");
                JSONArray coArray = responseObject.getJSONArray("CO");
                JSONArray vbArray = responseObject.getJSONArray("VB");
                // The order of the four blocks below fixes the order of the sections in the list.
                // Sections with no items are never added.
                ArrayList products = new ArrayList<>();
                if (qkArray != null && qkArray.size() > 0) {
                    ICT0200 journalSection = new ICT0200();
                    journalSection.setName("热门期刊");
                    // The array is written back to a JSON string and parsed again to get a typed
                    // list of ICT0201 items. The other three blocks do the same with their own
                    // item types.
                    List journals = JSON.parseArray(qkArray.toJSONString(), ICT0201.class);
                    Intrinsics.checkNotNullExpressionValue(journals, "parseArray(...)");
                    journalSection.setDatas(journals);
                    products.add(journalSection);
                }
                if (tsArray != null && tsArray.size() > 0) {
                    ICT0300 ebookSection = new ICT0300();
                    ebookSection.setName("特惠电子书");
                    List ebooks = JSON.parseArray(tsArray.toJSONString(), ICT0301.class);
                    Intrinsics.checkNotNullExpressionValue(ebooks, "parseArray(...)");
                    ebookSection.setDatas(ebooks);
                    products.add(ebookSection);
                }
                if (coArray != null && coArray.size() > 0) {
                    ICT0400 courseSection = new ICT0400();
                    courseSection.setName("优选课程");
                    List courses = JSON.parseArray(coArray.toJSONString(), ICT0401.class);
                    Intrinsics.checkNotNullExpressionValue(courses, "parseArray(...)");
                    courseSection.setDatas(courses);
                    products.add(courseSection);
                }
                if (vbArray != null && vbArray.size() > 0) {
                    ICT0500 audiobookSection = new ICT0500();
                    audiobookSection.setName("精品有声书");
                    List audiobooks = JSON.parseArray(vbArray.toJSONString(), ICT0501.class);
                    Intrinsics.checkNotNullExpressionValue(audiobooks, "parseArray(...)");
                    audiobookSection.setDatas(audiobooks);
                    products.add(audiobookSection);
                }
                // For example, if QK has 3 items, VB has 2, and TS and CO are missing, products
                // holds a journal section and then an audiobook section, and the list is shown. If
                // all four are missing or empty, control falls through to the error child.
                if (products.size() > 0) {
                    // Each successful response builds a new adapter and layout manager, so a retry
                    // replaces the ones from the previous load.
                    BaseRecyclerAdapter adapter = new IctListAdapter();
                    adapter.setData(products);
                    MonitorSwitcherBinding6 binding = IctHomeFragment.this.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding = null;
                    }
                    binding.monitorView.setAdapter(adapter);
                    MonitorSwitcherBinding6 binding2 = IctHomeFragment.this.mBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding2 = null;
                    }
                    binding2.monitorView.setLayoutManager(new LinearLayoutManager(IctHomeFragment.this.requireContext()));
                    MonitorSwitcherBinding6 binding3 = IctHomeFragment.this.mBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding3 = null;
                    }
                    ViewAnimatorUtils.showChild(binding3.switcher, 1);
                    return;
                }
                // Reached only when none of the four arrays had any items.
                MonitorSwitcherBinding6 binding4 = IctHomeFragment.this.mBinding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding4 = null;
                }
                ViewAnimatorUtils.showChild(binding4.switcher, 2);
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MonitorSwitcherBinding6 binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Switcher children: 0 loading, 1 list, 2 error.
        ViewAnimatorUtils.showChild(binding.switcher, 0);
        // The request runs again, and its callback later replaces the loading child with the list
        // or the error child.
        loadSections();
    }
}
