/*
 * Fetches the logged-in user's card history, with expired set to 1, and lists the returned cards.
 * The boolean argument controls several things at once: it hides the header view, switches the
 * action view's color and icon, and prepends a count row built from the number of cards. Tapping
 * the action view opens the card download log, and reload fetches again. Animator child 2 is shown
 * on failure or unparsable data, 3 on an empty result, 1 once cards are shown, and 0 while a
 * reload is under way.
 */
package mycard;

import com.drarorel.client.R;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.IncludeBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ColorHelper;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;
import ui.holders.HolderFactory;

import app.net.callback.ResponseCallback;

import log.Logger;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.bean.CBG.CBG0200;
import com.drarorel.client.bean.CBG.CBG0300;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class MyCardFragment extends BaseFragment implements View.OnClickListener {

    private IncludeBinding binding;
    /**
     * Untyped because it holds a CBG0300 count row followed by CBG0200 cards.
     */
    private List cards;
    private HolderFactory adapter;
    /**
     * Read from the "VALUE" argument; false when no arguments were set.
     */
    private boolean showCountHeader;

    public static MyCardFragment newInstance(boolean showCount) {
        MyCardFragment fragment = new MyCardFragment();
        Bundle args = new Bundle();
        args.putBoolean("VALUE", showCount);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadCards() {
        AbstractMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("uid", AccountPrefs.getLoginUid());
        params.put("expired", "1");
        HttpRequests.getWithParams(ApiUrls.cardHistoryUrl(), params, new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception ex) {
                ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    JSONArray data = JSON.parseArray(response);
                    // A null or empty array shows animator child 3 instead of an empty list.
                    if (data == null || data.size() <= 0) {
                        ViewAnimatorUtils.showChild(binding.contentAnimator, 3);
                        return;
                    }
                    showCards(JSON.parseArray(data.toJSONString(), CBG0200.class));
                } catch (Exception ex) {
                    ViewAnimatorUtils.showChild(binding.contentAnimator, 2);
                }
            }

        });
    }

    private void readArguments() {
        if (getArguments() != null) {
            showCountHeader = getArguments().getBoolean("VALUE");
        }
    }

    private void init() {
        readArguments();
        initData();
        initView();
        loadCards();
    }

    private void initData() {
        cards = new ArrayList<>();
    }

    /**
     * Without a context the panel is left unstyled and no adapter is created.
     */
    private void initView() {
        if (getContext() == null) return;
        binding.includedPanel.headerView.setVisibility(showCountHeader ? View.GONE : View.VISIBLE);
        binding.includedPanel.actionView.setTextColor(ColorHelper.parseColor(showCountHeader ? "#000000" : "#3566DC"));
        ViewUtils2.setTextDrawable(binding.includedPanel.actionView, ViewUtils2.getDrawable(getContext(), showCountHeader ? R.drawable.ic_my_cards_unused : R.drawable.ic_my_cards_used_card));
        // Attached to the RecyclerView only in showCards, so no adapter is set until data arrives.
        adapter = new HolderFactory();
        binding.includedPanel.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void showCards(List<CBG0200> cards) {

        if (binding == null) return;
        // Clears the list first so a reload replaces the rows instead of appending to them.
        this.cards.clear();
        if (showCountHeader) {
            this.cards.add(new CBG0300(cards.size()));
        }
        this.cards.addAll(cards);
        adapter.setData(this.cards);
        binding.includedPanel.recyclerView.setAdapter(adapter);
        // Subtracts the count row when it was added, so the title counts only cards: 5 cards make
        // 6 list items and the title shows 5.
        binding.includedPanel.titleView.setText(TextFormats.formatLocale("我的卡（共%s张）", showCountHeader ? (this.cards.size() - 1) : this.cards.size()));
        ViewAnimatorUtils.showChild(binding.contentAnimator, 1);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.actionView) {
            ActivityNavigator.startCardDownLog(getContext());
        } else if (v.getId() == R.id.reloadView) {
            ViewAnimatorUtils.showChild(binding.contentAnimator, 0);
            loadCards();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IncludeBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public interface Callback2 {
    }

}
