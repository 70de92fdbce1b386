/*
 * Shows a list of AI question items for one document, chosen by the TYPE argument. Type 0 shows
 * the stored summary as a single item, type 1 shows four fixed prompt questions, and any other
 * type fetches recommended questions from the server. The arguments are packed by
 * Companion.newInstance and unpacked by readArguments before the list is built. The shared items
 * list feeds AipListAdapter, and contentSwitcher picks the visible panel: child 0 while a request
 * runs, 1 for the list and 2 when the request fails or returns nothing. A click on any view wired
 * through the binding asks the server again with refresh set.
 */
package vip.coupon;

import app.util.StringReplacer;

import app.base.ui.BaseFragment;

import app.adapter9.AipListAdapter;

import app.binding.MonitorPanelBinding30;

import app.util.ViewAnimatorUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.net.api.ApiUrls;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.aip.AIP0400;
import com.drarorel.client.bean.aip.AIP0600;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

import kotlin.text.StringsKt;

public final class AiQuestionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Static holder for the factory method, so callers write
     * AiQuestionFragment.Companion.newInstance(...).
     */
    public static final Companion Companion = new Companion(null);

    private AipListAdapter adapter;
    /**
     * Assigned in onCreateView; every later access throws if it is still null, so view work must
     * wait until the view exists.
     */
    private MonitorPanelBinding30 binding;

    /**
     * 0 = summary, 1 = fixed prompts, anything else = server request; see initItems.
     */
    private int requestType;
    private String sessionId = "";
    private String fileId = "";
    private String code = "";
    private String summary = "";
    /**
     * Supplied through setListener by the factory rather than the arguments Bundle, and handed to
     * the adapter in initView.
     */
    private AipListAdapter.SearchListener listener;
    /**
     * Holds AIP0400 or AIP0600 items; it is cleared and refilled in place, then the adapter is
     * notified.
     */
    private ArrayList items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = MonitorPanelBinding30.inflate(inflater, container, false);
        MonitorPanelBinding30 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Registers this fragment as the click handler for the views the layout binds to it, which
        // leads to onClick.
        binding.setClickListener(this);
        MonitorPanelBinding30 binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        View view = binding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: requestType and the other arguments must be read before initItems branches on
     * them, and the adapter must exist before initItems notifies it.
     */
    private void init() {
        readArguments();
        initView();
        initItems();
    }

    private void initView() {
        adapter = new AipListAdapter();
        adapter.setData(items);
        AipListAdapter aipListAdapter = adapter;
        if (aipListAdapter != null) {
            // The listener is passed on only here, so setListener has to run before the view is
            // created, as newInstance does.
            aipListAdapter.setSearchListener(listener);
        }
        MonitorPanelBinding30 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
        MonitorPanelBinding30 binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        binding2.monitorView.setAdapter(adapter);
    }

    private void initItems() {
        MonitorPanelBinding30 monitorPanelBinding30 = null;
        // Summary mode needs no network call: the one summary item is shown straight away and the
        // header stays hidden.
        if (requestType == 0) {
            items.clear();
            items.add(new AIP0400(summary));
            AipListAdapter aipListAdapter = adapter;
            if (aipListAdapter != null) {
                aipListAdapter.notifyDataSetChanged();
            }
            MonitorPanelBinding30 binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            binding.headerLayout.setVisibility(View.GONE);
            MonitorPanelBinding30 binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                monitorPanelBinding30 = binding2;
            }
            ViewAnimatorUtils.showChild(monitorPanelBinding30.contentSwitcher, 1);
            return;
        } else if (requestType == 1) {
            items.clear();
            items.add(new AIP0600("本文试图解决什么问题?"));
            items.add(new AIP0600("本文使用的主要研究方法是什么?"));
            items.add(new AIP0600("与本文相关的选题方向有哪些?"));
            items.add(new AIP0600("本文中解决方案的关键是什么?"));
            AipListAdapter aipListAdapter2 = adapter;
            if (aipListAdapter2 != null) {
                aipListAdapter2.notifyDataSetChanged();
            }
            MonitorPanelBinding30 binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding3 = null;
            }
            binding3.headerLayout.setVisibility(View.GONE);
            MonitorPanelBinding30 binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                monitorPanelBinding30 = binding4;
            }
            ViewAnimatorUtils.showChild(monitorPanelBinding30.contentSwitcher, 1);
            return;
        } else {
            // refresh is false on the first load; only a user click sends true.
            requestAnswers(false);
            return;
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MonitorPanelBinding30 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Switches back to child 0 before the request so the old list is not shown while the new
        // answer is pending.
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
        requestAnswers(true);
    }

    private void readArguments() {
        // Bundle.getString with a default returns "" both when the key is missing and when null
        // was stored, so these fields never hold null.
        String sid = requireArguments().getString("SID", "");
        Intrinsics.checkNotNullExpressionValue(sid, "getString(...)");
        this.sessionId = sid;
        requestType = requireArguments().getInt("TYPE", 0);
        String fid = requireArguments().getString("FILEID", "");
        Intrinsics.checkNotNullExpressionValue(fid, "getString(...)");
        this.fileId = fid;
        this.code = requireArguments().getString("CODE", "");
        this.summary = requireArguments().getString("SUMMARY", "");
    }

    private void requestAnswers(boolean refresh) {
        // The URL is built from the session id, file id, code and the refresh flag; the callback
        // is tied to this fragment through ActivityAwareCallback.
        HttpRequests.getWithLid(ApiUrls.recommendQuestionUrl(sessionId, fileId, code, refresh), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int status, Headers headers, String result) {
                // Only the "data" string of the JSON reply is used; it holds all the questions
                // separated by newlines.
                String data = JSON.parseObject(result).getString("data");
                // An empty or absent "data" field counts as no result and shows child 2.
                if (TextUtils.isEmpty(data)) {
                    MonitorPanelBinding30 binding = AiQuestionFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding = null;
                    }
                    ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
                    return;
                }
                Intrinsics.checkNotNull(data);
                // Splits on "\n" with no limit, so each line becomes one question.
                List lines = StringsKt.split(data, new String[]{"\n"}, false, 0);
                if (!lines.isEmpty()) {
                    AiQuestionFragment.this.items.clear();
                    Iterator it = lines.iterator();
                    while (it.hasNext()) {
                        // The pattern drops a leading list number and wrapping asterisks: "1.
                        // **What is X?**" yields "What is X?", because \d+\. takes "1.", \s* the
                        // space, \** the two asterisks each side, and $1 keeps the lazy middle
                        // group.
                        AiQuestionFragment.this.items.add(new AIP0600(StringReplacer.getReplaceAll((String) it.next(), "^\\d+\\.\\s*\\**(.*?)\\**$", "$1")));
                    }

                    AipListAdapter aiQuestionAdapter = AiQuestionFragment.this.adapter;
                    if (aiQuestionAdapter != null) {
                        aiQuestionAdapter.notifyDataSetChanged();
                    }
                    MonitorPanelBinding30 binding = AiQuestionFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding = null;
                    }
                    // Unlike the fixed modes, server results show the header, which holds the
                    // click target for a refresh.
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    MonitorPanelBinding30 binding2 = AiQuestionFragment.this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding2 = null;
                    }
                    ViewAnimatorUtils.showChild(binding2.contentSwitcher, 1);
                    return;
                }
                MonitorPanelBinding30 binding3 = AiQuestionFragment.this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding3 = null;
                }
                ViewAnimatorUtils.showChild(binding3.contentSwitcher, 2);
            }

            @Override
            public void onError(Exception e) {
                MonitorPanelBinding30 binding = AiQuestionFragment.this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }
                ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
            }
        });
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * sid and fileId must not be null or checkNotNullParameter throws; code and summary may be
         * null and read back as "".
         */
        public final Fragment newInstance(int type, String sid, String fileId, String code, String summary, AipListAdapter.SearchListener searchListener) {
            Intrinsics.checkNotNullParameter(sid, "sid");
            Intrinsics.checkNotNullParameter(fileId, "fileId");
            AiQuestionFragment aiQuestionFragment = new AiQuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", type);
            bundle.putString("SID", sid);
            bundle.putString("FILEID", fileId);
            bundle.putString("CODE", code);
            bundle.putString("SUMMARY", summary);
            aiQuestionFragment.setArguments(bundle);
            aiQuestionFragment.getArguments();
            aiQuestionFragment.setListener(searchListener);
            return aiQuestionFragment;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private void setListener(AipListAdapter.SearchListener searchListener) {
        listener = searchListener;
    }
}
