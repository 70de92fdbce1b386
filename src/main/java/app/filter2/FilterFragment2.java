/*
 * Hosts a search filter panel with six collapsible option sections, a publication-year range and
 * reset/confirm buttons, and reports the chosen filters to the host activity through
 * HistoryListener. Each section pairs a header, a ViewAnimator whose displayed child index is read
 * through ViewState, a MuxGridView and an adapter. Tapping a collapsed header either re-expands
 * the cached list or fetches it with a form request carrying the serialized ParamsBean, and each
 * response row becomes a FilterBean. Picking an item narrows the grid to that item and writes its
 * code or name into the shared filterParams map; tapping it again restores the list and removes
 * the key. Confirm validates the years, adds the range and passes filterParams to onRecordsLoaded,
 * while reset clears the map and collapses every section.
 */
package app.filter2;

import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.search.adapter4.FilterAdapter;
import app.search.adapter4.FilterItemAdapter;
import app.search.adapter4.FilterOptionAdapter;
import app.search.adapter4.FilterTypeAdapter;
import app.search.adapter4.ScopeAdapter;
import app.search.adapter4.ScopeFilterAdapter;
import app.search.callback2.HistoryListener;
import app.search.type.LiteratureType;
import org.apache.commons.lang3.StringUtils;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.model.FilterBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.widget.muxview.MuxGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

/**
 * Lifecycle order matters here: onAttach captures the host as the HistoryListener, onCreateView
 * inflates fragment_one, and onViewCreated runs init. That is the earliest point where getView()
 * returns the inflated tree that every view field below is looked up in.
 */
public class FilterFragment2 extends Fragment {
    /**
     * Year taken from the device clock and raised to at least 2017. It is the highest year confirm
     * accepts and the end year of all three preset ranges.
     */
    private int currentYear;

    private RelativeLayout subjectHeader;
    private ViewAnimator subjectAnimator;
    private MuxGridView subjectGrid;
    private RelativeLayout levelHeader;
    private ViewAnimator levelAnimator;
    private MuxGridView levelGrid;
    private RelativeLayout unitHeader;
    private ViewAnimator unitAnimator;
    private MuxGridView unitGrid;
    private RelativeLayout organizerHeader;
    private ViewAnimator organizerAnimator;
    private MuxGridView organizerGrid;
    private RelativeLayout authorHeader;
    private ViewAnimator authorAnimator;
    private MuxGridView authorGrid;
    private RelativeLayout mentorHeader;
    private ViewAnimator mentorAnimator;
    private MuxGridView mentorGrid;
    private LinearLayout subjectSection;
    private LinearLayout levelSection;
    private LinearLayout unitSection;
    private LinearLayout organizerSection;
    private LinearLayout authorSection;
    private LinearLayout mentorSection;
    private LinearLayout last5YearsLayout;
    private LinearLayout last10YearsLayout;
    private LinearLayout earliestLayout;

    private EditText startYearInput;
    private EditText endYearInput;
    private TextView resetButton;
    private TextView confirmButton;
    /**
     * String forms of the preset bounds, compared by exact text with the year fields. With
     * currentYear at 2017 they hold "2017", "2013" and "2008".
     */
    private String currentYearText;
    private String fiveYearsAgo;
    private String tenYearsAgo;
    /**
     * Search context read from the fragment arguments. Every load request sends it serialized to
     * JSON as SearchInfo, so all six sections are fetched for the same search.
     */
    private ParamsBean params;
    /**
     * The host activity, cast in onAttach. It receives error and validation messages through
     * onQueryChanged and the final filter map through onRecordsLoaded.
     */
    private HistoryListener callback;
    /**
     * LiteratureType value from the arguments. applyFilterMode uses 1, 2 or 3 to pick the visible
     * sections and leaves the inflated visibility unchanged for any other value.
     */
    private int filterMode;
    private boolean subjectLoadPending = false;

    /**
     * Selected filters keyed by fixed Chinese labels. Item clicks put or remove one key per
     * section, confirm adds or removes the publication-year key, and reset clears everything. The
     * map object itself is what onRecordsLoaded receives.
     */
    private HashMap filterParams;

    private FilterOptionAdapter subjectAdapter;
    private ScopeAdapter levelAdapter;
    private FilterItemAdapter unitAdapter;
    private ScopeFilterAdapter organizerAdapter;
    private FilterAdapter authorAdapter;
    private FilterTypeAdapter mentorAdapter;
    /**
     * Loaded options for each section. Each list stays null until its first response that has at
     * least one row. A non-null list lets a collapsed header re-expand from memory without sending
     * another request, and item clicks index into it by grid position.
     */
    private ArrayList subjects;
    private ArrayList levels;
    private ArrayList units;
    private ArrayList organizers;
    private ArrayList authors;
    private ArrayList mentors;
    /**
     * Shared listener instances created in initData. bindListeners attaches one preset listener to
     * all three preset layouts and one button listener to both reset and confirm, and each
     * listener dispatches on the clicked view id.
     */
    private YearPresetClickListener yearPresetListener;
    private FilterButtonClickListener filterButtonListener;

    /**
     * Casts the host to HistoryListener, so attaching to an activity that does not implement it
     * throws ClassCastException before any view exists.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (HistoryListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment framework adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_one, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View lookups and listener wiring happen here rather than in onCreate. The findViewById
        // helper reads from getView(), which is null until onCreateView has returned.
        init();
    }

    /**
     * 筛选项 ViewAnimator 的显示状态，序号即子视图下标
     */
    public enum ViewState {
        /**
         * 子视图下标 0
         */
        收起,
        /**
         * 子视图下标 1
         */

        加载,
        /**
         * 子视图下标 2
         */
        展开,
        /**
         * 其他下标
         */
        未知;

        /**
         * Maps a ViewAnimator child index to a state. The first three constants are declared in
         * child order, so ViewState.X.ordinal() and fromCode agree for indices 0 to 2. The loaders
         * pass ordinal() to setDisplayedChild, while the show and header methods use the literals
         * 2 and 0, so reordering the constants would make them disagree. Any other index maps to
         * 未知, which every header handler ignores.
         */
        public static ViewState fromCode(int code) {
            switch (code) {
                case 0:
                    return 收起;
                case 1:
                    return 加载;
                case 2:
                    return 展开;
                default:
                    return 未知;
            }
        }
    }

