/*
 * Shows a twelve-month conference calendar for one report, filtered by a year and a location that
 * the user picks from popups. Once the view exists, init reads the arguments and fetches the
 * activity's SelectionViewModel. It then runs loadYears, whose response goes to applyYears.
 * applyYears picks the starting year and builds the year picker. setupLocationPicker then builds
 * that year's location list and calls loadConferences, and a response with rows fills records and
 * runs buildCalendar. Picking a new year repeats the location and conference steps, while picking
 * a location only rebuilds from the stored records. The view animator shows child 1 after a build,
 * child 3 when the server returns no rows, and child 2 on a non-200 code or a request error.
 */
package app.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.api.ApiUrls;
import app.base.ui.BaseFragment;
import app.binding.MonitorBinding9;
import app.net.callback.ActivityAwareCallback;
import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.rpi.RPI0003;
import com.drarorel.client.bean.publication.RPI0900;
import com.drarorel.client.bean.publication.RPI0901;
import app.dialog15.WebSheetDialog;
import app.net2.HttpRequests;
import app.dialog13.SelectItemPopup;
import app.subject.SelectionViewModel;
import app.tabs.ArticleAdapter;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public final class ConferenceCalendarFragment extends BaseFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion();

    private MonitorBinding9 binding;
    /**
     * Null until a conference response with rows. Each new conference request clears it, so an
     * empty or failed response leaves it null.
     */
    private List<? extends RPI0901> records;
    /**
     * Read from the arguments, sent as reportId in the conference request, and handed to the
     * calendar adapter.
     */
    private long reportId;
    private SelectItemPopup yearPicker;
    private SelectItemPopup locationPicker;
    /**
     * Read from the arguments and stored; nothing in this class reads it afterwards.
     */
    private String subSubjectCode = "";
    /**
     * Formatted into the subtitle and used as the adapter title.
     */
    private String subSubjectName = "";
    /**
     * First entry of every location list. While it is the selection, buildCalendar keeps
     * conferences at any location.
     */
    private final String allLabel = "全部地点";
    /**
     * Empty until applyYears runs. It is sent as conferenceStartDate and shown in the footer, and
     * it is not cleared before a reload.
     */
    private String year = "";
    /**
     * Set back to allLabel each time setupLocationPicker runs.
     */
    private String location = "";
    private SelectionViewModel subjectViewModel;

    /**
     * Collects locations only from entries whose year equals the selected year, so an empty year
     * yields just allLabel. Example: year 2024 with entries {2023:[A]} and {2024:[B, C]} gives
     * [allLabel, B, C]. Each call builds a new popup and resets location, so a year change always
     * starts at all locations.
     */
    private final void setupLocationPicker(List<? extends RPI0003> conferences) {
        List<String> locations = new ArrayList<>();
        locations.add(this.allLabel);
        for (RPI0003 item : conferences) {
            if (!TextUtils.isEmpty(this.year) && Objects.equals(this.year, item.getYear())) {
                List<String> conferenceLocation = item.getConferenceLocation();
                if (conferenceLocation != null) {
                    locations.addAll(conferenceLocation);
                }
            }
        }
        Context context = requireContext();
        this.locationPicker = new SelectItemPopup(context);
        this.location = locations.get(0);
        SelectItemPopup selectItemPopup = this.locationPicker;
        Objects.requireNonNull(selectItemPopup);
        selectItemPopup.setEms(4);
        SelectItemPopup selectItemPopup2 = this.locationPicker;
        Objects.requireNonNull(selectItemPopup2);
        selectItemPopup2.setItems(locations);
        SelectItemPopup selectItemPopup3 = this.locationPicker;
        Objects.requireNonNull(selectItemPopup3);
        selectItemPopup3.setSelectedItem(this.location);
        SelectItemPopup selectItemPopup4 = this.locationPicker;
        Objects.requireNonNull(selectItemPopup4);
        selectItemPopup4.setListener(new SelectItemPopup.OnItemSelectListener() {

            @Override
            public void onItemSelected(String data) {
                // Picking the location that is already selected does nothing.
                if (!TextUtils.isEmpty(ConferenceCalendarFragment.this.location) && Objects.equals(data, ConferenceCalendarFragment.this.location)) {
                    return;
                }
                // Only the stored records are filtered again; no request is sent.
                ConferenceCalendarFragment.this.location = data;
                ConferenceCalendarFragment.this.binding.titleText.setText(ConferenceCalendarFragment.this.trimLocationPrefix(ConferenceCalendarFragment.this.location));
                ConferenceCalendarFragment.this.buildCalendar();
            }
        });
        // Conferences are fetched only after location has been reset, so the first calendar built
        // for a year covers all locations.
        this.loadConferences();
    }

    /**
     * The order matters. readArguments fills the fields that the others read, and initView must
     * set subjectViewModel before loadYears reads its subject code.
     */
    private final void init() {
        this.readArguments();
        this.initView();
        this.loadYears();
    }

    private final void initView() {
        FragmentActivity requireActivity = this.requireActivity();
        // Comes from the activity's ViewModelProvider, so this fragment reads the same instance
        // that other users of that activity get.
        this.subjectViewModel = new ViewModelProvider(requireActivity).get(SelectionViewModel.class);
        RecyclerView recyclerView = this.binding.monitorView;
        Context context = requireContext();
        // Three columns, so the twelve month entries form four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    }

    // One entry per month of the selected year, holding the active conferences at the selected location.
    private final void buildCalendar() {
        // Always twelve entries, one per month, even when records is null. A year or location with
        // no conferences still yields a full grid of empty months.
        List items = new ArrayList();
        for (int month = 1; month < 13; month++) {
            RPI0900 blank = new RPI0900();
            blank.setYear(this.year);
            blank.setMonth(String.valueOf(month));
            ArrayList<RPI0901> mainTitles = new ArrayList();
            if (this.records != null) {
                List<? extends RPI0901> list = this.records;
                Objects.requireNonNull(list);
                if (!list.isEmpty()) {
                    List<? extends RPI0901> list2 = this.records;
                    Objects.requireNonNull(list2);
                    for (RPI0901 e : list2) {
                        // A record is kept when isInMonth matches, its status is 1, and either
                        // allLabel is selected or its location equals the selection exactly. The
                        // year is not checked here, because the request already carried it.
                        // Example: start 2024-03-15 09:00:00 with status 1 lands in month 3.
                        if (!this.isInMonth(e.getConferenceStartDate(), month) || e.getStatus() != 1 || !(Objects.equals(this.location, this.allLabel) || Objects.equals(this.location, e.getConferenceLocation()))) continue;
                        mainTitles.add(e);
                    }
                }
            }
            blank.setDatas(mainTitles);
            items.add(blank);
        }
        this.binding.footerText.setText(this.year);
        this.binding.titleText.setText(this.trimLocationPrefix(this.location));
        this.binding.subtitleText.requestFocus();
        this.binding.subtitleText.setText(TextFormats.formatLocale("%s\u4f1a\u8bae", new Object[]{this.subSubjectName}));
        ArticleAdapter adapter = new ArticleAdapter();
        adapter.setArticleId(this.reportId);
        adapter.setTitle(this.subSubjectName);
        adapter.setData(items);
        this.binding.monitorView.setAdapter(adapter);
        // Switches to child 1 only after the adapter is attached.
        ViewAnimatorUtils.showChild(this.binding.viewAnimator, 1);
    }

    /**
     * Both callers pass a list with at least one entry, so years.get(0) has an element. When
     * several entries match the current calendar year, the last one wins. Example: [2023, 2024]
     * during 2024 selects 2024. With [2021, 2022], 2021 is selected on a first load, but an
     * already set year is kept.
     */
    private final void applyYears(List<? extends RPI0003> conferences) {
        ArrayList<String> years = new ArrayList();
        for (RPI0003 info : conferences) {
            years.add(info.getYear());
            if (!Objects.equals(String.valueOf(DateUtils2.currentYear()), info.getYear())) continue;
            this.year = info.getYear();
        }
        if (TextUtils.isEmpty(this.year)) {
            this.year = years.get(0);
        }
        // A year picker is built only when there is more than one entry. Otherwise the footer
        // drawable is removed and yearPicker keeps its earlier value, null on a first load.
        if (years.size() > 1) {
            ViewUtils2.setDrawable(this.binding.footerText, ViewUtils2.getDrawable(this.requireContext(), 2131232266));
            Context context = this.requireContext();
            this.yearPicker = new SelectItemPopup(context);
            SelectItemPopup selectItemPopup = this.yearPicker;
            Objects.requireNonNull(selectItemPopup);
            selectItemPopup.setItems(years);
            SelectItemPopup selectItemPopup2 = this.yearPicker;
            Objects.requireNonNull(selectItemPopup2);
            selectItemPopup2.setSelectedItem(this.year);
            SelectItemPopup selectItemPopup3 = this.yearPicker;
            Objects.requireNonNull(selectItemPopup3);
            selectItemPopup3.setListener(new SelectItemPopup.OnItemSelectListener() {

                @Override
                public void onItemSelected(String data) {
                    // A different year rebuilds the location list, which resets location and
                    // reloads conferences.
                    if (TextUtils.isEmpty(ConferenceCalendarFragment.this.year) || !Objects.equals(data, ConferenceCalendarFragment.this.year)) {
                        ConferenceCalendarFragment.this.year = data;
                        ConferenceCalendarFragment.this.setupLocationPicker(conferences);
                        ConferenceCalendarFragment.this.binding.footerText.setText(ConferenceCalendarFragment.this.year);
                    }
                }
            });
        } else {
            ViewUtils2.setDrawable(this.binding.footerText, null);
        }
        // Runs whether or not a picker was built, so the conference load always follows the year
        // load.
        this.setupLocationPicker(conferences);
    }

    // Returns the text after the first middle dot, or an empty string when there is none to return.
    private final String trimLocationPrefix(String location) {
        // Example: A·B·C gives B·C, since only the first dot is cut. A value without the dot comes
        // back unchanged, and null or empty gives an empty string.
        if (!TextUtils.isEmpty(location)) {
            if (!location.contains("\u00b7")) return location;
            try {
                int index = location.indexOf("\u00b7");
                return location.substring(index + 1);
            }
            catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * Parses the start date with the pattern yyyy-MM-dd HH:mm:ss and reformats it as MM. Example:
     * 2024-03-15 09:00:00 gives 03, which Integer.valueOf reads as 3. Any failure to parse or
     * format is caught and counts as not in the month.
     */
    private final boolean isInMonth(String conferenceStartDate, int month) {
        try {
            Integer monthValue = Integer.valueOf(DateUtils2.formatDate(DateUtils2.parseToMillis(conferenceStartDate, "yyyy-MM-dd HH:mm:ss"), "MM"));
            if (monthValue != null) {
                return month == monthValue;
            }
        }
        catch (Exception e) {}
        return false;
    }

    private final void loadConferences() {
        LiveData liveData;
        LinkedHashMap params = new LinkedHashMap();
        params.put("reportId", String.valueOf(this.reportId));
        // The server narrows the results by this year, and buildCalendar then sorts them only by
        // month.
        params.put("conferenceStartDate", this.year);
        this.records = null;
        SelectionViewModel selectionViewModel = this.subjectViewModel;
        String subjectCode = null;
        if (selectionViewModel != null && (liveData = selectionViewModel.getCountState()) != null) {
            subjectCode = (String) liveData.getValue();
        }
        // String.valueOf turns a missing code into the text null rather than failing.
        params.put("subjectCode", String.valueOf(subjectCode));
        HttpRequests.getWithParams(ApiUrls.conferenceListUrl(), params, new ActivityAwareCallback(this) {

            @Override
            public void parseResponse(int status, Headers headers, String response) {
                JSONObject defaultData = JSON.parseObject(response);
                int code = defaultData.getIntValue("code");
                // getIntValue yields 0 when code is absent, so such a response takes the child 2
                // path.
                if (code == 200) {
                    JSONArray jsonArray = defaultData.getJSONArray("data");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        // The whole list is replaced before the build, so stale rows never mix
                        // with new ones.
                        ConferenceCalendarFragment.this.records = JSON.parseArray(jsonArray.toJSONString(), RPI0901.class);
                        ConferenceCalendarFragment.this.buildCalendar();
                    } else {
                        ViewAnimatorUtils.showChild(ConferenceCalendarFragment.this.binding.viewAnimator, 3);
                    }
                } else {
                    ViewAnimatorUtils.showChild(ConferenceCalendarFragment.this.binding.viewAnimator, 2);
                }
            }

            @Override
            public void onError(Exception e) {
                ViewAnimatorUtils.showChild(ConferenceCalendarFragment.this.binding.viewAnimator, 2);
            }
        });
    }

    /**
     * Only a 200 code with a non-empty data.resultList reaches applyYears. A 200 code without rows
     * or without data shows child 3, and anything else shows child 2.
     */
    private final void loadYears() {
        LiveData liveData;
        LinkedHashMap params = new LinkedHashMap();
        SelectionViewModel selectionViewModel = this.subjectViewModel;
        String subjectCode = null;
        if (selectionViewModel != null && (liveData = selectionViewModel.getCountState()) != null) {
            subjectCode = (String) liveData.getValue();
        }
        params.put("subjectCode", String.valueOf(subjectCode));
        HttpRequests.getWithParams(ApiUrls.leftNavigationUrl(), params, new ActivityAwareCallback(this) {

            @Override
            public void parseResponse(int status, Headers headers, String response) {
                JSONObject defaultData = JSON.parseObject(response);
                int code = defaultData.getIntValue("code");
                if (code == 200) {
                    JSONObject data = defaultData.getJSONObject("data");
                    if (data != null) {
                        JSONArray resultList = data.getJSONArray("resultList");
                        if (resultList != null && resultList.size() > 0) {
                            List<RPI0003> conferences = JSON.parseArray(resultList.toJSONString(), RPI0003.class);
                            ConferenceCalendarFragment.this.applyYears(conferences);
                        } else {
                            ViewAnimatorUtils.showChild(ConferenceCalendarFragment.this.binding.viewAnimator, 3);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(ConferenceCalendarFragment.this.binding.viewAnimator, 3);
                    }
                } else {
                    ViewAnimatorUtils.showChild(ConferenceCalendarFragment.this.binding.viewAnimator, 2);
                }
            }

            @Override
            public void onError(Exception e) {
                ViewAnimatorUtils.showChild(ConferenceCalendarFragment.this.binding.viewAnimator, 2);
            }
        });
    }

    /**
     * Both name arguments must be present. requireNonNull throws when newInstance received null or
     * the key was never set.
     */
    private final void readArguments() {
        this.reportId = this.requireArguments().getLong("reportId");
        Bundle arguments = this.requireArguments();
        String value = arguments.getString("subSubjectCode");
        Objects.requireNonNull(value);
        this.subSubjectCode = value;
        arguments = this.requireArguments();
        value = arguments.getString("subSubjectName");
        Objects.requireNonNull(value);
        this.subSubjectName = value;
    }

    @Override
    public void onClick(View view) {
        // The first case goes back to child 0 and reruns the whole load, keeping the current year
        // unless the new list holds the current calendar year.
        switch (view.getId()) {
            case 2131364961: {
                ViewAnimatorUtils.showChild(this.binding.viewAnimator, 0);
                this.loadYears();
                break;
            }
            case 2131367963: {
                // The selection is synced before the popup opens so it marks the current location.
                // A picker that has not been built yet is skipped.
                SelectItemPopup selectItemPopup = this.locationPicker;
                if (selectItemPopup != null) {
                    selectItemPopup.setSelectedItem(this.location);
                }
                if ((selectItemPopup = this.locationPicker) != null) {
                    // The offsets of 4 dp and -9 dp are converted to pixels for this view's
                    // display.
                    selectItemPopup.showBelow(view, DensityUtils.dpToPx(view.getContext(), 4.0f), DensityUtils.dpToPx(view.getContext(), -9.0f));
                }
                break;
            }
            case 2131367962: {
                new WebSheetDialog(ApiUrls.helpConferenceUrl()).show(this.getChildFragmentManager(), "AcademicHelpCube");
                break;
            }
            case 2131367966: {
                // yearPicker is null when only one year was loaded, so this click then does
                // nothing.
                SelectItemPopup selectItemPopup = this.yearPicker;
                if (selectItemPopup != null) {
                    selectItemPopup.setSelectedItem(this.year);
                }
                if ((selectItemPopup = this.yearPicker) != null) {
                    selectItemPopup.showBelow(view, 0, DensityUtils.dpToPx(view.getContext(), -9.0f));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MonitorBinding9 inflated = MonitorBinding9.inflate(inflater, container, false);
        this.binding = inflated;
        // Registers this fragment as the binding's click listener, which is how onClick receives
        // clicks from the layout.
        inflated.setClickListener(this);
        ViewDataBinding viewDataBinding = this.binding;
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run after onCreateView has set binding, because every step touches it.
        this.init();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The keys must match readArguments. A null name makes readArguments throw when the view
         * is created.
         */
        public final ConferenceCalendarFragment newInstance(String subSubjectCode, String subSubjectName, long reportId) {
            ConferenceCalendarFragment fragment = new ConferenceCalendarFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("reportId", reportId);
            bundle.putString("subSubjectCode", subSubjectCode);
            bundle.putString("subSubjectName", subSubjectName);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
