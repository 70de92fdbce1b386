/*
 * Shows the logged-in user's saved subscription searches in a ListView, whose footer holds a grid
 * of journals and a grid of recommended channels. Setup runs from onViewCreated through init. init
 * reads the subscriptions from the local database, attaches the header and footer, sets the
 * adapter, and hides both grids until their data arrives. The two network requests run one after
 * the other: when the journal request ends, with success or failure, it starts the channel
 * request, and only the end of the channel request redraws both grids. A tap on a subscription
 * goes to the host's SubSearchCallback, and a tap on a grid cell opens a journal detail page.
 */
package app.journal.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.activity.ActivityNavigator;
import app.adapter11.JournalAdapter;
import app.adapter11.SearchHistoryAdapter;
import app.adapter11.TitleAdapter;
import app.base.ui.BaseFragment;
import app.binding.ListBinding6;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import app.search.db.SubSearchDao;
import app.account2.AccountPrefs;
import app.subsearch.SubSearchCallback;
import log.Logger;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.model.SubSearchBean;
import com.drarorel.client.widget.noscrollview.NoScrollGridView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * 期刊频道页面
 */
public class JournalChannelFragment extends BaseFragment
        implements AdapterView.OnItemClickListener,
        View.OnClickListener {
    /**
     * Set in onAttach from the host context; onItemClick hands it the chosen subscription.
     */
    private SubSearchCallback historyListener;

    /**
     * Parsed JCU0100 channel entries from the recommended-search request; while this is null, the
     * channel grid stays hidden.
     */
    private List channels;

    /**
     * JournalChannelMoreBean rows from the journal request; it stays null unless a response
     * arrives with errorcode 1.
     */
    private List journals;

    private ListBinding6 binding;

    /**
     * Subscriptions of type subs for the current user, read in initData and given to subsAdapter;
     * clearSubscriptions clears this list and then notifies that adapter.
     */
    private ArrayList subscriptions;

    private SearchHistoryAdapter subsAdapter;

    /**
     * Views found in the list footer: both grids, their containers and the channel_btn view.
     */
    private ChannelViews channelsHeader;

    /**
     * Title views from both the list header and the footer, plus the footer's clear_btn.
     */
    private SubsHeaderViews subsHeader;

    /**
     * 刷新期刊列表
     */
    private void refreshJournalList() {
        // Network callbacks can land after the fragment is detached, so the grid is rebuilt only
        // while the fragment is added and has a context.
        if (isAdded() && getContext() != null) {
            if (channelsHeader.journalsContainer != null) {
                // A null or empty journal list hides the whole section instead of showing an empty
                // grid.
                if (this.journals != null && this.journals.size() != 0) {
                    channelsHeader.journalsContainer.setVisibility(View.VISIBLE);
                    // A new JournalAdapter is built on every refresh; onItemClick indexes the same
                    // journals list, so grid positions map straight onto it.
                    channelsHeader.journalsGrid.setAdapter(new JournalAdapter(getContext(), journals));
                    channelsHeader.journalsGrid.setOnItemClickListener(this);
                    // This view is the one found by channel_btn, which onClick routes to the
                    // more-journals screen.
                    channelsHeader.clearButton.setOnClickListener(this);
                } else {
                    channelsHeader.journalsContainer.setVisibility(View.GONE);
                }
                subsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新频道列表
     */
    private void refreshChannelList() {
        // Same attached-and-has-context guard as refreshJournalList.
        if (isAdded() && getContext() != null) {
            if (channelsHeader.channelsContainer != null) {
                // Visibility follows the list: for example, two parsed channels show a grid of two
                // cells, and none hides the container.
                if (this.channels == null || this.channels.size() == 0) {
                    channelsHeader.channelsContainer.setVisibility(View.GONE);
                } else {
                    channelsHeader.channelsContainer.setVisibility(View.VISIBLE);
                    channelsHeader.channelsGrid.setAdapter(new TitleAdapter(getContext(), channels));
                    channelsHeader.channelsGrid.setOnItemClickListener(this);
                }
            }
        }
    }

    private void refreshLists() {
        // Both grids are redrawn together; after startup this runs only from onChannelsLoaded.
        refreshChannelList();
        refreshJournalList();
    }

    //初始化ListView
    private void setupList() {
        // Header and footer were already added in initData, before the adapter is set here.
        binding.listView.setAdapter(subsAdapter);
        //根据订阅内容判断是否要隐藏标题
        updateSubsVisibility();
        // The footer's clear_btn reaches clearSubscriptions through onClick.
        subsHeader.clearButton.setOnClickListener(this);
    }

    //清除历史列表
    private void clearSubscriptions() {
        // Deletes the logged-in user's stored "subs" entries, then empties the in-memory list and
        // hides both titles.
        SubSearchDao
                .getInstance(getActivity())
                .deleteByType(AccountPrefs.getLoginUserName(), "subs");
        subscriptions.clear();
        subsAdapter.notifyDataSetChanged();
        updateSubsVisibility();
    }

    private void loadData() {
        // Only the journal request starts here; the channel request follows from onJournalsLoaded.
        loadJournals();
    }

    private void init() {
        // Order matters: initData creates subsAdapter and both view holders, which setupList and
        // refreshLists use. The first refreshLists runs with null data, so both grids start hidden
        // until loadData brings results.
        initData();
        setupList();
        refreshLists();
        loadData();
    }

    private void initData() {
        //订阅
        subscriptions = SubSearchDao
                .getInstance(getActivity())
                .querySubSearches(AccountPrefs.getLoginUserName(), "subs");
        subsAdapter = new SearchHistoryAdapter(getActivity());
        //创建头部视图
        View subsHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.view_subscription_header, null, false);
        //创建脚部视图
        View subsFooterView = LayoutInflater.from(getContext()).inflate(R.layout.view_subscription_footer, null, false);
        // The header takes position 0 of the ListView, which is why onItemClick subtracts one for
        // subscription rows.
        binding.listView.addHeaderView(subsHeaderView);
        binding.listView.addFooterView(subsFooterView);
        // Clicks from the list and from both grids come to one onItemClick, which tells them apart
        // by the parent's id.
        binding.listView.setOnItemClickListener(this);
        // The footer holds both the subscription clear button and the channel and journal grids,
        // so both holders read from it.
        subsHeader = new SubsHeaderViews(subsHeaderView, subsFooterView);
        channelsHeader = new ChannelViews(subsFooterView);
        subsAdapter.setItems(subscriptions);
    }

    /**
     * 加载期刊列表
     */
    private void loadJournals() {
        // LinkedHashMap keeps insertion order, so the JSON body lists type, page, rows and app in
        // that order, all as strings; rows of 6 asks for six journals on page 1.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("type", "0");
        map.put("page", "1");
        map.put("rows", "6");
        map.put("app", "SJZW");
        String payload = JSON.toJSONString(map);
        // Sent with the user id attached; both callbacks end in onJournalsLoaded, so the channel
        // request follows whatever happens.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.cjfdIndexUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                onJournalsLoaded(JournalChannelFragment.this);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.log(body);
                    JSONObject json = JSON.parseObject(body);
                    // Only errorcode 1 replaces journals; any other code keeps the previous list,
                    // and the finally block still moves on to channels.
                    if (1 == json.getIntValue("errorcode")) {
                        List<JournalChannelMoreBean> journals = JSON.parseArray(json.getString("rows"), JournalChannelMoreBean.class);
                        setJournals(JournalChannelFragment.this, journals);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    onJournalsLoaded(JournalChannelFragment.this);
                }
            }
        });
    }

    /**
     * 加载频道列表
     */
    private void loadChannels() {
        // Same ordered string payload as loadJournals: type, version, page and rows, asking for
        // ten entries.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("type", "RMSS");
        map.put("version", "7");
        map.put("page", "1");
        map.put("rows", "10");
        String payload = JSON.toJSONString(map);
        // Sent without the user id, unlike the journal request.
        HttpRequests.postJsonWithPayload(ApiUrls.recommendedSearchUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                onChannelsLoaded(JournalChannelFragment.this);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.log(body);
                    JSONObject json = JSON.parseObject(body);
                    // Rows are read as plain strings of the form name|code and turned into JCU0100
                    // entries by parseChannels; no errorcode is checked here.
                    List channels = JSON.parseArray(json.getString("rows"), String.class);
                    setChannels(JournalChannelFragment.this, parseChannels(channels));
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    // Runs after success, a parse error or any thrown exception, and onFailure
                    // does the same, so the grids are redrawn once both requests have ended.
                    onChannelsLoaded(JournalChannelFragment.this);
                }
            }
        });
    }

    /**
     * 获取Fragment实例对象
     *
     * @return JournalChannelFragment
     */
    public static Fragment newInstance() {
        return new JournalChannelFragment();
    }

    /**
     * 解析频道
     *
     * @param result the value of result
     * @return List
     */
    private static List<JCU0100> parseChannelList(List<String> result) {
        // Returns a new list, empty for null or empty input, so refreshChannelList then hides the
        // channel grid.
        List<JCU0100> channels = new ArrayList<>();
        if (result != null && result.size() > 0) {
            String[] fields;
            for (String option : result) {
                try {
                    // The pipe is escaped because split takes a regex. For example, "Physics|P01"
                    // gives name Physics, code P01 and type p. "A|B|C" gives three fields, and
                    // "A|" gives one because split drops the trailing empty string, so both are
                    // skipped.
                    fields = option.split("\\|");
                    if (fields.length == 2) {
                        JCU0100 channel = new JCU0100();
                        channel.setName(fields[0]);
                        channel.setCode(fields[1]);
                        channel.setType("p");
                        channels.add(channel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return channels;
    }

    /**
     * 更新订阅标题的显示状态
     */
    private void updateSubsVisibility() {
        // Both title wrappers, in the header and in the footer, follow the subscription count:
        // zero hides them and any entry shows them.
        if (subscriptions == null || subscriptions.size() <= 0) {
            subsHeader.subsContainer.setVisibility(View.GONE);
            subsHeader.historyLayout.setVisibility(View.GONE);
        } else {
            subsHeader.subsContainer.setVisibility(View.VISIBLE);
            subsHeader.historyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SubSearchCallback; any other context fails at attach time rather
        // than at the first tap.
        if (context instanceof SubSearchCallback) {
            this.historyListener = (SubSearchCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHistoryItemClickListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Both footer buttons land here; any other clicked id does nothing.
        switch (view.getId()) {
            case R.id.clear_btn:
                clearSubscriptions();
                break;
            case R.id.channel_btn:
                ActivityNavigator.startJournalChannelMore(getContext(), "0");
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept for init, which runs later in onViewCreated and needs
        // binding.listView.
        binding = ListBinding6.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.subs_list_view:
                // Undoes the header's position 0. With three subscriptions, row taps give 1 to 3,
                // which map to 0 to 2. The footer at 4 becomes 3 and the header becomes -1, and
                // the bounds check rejects both.
                position = position - 1;
                if (position >= 0 && position < subscriptions.size()) {
                    SubSearchBean bean = (SubSearchBean) subscriptions.get(position);
                    historyListener.onSubSearchSelected(bean);
                }
                break;
            case R.id.journals_grid_view:
                // The journal grid has no header, so its positions index the journals list
                // directly.
                JournalChannelMoreBean journal = (JournalChannelMoreBean) journals.get(position);
                // toJCU0100 turns the journal row into the same type the channel grid passes, so
                // both grids open the same detail screen.
                ActivityNavigator.startJournalDetailHome(getContext(), journal.toJCU0100());
                break;
            case R.id.channels_grid_view:
                JCU0100 channel = (JCU0100) channels.get(position);
                ActivityNavigator.startJournalDetailHome(getContext(), channel);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup waits until the view exists, because it needs the binding's ListView and the
        // context for inflating.
        init();
    }

    /**
     * Holder for the footer's views, looked up once per init.
     */
    static class ChannelViews {
        NoScrollGridView journalsGrid;

        LinearLayout journalsContainer;

        LinearLayout channelsContainer;

        NoScrollGridView channelsGrid;

        View clearButton;

        View root;

        ChannelViews(View root) {
            this.root = root;
            channelsContainer = root.findViewById(R.id.channels_container);
            journalsContainer = root.findViewById(R.id.journals_container);
            channelsGrid = root.findViewById(R.id.channels_grid_view);
            journalsGrid = root.findViewById(R.id.journals_grid_view);
            clearButton = root.findViewById(R.id.channel_btn);
        }
    }

    /**
     * Both title views share the id sub_title_wrapper, one in the header and one in the footer, so
     * each is looked up in its own root.
     */
    static class SubsHeaderViews {
        LinearLayout historyLayout;

        View clearButton;

        View subsContainer;

        SubsHeaderViews(View subsHeaderView, View subsFooterView) {
            subsContainer = subsHeaderView.findViewById(R.id.sub_title_wrapper);
            historyLayout = subsFooterView.findViewById(R.id.sub_title_wrapper);
            clearButton = subsFooterView.findViewById(R.id.clear_btn);
        }
    }

    /**
     * These static helpers let the anonymous callbacks reach the fragment's private state and
     * methods through the instance passed in.
     */
    static void setJournals(JournalChannelFragment context, List journals) {
        context.journals = journals;
    }

    static void setChannels(JournalChannelFragment context, List channels) {
        context.channels = channels;
    }

    static List parseChannels(List result) {
        return parseChannelList(result);
    }

    /**
     * End of the request chain: redraws both grids with whatever data is now stored.
     */
    static void onChannelsLoaded(JournalChannelFragment context) {
        context.refreshLists();
    }

    /**
     * Chains the requests, so the channel request starts only after the journal request has ended.
     */
    static void onJournalsLoaded(JournalChannelFragment context) {
        context.loadChannels();
    }
}