    /**
     * These calls must run in this order. readArguments computes the year strings that initView
     * writes into labels. initView fills the section fields that applyFilterMode shows or hides.
     * initData creates the listener objects that bindListeners attaches; swapping those two would
     * register null listeners.
     */
    private void init() {
        readArguments();
        initView();
        applyFilterMode();
        initData();
        bindListeners();
        loadSubjectsIfPending();
    }

    /**
     * Each mode shows a different set of sections. Mode 1 keeps subject, level, unit and author;
     * mode 2 keeps subject, level and mentor; mode 3 keeps subject, level, organizer and author. A
     * section set to GONE cannot receive header taps, so its list is never fetched.
     */
    private void applyFilterMode() {
        switch (filterMode) {
            case 1:
                subjectSection.setVisibility(View.VISIBLE);
                levelSection.setVisibility(View.VISIBLE);
                unitSection.setVisibility(View.VISIBLE);
                organizerSection.setVisibility(View.GONE);
                authorSection.setVisibility(View.VISIBLE);
                mentorSection.setVisibility(View.GONE);
                break;
            case 2:
                subjectSection.setVisibility(View.VISIBLE);
                levelSection.setVisibility(View.VISIBLE);
                unitSection.setVisibility(View.GONE);
                organizerSection.setVisibility(View.GONE);
                authorSection.setVisibility(View.GONE);
                mentorSection.setVisibility(View.VISIBLE);
                break;
            case 3:
                subjectSection.setVisibility(View.VISIBLE);
                levelSection.setVisibility(View.VISIBLE);
                unitSection.setVisibility(View.GONE);
                organizerSection.setVisibility(View.VISIBLE);
                authorSection.setVisibility(View.VISIBLE);
                mentorSection.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void readArguments() {
        filterParams = new HashMap();
        // Throws NullPointerException when the fragment was created without arguments. Creation
        // therefore goes through newInstance, which writes these same two keys.
        filterMode = getArguments().getInt("FilterMode");
        params = (ParamsBean) getArguments().getSerializable("ParamsBean");

        // Worked example: if the clock year is 2017 or earlier, currentYear is 2017, fiveYearsAgo
        // is "2013" and tenYearsAgo is "2008". Subtracting 4 and 9 makes each preset include the
        // current year, so 2013-2017 covers five calendar years and 2008-2017 covers ten.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        currentYear = Math.max(currentYear, 2017);
        currentYearText = String.valueOf(currentYear);
        fiveYearsAgo = String.valueOf(currentYear - 4);
        tenYearsAgo = String.valueOf(currentYear - 9);
    }

    private void loadSubjectsIfPending() {
        if (subjectLoadPending) {
            loadSubjects();
        }
    }

    /**
     * Adapters start empty and receive items only in a show method or a header re-expand. Each is
     * set to a mode (默认, 全部 or 单个), which the header and item handlers read back through
     * getFilterType or getScope.
     */
    private void initData() {
        yearPresetListener = new YearPresetClickListener();
        filterButtonListener = new FilterButtonClickListener();
        subjectAdapter = new FilterOptionAdapter(getActivity());
        levelAdapter = new ScopeAdapter(getActivity());
        unitAdapter = new FilterItemAdapter(getActivity());
        organizerAdapter = new ScopeFilterAdapter(getActivity());
        authorAdapter = new FilterAdapter(getActivity());
        mentorAdapter = new FilterTypeAdapter(getActivity());
    }

    /**
     * Each cast must match the element type in fragment_one, or a ClassCastException is thrown
     * during init. The preset labels are built from the year strings, so readArguments must
     * already have run.
     */
    private void initView() {
        subjectSection = (LinearLayout) findViewById(R.id.subject_container);
        levelSection = (LinearLayout) findViewById(R.id.level_container);
        unitSection = (LinearLayout) findViewById(R.id.unit_container);
        organizerSection = (LinearLayout) findViewById(R.id.organizer_container);
        authorSection = (LinearLayout) findViewById(R.id.author_container);
        mentorSection = (LinearLayout) findViewById(R.id.mentor_container);
        subjectHeader = (RelativeLayout) findViewById(R.id.subject_layout);
        levelHeader = (RelativeLayout) findViewById(R.id.level_layout);
        unitHeader = (RelativeLayout) findViewById(R.id.unit_layout);
        organizerHeader = (RelativeLayout) findViewById(R.id.organizer_layout);
        authorHeader = (RelativeLayout) findViewById(R.id.author_layout);
        mentorHeader = (RelativeLayout) findViewById(R.id.mentor_layout);
        subjectAnimator = (ViewAnimator) findViewById(R.id.subject_filter);
        levelAnimator = (ViewAnimator) findViewById(R.id.level_filter);
        unitAnimator = (ViewAnimator) findViewById(R.id.unit_filter);
        organizerAnimator = (ViewAnimator) findViewById(R.id.organizer_filter);
        authorAnimator = (ViewAnimator) findViewById(R.id.author_filter);
        mentorAnimator = (ViewAnimator) findViewById(R.id.mentor_filter);
        subjectGrid = (MuxGridView) findViewById(R.id.grid_subject);
        levelGrid = (MuxGridView) findViewById(R.id.grid_level);
        unitGrid = (MuxGridView) findViewById(R.id.grid_unit);
        organizerGrid = (MuxGridView) findViewById(R.id.grid_organizer);
        authorGrid = (MuxGridView) findViewById(R.id.grid_author);
        mentorGrid = (MuxGridView) findViewById(R.id.grid_mentor);
        last5YearsLayout = (LinearLayout) findViewById(R.id.ll_last5years);
        last10YearsLayout = (LinearLayout) findViewById(R.id.ll_last10years);
        earliestLayout = (LinearLayout) findViewById(R.id.ll_earliest);
        startYearInput = (EditText) findViewById(R.id.start_year);
        endYearInput = (EditText) findViewById(R.id.end_year);
        resetButton = (TextView) findViewById(R.id.reset_filter);
        confirmButton = (TextView) findViewById(R.id.confirm_filter);
        TextView fiveYearsAgoText = (TextView) findViewById(R.id.tv_fiveyear);
        TextView tenYearsAgoText = (TextView) findViewById(R.id.tv_tenyear);
        TextView earliestText = (TextView) findViewById(R.id.tv_earliest);
        // Produces labels such as "2013-2017" and "2008-2017" when currentYear is 2017. The
        // earliest label starts at 1915, the same lower bound that the preset toggle, reset and
        // confirm use.
        fiveYearsAgoText.setText(String.format(Locale.CANADA, "%s-%s", fiveYearsAgo, currentYearText));
        tenYearsAgoText.setText(String.format(Locale.CANADA, "%s-%s", tenYearsAgo, currentYearText));
        earliestText.setText(String.format(Locale.CANADA, "%s-%s", 1915, currentYearText));
        // Prefills the end year. Because bindListeners runs later, no YearTextWatcher sees this
        // change and no preset is highlighted at start.
        endYearInput.setText(currentYearText);
    }

    private View findViewById(int resId) {
        // Looks up ids in the fragment's own view tree. Calling it before onCreateView has
        // returned throws NullPointerException because getView() is still null.
        return getView().findViewById(resId);
    }


    /**
     * Each year field gets its own YearTextWatcher, but the watcher reads both fields, so editing
     * either one re-evaluates the highlight. Header and grid clicks go to the per-section handlers
     * through method references.
     */
    private void bindListeners() {
        last5YearsLayout.setOnClickListener(yearPresetListener);
        last10YearsLayout.setOnClickListener(yearPresetListener);
        earliestLayout.setOnClickListener(yearPresetListener);
        startYearInput.addTextChangedListener(new YearTextWatcher());
        endYearInput.addTextChangedListener(new YearTextWatcher());
        resetButton.setOnClickListener(filterButtonListener);
        confirmButton.setOnClickListener(filterButtonListener);
        subjectHeader.setOnClickListener(this::onSubjectHeaderClick);
        levelHeader.setOnClickListener(this::onLevelHeaderClick);
        unitHeader.setOnClickListener(this::onUnitHeaderClick);
        organizerHeader.setOnClickListener(this::onOrganizerHeaderClick);
        authorHeader.setOnClickListener(this::onAuthorHeaderClick);
        mentorHeader.setOnClickListener(this::onMentorHeaderClick);
        subjectGrid.setOnItemClickListener(this::onSubjectItemClick);
        levelGrid.setOnItemClickListener(this::onLevelItemClick);
        unitGrid.setOnItemClickListener(this::onUnitItemClick);
        organizerGrid.setOnItemClickListener(this::onOrganizerItemClick);
        authorGrid.setOnItemClickListener(this::onAuthorItemClick);
        mentorGrid.setOnItemClickListener(this::onMentorItemClick);
    }

    /**
     * Called after a successful load. Puts the adapter in 全部 mode with the full list, attaches it,
     * shows the grid and switches the animator to child 2, which fromCode reads back as 展开 on the
     * next header tap.
     */
    protected void showSubjects(ArrayList subjects) {
        subjectAdapter.setFilter(FilterOptionAdapter.FilterType.全部, subjects);
        subjectGrid.setAdapter(subjectAdapter);
        subjectGrid.setVisibility(View.VISIBLE);
        subjectAnimator.setDisplayedChild(2);
    }

    /**
     * Level counterpart of showSubjects. ScopeAdapter takes the mode through setScopeAndItems
     * instead of setFilter.
     */
    protected void showLevels(ArrayList levels) {
        levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.全部, levels);
        levelGrid.setAdapter(levelAdapter);
        levelGrid.setVisibility(View.VISIBLE);
        levelAnimator.setDisplayedChild(2);
    }

    /**
     * Unit counterpart of showSubjects. It leaves the unit animator at child 2, so the next header
     * tap collapses it.
     */
    protected void showUnits(ArrayList units) {
        unitAdapter.setFilter(FilterItemAdapter.FilterType.全部, units);
        unitGrid.setAdapter(unitAdapter);
        unitGrid.setVisibility(View.VISIBLE);
        unitAnimator.setDisplayedChild(2);
    }

    /**
     * Organizer counterpart of showSubjects, using ScopeFilterAdapter's ScopeMode.
     */
    protected void showOrganizers(ArrayList organizers) {
        organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.全部, organizers);
        organizerGrid.setAdapter(organizerAdapter);
        organizerGrid.setVisibility(View.VISIBLE);
        organizerAnimator.setDisplayedChild(2);
    }

