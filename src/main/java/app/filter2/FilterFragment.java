/*
 * Shows a panel of up to six collapsible filter sections (subject, level, unit, organizer, author,
 * mentor) and collects the user's picks into a map that the search button hands to the host. The
 * mode integer in the arguments decides which sections appear. Each header click reads a
 * ViewAnimator's displayed child as a state. From 收起 it either fetches the option list from the
 * filter endpoint or re-expands a cached list; from 展开 it collapses. Tapping an option narrows its
 * grid to that option and records a code or name under a fixed key, and tapping it again undoes
 * both. Setup must follow the order in init, after the fragment's view exists.
 */
package app.filter2;

import app.net.api.ApiUrls;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.model.FilterBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.widget.muxview.MuxGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.search.adapter4.FilterAdapter;
import app.search.adapter4.ScopeFilterAdapter;
import app.search.adapter4.ScopeAdapter;
import app.search.adapter4.FilterTypeAdapter;
import app.search.adapter4.FilterItemAdapter;
import app.search.adapter4.FilterOptionAdapter;
import app.search.callback2.HistoryListener;
import app.search.type.LiteratureType;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import log.Logger;

/**
 * The host activity must implement HistoryListener, which receives loading failure messages and
 * the final filter map. Each section is held in six parallel fields: a row, a header, a
 * ViewAnimator whose displayed child encodes the ExpandState, a grid, an adapter, and a cached
 * option list.
 */
public class FilterFragment extends Fragment {
    /**
     * Set in onAttach from the host context and used for both failure messages and the selected
     * filters, so it must be set before any load or search can run.
     */
    private HistoryListener callback;
    /**
     * Serialized to JSON into the SearchInfo field of every filter request, so all six sections
     * are fetched against the same search parameters.
     */
    private ParamsBean paramsBean;
    /**
     * Copied from the FilterMode argument; updateRowVisibility uses values 1 to 4 to choose which
     * section rows are visible.
     */
    private int filterMode;

    private LinearLayout subjectRow;
    private RelativeLayout subjectToggle;
    private ViewAnimator subjectAnimator;

    private LinearLayout levelRow;
    private RelativeLayout levelToggle;
    private ViewAnimator levelAnimator;

    private LinearLayout unitRow;
    private RelativeLayout unitToggle;
    private ViewAnimator unitAnimator;

    private LinearLayout organizerRow;
    private RelativeLayout organizerToggle;
    private ViewAnimator organizerAnimator;

    private LinearLayout authorRow;
    private RelativeLayout authorToggle;
    private ViewAnimator authorAnimator;

    private LinearLayout mentorRow;
    private RelativeLayout mentorToggle;
    private ViewAnimator mentorAnimator;

    /**
     * Grids have no adapter until a section's first successful load; the populate methods attach
     * it, and later expansions only change the adapter's items.
     */
    private MuxGridView subjectGrid;
    private MuxGridView levelGrid;
    private MuxGridView unitGrid;
    private MuxGridView organizerGrid;
    private MuxGridView authorGrid;
    private MuxGridView mentorGrid;

    /**
     * Each adapter's mode (默认, 全部 or 单个) is the second half of a section's state. The click
     * handlers read it together with the animator child to decide between expanding, collapsing,
     * picking or doing nothing.
     */
    private FilterOptionAdapter subjectAdapter;
    private ScopeAdapter levelAdapter;
    private FilterItemAdapter unitAdapter;
    private ScopeFilterAdapter organizerAdapter;
    private FilterAdapter authorAdapter;
    private FilterTypeAdapter mentorAdapter;

    /**
     * Each list is null until that section's first successful, non-empty load. It then holds the
     * full option list and survives reset and collapse, so later expansions reuse it without a
     * request.
     */
    private ArrayList subjectList;
    private ArrayList levelList;
    private ArrayList unitList;
    private ArrayList organizerList;
    private ArrayList authorList;
    private ArrayList mentorList;

    private TextView resetButton;
    private TextView searchButton;
    private ButtonClickListener clickListener;
    /**
     * Holds one fixed key per section. Subject, level and unit keys map to the picked option's
     * code; organizer, author and mentor keys map to its name. put replaces an existing key, so
     * each section contributes at most one entry.
     */
    private HashMap selectedFilters;
    /**
     * Starts false and is read only by autoLoadSubjectsIfNeeded at the end of init.
     */
    private boolean autoLoadSubjects = false;

