/*
 * Builds the season-card purchase list for one card type and tracks a single selected card for the
 * host activity. The type comes from the TYPE argument, and the JSON comes from the hosting
 * BuySeasonCardActivity. Once the view exists, init fills a row list and attaches the adapter.
 * Adapter clicks update the selection, redraw the list and report the choice to the listener,
 * which also hears it on each resume.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.app.list.adapter.SeasonCardAdapter;
import com.drarorel.client.bean.BSC.BSC0000;
import com.drarorel.client.bean.BSC.BSC0001;
import com.drarorel.client.bean.BSC.BSC0100;
import com.drarorel.client.bean.BSC.BSC0200;
import com.drarorel.client.bean.BSC.BSC0300;
import com.drarorel.client.bean.BSC.BSC0500;
import com.drarorel.client.bean.BSC.BSC0600;
import com.drarorel.client.core.card.main.BuySeasonCardActivity;
import com.lanvarix.tangram.library.view.TangramView;

import java.util.ArrayList;
import java.util.List;

public class BuySeasonCardFragment extends BaseFragment3 implements SeasonCardAdapter.OnItemClickListener {

    @BindView(R.id.card_content)
    TangramView mContentView;

    /**
     * Keys into the loaded JSON; each names both a card array in data and a text in its notice
     * object.
     */
    private final String erKey = "er";
    private final String quKey = "qu";
    private final String bsKey = "bs";

    /**
     * Holds 0, 1 or 2 from the TYPE argument; any other value makes loadByType add no rows, so the
     * view never gets an adapter.
     */
    private int cardType;
    private JSONObject data;
    /**
     * The one card currently marked selected, or null when none is.
     */
    private BSC0001 selectedItem;
    private SeasonCardAdapter adapter;

    private OnSeasonCardSelectListener listener;
    private List<BSC0000> items;

    /**
     * Order matters: arguments and data must be read before loading, and items must exist before
     * the adapter is built from it.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadByType();
    }

    private void initData() {
        items = new ArrayList<>();
        selectedItem = null;
    }

    private void initView() {
        adapter = new SeasonCardAdapter(items);
        adapter.setOnItemClickListener(this);
        adapter.setFragmentManager(getChildFragmentManager());
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void loadBsItems() {
        addItems(bsKey);
    }

    private void loadErItems() {
        addItems(erKey);
    }

    /**
     * Rows are added as notice header, cards, student row and notice footer; an empty or absent
     * array leaves only the three fixed rows, and a null data adds nothing.
     */
    private void addItems(String key) {
        if (data != null) {
            items.add(new BSC0100(cardType, getNotice(key)));
            JSONArray array = data.getJSONArray(key);
            if (array != null && array.size() > 0) {
                // Type 0 parses the array as BSC0200, and every other type parses it as BSC0300.
                if (cardType == 0) {
                    List<BSC0200> articles = JSON.parseArray(array.toJSONString(), BSC0200.class);
                    // Since initData reset selectedItem to null, the first parsed card is
                    // preselected; for example, three cards leave the first one marked.
                    selectDefault(articles.size() > 0 ? articles.get(0) : null);
                    items.addAll(articles);
                } else {
                    List<BSC0300> individuals = JSON.parseArray(array.toJSONString(), BSC0300.class);
                    selectDefault(individuals.size() > 0 ? individuals.get(0) : null);
                    items.addAll(individuals);
                }
            }
            items.add(new BSC0500(cardType, data.getBooleanValue("isStudent")));
            items.add(new BSC0600(getNotice(key)));
            mContentView.setCompatAdapter(adapter);
        }
    }

    private void loadQuItems() {
        addItems(quKey);
    }

    private void loadByType() {
        switch (cardType) {
            case 0: {
                loadErItems();
                break;
            }

            case 1: {
                loadQuItems();
                break;
            }

            case 2: {
                loadBsItems();
                break;
            }
        }
    }

    /**
     * Requires data to hold a notice object; fastjson returns null for a missing one, and the
     * chained call then throws.
     */
    private String getNotice(String key) {
        return data.getJSONObject("notice").getString(key);
    }

    public static BuySeasonCardFragment newInstance(int type) {
        BuySeasonCardFragment fragment = new BuySeasonCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        // Without a host or arguments, cardType stays 0 and data stays null. The cast requires the
        // host to be a BuySeasonCardActivity.
        if (getActivity() != null && getArguments() != null) {
            cardType = getArguments().getInt("TYPE", 0);
            data = ((BuySeasonCardActivity) getActivity()).getLoadResult();
        }
    }

    private void selectDefault(BSC0001 item) {
        if (selectedItem == null && item != null) {
            item.setSelect(true);
            selectedItem = item;
        }
    }

    /**
     * SeasonCardAdapter.OnItemClickListener
     * |---onItemClick
     */
    @Override
    public void onItemClick(BSC0001 item) {
        // Clicking another card clears the old card's flag and moves the selection there. Clicking
        // the selected card again keeps it, unless its flag now reads false, which clears the
        // selection.
        if (selectedItem == null) {
            selectedItem = item;
        } else {
            if (selectedItem != item) {
                selectedItem.setSelect(false);
                selectedItem = item;
            } else {
                if (!item.isSelect()) {
                    selectedItem = null;
                }
            }
        }
        // Redraws all rows so the changed flags show, then reports the selection, which may be
        // null.
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSelect(selectedItem);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; otherwise selections go
        // unreported.
        if (context instanceof OnSeasonCardSelectListener) {
            listener = (OnSeasonCardSelectListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resends the current selection on every resume, so the host sees the default pick after
        // the first load.
        if (listener != null) {
            listener.onSelect(selectedItem);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_buy_season_card;
    }

    public interface OnSeasonCardSelectListener {
        void onSelect(BSC0001 item);
    }
}