    /**
     * Author counterpart of showSubjects. The names it receives were already cut at the first
     * comma in loadAuthors.
     */
    protected void showAuthors(ArrayList authors) {
        authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.全部, authors);
        authorGrid.setAdapter(authorAdapter);
        authorGrid.setVisibility(View.VISIBLE);
        authorAnimator.setDisplayedChild(2);
    }

    /**
     * Mentor counterpart of showSubjects. Its names were cut at the first comma in loadMentors.
     */
    protected void showMentors(ArrayList mentors) {
        mentorAdapter.setFilter(FilterTypeAdapter.FilterType.全部, mentors);
        mentorGrid.setAdapter(mentorAdapter);
        mentorGrid.setVisibility(View.VISIBLE);
        mentorAnimator.setDisplayedChild(2);
    }

    /**
     * Fetches subject options when the header is tapped and no list is cached. Every outcome other
     * than a non-empty successful response moves the animator back to child 0. If the request
     * fails or returns no rows, nothing is assigned to subjects, so it stays null and the next
     * header tap requests again.
     */
    private void loadSubjects() {
        // While child 1 is shown, fromCode returns 加载 and the header handler does nothing, so
        // repeated taps do not start parallel requests.
        subjectAnimator.setDisplayedChild(ViewState.加载.ordinal());
        // LinkedHashMap keeps the form fields in insertion order: id first, then SearchInfo.
        Map map = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(params));
        // The id value is the only form field that differs between the six loaders; SearchInfo
        // carries the same serialized params each time.
        map.put("id", "subject");
        map.put("SearchInfo", JSON.toJSONString(params));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), map, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("subject onFailure:" + e.toString());
                subjectAnimator.setDisplayedChild(ViewState.收起.ordinal());
                callback.onQueryChanged("学科加载失败，请重试！");
            }

            // Success is decided by the errorcode field in the body, not by statusCode or headers.
            @Override
            public void parseResponse(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.debug("subject onSuccess:" + responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // getIntValue yields 0 when errorcode is absent, so only an explicit 1 counts
                    // as success. Any other value collapses the section without sending a message
                    // to the host.
                    int errorCode = jsonObject.getIntValue("errorcode");
                    if (errorCode == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        // A missing or empty rows array is handled like a failure: the section
                        // collapses and no list is stored.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            subjects = new ArrayList();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // An absent Code or Name becomes an empty string and an absent
                                // Count becomes 0, so each row yields a FilterBean. Example: a row
                                // with only Name "X" gives code "", name "X", count 0.
                                String code = object.getString("Code") == null ? "" : object.getString("Code");
                                String name = object.getString("Name") == null ? "" : object.getString("Name");
                                int count = object.getString("Count") == null ? 0 : object.getIntValue("Count");
                                subjects.add(new FilterBean(code, name, count));
                            }
                            showSubjects(subjects);
                            Logger.debug(subjects.toString());
                        } else {
                            subjectAnimator.setDisplayedChild(ViewState.收起.ordinal());
                        }
                    } else {
                        subjectAnimator.setDisplayedChild(ViewState.收起.ordinal());
                    }
                } catch (Exception e) {
                    // Parse errors, such as a body that is not a JSON object, land here and
                    // collapse the section. Unlike onError, no message is sent to the host.
                    e.printStackTrace();
                    subjectAnimator.setDisplayedChild(ViewState.收起.ordinal());
                }
            }
        });
    }

    /**
     * Same flow as loadSubjects with id "level". The result is stored in levels and shown through
     * showLevels; failures send the level-specific message.
     */
    private void loadLevels() {
        levelAnimator.setDisplayedChild(ViewState.加载.ordinal());
        Map map = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(params));
        map.put("id", "level");
        map.put("SearchInfo", JSON.toJSONString(params));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), map, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("level onFailure:" + e.toString());
                levelAnimator.setDisplayedChild(ViewState.收起.ordinal());
                callback.onQueryChanged("研究层次加载失败，请重试！");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.debug("level onSuccess:" + responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    int errorCode = jsonObject.getIntValue("errorcode");
                    if (errorCode == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            levels = new ArrayList();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String code = object.getString("Code") == null ? "" : object.getString("Code");
                                String name = object.getString("Name") == null ? "" : object.getString("Name");
                                int count = object.getString("Count") == null ? 0 : object.getIntValue("Count");
                                levels.add(new FilterBean(code, name, count));
                            }
                            showLevels(levels);
                            Logger.debug(levels.toString());
                        } else {
                            levelAnimator.setDisplayedChild(ViewState.收起.ordinal());
                        }
                    } else {
                        levelAnimator.setDisplayedChild(ViewState.收起.ordinal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    levelAnimator.setDisplayedChild(ViewState.收起.ordinal());
                }
            }
        });
    }

    /**
     * Same flow as loadSubjects with id "unit", filling units. Only reachable in mode 1, the only
     * mode that shows the unit section.
     */
    private void loadUnits() {
        unitAnimator.setDisplayedChild(ViewState.加载.ordinal());
        Map map = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(params));
        map.put("id", "unit");
        map.put("SearchInfo", JSON.toJSONString(params));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), map, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("unit onFailure:" + e.toString());
                unitAnimator.setDisplayedChild(ViewState.收起.ordinal());
                callback.onQueryChanged("机构加载失败，请重试！");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.debug("unit onSuccess:" + responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    int errorCode = jsonObject.getIntValue("errorcode");
                    if (errorCode == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            units = new ArrayList();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String code = object.getString("Code") == null ? "" : object.getString("Code");
                                String name = object.getString("Name") == null ? "" : object.getString("Name");
                                int count = object.getString("Count") == null ? 0 : object.getIntValue("Count");
                                units.add(new FilterBean(code, name, count));
                            }
                            showUnits(units);
                            Logger.debug(units.toString());
                        } else {
                            unitAnimator.setDisplayedChild(ViewState.收起.ordinal());
                        }
                    } else {
                        unitAnimator.setDisplayedChild(ViewState.收起.ordinal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    unitAnimator.setDisplayedChild(ViewState.收起.ordinal());
                }
            }
        });
    }

    /**
     * Same flow as loadSubjects with id "organizers", filling organizers. Only mode 3 shows this
     * section.
     */
    private void loadOrganizers() {
        organizerAnimator.setDisplayedChild(ViewState.加载.ordinal());
        Map map = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(params));
        map.put("id", "organizers");
        map.put("SearchInfo", JSON.toJSONString(params));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), map, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("organizers onFailure:" + e.toString());
                organizerAnimator.setDisplayedChild(ViewState.收起.ordinal());
                callback.onQueryChanged("主办单位加载失败，请重试！");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.debug("organizers onSuccess:" + responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    int errorCode = jsonObject.getIntValue("errorcode");
                    if (errorCode == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            organizers = new ArrayList();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String code = object.getString("Code") == null ? "" : object.getString("Code");
                                String name = object.getString("Name") == null ? "" : object.getString("Name");
                                int count = object.getString("Count") == null ? 0 : object.getIntValue("Count");
                                organizers.add(new FilterBean(code, name, count));
                            }
                            showOrganizers(organizers);
                            Logger.debug(organizers.toString());
                        } else {
                            organizerAnimator.setDisplayedChild(ViewState.收起.ordinal());
                        }
                    } else {
                        organizerAnimator.setDisplayedChild(ViewState.收起.ordinal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    organizerAnimator.setDisplayedChild(ViewState.收起.ordinal());
                }
            }
        });
    }

    /**
     * Same flow as loadSubjects with id "author", filling authors. The one difference is how Name
     * is cut below.
     */
    private void loadAuthors() {
        authorAnimator.setDisplayedChild(ViewState.加载.ordinal());
        Map map = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(params));
        map.put("id", "author");
        map.put("SearchInfo", JSON.toJSONString(params));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), map, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("author onFailure:" + e.toString());
                authorAnimator.setDisplayedChild(ViewState.收起.ordinal());
                callback.onQueryChanged("作者加载失败，请重试！");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.debug("author onSuccess:" + responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    int errorCode = jsonObject.getIntValue("errorcode");
                    if (errorCode == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            authors = new ArrayList();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String code = object.getString("Code") == null ? "" : object.getString("Code");
                                // Keeps only the text before the first comma of Name, so "A,B"
                                // becomes "A"; a Name without a comma is kept whole. This
                                // shortened name is what onAuthorItemClick later writes into
                                // filterParams.
                                String name = object.getString("Name") == null ? "" : object.getString("Name").split(",")[0];
                                int count = object.getString("Count") == null ? 0 : object.getIntValue("Count");
                                authors.add(new FilterBean(code, name, count));
                            }
                            showAuthors(authors);
                            Logger.debug(authors.toString());
                        } else {
                            authorAnimator.setDisplayedChild(ViewState.收起.ordinal());
                        }
                    } else {
                        authorAnimator.setDisplayedChild(ViewState.收起.ordinal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    authorAnimator.setDisplayedChild(ViewState.收起.ordinal());
                }
            }
        });
    }

    /**
     * Same flow as loadAuthors with id "mentor", filling mentors. Only mode 2 shows this section.
     */
    private void loadMentors() {
        mentorAnimator.setDisplayedChild(ViewState.加载.ordinal());
        Map map = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(params));
        map.put("id", "mentor");
        map.put("SearchInfo", JSON.toJSONString(params));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), map, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.debug("mentor onFailure:" + e.toString());
                mentorAnimator.setDisplayedChild(ViewState.收起.ordinal());
                callback.onQueryChanged("导师加载失败，请重试！");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.debug("mentor onSuccess:" + responseString);
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    int errorCode = jsonObject.getIntValue("errorcode");
                    if (errorCode == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            mentors = new ArrayList();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String code = object.getString("Code") == null ? "" : object.getString("Code");
                                // Same first-comma cut as in loadAuthors; onMentorItemClick stores
                                // this shortened name.
                                String name = object.getString("Name") == null ? "" : object.getString("Name").split(",")[0];
                                int count = object.getString("Count") == null ? 0 : object.getIntValue("Count");
                                mentors.add(new FilterBean(code, name, count));
                            }
                            showMentors(mentors);
                            Logger.debug(mentors.toString());
                        } else {
                            mentorAnimator.setDisplayedChild(ViewState.收起.ordinal());
                        }
                    } else {
                        mentorAnimator.setDisplayedChild(ViewState.收起.ordinal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mentorAnimator.setDisplayedChild(ViewState.收起.ordinal());
                }
            }
        });
    }

    /**
     * Toggles a preset year range. Tapping a preset whose range already fills both fields empties
     * the fields; otherwise the range is written in. Each setText also fires YearTextWatcher,
     * which sets the backgrounds itself, and the explicit setBackgroundResource calls that follow
     * arrive at the same result.
     */
    class YearPresetClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // All three highlights are cleared first, so at most the tapped preset is highlighted
            // afterwards.
            resetYearButtons();
            switch (v.getId()) {
                case R.id.ll_earliest:
                    // Example with currentYear 2017: fields holding "1915" and "2017" plus a tap
                    // on the earliest preset empty both fields. Any other content is replaced by
                    // "1915" and "2017".
                    if ("1915".equals(startYearInput.getText().toString()) &&
                            currentYearText.equals(endYearInput.getText().toString())) {
                        startYearInput.setText("");
                        endYearInput.setText("");
                        earliestLayout.setBackgroundResource(R.drawable.filter_reset_button);
                    } else {
                        startYearInput.setText("1915");
                        endYearInput.setText(currentYearText);
                        earliestLayout.setBackgroundResource(R.drawable.filter_confirm_button);
                    }
                    break;
                // Same toggle for the ten-year preset, which is "2008" and "2017" in that example.
                case R.id.ll_last10years:
                    if (tenYearsAgo.equals(startYearInput.getText().toString()) &&
                            currentYearText.equals(endYearInput.getText().toString())) {
                        startYearInput.setText("");
                        endYearInput.setText("");
                        last10YearsLayout.setBackgroundResource(R.drawable.filter_reset_button);
                    } else {
                        startYearInput.setText(tenYearsAgo);
                        endYearInput.setText(currentYearText);
                        last10YearsLayout.setBackgroundResource(R.drawable.filter_confirm_button);
                    }
                    break;
                // Same toggle for the five-year preset, which is "2013" and "2017" in that
                // example.
                case R.id.ll_last5years:
                    if (fiveYearsAgo.equals(startYearInput.getText().toString()) &&
                            currentYearText.equals(endYearInput.getText().toString())) {
                        startYearInput.setText("");
                        endYearInput.setText("");
                        last5YearsLayout.setBackgroundResource(R.drawable.filter_reset_button);
                    } else {
                        startYearInput.setText(fiveYearsAgo);
                        endYearInput.setText(currentYearText);
                        last5YearsLayout.setBackgroundResource(R.drawable.filter_confirm_button);
                    }
                    break;
            }
        }
    }

    // 输入的年份与某个预设区间一致时高亮对应按钮
    private class YearTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {}

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        /**
         * Ignores the callback arguments and re-reads both fields with spaces trimmed, so the
         * result depends only on the current pair. With currentYear 2017: "2013"/"2017" highlights
         * the five-year preset, "2008"/"2017" the ten-year one and "1915"/"2017" the earliest one.
         * Any other pair, including an empty field, clears all three.
         */
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            String startYear = startYearInput.getText().toString().trim();
            String endYear = endYearInput.getText().toString().trim();
            if (fiveYearsAgo.equals(startYear) && currentYearText.equals(endYear)) {
                last5YearsLayout.setBackgroundResource(R.drawable.filter_confirm_button);
                last10YearsLayout.setBackgroundResource(R.drawable.filter_reset_button);
                earliestLayout.setBackgroundResource(R.drawable.filter_reset_button);
            } else if (tenYearsAgo.equals(startYear) && currentYearText.equals(endYear)) {
                last5YearsLayout.setBackgroundResource(R.drawable.filter_reset_button);
                last10YearsLayout.setBackgroundResource(R.drawable.filter_confirm_button);
                earliestLayout.setBackgroundResource(R.drawable.filter_reset_button);
            } else if ("1915".equals(startYear) && currentYearText.equals(endYear)) {
                last5YearsLayout.setBackgroundResource(R.drawable.filter_reset_button);
                last10YearsLayout.setBackgroundResource(R.drawable.filter_reset_button);
                earliestLayout.setBackgroundResource(R.drawable.filter_confirm_button);
            } else {
                last5YearsLayout.setBackgroundResource(R.drawable.filter_reset_button);
                last10YearsLayout.setBackgroundResource(R.drawable.filter_reset_button);
                earliestLayout.setBackgroundResource(R.drawable.filter_reset_button);
            }
        }
    }

    /**
     * Handles the reset and confirm buttons by view id. Only confirm reports to the host; a reset
     * changes the panel and the map but sends nothing until confirm is pressed.
     */
    class FilterButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Reset returns every section, visible or not, to child 0 with its adapter in 默认
                // mode and no items. It makes the animator visible again after a single-item pick
                // had set it to INVISIBLE, and hides the grid. The loaded lists are kept, so the
                // next header tap takes the 收起 plus 默认 branch and re-expands from memory without a
                // request.
                case R.id.reset_filter:
                    if (subjects != null) {
                        subjectAdapter.setFilter(FilterOptionAdapter.FilterType.默认, null);
                        subjectAnimator.setDisplayedChild(0);
                        subjectAnimator.setVisibility(View.VISIBLE);
                        subjectGrid.setVisibility(View.GONE);
                    } else {
                        subjectAdapter.setFilter(FilterOptionAdapter.FilterType.默认, null);
                        subjectAnimator.setDisplayedChild(0);
                        subjectAnimator.setVisibility(View.VISIBLE);
                        subjectGrid.setVisibility(View.GONE);
                    }
                    if (levels != null) {
                        levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.默认, null);
                        levelAnimator.setDisplayedChild(0);
                        levelAnimator.setVisibility(View.VISIBLE);
                        levelGrid.setVisibility(View.GONE);
                    } else {
                        levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.默认, null);
                        levelAnimator.setDisplayedChild(0);
                        levelAnimator.setVisibility(View.VISIBLE);
                        levelGrid.setVisibility(View.GONE);
                    }
                    if (units != null) {
                        unitAdapter.setFilter(FilterItemAdapter.FilterType.默认, null);
                        unitAnimator.setDisplayedChild(0);
                        unitAnimator.setVisibility(View.VISIBLE);
                        unitGrid.setVisibility(View.GONE);
                    } else {
                        unitAdapter.setFilter(FilterItemAdapter.FilterType.默认, null);
                        unitAnimator.setDisplayedChild(0);
                        unitAnimator.setVisibility(View.VISIBLE);
                        unitGrid.setVisibility(View.GONE);
                    }
                    if (organizers != null) {
                        organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.默认, null);
                        organizerAnimator.setDisplayedChild(0);
                        organizerAnimator.setVisibility(View.VISIBLE);
                        organizerGrid.setVisibility(View.GONE);
                    } else {
                        organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.默认, null);
                        organizerAnimator.setDisplayedChild(0);
                        organizerAnimator.setVisibility(View.VISIBLE);
                        organizerGrid.setVisibility(View.GONE);
                    }
                    if (authors != null) {
                        authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.默认, null);
                        authorAnimator.setDisplayedChild(0);
                        authorAnimator.setVisibility(View.VISIBLE);
                        authorGrid.setVisibility(View.GONE);
                    } else {
                        authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.默认, null);
                        authorAnimator.setDisplayedChild(0);
                        authorAnimator.setVisibility(View.VISIBLE);
                        authorGrid.setVisibility(View.GONE);
                    }
                    if (mentors != null) {
                        mentorAdapter.setFilter(FilterTypeAdapter.FilterType.默认, null);
                        mentorAnimator.setDisplayedChild(0);
                        mentorAnimator.setVisibility(View.VISIBLE);
                        mentorGrid.setVisibility(View.GONE);
                    } else {
                        mentorAdapter.setFilter(FilterTypeAdapter.FilterType.默认, null);
                        mentorAnimator.setDisplayedChild(0);
                        mentorAnimator.setVisibility(View.VISIBLE);
                        mentorGrid.setVisibility(View.GONE);
                    }
                    // Restores the earliest range. The first setText fires the watcher with the
                    // old end year; the second completes the pair "1915"/currentYearText, so the
                    // earliest preset ends up highlighted. clearFocus drops the cursor from both
                    // fields.
                    startYearInput.setText("1915");
                    startYearInput.clearFocus();
                    endYearInput.setText(currentYearText);
                    endYearInput.clearFocus();
                    // Removes every section key and the year key at once, matching the collapsed
                    // sections above.
                    filterParams.clear();
                    break;
                // Confirm builds the "发表时间" entry from the two fields and, when they are valid,
                // passes filterParams to onRecordsLoaded. Invalid input only sends a message
                // through onQueryChanged and leaves any earlier year entry in the map as it was.
                case R.id.confirm_filter:
                    String start = startYearInput.getText().toString().trim();
                    String end = endYearInput.getText().toString().trim();
                    Logger.debug(filterParams.toString());
                    // Both fields filled: each must be all digits and lie between 1915 and
                    // currentYear. The start year is checked first, so a bad start reports the
                    // start-year message even when the end year is also bad.
                    if (start.length() != 0 && end.length() != 0) {
                        // isNumeric rejects signs, inner spaces and decimal points, so "-2000" or
                        // "20 10" fail here. "greater than 1914" is the same lower bound as the
                        // 1915 preset.
                        if (StringUtils.isNumeric(start) && Integer.valueOf(start) <= currentYear && Integer.valueOf(start) > 1914) {
                            if (StringUtils.isNumeric(end) && Integer.valueOf(end) <= currentYear && Integer.valueOf(end) > 1914) {
                                if (Integer.valueOf(start) <= Integer.valueOf(end)) {
                                    filterParams.put("发表时间", start + "-" + end);
                                } else {
                                    // Reversed ranges are swapped rather than rejected. Start
                                    // "2015" and end "2010" rewrite the fields to 2010 and 2015
                                    // and store "2010-2015".
                                    startYearInput.setText(end);
                                    endYearInput.setText(start);
                                    filterParams.put("发表时间", end + "-" + start);
                                }
                                // Reached for both ordered and swapped input, after the year entry
                                // has been written.
                                callback.onRecordsLoaded(filterParams);
                            } else {
                                callback.onQueryChanged("请输入合法结束年份");
                            }
                        } else {
                            callback.onQueryChanged("请输入合法起始年份");
                        }
                    } else if (start.length() != 0 && end.length() == 0) {
                        if (StringUtils.isNumeric(start) && Integer.valueOf(start) <= currentYear && Integer.valueOf(start) > 1914) {
                            end = currentYearText;
                            endYearInput.setText(end);
                            filterParams.put("发表时间", start + "-" + end);
                            callback.onRecordsLoaded(filterParams);
                        } else {
                            callback.onQueryChanged("请输入合法起始年份");
                        }
                    } else if (start.length() == 0 && end.length() != 0) {
                        if (StringUtils.isNumeric(end) && Integer.valueOf(end) <= currentYear && Integer.valueOf(end) > 1914) {
                            start = "1915";
                            startYearInput.setText(start);
                            filterParams.put("发表时间", start + "-" + end);
                            callback.onRecordsLoaded(filterParams);
                        } else {
                            callback.onQueryChanged("请输入合法结束年份");
                        }
                    } else if (start.length() == 0 && end.length() == 0) {
                        filterParams.remove("发表时间");
                        callback.onRecordsLoaded(filterParams);
                    }
                    break;
            }
        }
    }

    /**
     * Stores the search params and the LiteratureType value under the keys readArguments reads.
     * The type's value becomes filterMode and so decides which sections appear.
     */
    public static Fragment newInstance(ParamsBean params, LiteratureType type) {
        Fragment fragment = new FilterFragment2();
        Bundle args = new Bundle();
        args.putSerializable("ParamsBean", params);
        args.putInt("FilterMode", type.getValue());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Header tap state machine, driven by the displayed child and the adapter mode. Collapsed with
     * no list starts loadSubjects; collapsed with a list in 默认 mode re-expands it; loading ignores
     * the tap; expanded in 全部 mode collapses and empties the adapter. After an item is picked the
     * adapter is in 单个 mode and header taps do nothing, so only an item tap or reset undoes the
     * pick.
     */
    private void onSubjectHeaderClick(View v) {
        switch (ViewState.fromCode(subjectAnimator.getDisplayedChild())) {
            case 收起:
                if (subjects != null) {
                    switch (subjectAdapter.getFilterType()) {
                        case 默认:
                            subjectAnimator.setDisplayedChild(2);
                            subjectAdapter.setFilter(FilterOptionAdapter.FilterType.全部, subjects);
                            subjectGrid.setVisibility(View.VISIBLE);
                            break;
                        case 全部:

                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                } else {
                    loadSubjects();
                }
                break;
            case 加载:
                break;
            case 展开:
                if (subjects != null) {
                    switch (subjectAdapter.getFilterType()) {
                        case 默认:

                            break;
                        case 全部:
                            subjectAnimator.setDisplayedChild(0);
                            subjectAdapter.setFilter(FilterOptionAdapter.FilterType.默认, null);
                            subjectGrid.setVisibility(View.GONE);
                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                }
                break;

            case 未知:

                break;
        }
    }

    /**
     * Grid taps toggle a single selection. In 全部 mode the adapter holds the same subjects list, so
     * position indexes it directly: the tapped row becomes the only item shown and its code is
     * stored under "来源学科". In 单个 mode any tap, whatever its position, restores the full list at
     * child 2 and removes the key. Taps in 默认 mode are ignored.
     */
    private void onSubjectItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (subjectAdapter.getFilterType()) {
            case 默认:

                break;
            case 全部:
                // INVISIBLE hides the animator while keeping its space in the layout; the 单个
                // branch and reset make it visible again.
                subjectAnimator.setVisibility(View.INVISIBLE);
                ArrayList single = new ArrayList();
                single.add(subjects.get(position));
                subjectAdapter.setFilter(FilterOptionAdapter.FilterType.单个, single);
                filterParams.put("来源学科", ((FilterBean) subjects.get(position)).getCode());
                break;
            case 单个:
                subjectAnimator.setVisibility(View.VISIBLE);
                subjectAnimator.setDisplayedChild(2);
                subjectAdapter.setFilter(FilterOptionAdapter.FilterType.全部, subjects);
                filterParams.remove("来源学科");
                break;
            default:

                break;
        }
    }

    /**
     * Same header state machine as onSubjectHeaderClick, applied to levels, levelAdapter's scope
     * and loadLevels.
     */
    private void onLevelHeaderClick(View v) {
        switch (ViewState.fromCode(levelAnimator.getDisplayedChild())) {
            case 收起:
                if (levels != null) {
                    switch (levelAdapter.getScope()) {
                        case 默认:
                            levelAnimator.setDisplayedChild(2);
                            levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.全部, levels);
                            levelGrid.setVisibility(View.VISIBLE);
                            break;
                        case 全部:

                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                } else {
                    loadLevels();
                }
                break;
            case 加载:
                break;
            case 展开:
                if (levels != null) {
                    switch (levelAdapter.getScope()) {
                        case 默认:

                            break;
                        case 全部:
                            levelAnimator.setDisplayedChild(0);
                            levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.默认, null);
                            levelGrid.setVisibility(View.GONE);
                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                }
                break;
            case 未知:
                break;
            default:
                break;
        }
    }

    /**
     * Single-selection toggle for levels. The stored value is the row's code under "文献标识码".
     */
    private void onLevelItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (levelAdapter.getScope()) {
            case 默认:

                break;
            case 全部:
                levelAnimator.setVisibility(View.INVISIBLE);
                ArrayList single = new ArrayList();
                single.add(levels.get(position));
                levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.单个, single);
                filterParams.put("文献标识码", ((FilterBean) levels.get(position)).getCode());
                break;
            case 单个:
                levelAnimator.setVisibility(View.VISIBLE);
                levelAnimator.setDisplayedChild(2);
                levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.全部, levels);
                filterParams.remove("文献标识码");
                break;
            default:
                break;
        }
    }

    /**
     * Same header state machine for units, using unitAdapter's filter type and loadUnits.
     */
    private void onUnitHeaderClick(View v) {
        switch (ViewState.fromCode(unitAnimator.getDisplayedChild())) {
            case 收起:
                if (units != null) {
                    switch (unitAdapter.getFilterType()) {
                        case 默认:
                            unitAnimator.setDisplayedChild(2);
                            unitAdapter.setFilter(FilterItemAdapter.FilterType.全部, units);
                            unitGrid.setVisibility(View.VISIBLE);
                            break;
                        case 全部:

                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                } else {
                    loadUnits();
                }
                break;
            case 加载:

                break;
            case 展开:
                if (units != null) {
                    switch (unitAdapter.getFilterType()) {
                        case 默认:

                            break;
                        case 全部:
                            unitAnimator.setDisplayedChild(0);
                            unitAdapter.setFilter(FilterItemAdapter.FilterType.默认, null);
                            unitGrid.setVisibility(View.GONE);
                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                }
                break;
            case 未知:

                break;
            default:
                break;
        }
    }

    /**
     * Single-selection toggle for units. The stored value is the row's code under "机构代码".
     */
    private void onUnitItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (unitAdapter.getFilterType()) {
            case 默认:

                break;
            case 全部:
                unitAnimator.setVisibility(View.INVISIBLE);
                ArrayList single = new ArrayList();
                single.add(units.get(position));
                unitAdapter.setFilter(FilterItemAdapter.FilterType.单个, single);
                filterParams.put("机构代码", ((FilterBean) units.get(position)).getCode());
                break;
            case 单个:
                unitAnimator.setVisibility(View.VISIBLE);
                unitAnimator.setDisplayedChild(2);
                unitAdapter.setFilter(FilterItemAdapter.FilterType.全部, units);
                filterParams.remove("机构代码");
                break;
            default:

                break;
        }
    }

    /**
     * Same header state machine for organizers, using organizerAdapter's scope and loadOrganizers.
     */
    private void onOrganizerHeaderClick(View v) {
        switch (ViewState.fromCode(organizerAnimator.getDisplayedChild())) {
            case 收起:
                if (organizers != null) {
                    switch (organizerAdapter.getScope()) {
                        case 默认:
                            organizerAnimator.setDisplayedChild(2);
                            organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.全部, organizers);
                            organizerGrid.setVisibility(View.VISIBLE);
                            break;
                        case 全部:

                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                } else {
                    loadOrganizers();
                }
                break;
            case 加载:

                break;
            case 展开:
                if (organizers != null) {
                    switch (organizerAdapter.getScope()) {
                        case 默认:

                            break;
                        case 全部:
                            organizerAnimator.setDisplayedChild(0);
                            organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.默认, null);
                            organizerGrid.setVisibility(View.GONE);
                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                }
                break;
            case 未知:
                break;
        }
    }

    /**
     * Organizer, author and mentor picks store the row's name rather than its code, as the
     * subject, level and unit sections do; here the key is "主办单位".
     */
    private void onOrganizerItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (organizerAdapter.getScope()) {
            case 默认:

                break;
            case 全部:
                organizerAnimator.setVisibility(View.INVISIBLE);
                ArrayList single = new ArrayList();
                single.add(organizers.get(position));
                organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.单个, single);
                filterParams.put("主办单位", ((FilterBean) organizers.get(position)).getName());
                break;
            case 单个:
                organizerAnimator.setVisibility(View.VISIBLE);
                organizerAnimator.setDisplayedChild(2);
                organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.全部, organizers);
                filterParams.remove("主办单位");
                break;
            default:

                break;
        }
    }

    /**
     * Same header state machine for authors, using authorAdapter's scope and loadAuthors.
     */
    private void onAuthorHeaderClick(View v) {
        switch (ViewState.fromCode(authorAnimator.getDisplayedChild())) {
            case 收起:
                if (authors != null) {
                    switch (authorAdapter.getScope()) {
                        case 默认:
                            authorAnimator.setDisplayedChild(2);
                            authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.全部, authors);
                            authorGrid.setVisibility(View.VISIBLE);
                            break;
                        case 全部:

                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                } else {
                    loadAuthors();
                }
                break;
            case 加载:

                break;
            case 展开:
                if (authors != null) {
                    switch (authorAdapter.getScope()) {
                        case 默认:

                            break;
                        case 全部:
                            authorAnimator.setDisplayedChild(0);
                            authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.默认, null);
                            authorGrid.setVisibility(View.GONE);
                            break;
                        case 单个:

                            break;
                        default:
                            break;
                    }
                }
                break;
            case 未知:

                break;
        }
    }

    /**
     * Single-selection toggle for authors. It stores under "作者" the name as already cut at the
     * first comma in loadAuthors.
     */
    private void onAuthorItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (authorAdapter.getScope()) {
            case 默认:

                break;
            case 全部:
                authorAnimator.setVisibility(View.INVISIBLE);
                ArrayList single = new ArrayList();
                single.add(authors.get(position));
                authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.单个, single);
                filterParams.put("作者", ((FilterBean) authors.get(position)).getName());
                break;
            case 单个:
                authorAnimator.setVisibility(View.VISIBLE);
                authorAnimator.setDisplayedChild(2);
                authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.全部, authors);
                filterParams.remove("作者");
                break;
            default:
                break;
        }
    }

    /**
     * Same header state machine for mentors, using mentorAdapter's filter type and loadMentors.
     */
    private void onMentorHeaderClick(View v) {
        switch (ViewState.fromCode(mentorAnimator.getDisplayedChild())) {
            case 收起:
                if (mentors != null) {
                    switch (mentorAdapter.getFilterType()) {
                        case 默认:
                            mentorAnimator.setDisplayedChild(2);
                            mentorAdapter.setFilter(FilterTypeAdapter.FilterType.全部, mentors);
                            mentorGrid.setVisibility(View.VISIBLE);
                            break;
                        case 全部:

                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                } else {
                    loadMentors();
                }
                break;
            case 加载:

                break;
            case 展开:
                if (mentors != null) {
                    switch (mentorAdapter.getFilterType()) {
                        case 默认:

                            break;
                        case 全部:
                            mentorAnimator.setDisplayedChild(0);
                            mentorAdapter.setFilter(FilterTypeAdapter.FilterType.默认, null);
                            mentorGrid.setVisibility(View.GONE);
                            break;
                        case 单个:

                            break;
                        default:

                            break;
                    }
                }
                break;
            case 未知:

                break;
        }
    }

    /**
     * Single-selection toggle for mentors. It stores under "导师" the name as cut at the first comma
     * in loadMentors.
     */
    private void onMentorItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mentorAdapter.getFilterType()) {
            case 默认:

                break;
            case 全部:
                mentorAnimator.setVisibility(View.INVISIBLE);
                ArrayList single = new ArrayList();
                single.add(mentors.get(position));
                mentorAdapter.setFilter(FilterTypeAdapter.FilterType.单个, single);
                filterParams.put("导师", ((FilterBean) mentors.get(position)).getName());
                break;
            case 单个:
                mentorAnimator.setVisibility(View.VISIBLE);
                mentorAnimator.setDisplayedChild(2);
                mentorAdapter.setFilter(FilterTypeAdapter.FilterType.全部, mentors);
                filterParams.remove("导师");
                break;
            default:
                break;
        }
    }

    /**
     * Clears all three preset highlights. YearPresetClickListener calls it before applying a tap,
     * so only the tapped preset can end up highlighted.
     */
    public void resetYearButtons() {
        last5YearsLayout.setBackgroundResource(R.drawable.filter_reset_button);
        last10YearsLayout.setBackgroundResource(R.drawable.filter_reset_button);
        earliestLayout.setBackgroundResource(R.drawable.filter_reset_button);
    }


}