    /**
     * Wires both footer buttons to the shared ButtonClickListener and every header and grid to its
     * handler. clickListener and the adapters must already exist, which init guarantees by calling
     * initData first. The subject and level headers use inline listeners whose logic matches
     * onUnitToggleClick and the other named header handlers.
     */
    private void bindListeners() {
        resetButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);
        subjectToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed child tells collapsed, loading or expanded apart; the adapter type
                // then tells a full list from a single pick.
                switch (ExpandState.fromIndex(subjectAnimator.getDisplayedChild())) {
                    case 收起:
                        // A cached list means the data was already fetched, so expanding only
                        // swaps the adapter back to the full list and shows the grid; no request
                        // is made.
                        if (subjectList != null) {
                            switch (subjectAdapter.getFilterType()) {
                                case 默认:
                                    subjectAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                                    subjectAdapter.setFilter(FilterOptionAdapter.FilterType.全部, subjectList);
                                    subjectGrid.setVisibility(View.VISIBLE);
                                    break;

                                case 全部:
                                    break;

                                case 单个:
                                    break;
                            }
                        } else {
                            // First expansion: loadSubjects moves the animator to 加载, and on
                            // success populateSubjects moves it to 展开 and shows the grid.
                            loadSubjects();
                        }
                        break;

                    // Clicks while a request is pending are ignored, so a second request for the
                    // same section cannot start.
                    case 加载:
                        break;

                    // With a single option picked, the adapter is 单个 and the header does nothing
                    // until that option is tapped again or reset is pressed.
                    case 展开:
                        if (subjectList != null) {
                            switch (subjectAdapter.getFilterType()) {
                                case 默认:
                                    break;

                                case 全部:
                                    subjectAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                                    // Collapsing gives the adapter null items but keeps
                                    // subjectList, which the next expansion reuses.
                                    subjectAdapter.setFilter(FilterOptionAdapter.FilterType.默认, null);
                                    subjectGrid.setVisibility(View.GONE);
                                    break;

                                case 单个:
                                    break;
                            }
                        }
                        break;
                }
            }
        });

        levelToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same state machine as the subject header, read from ScopeAdapter's scope instead
                // of a filter type.
                switch (ExpandState.fromIndex(levelAnimator.getDisplayedChild())) {
                    case 收起:
                        if (levelList != null) {
                            switch (levelAdapter.getScope()) {
                                case 默认:
                                    levelAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                                    levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.全部, levelList);
                                    levelGrid.setVisibility(View.VISIBLE);
                                    break;

                                case 全部:
                                    break;

                                case 单个:
                                    break;
                            }
                        } else {
                            // Fetch on first expansion; the animator shows 加载 until the response
                            // arrives.
                            loadLevels();
                        }
                        break;

                    case 加载:
                        break;

                    case 展开:
                        if (levelList != null) {
                            switch (levelAdapter.getScope()) {
                                case 默认:
                                    break;

                                case 全部:
                                    // Collapse only when the full list is showing; levelList stays
                                    // cached.
                                    levelAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                                    levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.默认, null);
                                    levelGrid.setVisibility(View.GONE);
                                    break;

                                case 单个:
                                    break;
                            }
                        }
                        break;
                }
            }
        });

        // The other four headers and all six grids delegate to named methods. The grid handlers
        // keep the full AdapterView signature, though only position is read.
        unitToggle.setOnClickListener(view -> onUnitToggleClick(view));
        organizerToggle.setOnClickListener(view -> onOrganizerToggleClick(view));
        authorToggle.setOnClickListener(view -> onAuthorToggleClick(view));
        mentorToggle.setOnClickListener(view -> onMentorToggleClick(view));
        subjectGrid.setOnItemClickListener((parent, view, position, id) ->
                onSubjectItemClick(parent, view, position, id));
        levelGrid.setOnItemClickListener((parent, view, position, id) ->
                onLevelItemClick(parent, view, position, id));
        unitGrid.setOnItemClickListener((parent, view, position, id) ->
                onUnitItemClick(parent, view, position, id));
        organizerGrid.setOnItemClickListener((parent, view, position, id) ->
                onOrganizerItemClick(parent, view, position, id));
        authorGrid.setOnItemClickListener((parent, view, position, id) ->
                onAuthorItemClick(parent, view, position, id));
        mentorGrid.setOnItemClickListener((parent, view, position, id) ->
                onMentorItemClick(parent, view, position, id));
    }

    /**
     * Toggles between picking and unpicking an author. For example, with five authors showing in
     * 全部, tapping position 3 replaces the grid with a one-item list holding that author, hides the
     * animator, and stores the author's name under 作者. Tapping that lone item restores all five
     * and removes the key.
     */
    private void onAuthorItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (authorAdapter.getScope()) {
            case 全部:
                // Hidden rather than collapsed: the displayed child stays 展开 with the adapter in
                // 单个, so a header click lands in a no-op branch and the pick cannot be collapsed
                // away.
                authorAnimator.setVisibility(View.INVISIBLE);
                ArrayList temList = new ArrayList();
                // position indexes the full list here because the grid was showing every item
                // while in 全部.
                temList.add(authorList.get(position));
                authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.单个,temList);
                selectedFilters.put("作者", ((FilterBean) authorList.get(position)).getName());
                break;

            // In 单个 the grid holds one item, so position is ignored and the full cached list comes
            // back.
            case 单个:
                authorAnimator.setVisibility(View.VISIBLE);
                // Sets 展开 explicitly so the now-visible animator matches the restored full grid.
                authorAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.全部, authorList);
                selectedFilters.remove("作者");
                break;
        }
    }

    /**
     * Mentor version of the pick and unpick toggle, storing the mentor's name under 导师. The cases
     * are listed in the opposite order but behave like onAuthorItemClick.
     */
    private void onMentorItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mentorAdapter.getFilterType()) {
            case 单个:
                mentorAnimator.setVisibility(View.VISIBLE);
                mentorAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                mentorAdapter.setFilter(FilterTypeAdapter.FilterType.全部, mentorList);
                selectedFilters.remove("导师");
                break;

            case 全部:
                mentorAnimator.setVisibility(View.INVISIBLE);
                ArrayList temList = new ArrayList();
                temList.add(mentorList.get(position));
                mentorAdapter.setFilter(FilterTypeAdapter.FilterType.单个, temList);
                // The display name, not the code, is sent for mentors.
                selectedFilters.put("导师", ((FilterBean) mentorList.get(position)).getName());
                break;
        }
    }

    /**
     * Organizer version of the pick and unpick toggle; the picked organizer's name goes under
     * 主办单位.
     */
    private void onOrganizerItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (organizerAdapter.getScope()) {
            case 全部:
                organizerAnimator.setVisibility(View.INVISIBLE);
                ArrayList temList = new ArrayList();
                temList.add(organizerList.get(position));
                organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.单个,temList);
                selectedFilters.put("主办单位", ((FilterBean) organizerList.get(position)).getName());
                break;

            case 单个:
                organizerAnimator.setVisibility(View.VISIBLE);
                organizerAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.全部, organizerList);
                selectedFilters.remove("主办单位");
                break;
        }
    }

    /**
     * Unit version of the toggle. It stores getCode rather than the display name under 机构代码, so
     * the search receives the unit's code.
     */
    private void onUnitItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (unitAdapter.getFilterType()) {
            case 单个:
                unitAnimator.setVisibility(View.VISIBLE);
                unitAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                unitAdapter.setFilter(FilterItemAdapter.FilterType.全部, unitList);
                selectedFilters.remove("机构代码");
                break;

            case 全部:
                unitAnimator.setVisibility(View.INVISIBLE);
                ArrayList temList = new ArrayList();
                temList.add(unitList.get(position));
                unitAdapter.setFilter(FilterItemAdapter.FilterType.单个,temList);
                selectedFilters.put("机构代码", ((FilterBean) unitList.get(position)).getCode());
                break;
        }
    }

    /**
     * Level version of the toggle; the picked option's code goes under 文献标识码.
     */
    private void onLevelItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (levelAdapter.getScope()) {
            case 全部:
                levelAnimator.setVisibility(View.INVISIBLE);
                ArrayList temList = new ArrayList();
                temList.add(levelList.get(position));
                levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.单个, temList);
                selectedFilters.put("文献标识码", ((FilterBean) levelList.get(position)).getCode());
                break;

            case 单个:
                levelAnimator.setVisibility(View.VISIBLE);
                levelAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.全部, levelList);
                selectedFilters.remove("文献标识码");
                break;
        }
    }

    /**
     * Subject version of the toggle; the picked subject's code goes under 来源学科.
     */
    private void onSubjectItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (subjectAdapter.getFilterType()) {
            case 全部:
                subjectAnimator.setVisibility(View.INVISIBLE);
                ArrayList tempList = new ArrayList();
                // position is valid only because the grid shows subjectList unfiltered in 全部.
                tempList.add(subjectList.get(position));
                subjectAdapter.setFilter(FilterOptionAdapter.FilterType.单个, tempList);
                selectedFilters.put("来源学科", ((FilterBean) subjectList.get(position)).getCode());
                break;

            case 单个:
                subjectAnimator.setVisibility(View.VISIBLE);
                subjectAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                subjectAdapter.setFilter(FilterOptionAdapter.FilterType.全部, subjectList);
                selectedFilters.remove("来源学科");
                break;
        }
    }

    /**
     * Unit header. From 收起 it fetches when nothing is cached, or re-expands the cached list when
     * the adapter is 默认. From 展开 with the full list showing it collapses. Every other pairing,
     * including 加载 and a single pick, does nothing.
     */
    private void onUnitToggleClick(View view) {
        switch (ExpandState.fromIndex(unitAnimator.getDisplayedChild())) {
            case 收起:
                if (unitList != null) {
                    switch (unitAdapter.getFilterType()) {
                        case 默认:
                            unitAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                            unitAdapter.setFilter(FilterItemAdapter.FilterType.全部, unitList);
                            unitGrid.setVisibility(View.VISIBLE);
                            break;

                        case 全部:
                            break;

                        case 单个:
                            break;
                    }
                } else {
                    // The request sets 加载 at once, so repeated taps before the response are
                    // ignored by the case below.
                    loadUnits();
                }
                break;

            case 加载:
                break;

            case 展开:
                if (unitList != null) {
                    switch (unitAdapter.getFilterType()) {
                        case 默认:
                            break;

                        case 全部:
                            unitAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                            // Null items empty the adapter while unitList keeps the data for the
                            // next expansion.
                            unitAdapter.setFilter(FilterItemAdapter.FilterType.默认, null);
                            unitGrid.setVisibility(View.GONE);
                            break;

                        case 单个:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Organizer header, with the same transitions as onUnitToggleClick, using
     * ScopeFilterAdapter.ScopeMode.
     */
    private void onOrganizerToggleClick(View view) {
        switch (ExpandState.fromIndex(organizerAnimator.getDisplayedChild())) {
            case 收起:
                if (organizerList != null) {
                    switch (organizerAdapter.getScope()) {
                        case 默认:
                            organizerAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                            organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.全部, organizerList);
                            organizerGrid.setVisibility(View.VISIBLE);
                            break;

                        case 全部:
                            break;

                        case 单个:
                            break;
                    }
                } else {
                    loadOrganizers();
                }
                break;

            case 加载:
                break;

            case 展开:
                if (organizerList != null) {
                    switch (organizerAdapter.getScope()) {
                        case 默认:
                            break;

                        case 全部:
                            organizerAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                            organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.默认, null);
                            organizerGrid.setVisibility(View.GONE);
                            break;

                        case 单个:
                            break;
                    }
                }
                break;
        }
    }
    /**
     * Author header, with the same transitions, using FilterAdapter.ScopeType.
     */
    private void onAuthorToggleClick(View view) {
        switch (ExpandState.fromIndex(authorAnimator.getDisplayedChild())) {
            case 收起:
                if (authorList != null) {
                    switch (authorAdapter.getScope()) {
                        case 默认:
                            authorAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                            authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.全部, authorList);
                            authorGrid.setVisibility(View.VISIBLE);
                            break;

                        case 全部:
                            break;

                        case 单个:
                            break;
                    }
                } else {
                    loadAuthors();
                }
                break;

            case 加载:
                break;

            case 展开:
                if (authorList != null) {
                    switch (authorAdapter.getScope()) {
                        case 默认:
                            break;

                        case 全部:
                            authorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                            authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.默认, null);
                            authorGrid.setVisibility(View.GONE);
                            break;

                        case 单个:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Mentor header, with the same transitions, using FilterTypeAdapter.FilterType.
     */
    private void onMentorToggleClick(View view) {
        switch (ExpandState.fromIndex(mentorAnimator.getDisplayedChild())) {
            case 收起:
                if (mentorList != null) {
                    switch (mentorAdapter.getFilterType()) {
                        case 默认:
                            mentorAnimator.setDisplayedChild(ExpandState.展开.ordinal());
                            mentorAdapter.setFilter(FilterTypeAdapter.FilterType.全部, mentorList);
                            mentorGrid.setVisibility(View.VISIBLE);
                            break;

                        case 全部:
                            break;

                        case 单个:
                            break;
                    }
                } else {
                    loadMentors();
                }
                break;

            case 加载:
                break;

            case 展开:
                if (mentorList != null) {
                    switch (mentorAdapter.getFilterType()) {
                        case 默认:
                            break;

                        case 全部:
                            mentorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                            mentorAdapter.setFilter(FilterTypeAdapter.FilterType.默认, null);
                            mentorGrid.setVisibility(View.GONE);
                            break;

                        case 单个:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Serves both footer buttons by the clicked view's id; the ids are those initView looks up for
     * resetButton and searchButton.
     */
    class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Reset returns every section to collapsed with no selection, whether or not it
                // has loaded, and keeps all cached lists. Each null check runs the same steps in
                // both branches, so unloaded sections are reset the same way.
                case R.id.filter_reset_tv:
                    if (subjectList != null) {
                        subjectAdapter.setFilter(FilterOptionAdapter.FilterType.默认, null);
                        subjectAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        // Visibility must be restored because picking an option made the animator
                        // INVISIBLE.
                        subjectAnimator.setVisibility(View.VISIBLE);
                        // With the grid hidden and the adapter back at 默认, the next header click
                        // sees 收起 with a cached list and expands without a request.
                        subjectGrid.setVisibility(View.GONE);
                    } else {
                        subjectAdapter.setFilter(FilterOptionAdapter.FilterType.默认, null);
                        subjectAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        subjectAnimator.setVisibility(View.VISIBLE);
                        subjectGrid.setVisibility(View.GONE);
                    }
                    if (levelList != null) {
                        levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.默认, null);
                        levelAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        levelAnimator.setVisibility(View.VISIBLE);
                        levelGrid.setVisibility(View.GONE);
                    } else {
                        levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.默认, null);
                        levelAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        levelAnimator.setVisibility(View.VISIBLE);
                        levelGrid.setVisibility(View.GONE);
                    }
                    if (unitList != null) {
                        unitAdapter.setFilter(FilterItemAdapter.FilterType.默认, null);
                        unitAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        unitAnimator.setVisibility(View.VISIBLE);
                        unitGrid.setVisibility(View.GONE);
                    } else {
                        unitAdapter.setFilter(FilterItemAdapter.FilterType.默认, null);
                        unitAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        unitAnimator.setVisibility(View.VISIBLE);
                        unitGrid.setVisibility(View.GONE);
                    }
                    if (organizerList != null) {
                        organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.默认, null);
                        organizerAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        organizerAnimator.setVisibility(View.VISIBLE);
                        organizerGrid.setVisibility(View.GONE);
                    } else {
                        organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.默认, null);
                        organizerAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        organizerAnimator.setVisibility(View.VISIBLE);
                        organizerGrid.setVisibility(View.GONE);
                    }
                    if (authorList != null) {
                        authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.默认, null);
                        authorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        authorAnimator.setVisibility(View.VISIBLE);
                        authorGrid.setVisibility(View.GONE);
                    } else {
                        authorAdapter.setScopeAndItems(FilterAdapter.ScopeType.默认, null);
                        authorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        authorAnimator.setVisibility(View.VISIBLE);
                        authorGrid.setVisibility(View.GONE);
                    }
                    if (mentorList != null) {
                        mentorAdapter.setFilter(FilterTypeAdapter.FilterType.默认, null);
                        mentorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        mentorAnimator.setVisibility(View.VISIBLE);
                        mentorGrid.setVisibility(View.GONE);
                    } else {
                        mentorAdapter.setFilter(FilterTypeAdapter.FilterType.默认, null);
                        mentorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        mentorAnimator.setVisibility(View.VISIBLE);
                        mentorGrid.setVisibility(View.GONE);
                    }
                    // Cleared after the views, so no key survives reset; the next search sends an
                    // empty map unless new options are picked.
                    selectedFilters.clear();
                    break;

                // Logs the selections and passes them to the host. The map instance itself is
                // passed, with no copy made here, so a later reset clears the same map.
                case R.id.filter_search_tv:
                    Logger.debug(selectedFilters.toString());
                    callback.onRecordsLoaded(selectedFilters);
                    break;
            }
        }
    }

    /**
     * Shows rows by mode. 1 shows subject, level, unit and author; 2 shows subject, level and
     * mentor; 3 shows subject, level, organizer and author; 4 shows subject only. Any other value
     * leaves each row as the layout declares it. Hidden rows still keep their listeners and state.
     */
    private void updateRowVisibility() {
        switch (filterMode) {
            case 1:
                subjectRow.setVisibility(View.VISIBLE);
                levelRow.setVisibility(View.VISIBLE);
                unitRow.setVisibility(View.VISIBLE);
                organizerRow.setVisibility(View.GONE);
                authorRow.setVisibility(View.VISIBLE);
                mentorRow.setVisibility(View.GONE);
                break;

            case 2:
                subjectRow.setVisibility(View.VISIBLE);
                levelRow.setVisibility(View.VISIBLE);
                unitRow.setVisibility(View.GONE);
                organizerRow.setVisibility(View.GONE);
                authorRow.setVisibility(View.GONE);
                mentorRow.setVisibility(View.VISIBLE);
                break;

            case 3:
                subjectRow.setVisibility(View.VISIBLE);
                levelRow.setVisibility(View.VISIBLE);
                unitRow.setVisibility(View.GONE);
                organizerRow.setVisibility(View.VISIBLE);
                authorRow.setVisibility(View.VISIBLE);
                mentorRow.setVisibility(View.GONE);
                break;

            case 4:
                subjectRow.setVisibility(View.VISIBLE);
                levelRow.setVisibility(View.GONE);
                unitRow.setVisibility(View.GONE);
                organizerRow.setVisibility(View.GONE);
                authorRow.setVisibility(View.GONE);
                mentorRow.setVisibility(View.GONE);
                break;
        }
    }

    // Ordinals match the child indices of each section's ViewAnimator.
    public enum ExpandState {
        收起,
        加载,
        展开,
        未知;
        /**
         * Maps an animator child index back to a state. Indices 0 to 2 match the first three
         * constants; any other gives 未知, which no header handler has a case for, so such a click
         * does nothing.
         */
        public static ExpandState fromIndex(int index) {
            switch (index) {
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
     * Looks views up in this fragment's inflated layout. getView is non-null only after
     * onCreateView returns, which is why initView runs from onViewCreated.
     */
    private View findViewById(int viewId) {
        return getView().findViewById(viewId);
    }

    /**
     * Puts the search parameters and the literature type's integer value into the arguments, which
     * the framework keeps when it recreates the fragment. readArguments reads them back under the
     * same two keys.
     */
    public static Fragment newInstance(ParamsBean paramsBean, LiteratureType literatureType) {
        Fragment fragment = new FilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("ParamsBean", paramsBean);
        args.putInt("FilterMode", literatureType.getValue());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement HistoryListener, so a
        // wrong host fails at attach rather than at the first callback.
        callback = (HistoryListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, as onCreateView requires; the framework
        // adds the returned view itself.
        return inflater.inflate(R.layout.dialog_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters. readArguments creates selectedFilters and filterMode first, and views must be
     * found before rows are shown. Adapters and the click listener must exist before bindListeners
     * gives them to the views. The optional subject load comes last because it drives the subject
     * animator and serializes paramsBean.
     */
    private void init() {
        readArguments();
        initView();
        updateRowVisibility();
        initData();
        bindListeners();
        autoLoadSubjectsIfNeeded();
    }

    /**
     * Starts the subject request without a header click, but only when autoLoadSubjects is true.
     */
    private void autoLoadSubjectsIfNeeded() {
        if (autoLoadSubjects) {
            loadSubjects();
        }
    }

    /**
     * Adapters are created empty and are not attached to grids here, so each grid stays blank
     * until its section's first load succeeds.
     */
    private void initData() {
        clickListener = new ButtonClickListener();
        subjectAdapter = new FilterOptionAdapter(getActivity());
        levelAdapter = new ScopeAdapter(getActivity());
        unitAdapter = new FilterItemAdapter(getActivity());
        organizerAdapter = new ScopeFilterAdapter(getActivity());
        authorAdapter = new FilterAdapter(getActivity());
        mentorAdapter = new FilterTypeAdapter(getActivity());
    }

    /**
     * The casts assume dialog_filter declares these ids with these view types. A type mismatch
     * throws ClassCastException, and a missing id leaves the field null.
     */
    private void initView() {
        subjectRow = (LinearLayout) findViewById(R.id.filter_subject_linear);
        levelRow = (LinearLayout) findViewById(R.id.filter_scope_linear);
        unitRow = (LinearLayout) findViewById(R.id.filter_unit_linear);
        organizerRow = (LinearLayout) findViewById(R.id.filter_organizer_linear);
        authorRow = (LinearLayout) findViewById(R.id.filter_author_linear);
        mentorRow = (LinearLayout) findViewById(R.id.filter_mentor_linear);

        subjectToggle = (RelativeLayout) findViewById(R.id.filter_subject_title);
        levelToggle = (RelativeLayout) findViewById(R.id.filter_scope_title);
        unitToggle = (RelativeLayout) findViewById(R.id.filter_unit_title);
        organizerToggle = (RelativeLayout) findViewById(R.id.filter_organizer_title);
        authorToggle = (RelativeLayout) findViewById(R.id.filter_author_title);
        mentorToggle = (RelativeLayout) findViewById(R.id.filter_mentor_title);

        subjectAnimator = (ViewAnimator) findViewById(R.id.filter_subject_switcher);
        levelAnimator = (ViewAnimator) findViewById(R.id.filter_scope_switcher);
        unitAnimator = (ViewAnimator) findViewById(R.id.filter_unit_switcher);
        organizerAnimator = (ViewAnimator) findViewById(R.id.filter_organizer_switcher);
        authorAnimator = (ViewAnimator) findViewById(R.id.filter_author_switcher);
        mentorAnimator = (ViewAnimator) findViewById(R.id.filter_mentor_switcher);

        subjectGrid = (MuxGridView) findViewById(R.id.filter_subject_grid);
        levelGrid = (MuxGridView) findViewById(R.id.filter_scope_grid);
        unitGrid = (MuxGridView) findViewById(R.id.filter_unit_grid);
        organizerGrid = (MuxGridView) findViewById(R.id.filter_organizer_grid);
        authorGrid = (MuxGridView) findViewById(R.id.filter_author_grid);
        mentorGrid = (MuxGridView) findViewById(R.id.filter_mentor_grid);

        resetButton = (TextView) findViewById(R.id.filter_reset_tv);
        searchButton = (TextView) findViewById(R.id.filter_search_tv);
    }

    /**
     * Creates the selection map here so it exists before any listener can fire. getArguments is
     * read without a null check, so the fragment must be built through newInstance.
     */
    private void readArguments() {
        selectedFilters = new HashMap();
        filterMode = getArguments().getInt("FilterMode");
        paramsBean = (ParamsBean) getArguments().getSerializable("ParamsBean");
    }

    /**
     * Shows a freshly loaded author list. It sets the list on the adapter in 全部 mode, attaches the
     * adapter to the grid, reveals the grid, and moves the animator from 加载 to 展开.
     */
    protected void populateAuthors(ArrayList arrayList) {
        authorAdapter.setScopeAndItems( FilterAdapter.ScopeType.全部,arrayList);
        authorGrid.setAdapter(authorAdapter);
        authorGrid.setVisibility(View.VISIBLE);
        // The animator and adapter must change together; a header click reads both, and 展开 with 全部
        // is the only pairing it collapses.
        authorAnimator.setDisplayedChild(ExpandState.展开.ordinal());
    }

    /**
     * Organizer counterpart of populateAuthors; the grid's first adapter attachment happens here.
     */
    protected void populateOrganizers(ArrayList arrayList) {
        organizerAdapter.setScopeAndItems(ScopeFilterAdapter.ScopeMode.全部,arrayList);
        organizerGrid.setAdapter(organizerAdapter);
        organizerGrid.setVisibility(View.VISIBLE);
        organizerAnimator.setDisplayedChild(ExpandState.展开.ordinal());
    }

    /**
     * Level counterpart of populateAuthors, moving the level animator from 加载 to 展开.
     */
    protected void populateLevels(ArrayList items) {
        levelAdapter.setScopeAndItems(ScopeAdapter.FilterScope.全部, items);
        levelGrid.setAdapter(levelAdapter);
        levelGrid.setVisibility(View.VISIBLE);
        levelAnimator.setDisplayedChild(ExpandState.展开.ordinal());
    }

    /**
     * Mentor counterpart of populateAuthors, using FilterTypeAdapter's 全部 filter.
     */
    protected void populateMentors(ArrayList arrayList) {
        mentorAdapter.setFilter(FilterTypeAdapter.FilterType.全部, arrayList);
        mentorGrid.setAdapter(mentorAdapter);
        mentorGrid.setVisibility(View.VISIBLE);
        mentorAnimator.setDisplayedChild(ExpandState.展开.ordinal());
    }

    /**
     * Unit counterpart of populateAuthors, using FilterItemAdapter's 全部 filter.
     */
    protected void populateUnits(ArrayList items) {
        unitAdapter.setFilter(FilterItemAdapter.FilterType.全部, items);
        unitGrid.setAdapter(unitAdapter);
        unitGrid.setVisibility(View.VISIBLE);
        unitAnimator.setDisplayedChild(ExpandState.展开.ordinal());
    }

    /**
     * Subject counterpart of populateAuthors, using FilterOptionAdapter's 全部 filter.
     */
    protected void populateSubjects(ArrayList items) {
        subjectAdapter.setFilter(FilterOptionAdapter.FilterType.全部, items);
        subjectGrid.setAdapter(subjectAdapter);
        subjectGrid.setVisibility(View.VISIBLE);
        subjectAnimator.setDisplayedChild(ExpandState.展开.ordinal());
    }

    /**
     * Fetches author options. It shows 加载, sends id author and the serialized paramsBean through
     * HttpRequests.putFormWithUid to the filter URL, and then either builds and shows the list or
     * falls back to 收起. The LinkedHashMap keeps id before SearchInfo in the sent form.
     */
    private void loadAuthors() {
        authorAnimator.setDisplayedChild(ExpandState.加载.ordinal());
        Map query = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(paramsBean));
        query.put("id", "author");
        query.put("SearchInfo", JSON.toJSONString(paramsBean));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), query, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("author onFailure:" + e.toString());
                authorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                callback.onQueryChanged("作者加载失败，请重试！");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String jsonData) {
                try {
                    Logger.debug("author onSuccess:" + jsonData);
                    JSONObject JSONFile = JSON.parseObject(jsonData);
                    // getIntValue yields 0 for a missing errorcode, so only an explicit 1 counts
                    // as success.
                    int errorcode = JSONFile.getIntValue("errorcode");
                    if (errorcode == 1) {
                        JSONArray values = JSONFile.getJSONArray("rows");
                        // An empty or missing rows array leaves authorList unchanged, null on a
                        // first load, so the next header click sends the request again.
                        if (values != null && values.size() > 0) {
                            authorList = new ArrayList();
                            for (int i = 0; i < values.size(); i++) {
                                JSONObject jobject = values.getJSONObject(i);
                                // A missing Code or Name becomes an empty string so FilterBean
                                // never receives null text.
                                String code = jobject.getString("Code") == null ? "" : jobject.getString("Code");
                                // Only the first of comma-separated names is shown
                                String name = jobject.getString("Name") == null ? "" : jobject.getString("Name").split(",")[0];
                                // Count is tested through getString so an absent field gives 0
                                // rather than a parse of nothing.
                                int count = jobject.getString("Count") == null ? 0 : jobject.getIntValue("Count");
                                // Example row with Code c1, Name "X,Y" and Count 12 becomes
                                // FilterBean(c1, X, 12); a row without Count gets 0.
                                authorList.add(new FilterBean(code, name, count));
                            }
                            // The field is assigned before populating, so item clicks index the
                            // same list the adapter shows.
                            populateAuthors(authorList);
                            Logger.debug(authorList.toString());
                        } else {
                            authorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        }
                    } else {
                        authorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    authorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                }
            }
        });
    }

    /**
     * Same request and parsing as loadAuthors with id organizers, except that Name is kept whole
     * rather than cut at the first comma.
     */
    private void loadOrganizers() {
        organizerAnimator.setDisplayedChild(ExpandState.加载.ordinal());
        Map query = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(paramsBean));
        query.put("id", "organizers");
        query.put("SearchInfo", JSON.toJSONString(paramsBean));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), query, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("organizers onFailure:" + e.toString());
                organizerAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                // The failure text is passed through onQueryChanged, the same callback each loader
                // uses for errors.
                callback.onQueryChanged("主办单位加载失败，请重试！");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String jsonData) {
                try {
                    Logger.debug("organizers onSuccess:" + jsonData);
                    JSONObject JSONFile = JSON.parseObject(jsonData);
                    int errorcode = JSONFile.getIntValue("errorcode");
                    if (errorcode == 1) {
                        JSONArray values = JSONFile.getJSONArray("rows");
                        // Only a non-empty rows array replaces organizerList and expands the grid.
                        if (values != null && values.size() > 0) {
                            organizerList = new ArrayList();
                            for (int i = 0; i < values.size(); i++) {
                                JSONObject jobject = values.getJSONObject(i);
                                String code = jobject.getString("Code") == null ? "" : jobject.getString("Code");
                                String name = jobject.getString("Name") == null ? "" : jobject.getString("Name");
                                int count = jobject.getString("Count") == null ? 0 : jobject.getIntValue("Count");
                                organizerList.add(new FilterBean(code, name, count));
                            }
                            populateOrganizers(organizerList);
                            Logger.debug(organizerList.toString());
                        } else {
                            // Nothing to show: collapse and keep organizerList as it was, so a
                            // later click refetches if it is still null.
                            organizerAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        }
                    } else {
                        organizerAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    organizerAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                }
            }
        });
    }

    /**
     * Level counterpart of loadAuthors with id level; names are kept whole.
     */
    private void loadLevels() {
        levelAnimator.setDisplayedChild(ExpandState.加载.ordinal());
        Map query = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(paramsBean));
        query.put("id", "level");
        query.put("SearchInfo", JSON.toJSONString(paramsBean));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), query, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("level onFailure:" + e.toString());
                // Collapse on failure so the level header is clickable again instead of stuck on
                // 加载.
                levelAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                callback.onQueryChanged("研究层次加载失败，请重试！");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String jsonData) {
                try {
                    Logger.debug("level onSuccess:" + jsonData);
                    JSONObject JSONFile = JSON.parseObject(jsonData);
                    int errorcode = JSONFile.getIntValue("errorcode");
                    // Only errorcode 1 is treated as success; any other value, including a missing
                    // one read as 0, collapses below.
                    if (errorcode == 1) {
                        JSONArray rows = JSONFile.getJSONArray("rows");
                        if (rows != null && rows.size() > 0) {
                            levelList = new ArrayList();
                            for (int i = 0; i < rows.size(); i++) {
                                JSONObject json = rows.getJSONObject(i);
                                String code = json.getString("Code") == null ? "" : json.getString("Code");
                                String name = json.getString("Name") == null ? "" : json.getString("Name");
                                // An absent Count gives 0, so every option still gets a number for
                                // the adapter.
                                int count = json.getString("Count") == null ? 0 : json.getIntValue("Count");
                                levelList.add(new FilterBean(code, name, count));
                            }
                            populateLevels(levelList);
                            Logger.debug(levelList.toString());
                        } else {
                            // An empty result leaves levelList null on first load, so the next
                            // header click retries.
                            levelAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        }
                    } else {
                        levelAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    levelAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                }
            }
        });
    }

    /**
     * Mentor counterpart of loadAuthors with id mentor; names are cut at the first comma as for
     * authors.
     */
    private void loadMentors() {
        mentorAnimator.setDisplayedChild(ExpandState.加载.ordinal());
        Map query = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(paramsBean));
        query.put("id", "mentor");
        query.put("SearchInfo", JSON.toJSONString(paramsBean));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), query, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("mentor onFailure:" + e.toString());
                // Collapse on failure so the mentor header can retry.
                mentorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                callback.onQueryChanged("导师加载失败，请重试！");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String jsonData) {
                try {
                    Logger.debug("mentor onSuccess:" + jsonData);
                    JSONObject JSONFile = JSON.parseObject(jsonData);
                    int errorcode = JSONFile.getIntValue("errorcode");
                    if (errorcode == 1) {
                        JSONArray values = JSONFile.getJSONArray("rows");
                        // A non-empty array replaces any previous mentorList before the grid is
                        // repopulated.
                        if (values != null && values.size() > 0) {
                            mentorList = new ArrayList();
                            for (int i = 0; i < values.size(); i++) {
                                JSONObject jobject = values.getJSONObject(i);
                                String code = jobject.getString("Code") == null ? "" : jobject.getString("Code");
                                // Only the first of comma-separated names is shown
                                String name = jobject.getString("Name") == null ? "" : jobject.getString("Name").split(",")[0];
                                int count = jobject.getString("Count") == null ? 0 : jobject.getIntValue("Count");
                                mentorList.add(new FilterBean(code, name, count));
                            }
                            // populateMentors attaches the adapter and moves the animator to 展开.
                            populateMentors(mentorList);
                            Logger.debug(mentorList.toString());
                        } else {
                            mentorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        }
                    } else {
                        mentorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mentorAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                }
            }
        });
    }

    /**
     * Subject counterpart of loadAuthors with id subject, with names kept whole. It is the only
     * loader init can start without a header click.
     */
    private void loadSubjects() {
        subjectAnimator.setDisplayedChild(ExpandState.加载.ordinal());
        Map query = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(paramsBean));
        query.put("id", "subject");
        query.put("SearchInfo", JSON.toJSONString(paramsBean));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), query, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("subject onFailure:" + e.toString());
                subjectAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                // Collapse first so a retry is possible, then report through the host.
                callback.onQueryChanged("学科加载失败，请重试！");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String jsonData) {
                try {
                    Logger.debug("subject onSuccess:" + jsonData);
                    JSONObject JSONFile = JSON.parseObject(jsonData);
                    int errorcode = JSONFile.getIntValue("errorcode");
                    if (errorcode == 1) {
                        JSONArray values = JSONFile.getJSONArray("rows");
                        // Example: three rows build a three-item subjectList, which
                        // populateSubjects shows in 全部 mode.
                        if (values != null && values.size() > 0) {
                            subjectList = new ArrayList();
                            for (int i = 0; i < values.size(); i++) {
                                JSONObject jobject = values.getJSONObject(i);
                                String code = jobject.getString("Code") == null ? "" : jobject.getString("Code");
                                String name = jobject.getString("Name") == null ? "" : jobject.getString("Name");
                                int count = jobject.getString("Count") == null ? 0 : jobject.getIntValue("Count");
                                subjectList.add(new FilterBean(code, name, count));
                            }
                            populateSubjects(subjectList);
                            Logger.debug(subjectList.toString());
                        } else {
                            subjectAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        }
                    } else {
                        subjectAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                    }
                } catch (Exception e) {
                    // Unlike the other loaders, this one collapses before printing the stack
                    // trace; the end state is the same.
                    subjectAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unit counterpart of loadAuthors with id unit, with names kept whole. The unit codes
     * collected here are what onUnitItemClick stores under 机构代码.
     */
    private void loadUnits() {
        unitAnimator.setDisplayedChild(ExpandState.加载.ordinal());
        Map query = new LinkedHashMap();
        Logger.debug(JSON.toJSONString(paramsBean));
        query.put("id", "unit");
        query.put("SearchInfo", JSON.toJSONString(paramsBean));
        HttpRequests.putFormWithUid("V5", ApiUrls.filterUrl(), query, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                Logger.debug("unit onFailure:" + e.toString());
                unitAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                // Collapse on failure and report through the host; unitList stays as it was.
                callback.onQueryChanged("机构加载失败，请重试！");
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String jsonData) {
                try {
                    Logger.debug("unit onSuccess:" + jsonData);
                    JSONObject JSONFile = JSON.parseObject(jsonData);
                    int errorcode = JSONFile.getIntValue("errorcode");
                    if (errorcode == 1) {
                        JSONArray values = JSONFile.getJSONArray("rows");
                        if (values != null && values.size() > 0) {
                            unitList = new ArrayList();
                            for (int i = 0; i < values.size(); i++) {
                                JSONObject jobject = values.getJSONObject(i);
                                String code = jobject.getString("Code") == null ? "" : jobject.getString("Code");
                                String name = jobject.getString("Name") == null ? "" : jobject.getString("Name");
                                // An absent Count gives 0 rather than failing the row.
                                int count = jobject.getString("Count") == null ? 0 : jobject.getIntValue("Count");
                                unitList.add(new FilterBean(code, name, count));
                            }
                            // Assigned and shown only after every row parsed, with the full list
                            // the item clicks index into.
                            populateUnits(unitList);
                            Logger.debug(unitList.toString());
                        } else {
                            // An empty result collapses the unit section and leaves unitList
                            // unchanged for a later retry.
                            unitAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                        }
                    } else {
                        unitAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    unitAnimator.setDisplayedChild(ExpandState.收起.ordinal());
                }
            }
        });
    }
}
