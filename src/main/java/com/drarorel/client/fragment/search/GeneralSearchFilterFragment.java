/*
 * Builds a search filter panel with up to six collapsible sections, each fetching its values from
 * the server on first open, plus a year range with three presets. The mode from getInstance picks
 * which sections show, and the search parameters are posted as SearchInfo with each section
 * request. Each section's ViewAnimator child index holds its state (see State): header taps open,
 * collapse or load, and grid taps switch between all values and one chosen value, kept in
 * mFilters. Done validates the years, adds the range and passes mFilters to the host's
 * SearchCallBack; Reset collapses everything and clears it.
 */
package com.drarorel.client.fragment.search;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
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

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.adapter.AutFilterAdapter;
import com.drarorel.client.adapter.HosFilterAdapter;
import com.drarorel.client.adapter.LevFilterAdapter;
import com.drarorel.client.adapter.MenFilterAdapter;
import com.drarorel.client.adapter.OrgFilterAdapter;
import com.drarorel.client.adapter.SubFilterAdapter;
import com.drarorel.client.interfaces.SearchCallBack;
import com.drarorel.client.model.FilterBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.FilterMode;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one parallel set of fields per section (Sub, Lev, Org, Hos, Aut, Men): a header holder, a
 * state switcher, a grid, an adapter and the loaded list. The six sections are handled by copies
 * of the same code, so a change to one section's behaviour usually has to be made in all six.
 */
public class GeneralSearchFilterFragment extends Fragment {
	/**
	 * Mode number read from the arguments in prepData; filtView only reacts to 1, 2 and 3.
	 */
	private int mFilterMode;
	/**
	 * Search parameters from the arguments, serialized to JSON and posted unchanged with every
	 * section request.
	 */
	private ParamsBean mSearchInfo;
	/**
	 * One adapter per section, created in initData; each is attached to its grid only by the
	 * matching bind method, after that section's first successful load.
	 */
	private SubFilterAdapter mSubFilterAdapter;
	private LevFilterAdapter mLevFilterAdapter;
	private OrgFilterAdapter mOrgFilterAdapter;
	private HosFilterAdapter mHosFilterAdapter;
	private AutFilterAdapter mAutFilterAdapter;
	private MenFilterAdapter mMenFilterAdapter;
	/**
	 * Loaded values per section. Null means not loaded yet or the last parse failed, and a header
	 * tap in the collapsed state then starts a request instead of expanding; a non-null list is
	 * reused on later opens.
	 */
	private ArrayList<FilterBean> mSubFilterbeans;
	private ArrayList<FilterBean> mLevFilterbeans;
	private ArrayList<FilterBean> mOrgFilterbeans;
	private ArrayList<FilterBean> mHosFilterbeans;
	private ArrayList<FilterBean> mAutFilterbeans;
	private ArrayList<FilterBean> mMenFilterbeans;
	/**
	 * Tappable section headers whose click listeners run the open, collapse and load logic set up
	 * in initEvnt.
	 */
	private RelativeLayout mSubHolder;
	private RelativeLayout mLevHolder;
	private RelativeLayout mOrgHolder;
	private RelativeLayout mHosHolder;
	private RelativeLayout mAutHolder;
	private RelativeLayout mMenHolder;
	/**
	 * Preset year shortcuts; YearClickListener fills the year fields from them and YearWatcher
	 * highlights whichever preset the fields match.
	 */
	private LinearLayout mYear2013To2016;
	private LinearLayout mYear2005To2016;
	private LinearLayout mYear1915To2004;
	private LinearLayout mSubFilter;
	private LinearLayout mLevFilter;
	private LinearLayout mOrgFilter;
	private LinearLayout mHosFilter;
	private LinearLayout mAutFilter;
	private LinearLayout mMenFilter;
	/**
	 * Each switcher's displayed child is the section's state, so its children must be ordered like
	 * State (0 收起, 1 加载, 2 展开), because the code converts indexes with State.getState and
	 * ordinal().
	 */
	private ViewAnimator mSubSwitcher;
	private ViewAnimator mLevSwitcher;
	private ViewAnimator mOrgSwitcher;
	private ViewAnimator mHosSwitcher;
	private ViewAnimator mAutSwitcher;
	private ViewAnimator mMenSwitcher;
	/**
	 * Grids showing a section's values, GONE while collapsed and VISIBLE once values are shown.
	 */
	private MuxGridView mSubGridview;
	private MuxGridView mLevGridview;
	private MuxGridView mOrgGridview;
	private MuxGridView mHosGridview;
	private MuxGridView mAutGridview;
	private MuxGridView mMenGridview;
	/**
	 * Shared listener instances; they are null until initData runs, which is why init calls
	 * initData before initEvnt.
	 */
	private YearClickListener mYearClickListner;
	private ActionClickListener mActionClickListener;
	/**
	 * Free-text start and finish years, checked only when Done is tapped.
	 */
	private EditText mStartYear;
	private EditText mFinshYear;
	private TextView mResetView;
	private TextView mDonesView;
	/**
	 * Chosen filters keyed by the server-side field names, such as "来源学科" or "发表时间"; created empty
	 * in prepData, filled by grid taps and Done, cleared by Reset, and passed as this same map
	 * instance to onDoneClick.
	 */
	private HashMap<String, String> mFilters;
	/**
	 * Host activity cast in onAttach; receives error messages and the Done result.
	 */
	private SearchCallBack mCallback;
	/**
	 * When true, loadData fetches the Sub list as soon as the view is built; while false, every
	 * list is fetched on its first header tap.
	 */
	private boolean mIsLoad = false;

