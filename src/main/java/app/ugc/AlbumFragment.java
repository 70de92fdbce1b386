/*
 * Shows one album page inside a view animator that has three children: child 0 while requests run,
 * child 1 for the list, and child 2 for errors. After the view is created it reads the fragment
 * arguments and creates the adapter. It then makes two requests in a fixed order: the album detail
 * for the groups, and only after that succeeds, the recommendations. Once both succeed it builds
 * the item list and attaches the adapter. A failure at either step shows child 2, and the retry
 * click restarts from the first request.
 */
package app.ugc;

import app.adapter6.ListItemAdapter;
import app.base.ui.BaseFragment;
import app.binding.ReloadLayoutBinding;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.album.ALB0200;
import com.drarorel.client.bean.album.ALB0300;
import com.drarorel.client.bean.album.ALB0400;
import com.drarorel.client.bean.album.ALB0500;
import com.drarorel.client.bean.album.ALB0600;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Headers;

public final class AlbumFragment extends BaseFragment {

    public final static Companion Companion = new Companion(null);

    private ListItemAdapter adapter;
    private ReloadLayoutBinding binding;
    private List groupList;
    private int albumId;
    private List recommendList;
    private String details;

    /**
     * The same list instance is passed to the adapter through setData, and buildItems refills it
     * in place on every successful load.
     */
    private List itemList = new ArrayList<>();

    public AlbumFragment() {
        this.groupList = new ArrayList();
        this.recommendList = new ArrayList();
        this.details = "";
    }

    /**
     * Item order is the head section, then one ALB0200, then the recommendations. For example, POS
     * 0 with 3 groups and 4 recommendations gives 3+1+4 = 8 items. POS 0 with no groups gives
     * ALB0500+ALB0200+4 = 6. Any other POS gives ALB0400(details)+ALB0200+4 = 6.
     */
    private void buildItems() {
        itemList.clear();
        if (requireArguments().getInt("POS") == 0) {
            if (groupList.size() > 0) {
                // Items are appended to itemList, which is cleared at the start of each build.
                itemList.addAll(groupList);
            } else {
                itemList.add(new ALB0500());
            }
        } else {
            itemList.add(new ALB0400(details));
        }

        itemList.add(new ALB0200());
        itemList.addAll(recommendList);
    }

    /**
     * Must run after buildItems, because setData receives itemList as it is now. The group list is
     * also passed separately through setItems. Content only becomes visible through the final
     * switch to child 1.
     */
    private void setupRecyclerView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter.setData(itemList);
        adapter.setItems(groupList);
        binding.monitorView.setCompatAdapter(adapter);
        ViewAnimatorUtils.showChild(binding.animatorView, 1);
    }

    /**
     * Switches back to child 0 before restarting, so the error child is hidden while the chain
     * runs again. Recommendations are fetched again too, because loadGroupList leads into
     * loadRecommendList.
     */
    private static final void onRetryClicked(AlbumFragment fragment, View it) {
        ViewAnimatorUtils.showChild(fragment.binding.animatorView, 0);
        fragment.loadGroupList();
    }

    private void showErrorState() {
        ViewAnimatorUtils.showChild(binding.animatorView, 2);
    }

    /**
     * First step of the chain. Success requires code 200 and a non-null data object, and only then
     * is loadRecommendList called. Any other response or a network error shows child 2.
     */
    private void loadGroupList() {
        String url = ApiUrls.albumDetailByIdUrl(String.valueOf(albumId));
        Logger.log(url);
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.log(exception != null ? exception.getMessage() : null);
                AlbumFragment.this.showErrorState();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                Logger.log("专辑目录:" + responseBody);
                JSONObject jsonObject = JSON.parseObject(responseBody);
                int code = jsonObject.getIntValue("code");
                JSONObject data = jsonObject.getJSONObject("data");
                if (code == 200 && data != null) {
                    JSONArray groupArray = data.getJSONArray("groupList");
                    // The group array is serialized again and parsed as a list of ALB0600.
                    List groups = JSON.parseArray(groupArray.toJSONString(), ALB0600.class);

                    groupList = groups;

                    AlbumFragment.this.loadRecommendList();
                } else {
                    AlbumFragment.this.showErrorState();
                }
            }
        });
    }

    /**
     * Second step, reached only after the groups have loaded. When code is 200, recommendList is
     * replaced and setupContent builds and shows the list. Otherwise child 2 is shown.
     */
    private void loadRecommendList() {
        HttpRequests.getWithUid(ApiUrls.albumRecommendUrl(String.valueOf(albumId)), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.log(exception != null ? exception.getMessage() : null);
                AlbumFragment.this.showErrorState();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                Logger.log("专辑推荐:" + responseBody);
                JSONObject result = JSON.parseObject(responseBody);
                int code = result.getIntValue("code");
                if (code == 200) {
                    JSONArray dataArray = result.getJSONArray("data");
                    List recommends = JSON.parseArray(dataArray.toJSONString(), ALB0300.class);

                    recommendList = recommends;

                    AlbumFragment.this.setupContent();
                } else {
                    AlbumFragment.this.showErrorState();
                }
            }
        });
    }

    private void setupContent() {
        buildItems();
        setupRecyclerView();
    }

    /**
     * A missing DETAILS argument becomes an empty string. A missing ID gives 0, the default of
     * Bundle.getInt.
     */
    private void initData() {
        this.albumId = requireArguments().getInt("ID");
        String string = requireArguments().getString("DETAILS");
        if (string == null) string = "";
        this.details = string;
    }

    /**
     * Depends on initData having run, because albumId is read here. The adapter must also exist
     * before any response reaches setupRecyclerView.
     */
    private void initView() {
        adapter = new ListItemAdapter();
        adapter.setSpanCount(albumId);
        binding.wrappedView.setClickListener(v -> onRetryClicked(this, v));
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = ReloadLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData sets albumId, initView uses it, and loadGroupList builds its URL
        // from it and needs the binding from onCreateView.
        initData();
        initView();
        loadGroupList();
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Values go into the arguments Bundle, which is kept when the fragment is recreated. The
         * keys POS, ID and DETAILS match the ones read in initData and buildItems.
         */
        public final AlbumFragment newInstance(int pos, int albumId, String details) {
            AlbumFragment pragment = new AlbumFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("POS", pos);
            arguments.putInt("ID", albumId);
            arguments.putString("DETAILS", details);
            pragment.setArguments(arguments);
            return pragment;
        }
    }
}
