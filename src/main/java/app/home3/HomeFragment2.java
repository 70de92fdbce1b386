/*
 * Builds a home screen with an ad banner, a grid of search shortcuts, a search box, a
 * membership-renewal footer and a three-item resource grid. onViewCreated calls init, which
 * registers a local receiver, sets up the views, binds any cached banner result, requests
 * resources and starts RecordSyncer with this fragment as its SyncListener. When the sync
 * finishes, onSyncComplete rereads the cache to bind the banner. The member-info request and the
 * resource request each show or hide their own layout from the server response. SessionReceiver
 * reruns these loads when login succeeds or the region mode changes.
 */
package app.home3;

import app.binding.HomeFragmentBinding;

import com.bumptech.glide.request.RequestOptions;

import app.util.KeyboardUtils;
import app.util.NetworkUtils;
import app.util.ReceiverUtils;
import app.util.TextFormats;

import app.callback3.SyncListener;

import app.ad.AdHelper;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.aitools.RecordSyncer;
import app.aitools.SearchRecordCache;
import app.compare.AreaGate;
import app.copy.ToastUtils;
import app.copy.VipUtils;
import common.HmiRouter;
import app.host.BaseRecyclerAdapter;
import app.home2.TseListAdapter;
import app.html.HtmlSizeTagHandler;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.prompt.AiHelper;
import app.ui.base2.SingleActionFragment;
import collect2.ListShuffler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.HMI.HMI0100;
import com.drarorel.client.bean.home.HMI0101;
import com.drarorel.client.bean.NOD.NOD1101;
import com.drarorel.client.bean.tse.TSE0100;
import com.drarorel.client.model.SechRecrdBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class HomeFragment2 extends SingleActionFragment implements SyncListener, View.OnClickListener {
    /**
     * Membership name from the last member-info response. It is reset to empty before each
     * request, and onClick picks the VIP page arguments from it.
     */
    private String memberName;
    /**
     * Adapter for the resource grid. It is created once in initView and refilled by each
     * successful resource response.
     */
    private ResourceAdapter resourceAdapter;
    /**
     * Glide placeholder for banner images, set in initView before any banner is bound.
     */
    private RequestOptions placeholderOptions;
    /**
     * Registered in registerReceiver2 and unregistered in onDestroyView.
     */
    private SessionReceiver sessionReceiver;
    /**
     * Set in onCreateView. bindBanner checks it for null before it touches any view.
     */
    private HomeFragmentBinding binding;

    /**
     * 绑定广告
     * @param data 广告内容
     */
    private void bindBanner(HMI0100 data) {
        // A null result means the cache held nothing, and nothing is bound. Both listeners are set
        // on every call, before either branch runs.
        if (data != null && binding != null) {
            binding.banner.setOnItemClickListener((position, item) -> onBannerClick(position, item));
            binding.banner.setOnItemBindListener((position, item, view) -> loadBannerImage(position, item, view));
            // A result already marked bound only restarts the banner, keeping the data set by an
            // earlier call.
            if (data.isBind()) {
                binding.banner.restart();
            } else {
                List<HMI0101> list = data.getData();
                binding.banner.setBannerData(list);
                // Marking the object as bound makes onSyncComplete restart the banner instead of
                // resetting its data.
                data.setBind(true);
            }
        }
    }

    /**
     * 加载广告
     */
    private void loadBanner() {
        // Binds only when the cache reports a stored record. The result is looked up under the
        // logged-in real name.
        if (getContext() != null && SearchRecordCache.hasRecord(getContext())) {
            bindBanner(SearchRecordCache.loadRecordResult(getContext(), AccountPrefs.getLoginRealName()));
        }
    }

    private void showMemberDiscount(int validityDay, int memberDis) {
        // Uses the expired wording when validityDay is 0, and otherwise the days-left wording. For
        // example, validityDay 5 and memberDis 8 put 5 in the red days span and 8 in the enlarged
        // discount span.
        String textContent = validityDay == 0 ? TextFormats.formatLocale("会员已过期，现在续费立享<big><font color='#FF0000'>%s折</big>", memberDis) : TextFormats.formatLocale("会员剩余<font color='#FF0000'>%s天</font>到期，现在续费立享<big><font color='#FF0000'>%s</big><font color='#FF0000'>折</font>", validityDay, memberDis);
        // On API 24 and later, every occurrence of big is renamed to custom_big, in both opening
        // and closing tags. HtmlSizeTagHandler, built with 1.5, then sizes that text. Older
        // versions use the plain fromHtml overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.TagHandler tagHandler = new HtmlSizeTagHandler(1.5f);
            binding.actionView.setText(Html.fromHtml(textContent.replace("big", "custom_big"), Html.FROM_HTML_MODE_LEGACY, null, tagHandler));
        } else {
            binding.actionView.setText(Html.fromHtml(textContent));
        }
        // This is the only place the footer is shown; every other member-info path hides it.
        binding.footerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化分类条目
     */
    private void initCategories() {
        // Builds the shortcuts in display order. The first title is a literal string and not a
        // string resource.
        BaseRecyclerAdapter adapter = new TseListAdapter();
        List<TSE0100> items = new ArrayList<>();
        items.add(new TSE0100("Scholar AI", R.drawable.ic_home_ai_search));
        items.add(new TSE0100(getString(R.string.search_title_pattern), R.drawable.ic_home_pattern_search));
        items.add(new TSE0100(getString(R.string.search_title_tips), R.drawable.ic_home_theme_search));
        // Access level 2 keeps only the first three entries. Other levels always add the journal,
        // factory and target entries, and add the expert and contribute entries unless the account
        // type is 3. The list therefore has 3, 6 or 8 items.
        if (AreaGate.helper.getAccessLevel() != 2) {
            items.add(new TSE0100(getString(R.string.search_title_journal), R.drawable.ic_home_journal_search));
            if (3 != AccountPrefs.getLoginAccountType()) {
                items.add(new TSE0100(getString(R.string.search_title_expert), R.drawable.ic_home_expert_search));
            }
            items.add(new TSE0100(getString(R.string.search_title_factory), R.drawable.ic_home_factory_search));
            if (3 != AccountPrefs.getLoginAccountType()) {
                items.add(new TSE0100(getString(R.string.search_title_contribute), R.drawable.ic_home_contribute_search));
            }
            items.add(new TSE0100(getString(R.string.search_title_target), R.drawable.ic_home_index_search));
        }
        binding.countView.setText(getString(R.string.search_title_statistics));
        binding.dateView.setText(getString(R.string.search_title_important_date));
        binding.searchEditText.setHint(getString(R.string.search_bar_tips));
        adapter.setData(items);
        // A new adapter and layout manager are set on every call, so a call from SessionReceiver
        // replaces the whole grid.
        binding.monitorView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.monitorView.setAdapter(adapter);
    }

    private void onBannerClick(int position, Object data) {
        // Casts to HMI0101, the element type of the list given to setBannerData.
        HmiRouter.routeHmi(getContext(), (HMI0101) data);
    }

    private void loadBannerImage(int position, Object data, ImageView imageView) {
        // Builds the image URL from the item's ID. The placeholder comes from the options set up
        // in initView.
        Glide.with(imageView).load(ApiUrls.manalpushImageUrl(String.valueOf(((HMI0101) data).getID()))).apply(placeholderOptions).into(imageView);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 广告
    ///////////////////////////////////////////////////////////////////////////

    private void loadAdvertisement() {
        // Requests the recommended list and starts RecordSyncer so that onSyncComplete reloads the
        // banner. It then shows the toolbar ad with position argument 5.
        loadResources(true); // 加载资源条目
        RecordSyncer.start(getContext(), AccountPrefs.getLoginRealName(), this);
        AdHelper.showAdAtPosition(requireActivity(), 5, binding.toolbar.container, binding.toolbar.rightImage, binding.toolbar.leftImage);
    }

    /**
     * 请求会员信息
     */
    private void loadMemberInfo() {
        // Cleared first, so vip_renew_notice falls back to the VIP entry until a response supplies a
        // name.
        memberName = "";
        // Requests only when the user is logged in and the access level is 0; otherwise the footer
        // is hidden at once.
        if (AccountPrefs.isLoggedIn() && AreaGate.helper.getAccessLevel() == 0) {
            HttpRequests.putWithUid("V8", ApiUrls.userMemberTipsUrl(), new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    binding.footerLayout.setVisibility(View.GONE);
                }

                @Override
                public void parseResponse(int code, Headers headers, String body) {
                    JSONObject object;
                    // A missing or empty Data array hides the footer.
                    JSONArray array = JSON.parseObject(body).getJSONArray("Data");
                    if (array != null && !array.isEmpty()) {
                        // VipUtils picks one entry from the array. memberName is set from that
                        // entry even when the footer ends up hidden, so the renewal click still
                        // uses it.
                        object = VipUtils.findActiveMember(array);
                        int isMember = object.getIntValue("IsMember");
                        memberName = object.getString("MemberName");
                        int memberDis = object.getIntValue("MemberDiscount");
                        int validity = object.getIntValue("MemberValidityDay");
                        // The footer shows only when IsMember is 1 or 3 and the discount is
                        // positive. For example, IsMember 2, or a discount of 0, hides it.
                        if ((isMember == 1 || isMember == 3) && memberDis > 0) {
                            showMemberDiscount(validity, memberDis);
                        } else {
                            binding.footerLayout.setVisibility(View.GONE);
                        }
                    } else {
                        binding.footerLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    public static HomeFragment2 newInstance() {
        return new HomeFragment2();
    }

    /**
     * Listens for the login-success and region-mode-change actions through ReceiverUtils' local
     * registration. SessionReceiver handles both.
     */
    private void registerReceiver2() {
        sessionReceiver = new SessionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        filter.addAction("com.drarorel.client.oversea.mode.change.action");
        ReceiverUtils.registerLocalReceiver(getContext(), sessionReceiver, filter);
    }

    /**
     * post is true from the keyboard search action and false from the search button. It matters
     * only when the text is empty.
     */
    private void submitSearch(boolean post) {
        // Stops with a toast before reading the text when there is no network.
        if (!NetworkUtils.isConnected(getContext())) {
            ToastUtils.showShort(getContext(), "网络连接错误");
            return;
        }
        String text = binding.searchEditText.getText().toString().trim();
        if (!text.isEmpty()) {
            // Builds a search record under the logged-in real name, with both factor fields set to
            // the same literal. It then opens two screens in order, hides the keyboard and clears
            // the box.
            SechRecrdBean recrdBean = new SechRecrdBean();
            recrdBean.setUsername(AccountPrefs.getLoginRealName());
            recrdBean.setKeyword(text);
            recrdBean.setFactrcode("主题");
            recrdBean.setFactrname("主题");
            ActivityNavigator.startCutoverSearch(getContext(), text);
            ActivityNavigator.startGeneralResult(getContext(), recrdBean);
            KeyboardUtils.hideKeyboard(getActivity());
            binding.searchEditText.setText("");
        } else {
            // From the keyboard, empty text only warns. From the button, empty text opens the
            // search screen without a keyword.
            if (post) ToastUtils.showShort(getContext(), "请输入关键词");
            else ActivityNavigator.startCutoverSearch(getActivity());
        }
    }

    /**
     * 初始化数据
     */
    private void init() {
        // initView runs before loadBanner and loadAdvertisement. Banner image binding uses
        // placeholderOptions and resource responses use resourceAdapter, and initView creates
        // both.
        registerReceiver2();
        initView();
        //加载广告数据
        loadBanner();
        //加载广告(含资源)
        loadAdvertisement();
    }

    /**
     * 初始化
     */
    private void initView() {
        initCategories();
        // The member request starts here. Its callback touches only memberName and the footer, not
        // resourceAdapter.
        loadMemberInfo();
        resourceAdapter = new ResourceAdapter();
        placeholderOptions = new RequestOptions().placeholder(R.drawable.ic_json_case_document);
        // Sets the keyboard action to search, which is the action SearchEditorListener submits on.
        binding.searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchEditText.setOnEditorActionListener(new SearchEditorListener());
        // Three columns match the three items kept from each resource response. The adapter itself
        // is attached only when a response arrives.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * Reloads the grid from the new-release list instead of the recommendations.
     */
    public void refresh() {
        loadResources(false);
    }

    public void loadResources(boolean recommend) {
        // Only access level 0 sends a request; any other level hides the whole content section.
        if (AreaGate.helper.getAccessLevel() == 0) {
            // recommend true asks for the recommended list, and false asks for the new-release
            // list with argument 20. Errors are ignored, so the section stays as it was.
            HttpRequests.getWithUid(recommend ? ApiUrls.mobileRecommendListUrl() : ApiUrls.newReleaseListUrl(20), new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                }

                @Override
                public void parseResponse(int code, Headers headers, String body) {
                    JSONObject object = JSON.parseObject(body);
                    JSONArray array = object.getJSONArray("data");
                    if (array != null && !array.isEmpty()) {
                        List<NOD1101> items = JSON.parseArray(array.toJSONString(), NOD1101.class);
                        // shuffleAndTrim with 3 fills the three-column grid. Items are stored
                        // first and then the adapter is set. The section is shown only when the
                        // array had entries.
                        resourceAdapter.setItems(ListShuffler.shuffleAndTrim(items, 3));
                        binding.recyclerView.setAdapter(resourceAdapter);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSyncComplete() {
        // Called when RecordSyncer finishes. Rereads the cache so a newly synced result gets
        // bound.
        loadBanner();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //主题检索
            case R.id.search_button:
                submitSearch(false);
                break;
            //AI 检索
            case R.id.ai_search_button:
                // Empty text is still passed to openLink as an empty string. The default AI
                // screen opens only when getText returns null.
                if (binding.searchEditText.getText() != null) {
                    KeyboardUtils.hideKeyboard(getActivity());
                    AiHelper.helper.openLink(getActivity(), binding.searchEditText.getText().toString().trim());
                    binding.searchEditText.setText("");
                } else {
                    ActivityNavigator.startAiPlus(getActivity());
                }
                break;
            case R.id.vip_renew_notice:
                // A name containing AI opens the VIP page with one set of arguments, and any other
                // name with another set. An empty name, as before any member response, opens the
                // default VIP page.
                if (!TextUtils.isEmpty(memberName)) {
                    if (memberName.contains("AI")) {
                        ActivityNavigator.startOpenVip(getContext(), 1, 2, 120);
                    } else {
                        ActivityNavigator.startOpenVip(getContext(), 0, 3, 18);
                    }
                } else {
                    ActivityNavigator.startOpenVip(getContext());
                }
                break;
            //到数字书店
            case R.id.fragment_search_book_head:
                ActivityNavigator.startBookStoreHome(getContext());
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        // Routes clicks declared in the layout to onClick.
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销广播
        ReceiverUtils.unregisterLocalReceiver(getContext(), sessionReceiver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only after the view exists, because every step it takes uses binding.
        init();
    }

    class SearchEditorListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Empty or blank text warns and consumes the event, whatever the action. Non-blank
            // text submits only on the search action; otherwise the method returns false and
            // default handling runs.
            if (binding.searchEditText.getText() != null && !binding.searchEditText.getText().toString().trim().isEmpty()) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch(true);
                    return true;
                }
                return false;
            } else {
                ToastUtils.showShort(getContext(), "请输入关键词");
                return true;
            }
        }
    }

    /**
     * 广播处理
     *
     */
    class SessionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //广播处理
            if ("com.drarorel.client.oversea.mode.change.action".equals(intent.getAction())) {
                // A region change can change the access level, so the ad and resource load, the
                // shortcut grid and the member info are all rebuilt.
                loadAdvertisement();
                initCategories();
                loadMemberInfo();
            } else if ("com.drarorel.client.user.login.success".equals(intent.getAction())) {
                // Login only refreshes member info.
                loadMemberInfo();
            }
        }
    }

    /**
     * The adapter is static. ResourceHolder is an inner class so its click handler can read items.
     */
    private static class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ResourceHolder> {
        private List<NOD1101> items;
        private final RequestOptions placeholderOptions;

        public ResourceAdapter() {
            placeholderOptions = new RequestOptions().placeholder(R.drawable.ic_default_book_picture);
        }

        @Override
        public int getItemCount() {
            // Returns 0 until the first setItems, so an adapter without data shows no rows.
            return items == null ? 0 : items.size();
        }

        public void bindItem(@NonNull ResourceHolder holder, int position) {
            NOD1101 item = items.get(position);
            holder.getTitleView().setText(item.getTitle());
            Glide.with(holder.getCoverView().getContext())
                    .load(item.getCoverImage())
                    .apply(placeholderOptions)
                    .into(holder.getCoverView());
        }

        @NonNull
        @Override
        public ResourceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_resource_item, parent, false);
            return new ResourceHolder(view);
        }

        public void setItems(@NonNull List<NOD1101> items) {
            // Stores the list without notifying. loadResources calls setAdapter right after this,
            // and does not call a notify method.
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull ResourceHolder holder, int position) {
            bindItem(holder, position);
        }

        class ResourceHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView titleView;
            private final RoundedImageView coverView;

            public ResourceHolder(@NonNull View itemView) {
                super(itemView);
                // The click listener is set once per holder and reads the position at click time.
                itemView.setOnClickListener(this::onItemClick);
                coverView = itemView.findViewById(R.id.home_resource_item_cover);
                titleView = itemView.findViewById(R.id.home_resource_item_title);
            }

            private void onItemClick(View v) {
                int position = getBindingAdapterPosition();
                // A negative position means the holder is no longer bound, and the click is
                // ignored.
                if (position >= 0) {
                    NOD1101 resource = items.get(position);
                    ActivityNavigator.startBookDetail(v.getContext(), resource.getId());
                }
            }

            public RoundedImageView getCoverView() {
                return coverView;
            }

            public AppCompatTextView getTitleView() {
                return titleView;
            }
        }
    }
}