	/**
	 * Creates the fragment with its inputs stored as arguments so they survive the fragment being
	 * recreated; the keys "ParamsBean" and "FilterMode" must match those read in prepData, and the
	 * bean must be Serializable. The mode is stored as the int from getMode, which filtView
	 * compares against 1, 2 and 3.
	 */
	public static Fragment getInstance(ParamsBean beans, FilterMode mode) {
		GeneralSearchFilterFragment fragment = new GeneralSearchFilterFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("ParamsBean", beans);
		bundle.putInt("FilterMode", mode.getMode());
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Casts the host activity to SearchCallBack, so a host that does not implement it fails here
	 * with ClassCastException rather than later on a tap.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mCallback = (SearchCallBack) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Passes attachToRoot false because the fragment manager adds the returned view to the
	 * container itself.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_general_search_filter,
				container, false);
	}

	/**
	 * Setup runs here, not in onCreate, because the private findViewById reads through getView(),
	 * which only returns the layout once onCreateView has returned.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	/**
	 * Order matters: prepData supplies mFilterMode before filtView uses it, initView must find the
	 * views before anything touches them, and initData must create the listener objects and
	 * adapters before initEvnt attaches them, otherwise the year and action buttons would get null
	 * listeners.
	 */
	private void init() {
		prepData();
		initView();
		filtView();
		initData();
		initEvnt();
		loadData();
	}

	/**
	 * Reads the arguments written by getInstance; getArguments() must be non-null, so the fragment
	 * has to be created through getInstance. mFilters is recreated on every view creation,
	 * dropping earlier choices.
	 */
	private void prepData() {
		mFilters = new HashMap<String, String>();
		mFilterMode = getArguments().getInt("FilterMode");
		mSearchInfo = (ParamsBean) getArguments().getSerializable("ParamsBean");
	}

	/**
	 * Looks up every view once; all fields must be assigned before filtView and initEvnt run, and
	 * the layout must contain each id, or the later calls on these fields throw
	 * NullPointerException.
	 */
	private void initView() {
		mSubFilter = (LinearLayout) findViewById(R.id.fragment_general_search_filter_sub_filter);
		mLevFilter = (LinearLayout) findViewById(R.id.fragment_general_search_filter_lev_filter);
		mOrgFilter = (LinearLayout) findViewById(R.id.fragment_general_search_filter_org_filter);
		mHosFilter = (LinearLayout) findViewById(R.id.fragment_general_search_filter_hos_filter);
		mAutFilter = (LinearLayout) findViewById(R.id.fragment_general_search_filter_aut_filter);
		mMenFilter = (LinearLayout) findViewById(R.id.fragment_general_search_filter_men_filter);

		mSubHolder = (RelativeLayout) findViewById(R.id.fragment_general_search_filter_sub_holder);
		mLevHolder = (RelativeLayout) findViewById(R.id.fragment_general_search_filter_lev_holder);
		mOrgHolder = (RelativeLayout) findViewById(R.id.fragment_general_search_filter_org_holder);
		mHosHolder = (RelativeLayout) findViewById(R.id.fragment_general_search_filter_hos_holder);
		mAutHolder = (RelativeLayout) findViewById(R.id.fragment_general_search_filter_aut_holder);
		mMenHolder = (RelativeLayout) findViewById(R.id.fragment_general_search_filter_men_holder);

		mSubSwitcher = (ViewAnimator) findViewById(R.id.fragment_general_search_filter_sub_switcher);
		mLevSwitcher = (ViewAnimator) findViewById(R.id.fragment_general_search_filter_lev_switcher);
		mOrgSwitcher = (ViewAnimator) findViewById(R.id.fragment_general_search_filter_org_switcher);
		mHosSwitcher = (ViewAnimator) findViewById(R.id.fragment_general_search_filter_hos_switcher);
		mAutSwitcher = (ViewAnimator) findViewById(R.id.fragment_general_search_filter_aut_switcher);
		mMenSwitcher = (ViewAnimator) findViewById(R.id.fragment_general_search_filter_men_switcher);

		mSubGridview = (MuxGridView) findViewById(R.id.fragment_general_search_filter_sub_gridview);
		mLevGridview = (MuxGridView) findViewById(R.id.fragment_general_search_filter_lev_gridview);
		mOrgGridview = (MuxGridView) findViewById(R.id.fragment_general_search_filter_org_gridview);
		mHosGridview = (MuxGridView) findViewById(R.id.fragment_general_search_filter_hos_gridview);
		mAutGridview = (MuxGridView) findViewById(R.id.fragment_general_search_filter_aut_gridview);
		mMenGridview = (MuxGridView) findViewById(R.id.fragment_general_search_filter_men_gridview);

		mYear2013To2016 = (LinearLayout) findViewById(R.id.fragment_general_search_filter_2013_2016);
		mYear2005To2016 = (LinearLayout) findViewById(R.id.fragment_general_search_filter_2005_2016);
		mYear1915To2004 = (LinearLayout) findViewById(R.id.fragment_general_search_filter_1915_2004);
		mStartYear = (EditText) findViewById(R.id.fragment_general_search_filter_start_year);
		mFinshYear = (EditText) findViewById(R.id.fragment_general_search_filter_finsh_year);
		mResetView = (TextView) findViewById(R.id.fragment_general_search_filter_reset);
		mDonesView = (TextView) findViewById(R.id.fragment_general_search_filter_dones);
	}

	/**
	 * Chooses visible sections by mode: 1 shows Sub, Lev, Org and Aut; 2 shows Sub, Lev and Men; 3
	 * shows Sub, Lev, Hos and Aut. Any other value leaves the layout's own visibility as it is.
	 * Hidden sections still get listeners and adapters, but their headers cannot be tapped.
	 */
	private void filtView() {
		switch (this.mFilterMode) {
		case 1:
			this.mSubFilter.setVisibility(View.VISIBLE);
			this.mLevFilter.setVisibility(View.VISIBLE);
			this.mOrgFilter.setVisibility(View.VISIBLE);
			this.mHosFilter.setVisibility(View.GONE);
			this.mAutFilter.setVisibility(View.VISIBLE);
			this.mMenFilter.setVisibility(View.GONE);
			break;
		case 2:
			this.mSubFilter.setVisibility(View.VISIBLE);
			this.mLevFilter.setVisibility(View.VISIBLE);
			this.mOrgFilter.setVisibility(View.GONE);
			this.mHosFilter.setVisibility(View.GONE);
			this.mAutFilter.setVisibility(View.GONE);
			this.mMenFilter.setVisibility(View.VISIBLE);
			break;
		case 3:
			this.mSubFilter.setVisibility(View.VISIBLE);
			this.mLevFilter.setVisibility(View.VISIBLE);
			this.mOrgFilter.setVisibility(View.GONE);
			this.mHosFilter.setVisibility(View.VISIBLE);
			this.mAutFilter.setVisibility(View.VISIBLE);
			this.mMenFilter.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * Attaches every listener. The six header listeners and six grid listeners follow one pattern,
	 * differing only in fields, adapter ShowMode type and filter key.
	 */
	private void initEvnt() {
		this.mYear2013To2016.setOnClickListener(mYearClickListner);
		this.mYear2005To2016.setOnClickListener(mYearClickListner);
		this.mYear1915To2004.setOnClickListener(mYearClickListner);
		// A separate watcher per field, but each one reads both fields, so editing either
		// re-evaluates the preset highlight.
		this.mStartYear.addTextChangedListener(new YearWatcher());
		this.mFinshYear.addTextChangedListener(new YearWatcher());
		this.mResetView.setOnClickListener(mActionClickListener);
		this.mDonesView.setOnClickListener(mActionClickListener);
		// Header tap for the Sub section. Reads the state from the switcher's displayed child and
		// acts in only two cases: collapsed with the adapter in 默认 expands the list, or loads it
		// if no list exists; expanded with the adapter in 全部 collapses it. Every other combination
		// is ignored, so taps while a request is in flight (child 1, 加载) cannot start a second
		// request, and taps while one value is chosen (单个) do nothing.
		this.mSubHolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int drawer = mSubSwitcher.getDisplayedChild();
				switch (State.getState(drawer)) {
				case 收起:
					if (mSubFilterbeans != null) {
						switch (mSubFilterAdapter.getCurrentShowMode()) {
						case 默认:
							// Expanding reuses the cached list, so no request is sent; switcher,
							// adapter mode and grid visibility change together to keep them
							// consistent.
							mSubSwitcher.setDisplayedChild(State.展开.ordinal());
							mSubFilterAdapter.setDataAndMode(SubFilterAdapter.ShowMode.全部, mSubFilterbeans);
							mSubGridview.setVisibility(View.VISIBLE);
							break;
						case 全部:
							break;
						case 单个:
							break;
						}
					} else {
						// No list yet (never loaded, or the last parse threw): fetch it; the
						// switcher shows child 加载 until the response arrives.
						loadSubInfo();
					}
					break;
				case 展开:
					if (mSubFilterbeans != null) {
						switch (mSubFilterAdapter.getCurrentShowMode()) {
						case 默认:
							break;
						case 全部:
							// Collapsing passes null data with mode 默认 and hides the grid;
							// mSubFilterbeans is kept so the next tap re-expands from it.
							mSubSwitcher.setDisplayedChild(State.收起.ordinal());
							mSubFilterAdapter.setDataAndMode(SubFilterAdapter.ShowMode.默认, null);
							mSubGridview.setVisibility(View.GONE);
							break;
						case 单个:
							break;
						}
					}
					break;
				}
			}
		});
		// Same state machine as the Sub header, for the Lev section and loadLevInfo.
		this.mLevHolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int drawer = mLevSwitcher.getDisplayedChild();
				switch (State.getState(drawer)) {
				case 收起:
					if (mLevFilterbeans != null) {
						switch (mLevFilterAdapter.getCurrentShowMode()) {
						case 默认:
							mLevSwitcher.setDisplayedChild(State.展开.ordinal());
							mLevFilterAdapter.setDataAndMode(LevFilterAdapter.ShowMode.全部, mLevFilterbeans);
							mLevGridview.setVisibility(View.VISIBLE);
							break;
						case 全部:
							break;
						case 单个:
							break;
						}
					} else {
						loadLevInfo();
					}
					break;
				case 展开:
					if (mLevFilterbeans != null) {
						switch (mLevFilterAdapter.getCurrentShowMode()) {
						case 默认:
							break;
						case 全部:
							mLevSwitcher.setDisplayedChild(State.收起.ordinal());
							mLevFilterAdapter.setDataAndMode(LevFilterAdapter.ShowMode.默认, null);
							mLevGridview.setVisibility(View.GONE);
							break;
						case 单个:
							break;
						}
					}
					break;
				}
			}
		});
		// Same state machine for the Org section and loadOrgInfo.
		this.mOrgHolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int drawer = mOrgSwitcher.getDisplayedChild();
				switch (State.getState(drawer)) {
				case 收起:
					if (mOrgFilterbeans != null) {
						switch (mOrgFilterAdapter.getCurrentShowMode()) {
						case 默认:
							mOrgSwitcher.setDisplayedChild(State.展开.ordinal());
							mOrgFilterAdapter.setDataAndMode(OrgFilterAdapter.ShowMode.全部, mOrgFilterbeans);
							mOrgGridview.setVisibility(View.VISIBLE);
							break;
						case 全部:
							break;
						case 单个:
							break;
						}
					} else {
						loadOrgInfo();
					}
					break;
				case 展开:
					if (mOrgFilterbeans != null) {
						switch (mOrgFilterAdapter.getCurrentShowMode()) {
						case 默认:
							break;
						case 全部:
							mOrgSwitcher.setDisplayedChild(State.收起.ordinal());
							mOrgFilterAdapter.setDataAndMode(OrgFilterAdapter.ShowMode.默认, null);
							mOrgGridview.setVisibility(View.GONE);
							break;
						case 单个:
							break;
						}
					}
					break;
				}
			}
		});
		// Same state machine for the Hos section and loadHosInfo.
		this.mHosHolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int drawer = mHosSwitcher.getDisplayedChild();
				switch (State.getState(drawer)) {
				case 收起:
					if (mHosFilterbeans != null) {
						switch (mHosFilterAdapter.getCurrentShowMode()) {
						case 默认:
							mHosSwitcher.setDisplayedChild(State.展开.ordinal());
							mHosFilterAdapter.setDataAndMode(HosFilterAdapter.ShowMode.全部, mHosFilterbeans);
							mHosGridview.setVisibility(View.VISIBLE);
							break;
						case 全部:
							break;
						case 单个:
							break;
						}
					} else {
						loadHosInfo();
					}
					break;
				case 展开:
					if (mHosFilterbeans != null) {
						switch (mHosFilterAdapter.getCurrentShowMode()) {
						case 默认:
							break;
						case 全部:
							mHosSwitcher.setDisplayedChild(State.收起.ordinal());
							mHosFilterAdapter.setDataAndMode(HosFilterAdapter.ShowMode.默认, null);
							mHosGridview.setVisibility(View.GONE);
							break;
						case 单个:
							break;
						}
					}
					break;
				}
			}
		});
		// Same state machine for the Aut section and loadAutInfo.
		this.mAutHolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int drawer = mAutSwitcher.getDisplayedChild();
				switch (State.getState(drawer)) {
				case 收起:
					if (mAutFilterbeans != null) {
						switch (mAutFilterAdapter.getCurrentShowMode()) {
						case 默认:
							mAutSwitcher.setDisplayedChild(State.展开.ordinal());
							mAutFilterAdapter.setDataAndMode(AutFilterAdapter.ShowMode.全部, mAutFilterbeans);
							mAutGridview.setVisibility(View.VISIBLE);
							break;
						case 全部:
							break;
						case 单个:
							break;
						}
					} else {
						loadAutInfo();
					}
					break;
				case 展开:
					if (mAutFilterbeans != null) {
						switch (mAutFilterAdapter.getCurrentShowMode()) {
						case 默认:
							break;
						case 全部:
							mAutSwitcher.setDisplayedChild(State.收起.ordinal());
							mAutFilterAdapter.setDataAndMode(AutFilterAdapter.ShowMode.默认, null);
							mAutGridview.setVisibility(View.GONE);
							break;
						case 单个:
							break;
						}
					}
					break;
				}
			}
		});
		// Same state machine for the Men section and loadMenInfo.
		this.mMenHolder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int drawer = mMenSwitcher.getDisplayedChild();
				switch (State.getState(drawer)) {
				case 收起:
					if (mMenFilterbeans != null) {
						switch (mMenFilterAdapter.getCurrentShowMode()) {
						case 默认:
							mMenSwitcher.setDisplayedChild(State.展开.ordinal());
							mMenFilterAdapter.setDataAndMode(MenFilterAdapter.ShowMode.全部, mMenFilterbeans);
							mMenGridview.setVisibility(View.VISIBLE);
							break;
						case 全部:
							break;
						case 单个:
							break;
						}
					} else {
						loadMenInfo();
					}
					break;
				case 展开:
					if (mMenFilterbeans != null) {
						switch (mMenFilterAdapter.getCurrentShowMode()) {
						case 默认:
							break;
						case 全部:
							mMenSwitcher.setDisplayedChild(State.收起.ordinal());
							mMenFilterAdapter.setDataAndMode(MenFilterAdapter.ShowMode.默认, null);
							mMenGridview.setVisibility(View.GONE);
							break;
						case 单个:
							break;
						}
					}
					break;
				}
			}
		});
		// Grid tap for Sub. In 全部 mode the tapped value becomes the only one shown (单个) and its
		// code is stored under "来源学科"; in 单个 mode any tap restores the full list, shows the
		// switcher expanded again and removes the key. Taps in 默认 mode are ignored.
		this.mSubGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (mSubFilterAdapter.getCurrentShowMode()) {
				case 全部:
					// Hides the switcher while a single value is chosen; INVISIBLE keeps its space
					// in the layout, unlike GONE.
					mSubSwitcher.setVisibility(View.INVISIBLE);
					ArrayList<FilterBean> sinList = new ArrayList<FilterBean>();
					// position indexes mSubFilterbeans directly, which holds only because in 全部
					// mode the adapter was given this same list in this order; for example tapping
					// the third cell picks mSubFilterbeans.get(2).
					sinList.add(mSubFilterbeans.get(position));
					mSubFilterAdapter.setDataAndMode(SubFilterAdapter.ShowMode.单个, sinList);
					mFilters.put("来源学科", mSubFilterbeans.get(position).getCode());
					break;
				case 单个:
					// In 单个 mode the grid holds one item, so position is 0 and is not used; the
					// full cached list is shown again.
					mSubSwitcher.setVisibility(View.VISIBLE);
					mSubSwitcher.setDisplayedChild(State.展开.ordinal());
					mSubFilterAdapter.setDataAndMode(SubFilterAdapter.ShowMode.全部, mSubFilterbeans);
					mFilters.remove("来源学科");
					break;
				case 默认:
					break;
				}
			}
		});
		// Same toggle for Lev, storing the value's code under "文献标识码".
		this.mLevGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (mLevFilterAdapter.getCurrentShowMode()) {
				case 全部:
					mLevSwitcher.setVisibility(View.INVISIBLE);
					ArrayList<FilterBean> sinList = new ArrayList<FilterBean>();
					sinList.add(mLevFilterbeans.get(position));
					mLevFilterAdapter.setDataAndMode(LevFilterAdapter.ShowMode.单个, sinList);
					mFilters.put("文献标识码", mLevFilterbeans.get(position).getCode());
					break;
				case 单个:
					mLevSwitcher.setVisibility(View.VISIBLE);
					mLevSwitcher.setDisplayedChild(State.展开.ordinal());
					mLevFilterAdapter.setDataAndMode(LevFilterAdapter.ShowMode.全部, mLevFilterbeans);
					mFilters.remove("文献标识码");
					break;
				case 默认:
					break;
				}
			}
		});
		// Same toggle for Org, storing the value's code under "机构代码".
		this.mOrgGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (mOrgFilterAdapter.getCurrentShowMode()) {
				case 全部:
					mOrgSwitcher.setVisibility(View.INVISIBLE);
					ArrayList<FilterBean> sinList = new ArrayList<FilterBean>();
					sinList.add(mOrgFilterbeans.get(position));
					mOrgFilterAdapter.setDataAndMode(OrgFilterAdapter.ShowMode.单个, sinList);
					mFilters.put("机构代码", mOrgFilterbeans.get(position).getCode());
					break;
				case 单个:
					mOrgSwitcher.setVisibility(View.VISIBLE);
					mOrgSwitcher.setDisplayedChild(State.展开.ordinal());
					mOrgFilterAdapter.setDataAndMode(OrgFilterAdapter.ShowMode.全部, mOrgFilterbeans);
					mFilters.remove("机构代码");
					break;
				case 默认:
					break;
				}
			}
		});
		// Same toggle for Hos, but it stores the value's name, not its code, under "主办单位".
		this.mHosGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (mHosFilterAdapter.getCurrentShowMode()) {
				case 全部:
					mHosSwitcher.setVisibility(View.INVISIBLE);
					ArrayList<FilterBean> sinList = new ArrayList<FilterBean>();
					sinList.add(mHosFilterbeans.get(position));
					mHosFilterAdapter.setDataAndMode(HosFilterAdapter.ShowMode.单个, sinList);
					mFilters.put("主办单位", mHosFilterbeans.get(position).getName());
					break;
				case 单个:
					mHosSwitcher.setVisibility(View.VISIBLE);
					mHosSwitcher.setDisplayedChild(State.展开.ordinal());
					mHosFilterAdapter.setDataAndMode(HosFilterAdapter.ShowMode.全部, mHosFilterbeans);
					mFilters.remove("主办单位");
					break;
				case 默认:
					break;
				}
			}
		});
		// Same toggle for Aut, storing the name, already cut at the first comma by loadAutInfo,
		// under "作者".
		this.mAutGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						switch (mAutFilterAdapter.getCurrentShowMode()) {
						case 全部:
							mAutSwitcher.setVisibility(View.INVISIBLE);
							ArrayList<FilterBean> sinList = new ArrayList<FilterBean>();
							sinList.add(mAutFilterbeans.get(position));
							mAutFilterAdapter.setDataAndMode(AutFilterAdapter.ShowMode.单个, sinList);
							mFilters.put("作者", mAutFilterbeans.get(position).getName());
							break;
						case 单个:
							mAutSwitcher.setVisibility(View.VISIBLE);
							mAutSwitcher.setDisplayedChild(State.展开.ordinal());
							mAutFilterAdapter.setDataAndMode(AutFilterAdapter.ShowMode.全部, mAutFilterbeans);
							mFilters.remove("作者");
							break;
						case 默认:
							break;
						}
					}
				});
		// Same toggle for Men, storing the name, also cut at the first comma, under "导师".
		this.mMenGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						switch (mMenFilterAdapter.getCurrentShowMode()) {
						case 全部:
							mMenSwitcher.setVisibility(View.INVISIBLE);
							ArrayList<FilterBean> sinList = new ArrayList<FilterBean>();
							sinList.add(mMenFilterbeans.get(position));
							mMenFilterAdapter.setDataAndMode(MenFilterAdapter.ShowMode.单个, sinList);
							mFilters.put("导师", mMenFilterbeans.get(position).getName());
							break;
						case 单个:
							mMenSwitcher.setVisibility(View.VISIBLE);
							mMenSwitcher.setDisplayedChild(State.展开.ordinal());
							mMenFilterAdapter.setDataAndMode(MenFilterAdapter.ShowMode.全部, mMenFilterbeans);
							mFilters.remove("导师");
							break;
						case 默认:
							break;
						}
					}
				});
	}
	/**
	 * Creates the shared listeners and one adapter per section; the adapters need the activity,
	 * which is available because onAttach has already run.
	 */
	private void initData() {
		mYearClickListner = new YearClickListener();
		mActionClickListener = new ActionClickListener();
		mSubFilterAdapter = new SubFilterAdapter(getActivity());
		mLevFilterAdapter = new LevFilterAdapter(getActivity());
		mOrgFilterAdapter = new OrgFilterAdapter(getActivity());
		mHosFilterAdapter = new HosFilterAdapter(getActivity());
		mAutFilterAdapter = new AutFilterAdapter(getActivity());
		mMenFilterAdapter = new MenFilterAdapter(getActivity());
	}
	/**
	 * Optional eager load of the Sub list only, run when mIsLoad is true; other sections always
	 * load on their first header tap.
	 */
	private void loadData() {
		if (mIsLoad) {
			loadSubInfo();
		}
	}
	/**
	 * Fetches the Sub values. Sets the switcher to 加载, posts the search parameters to the
	 * "subject" filter URL and, on an E0001 reply with a non-empty CateList, builds a new list and
	 * binds it, which expands the section. Any other outcome returns the switcher to 收起; only
	 * parse errors and HTTP failures also show a message through the callback.
	 */
	private void loadSubInfo() {
		mSubSwitcher.setDisplayedChild(State.加载.ordinal());
		RequestParams params = new RequestParams();
		Logger.e(JSON.toJSONString(mSearchInfo));
		// The whole ParamsBean is sent as one JSON string in a form field named SearchInfo.
		params.put("SearchInfo", JSON.toJSONString(mSearchInfo));
		CnkiRestClient.post(WebService.packFilterUrl("subject"), params,
				new JsonHttpResponseHandler() {
					// Per-request holder for the CateList array; each call creates a new handler,
					// so concurrent requests do not share it.
					private JSONArray content;
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						try {
							Logger.d(response.toString());
							String ErrorCode = response.getString("ErrorCode");
							// Only ErrorCode E0001 leads to parsing; any other code collapses the
							// section without a message.
							if ("E0001".equals(ErrorCode)) {
								content = response.getJSONArray("CateList");
								// An empty CateList leaves mSubFilterbeans as it was, so a section
								// that never loaded stays null and the next header tap asks again.
								if (content != null && content.length() > 0) {
									// A new list replaces any earlier one rather than appending,
									// so repeated loads do not duplicate entries. Each item
									// becomes FilterBean(Code, Name, Count).
									mSubFilterbeans = new ArrayList<FilterBean>();
									for (int i = 0; i < content.length(); i++) {
										JSONObject item = content
												.getJSONObject(i);
										String code;
										if (item.getString("Code") == null) {
											code = "";
										} else {
											code = item.getString("Code");
										}
										String name;
										if (item.getString("Name") == null) {
											name = "";
										} else {
											name = item.getString("Name");
										}
										int count;
										if (item.getString("Count") == null) {
											count = 0;
										} else {
											count = item.getInt("Count");
										}
										mSubFilterbeans.add(new FilterBean(code,
												name, count));
									}
									// Binding switches the adapter to 全部 and the switcher to 展开,
									// so the header's next tap takes the collapse path.
									bindSubGridview(mSubFilterbeans);
									Logger.e(mSubFilterbeans.toString());
								} else {
									mSubSwitcher.setDisplayedChild(State.收起.ordinal());
								}
							} else {
								mSubSwitcher.setDisplayedChild(State.收起.ordinal());
							}
						} catch (JSONException e) {
							// Resetting to null on a parse error makes the next header tap fetch
							// again; entries built before the error are discarded.
							mSubFilterbeans = null;
							mSubSwitcher.setDisplayedChild(State.收起.ordinal());
							mCallback.onShowMesgs("学科加载失败，请重试！");
							e.printStackTrace();
						}
					}
					// HTTP failure with a JSON body. Only the switcher and a message are updated;
					// mSubFilterbeans keeps its previous value, so a section that never loaded
					// retries on the next tap.
					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						mSubSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("学科加载失败，请重试！");
					}
					// HTTP failure with a non-JSON body, handled the same way; overriding both
					// overloads means either kind of failure leaves the 加载 state.
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						mSubSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("学科加载失败，请重试！");
					}
				});
	}
	/**
	 * Same flow as loadSubInfo against the "level" URL, filling mLevFilterbeans.
	 */
	private void loadLevInfo() {
		mLevSwitcher.setDisplayedChild(State.加载.ordinal());
		RequestParams params = new RequestParams();
		Logger.e(JSON.toJSONString(mSearchInfo));
		params.put("SearchInfo", JSON.toJSONString(mSearchInfo));
		CnkiRestClient.post(WebService.packFilterUrl("level"), params,
				new JsonHttpResponseHandler() {
					private JSONArray content;
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						try {
							Logger.d(response.toString());
							String ErrorCode = response.getString("ErrorCode");
							if ("E0001".equals(ErrorCode)) {
								content = response.getJSONArray("CateList");
								if (content != null && content.length() > 0) {
									mLevFilterbeans = new ArrayList<FilterBean>();
									for (int i = 0; i < content.length(); i++) {
										JSONObject item = content
												.getJSONObject(i);
										String code;
										if (item.getString("Code") == null) {
											code = "";
										} else {
											code = item.getString("Code");
										}
										String name;
										if (item.getString("Name") == null) {
											name = "";
										} else {
											name = item.getString("Name");
										}
										int count;
										if (item.getString("Count") == null) {
											count = 0;
										} else {
											count = item.getInt("Count");
										}
										mLevFilterbeans.add(new FilterBean(code,
												name, count));
									}
									bindLevGridview(mLevFilterbeans);
									Logger.e(mLevFilterbeans.toString());
								} else {
									mLevSwitcher.setDisplayedChild(State.收起.ordinal());
								}
							} else {
								mLevSwitcher.setDisplayedChild(State.收起.ordinal());
							}
						} catch (JSONException e) {
							mLevFilterbeans = null;
							mLevSwitcher.setDisplayedChild(State.收起.ordinal());
							mCallback.onShowMesgs("研究层次加载失败，请重试！");
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						mLevSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("研究层次加载失败，请重试！");
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						mLevSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("研究层次加载失败，请重试！");
					}
				});

	}
	/**
	 * Same flow against the "unit" URL, filling mOrgFilterbeans.
	 */
	private void loadOrgInfo() {
		mOrgSwitcher.setDisplayedChild(State.加载.ordinal());
		RequestParams params = new RequestParams();
		Logger.e(JSON.toJSONString(mSearchInfo));
		params.put("SearchInfo", JSON.toJSONString(mSearchInfo));
		CnkiRestClient.post(WebService.packFilterUrl("unit"), params,
				new JsonHttpResponseHandler() {
					private JSONArray content;
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						try {
							Logger.d(response.toString());
							String ErrorCode = response.getString("ErrorCode");
							if ("E0001".equals(ErrorCode)) {
								content = response.getJSONArray("CateList");
								if (content != null && content.length() > 0) {
									mOrgFilterbeans = new ArrayList<FilterBean>();
									for (int i = 0; i < content.length(); i++) {
										JSONObject item = content
												.getJSONObject(i);
										String code;
										if (item.getString("Code") == null) {
											code = "";
										} else {
											code = item.getString("Code");
										}
										String name;
										if (item.getString("Name") == null) {
											name = "";
										} else {
											name = item.getString("Name");
										}
										int count;
										if (item.getString("Count") == null) {
											count = 0;
										} else {
											count = item.getInt("Count");
										}
										mOrgFilterbeans.add(new FilterBean(code,
												name, count));
									}
									bindOrgGridview(mOrgFilterbeans);
									Logger.e(mOrgFilterbeans.toString());
								} else {
									mOrgSwitcher.setDisplayedChild(State.收起.ordinal());
								}
							} else {
								mOrgSwitcher.setDisplayedChild(State.收起.ordinal());
							}
						} catch (JSONException e) {
							mOrgFilterbeans = null;
							mOrgSwitcher.setDisplayedChild(State.收起.ordinal());
							mCallback.onShowMesgs("机构加载失败，请重试！");
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						mOrgSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("机构加载失败，请重试！");
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						mOrgSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("机构加载失败，请重试！");
					}
				});

	}
	/**
	 * Same flow against the "organizers" URL, filling mHosFilterbeans.
	 */
	private void loadHosInfo() {
		mHosSwitcher.setDisplayedChild(State.加载.ordinal());
		RequestParams params = new RequestParams();
		Logger.e(JSON.toJSONString(mSearchInfo));
		params.put("SearchInfo", JSON.toJSONString(mSearchInfo));
		CnkiRestClient.post(WebService.packFilterUrl("organizers"), params,
				new JsonHttpResponseHandler() {
					private JSONArray content;
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						try {
							Logger.d(response.toString());
							String ErrorCode = response.getString("ErrorCode");
							if ("E0001".equals(ErrorCode)) {
								content = response.getJSONArray("CateList");
								if (content != null && content.length() > 0) {
									mHosFilterbeans = new ArrayList<FilterBean>();
									for (int i = 0; i < content.length(); i++) {
										JSONObject item = content
												.getJSONObject(i);
										String code;
										if (item.getString("Code") == null) {
											code = "";
										} else {
											code = item.getString("Code");
										}
										String name;
										if (item.getString("Name") == null) {
											name = "";
										} else {
											name = item.getString("Name");
										}
										int count;
										if (item.getString("Count") == null) {
											count = 0;
										} else {
											count = item.getInt("Count");
										}
										mHosFilterbeans.add(new FilterBean(code,
												name, count));
									}
									bindHosGridview(mHosFilterbeans);
									Logger.e(mHosFilterbeans.toString());
								} else {
									mHosSwitcher.setDisplayedChild(State.收起.ordinal());
								}
							} else {
								mHosSwitcher.setDisplayedChild(State.收起.ordinal());
							}
						} catch (JSONException e) {
							mHosFilterbeans = null;
							mHosSwitcher.setDisplayedChild(State.收起.ordinal());
							mCallback.onShowMesgs("主办单位加载失败，请重试！");
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						mHosSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("主办单位加载失败，请重试！");
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						mHosSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("主办单位加载失败，请重试！");
					}
				});

	}
	/**
	 * Same flow against the "author" URL, filling mAutFilterbeans; names are shortened as below.
	 */
	private void loadAutInfo() {
		mAutSwitcher.setDisplayedChild(State.加载.ordinal());
		RequestParams params = new RequestParams();
		Logger.e(JSON.toJSONString(mSearchInfo));
		params.put("SearchInfo", JSON.toJSONString(mSearchInfo));
		CnkiRestClient.post(WebService.packFilterUrl("author"), params,
				new JsonHttpResponseHandler() {
					private JSONArray content;
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						try {
							Logger.d(response.toString());
							String ErrorCode = response.getString("ErrorCode");
							if ("E0001".equals(ErrorCode)) {
								content = response.getJSONArray("CateList");
								if (content != null && content.length() > 0) {
									mAutFilterbeans = new ArrayList<FilterBean>();
									for (int i = 0; i < content.length(); i++) {
										JSONObject item = content
												.getJSONObject(i);
										String code;
										if (item.getString("Code") == null) {
											code = "";
										} else {
											code = item.getString("Code");
										}
										String name;
										if (item.getString("Name") == null) {
											name = "";
										} else {
											// Keeps only the text before the first comma, so "X,Y"
											// becomes "X" and a name with no comma is unchanged.
											// The shortened name is also what the grid tap stores
											// as the filter value.
											name = item.getString("Name").split(",")[0];
										}
										int count;
										if (item.getString("Count") == null) {
											count = 0;
										} else {
											count = item.getInt("Count");
										}
										mAutFilterbeans.add(new FilterBean(code,
												name, count));
									}
									bindAutGridview(mAutFilterbeans);
									Logger.e(mAutFilterbeans.toString());
								} else {
									mAutSwitcher.setDisplayedChild(State.收起.ordinal());
								}
							} else {
								mAutSwitcher.setDisplayedChild(State.收起.ordinal());
							}
						} catch (JSONException e) {
							mAutFilterbeans = null;
							mAutSwitcher.setDisplayedChild(State.收起.ordinal());
							mCallback.onShowMesgs("作者加载失败，请重试！");
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						mAutSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("作者加载失败，请重试！");
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						mAutSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("作者加载失败，请重试！");
					}
				});

	}
	/**
	 * Same flow against the "mentor" URL, filling mMenFilterbeans, with the same comma cut on
	 * names.
	 */
	private void loadMenInfo() {
		mMenSwitcher.setDisplayedChild(State.加载.ordinal());
		RequestParams params = new RequestParams();
		Logger.e(JSON.toJSONString(mSearchInfo));
		params.put("SearchInfo", JSON.toJSONString(mSearchInfo));
		CnkiRestClient.post(WebService.packFilterUrl("mentor"), params,
				new JsonHttpResponseHandler() {
					private JSONArray content;
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						try {
							Logger.d(response.toString());
							String ErrorCode = response.getString("ErrorCode");
							if ("E0001".equals(ErrorCode)) {
								content = response.getJSONArray("CateList");
								if (content != null && content.length() > 0) {
									mMenFilterbeans = new ArrayList<FilterBean>();
									for (int i = 0; i < content.length(); i++) {
										JSONObject item = content
												.getJSONObject(i);
										String code;
										if (item.getString("Code") == null) {
											code = "";
										} else {
											code = item.getString("Code");
										}
										String name;
										if (item.getString("Name") == null) {
											name = "";
										} else {
											name = item.getString("Name").split(",")[0];
										}
										int count;
										if (item.getString("Count") == null) {
											count = 0;
										} else {
											count = item.getInt("Count");
										}
										mMenFilterbeans.add(new FilterBean(code,
												name, count));
									}
									bindMenGridview(mMenFilterbeans);
									Logger.e(mMenFilterbeans.toString());
								} else {
									mMenSwitcher.setDisplayedChild(State.收起.ordinal());
								}
							} else {
								mMenSwitcher.setDisplayedChild(State.收起.ordinal());
							}
						} catch (JSONException e) {
							mMenFilterbeans = null;
							mMenSwitcher.setDisplayedChild(State.收起.ordinal());
							mCallback.onShowMesgs("导师加载失败，请重试！");
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						mMenSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("导师加载失败，请重试！");
					}
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						mMenSwitcher.setDisplayedChild(State.收起.ordinal());
						mCallback.onShowMesgs("导师加载失败，请重试！");
					}
				});
	}
	/**
	 * Shows a loaded list: mode 全部 with the given list, the adapter attached (setAdapter repeats
	 * on every load with the same adapter instance), the grid made visible and the switcher moved
	 * to 展开.
	 */
	protected void bindSubGridview(ArrayList<FilterBean> beans) {
		mSubFilterAdapter.setDataAndMode(SubFilterAdapter.ShowMode.全部, beans);
		mSubGridview.setAdapter(mSubFilterAdapter);
		mSubGridview.setVisibility(View.VISIBLE);
		mSubSwitcher.setDisplayedChild(State.展开.ordinal());
	}
	/**
	 * Lev counterpart of bindSubGridview; the bind methods below repeat it for Org, Hos, Aut and
	 * Men.
	 */
	protected void bindLevGridview(ArrayList<FilterBean> beans) {
		mLevFilterAdapter.setDataAndMode(LevFilterAdapter.ShowMode.全部, beans);
		mLevGridview.setAdapter(mLevFilterAdapter);
		mLevGridview.setVisibility(View.VISIBLE);
		mLevSwitcher.setDisplayedChild(State.展开.ordinal());
	}
	protected void bindOrgGridview(ArrayList<FilterBean> beans) {
		mOrgFilterAdapter.setDataAndMode(OrgFilterAdapter.ShowMode.全部, beans);
		mOrgGridview.setAdapter(mOrgFilterAdapter);
		mOrgGridview.setVisibility(View.VISIBLE);
		mOrgSwitcher.setDisplayedChild(State.展开.ordinal());
	}
	protected void bindHosGridview(ArrayList<FilterBean> beans) {
		mHosFilterAdapter.setDataAndMode(HosFilterAdapter.ShowMode.全部, beans);
		mHosGridview.setAdapter(mHosFilterAdapter);
		mHosGridview.setVisibility(View.VISIBLE);
		mHosSwitcher.setDisplayedChild(State.展开.ordinal());
	}
	protected void bindAutGridview(ArrayList<FilterBean> beans) {
		mAutFilterAdapter.setDataAndMode(AutFilterAdapter.ShowMode.全部, beans);
		mAutGridview.setAdapter(mAutFilterAdapter);
		mAutGridview.setVisibility(View.VISIBLE);
		mAutSwitcher.setDisplayedChild(State.展开.ordinal());
	}
	protected void bindMenGridview(ArrayList<FilterBean> beans) {
		mMenFilterAdapter.setDataAndMode(MenFilterAdapter.ShowMode.全部, beans);
		mMenGridview.setAdapter(mMenFilterAdapter);
		mMenGridview.setVisibility(View.VISIBLE);
		mMenSwitcher.setDisplayedChild(State.展开.ordinal());
	}
	/**
	 * Looks views up inside this fragment's layout; getView() is null before onCreateView returns
	 * and after the view is destroyed, so it may only be used between those points.
	 */
	private View findViewById(int id) {
		return getView().findViewById(id);
	}
	/**
	 * Keeps the preset highlight in step with the year fields; only onTextChanged does any work.
	 */
	private class YearWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}

		/**
		 * Ignores its arguments and reads both fields, trimmed, because a preset depends on the
		 * pair. It also runs for setText calls made by the click listeners and Reset.
		 */
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			String startYear = mStartYear.getText().toString().trim();
			String finshYear = mFinshYear.getText().toString().trim();
			// One preset gets aaaa when the pair matches it, for example start "2006" and finish
			// "2017" highlight mYear2005To2016; any other pair, including one with an empty field,
			// sets all three to xxx.
			if ("2013".equals(startYear) && "2017".equals(finshYear)) {
				mYear2013To2016.setBackgroundResource(R.drawable.aaaa);
				mYear2005To2016.setBackgroundResource(R.drawable.xxx);
				mYear1915To2004.setBackgroundResource(R.drawable.xxx);
			} else if ("2006".equals(startYear) && "2017".equals(finshYear)) {
				mYear2013To2016.setBackgroundResource(R.drawable.xxx);
				mYear2005To2016.setBackgroundResource(R.drawable.aaaa);
				mYear1915To2004.setBackgroundResource(R.drawable.xxx);
			} else if ("1915".equals(startYear) && "2017".equals(finshYear)) {
				mYear2013To2016.setBackgroundResource(R.drawable.xxx);
				mYear2005To2016.setBackgroundResource(R.drawable.xxx);
				mYear1915To2004.setBackgroundResource(R.drawable.aaaa);
			} else {
				mYear2013To2016.setBackgroundResource(R.drawable.xxx);
				mYear2005To2016.setBackgroundResource(R.drawable.xxx);
				mYear1915To2004.setBackgroundResource(R.drawable.xxx);
			}
		}
	}
	/**
	 * Toggles a preset: tapping it when the fields already hold its pair clears both fields,
	 * otherwise it fills them with the pair.
	 */
	class YearClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Clears all highlights first so at most the tapped preset ends up marked.
			reSetYearState();
			switch (v.getId()) {
			case R.id.fragment_general_search_filter_2013_2016:
				// A match with the pair 2013 and 2017 means this preset is already applied, so the
				// tap turns it off.
				if ("2013".equals(mStartYear.getText().toString()) && "2017".equals(mFinshYear.getText().toString())) {
					mStartYear.setText("");
					mFinshYear.setText("");
					mYear2013To2016.setBackgroundResource(R.drawable.xxx);
				} else {
					// Each setText fires YearWatcher, which already sets the backgrounds; the
					// explicit call after it gives the same result.
					mStartYear.setText("2013");
					mFinshYear.setText("2017");
					mYear2013To2016.setBackgroundResource(R.drawable.aaaa);
				}
				break;
			case R.id.fragment_general_search_filter_2005_2016:
				if ("2006".equals(mStartYear.getText().toString()) && "2017".equals(mFinshYear.getText().toString())) {
					mStartYear.setText("");
					mFinshYear.setText("");
					mYear2005To2016.setBackgroundResource(R.drawable.xxx);
				} else {
					mStartYear.setText("2006");
					mFinshYear.setText("2017");
					mYear2005To2016.setBackgroundResource(R.drawable.aaaa);
				}
				break;
			case R.id.fragment_general_search_filter_1915_2004:
				if ("1915".equals(mStartYear.getText().toString()) && "2017".equals(mFinshYear.getText().toString())) {
					mStartYear.setText("");
					mFinshYear.setText("");
					mYear1915To2004.setBackgroundResource(R.drawable.xxx);
				} else {
					mStartYear.setText("1915");
					mFinshYear.setText("2017");
					mYear1915To2004.setBackgroundResource(R.drawable.aaaa);
				}
				break;
			}
		}
	}
	/**
	 * Handles Reset and Done, told apart by view id.
	 */
	class ActionClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.fragment_general_search_filter_reset:
				// Each of the six sections returns to 收起 with its grid hidden and its switcher
				// visible again, whether or not its list is loaded. Loaded lists are kept, so
				// reopening a section expands from the cache without a request.
				if (mSubFilterbeans != null) {
					mSubFilterAdapter.setDataAndMode(SubFilterAdapter.ShowMode.默认, null);
					mSubSwitcher.setDisplayedChild(State.收起.ordinal());
					mSubSwitcher.setVisibility(View.VISIBLE);
					mSubGridview.setVisibility(View.GONE);
				} else {
					mSubFilterAdapter.setDataAndMode(SubFilterAdapter.ShowMode.默认, null);
					mSubSwitcher.setDisplayedChild(State.收起.ordinal());
					mSubSwitcher.setVisibility(View.VISIBLE);
					mSubGridview.setVisibility(View.GONE);
				}
				if (mLevFilterbeans != null) {
					mLevFilterAdapter.setDataAndMode(LevFilterAdapter.ShowMode.默认, null);
					mLevSwitcher.setDisplayedChild(State.收起.ordinal());
					mLevSwitcher.setVisibility(View.VISIBLE);
					mLevGridview.setVisibility(View.GONE);
				} else {
					mLevFilterAdapter.setDataAndMode(LevFilterAdapter.ShowMode.默认, null);
					mLevSwitcher.setDisplayedChild(State.收起.ordinal());
					mLevSwitcher.setVisibility(View.VISIBLE);
					mLevGridview.setVisibility(View.GONE);
				}
				if (mOrgFilterbeans != null) {
					mOrgFilterAdapter.setDataAndMode(OrgFilterAdapter.ShowMode.默认, null);
					mOrgSwitcher.setDisplayedChild(State.收起.ordinal());
					mOrgSwitcher.setVisibility(View.VISIBLE);
					mOrgGridview.setVisibility(View.GONE);
				} else {
					mOrgFilterAdapter.setDataAndMode(OrgFilterAdapter.ShowMode.默认, null);
					mOrgSwitcher.setDisplayedChild(State.收起.ordinal());
					mOrgSwitcher.setVisibility(View.VISIBLE);
					mOrgGridview.setVisibility(View.GONE);
				}
				if (mHosFilterbeans != null) {
					mHosFilterAdapter.setDataAndMode(HosFilterAdapter.ShowMode.默认, null);
					mHosSwitcher.setDisplayedChild(State.收起.ordinal());
					mHosSwitcher.setVisibility(View.VISIBLE);
					mHosGridview.setVisibility(View.GONE);
				} else {
					mHosFilterAdapter.setDataAndMode(HosFilterAdapter.ShowMode.默认, null);
					mHosSwitcher.setDisplayedChild(State.收起.ordinal());
					mHosSwitcher.setVisibility(View.VISIBLE);
					mHosGridview.setVisibility(View.GONE);
				}
				if (mAutFilterbeans != null) {
					mAutFilterAdapter.setDataAndMode(AutFilterAdapter.ShowMode.默认, null);
					mAutSwitcher.setDisplayedChild(State.收起.ordinal());
					mAutSwitcher.setVisibility(View.VISIBLE);
					mAutGridview.setVisibility(View.GONE);
				} else {
					mAutFilterAdapter.setDataAndMode(AutFilterAdapter.ShowMode.默认, null);
					mAutSwitcher.setDisplayedChild(State.收起.ordinal());
					mAutSwitcher.setVisibility(View.VISIBLE);
					mAutGridview.setVisibility(View.GONE);
				}
				if (mMenFilterbeans != null) {
					mMenFilterAdapter.setDataAndMode(MenFilterAdapter.ShowMode.默认, null);
					mMenSwitcher.setDisplayedChild(State.收起.ordinal());
					mMenSwitcher.setVisibility(View.VISIBLE);
					mMenGridview.setVisibility(View.GONE);
				} else {
					mMenFilterAdapter.setDataAndMode(MenFilterAdapter.ShowMode.默认, null);
					mMenSwitcher.setDisplayedChild(State.收起.ordinal());
					mMenSwitcher.setVisibility(View.VISIBLE);
					mMenGridview.setVisibility(View.GONE);
				}
				// Reset fills the full range rather than clearing it; through YearWatcher this
				// highlights mYear1915To2004. clearFocus moves the focus off the fields.
				mStartYear.setText("1915");
				mStartYear.clearFocus();
				mFinshYear.setText("2017");
				mFinshYear.clearFocus();
				// Clearing the map drops all chosen values and the year range; the host is not
				// told until Done.
				mFilters.clear();
				break;
			// Validates the years, stores "发表时间" as "start-finish" and calls onDoneClick; on an
			// invalid year only a message is shown and mFilters keeps its choices.
			case R.id.fragment_general_search_filter_dones:
				String startYear = mStartYear.getText().toString().trim();
				String finshYear = mFinshYear.getText().toString().trim();
				Logger.e(mFilters.toString());
				// Both fields filled: each must pass RegularUtil.isYear and lie in 1915..2017 (the
				// checks are greater than 1914 and less than 2018). isYear runs first, so
				// Integer.valueOf only parses text it accepted.
				if (startYear.length() != 0 && finshYear.length() != 0) {
					if (RegularUtil.isYear(startYear) && Integer.valueOf(startYear) < 2018 && Integer.valueOf(startYear) > 1914) {
						if (RegularUtil.isYear(finshYear) && Integer.valueOf(finshYear) < 2018 && Integer.valueOf(finshYear) > 1914) {
							// An ordered pair is stored as is, so 2001 and 2010 give "2001-2010".
							if (Integer.valueOf(startYear) <= Integer.valueOf(finshYear)) {
								mFilters.put("发表时间", startYear + "-" + finshYear);
							} else {
								// A reversed pair is swapped both in the fields and in the stored
								// range: start 2010 and finish 2001 become "2001-2010".
								mStartYear.setText(finshYear);
								mFinshYear.setText(startYear);
								mFilters.put("发表时间", finshYear + "-" + startYear);
							}
							mCallback.onDoneClick(mFilters);
						} else {
							mCallback.onShowMesgs("请输入合法结束年份");
						}
					} else {
						mCallback.onShowMesgs("请输入合法起始年份");
					}
				} else if (startYear.length() != 0 && finshYear.length() == 0) {
					// Only a start year: the finish defaults to 2017 and is written into its
					// field, so "1990" gives "1990-2017".
					if (RegularUtil.isYear(startYear) && Integer.valueOf(startYear) < 2018 && Integer.valueOf(startYear) > 1914) {
						finshYear = "2017";
						mFinshYear.setText(finshYear);
						mFilters.put("发表时间", startYear + "-" + finshYear);
						mCallback.onDoneClick(mFilters);
					} else {
						mCallback.onShowMesgs("请输入合法起始年份");
					}
				} else if (startYear.length() == 0 && finshYear.length() != 0) {
					// Only a finish year: the start defaults to 1915 and is written into its
					// field, so "2000" gives "1915-2000".
					if (RegularUtil.isYear(finshYear) && Integer.valueOf(finshYear) < 2018 && Integer.valueOf(finshYear) > 1914) {
						startYear = "1915";
						mStartYear.setText(startYear);
						mFilters.put("发表时间", startYear + "-" + finshYear);
						mCallback.onDoneClick(mFilters);
					} else {
						mCallback.onShowMesgs("请输入合法结束年份");
					}
				} else {
					// Both empty: no year limit, so any earlier range is removed before calling
					// back.
					if (startYear.length() == 0 && finshYear.length() == 0) {
						mFilters.remove("发表时间");
						mCallback.onDoneClick(mFilters);
					}
				}
				break;
			}
		}
	}
	/**
	 * Sets all three presets to the xxx background; YearClickListener calls it before marking the
	 * tapped preset.
	 */
	public void reSetYearState() {
		mYear2013To2016.setBackgroundResource(R.drawable.xxx);
		mYear2005To2016.setBackgroundResource(R.drawable.xxx);
		mYear1915To2004.setBackgroundResource(R.drawable.xxx);
	}
	/**
	 * Section states whose ordinals double as ViewAnimator child indexes:
	 * setDisplayedChild(State.X.ordinal()) writes a state and getState reads it back. Reordering
	 * the constants would break the mapping to the layout's children.
	 */
	public enum State {
		收起, 加载, 展开, 未知;
		/**
		 * Maps a child index to its state: 0 to 收起, 1 to 加载, 2 to 展开.
		 */
		public static State getState(int position) {
			State state;
			switch (position) {
			case 0:
				state = 收起;
				break;
			case 1:
				state = 加载;
				break;
			case 2:
				state = 展开;
				break;
			// Any other index gives 未知, which no header listener handles, so taps then do nothing.
			default:
				state = 未知;
				break;
			}
			return state;
		}
	}
}
