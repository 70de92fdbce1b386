/*
 * Builds one report page from a JSON string held in the activity-scoped SelectionViewModel,
 * choosing what to parse by the page position in the arguments. After the view exists, init reads
 * the arguments, gets the shared view model and observes two of its states, then parses the price
 * state. Page 0 turns columnInfo and the joined sourceList into one RPI0700 header item and
 * publishes its background to the selected state. Page n shows the RPI0800 papers of section n-1
 * of columnSectionList, or animator child 3 when it has none.
 */
package app.report;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseFragment;
import app.binding.MonitorPanelBinding20;
import kotlin.jvm.internal.Intrinsics;
import app.image2.ImageSizeTarget;
import app.subject.SelectionViewModel;
import app.tabs.ArticleAdapter;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.publication.RPI0700;
import com.drarorel.client.bean.publication.RPI0800;

import util.lazy.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ReportPageFragment extends BaseFragment {

    /**
     * Callers build pages through this instance, so the argument keys match those that
     * readArguments reads back.
     */
    public static final ReportPageFactory factory = new ReportPageFactory();

    private String pageTitle = "";
    private String subSubjectCode = "";

    private SelectionViewModel mViewModel;

    private long reportId;
    private int position;
    /**
     * Latest value from the checked state, false until one arrives, and handed to each adapter
     * through setEnabled.
     */
    private boolean loading;

    private MonitorPanelBinding20 binding;

    /**
     * Adapter of the list set up most recently; it stays null until setupList runs, so the
     * checked-state observer skips it before then.
     */
    private ArticleAdapter currentAdapter;

    public static final class ReportPageFactory {

        /**
         * The not-null check throws NullPointerException for a null subSubjectCode, matching the
         * requireNonNull applied when the arguments are read back.
         */
        public ReportPageFragment newInstance(String subSubjectCode, int position, long reportId) {
            Intrinsics.checkNotNullParameter(subSubjectCode, "subSubjectCode");

            ReportPageFragment fragment = new ReportPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putLong("reportId", reportId);
            bundle.putString("subSubjectCode", subSubjectCode);
            fragment.setArguments(bundle);
            return fragment;

        }

    }

    /**
     * Records the adapter as currentAdapter so later checked-state changes reach it, attaches it
     * with a vertical LinearLayoutManager, then switches the animator to child 1. It needs binding
     * and reportId, so it must run after onCreateView and readArguments.
     */
    private void setupList(ArticleAdapter articleAdapter, List<Object> list) {

        articleAdapter.setData(list);
        articleAdapter.setArticleId(reportId);
        // This passes the value loading holds at this call. The observer in initView later passes
        // each new value to this adapter as well.
        articleAdapter.setEnabled(loading);
        currentAdapter = articleAdapter;
        articleAdapter.setFragmentManager(getChildFragmentManager());
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.setCompatAdapter(articleAdapter);
        binding.monitorView.S();

        ViewAnimatorUtils.showChild(binding.contentAnimator, 1);

    }

    /**
     * Prefers backgroundImage over backgroundImage2: both empty clears the selected state to null,
     * a non-empty backgroundImage is decoded in place, and otherwise backgroundImage2 is loaded
     * through Glide.
     */
    private void loadBackground(RPI0700 rpi0700) {

        if (TextUtils.isEmpty(rpi0700.getBackgroundImage()) && TextUtils.isEmpty(rpi0700.getBackgroundImage2())) {
            mViewModel.getSelectedState().setValue(null);
        } else if (!TextUtils.isEmpty(rpi0700.getBackgroundImage())) {
            // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
            // IllegalArgumentException, and bytes that are not an image make decodeByteArray
            // return null.
            byte[] decodeString = Base64.decode(rpi0700.getBackgroundImage(), 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
            mViewModel.getSelectedState().setValue(new BitmapDrawable(requireActivity().getResources(), bitmap));
        } else {

            // Glide delivers the drawable later, so the selected state can change after this
            // method returns; clearing the target resets it to null.
            ImageSizeTarget target = Glide.with(requireContext()).load(rpi0700.getBackgroundImage2())
                    .into(new ImageSizeTarget(new ImageSizeTarget.LoadCallback() {
                        @Override
                        public void onLoaded(Drawable drawable) {
                            mViewModel.getSelectedState().setValue(drawable);
                        }

                        @Override
                        public void onCleared() {
                            mViewModel.getSelectedState().setValue(null);
                        }
                    }));
            Intrinsics.checkNotNull(target);

        }

    }


    /**
     * A null price state leaves the animator unchanged. Page 0 and the other pages read different
     * keys of the same JSON object.
     */
    private void loadContent() {
        ArticleAdapter articleAdapter = new ArticleAdapter();
        articleAdapter.setFilter(mViewModel);

        List<Object> articles = new ArrayList<>();

        if (position == 0) {
            String s = (String) mViewModel.getPriceState().getValue();
            if (s != null) {

                JSONObject dcMeta = JSON.parseObject(s);
                JSONObject columnInfo = dcMeta.getJSONObject("columnInfo");
                JSONArray sourceList = dcMeta.getJSONArray("sourceList");

                if (columnInfo != null) {
                    RPI0700 rpi0700 = JSON.parseObject(columnInfo.toJSONString(), RPI0700.class);

                    // Join the source journals with the ideographic comma
                    StringBuilder sb = new StringBuilder();
                    // Example: sourceList ["A","B","C"] gives "A、B、C"; a missing list iterates an
                    // empty array and leaves sourceJournal empty.
                    Iterator<Object> iterator = sourceList == null ? new JSONArray().iterator() : sourceList.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (sb.length() == 0) {
                            sb.append(next);
                        } else {
                            sb.append("、").append(next);
                        }
                    }
                    rpi0700.setSourceJournal(sb.toString());
                    loadBackground(rpi0700);
                    articles.add(rpi0700);

                    setupList(articleAdapter, articles);
                }
            }
        } else {
            String s = (String) mViewModel.getPriceState().getValue();
            if (s != null) {

                JSONObject response = JSON.parseObject(s);

                JSONArray jsonArray = response.getJSONArray("columnSectionList");

                if (jsonArray != null && jsonArray.size() > 0) {

                    // Pages are offset by one because page 0 is the header, so position 2 reads
                    // section index 1. A negative position falls through to child 3.
                    if (position > 0) {
                        int i = position - 1;

                        JSONObject section = jsonArray.getJSONObject(i);
                        if (section != null) {

                            JSONArray papers = section.getJSONArray("sectionPaperList");
                            if (papers != null && papers.size() > 0) {
                                // Converting the papers to a JSON string and parsing it again
                                // binds each entry to RPI0800.
                                articles.addAll(JSON.parseArray(papers.toJSONString(), RPI0800.class));
                                setupList(articleAdapter, articles);
                            } else {

                                // Child 3 is shown for each non-zero page that yields no papers:
                                // an empty paper list, a null section, a negative position or an
                                // empty or missing columnSectionList.
                                ViewAnimatorUtils.showChild(binding.contentAnimator, 3);

                            }
                        } else {

                            ViewAnimatorUtils.showChild(binding.contentAnimator, 3);

                        }
                    } else {

                        ViewAnimatorUtils.showChild(binding.contentAnimator, 3);

                    }
                } else {

                    ViewAnimatorUtils.showChild(binding.contentAnimator, 3);

                }

            }
        }

    }

    /**
     * requireArguments throws IllegalStateException when there is no bundle. reportId defaults to
     * 0 and position to 0. A missing subSubjectCode throws NullPointerException.
     */
    private void readArguments() {
        reportId = requireArguments().getLong("reportId");
        position = requireArguments().getInt("position", 0);
        subSubjectCode = Objects.requireNonNull(requireArguments().getString("subSubjectCode"));
    }

    /**
     * loadContent uses mViewModel and the fields read from the arguments, so both earlier steps
     * must run first.
     */
    private void init() {
        readArguments();
        initView();
        loadContent();
    }

    private void initView() {
        // The view model is scoped to the activity, so every page of that activity shares the same
        // states.
        mViewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);

        // Observers are tied to the view lifecycle and stop with the view. The cast expects the
        // checked state to hold a Boolean.
        mViewModel.getCheckedState().observe(getViewLifecycleOwner(), new FunctionObserver(it -> {
            loading = (Boolean) it;
            if (currentAdapter != null) {
                currentAdapter.setEnabled(loading);
            }
            return Unit.INSTANCE;
        }));


        mViewModel.getCountState().observe(getViewLifecycleOwner(), new FunctionObserver(it -> {
            pageTitle = (String) it;
            return Unit.INSTANCE;
        }));

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = MonitorPanelBinding20.inflate(inflater, container, false);
        // The layout is inflated without attaching it to container, because the fragment manager
        // adds the returned root.
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so binding exists when setupList and the animator calls
        // use it.
        init();
    }


}
