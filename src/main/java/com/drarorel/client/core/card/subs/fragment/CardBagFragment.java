/*
 * Loads the signed-in user's card list from the card-bag URL and shows it in a TangramView inside
 * a ViewAnimator, whose displayed child reflects the load state. onViewCreated runs init, which
 * reads the showHeader flag, creates the list, sets up the views and adapter, and then starts the
 * request. The callback either fills cardList through showCards or switches the animator to an
 * empty or error child. If the attached host implements OnBagStateListener, it is told whether any
 * cards were found.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import ui.holders.HolderFactory;
import com.drarorel.client.bean.CBG.CBG0000;
import com.drarorel.client.bean.CBG.CBG0100;
import com.drarorel.client.bean.CBG.CBG0200;
import com.drarorel.client.bean.CBG.CBG0300;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.ResponseCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.ViewUtils;
import com.lanvarix.utils.library.FormatUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class CardBagFragment extends BaseFragment3 {

    /**
     * Read from the "VALUE" argument. When true, the top layout is hidden, the records link is
     * drawn black with the plain arrow, and two extra rows come before the cards.
     */
    private boolean showHeader;

    /**
     * Rows handed to the adapter: the fetched cards, preceded by a CBG0100 and a CBG0300 when
     * showHeader is true.
     */
    private List<CBG0000> cardList;

    private HolderFactory cardAdapter;
    /**
     * Set in onAttach only when the host context implements OnBagStateListener and null otherwise,
     * so every notification checks it first.
     */
    private OnBagStateListener listener;

    @BindView(R.id.card_bag_top_layout)
    View mTopLayout;
    @BindView(R.id.card_bag_num)
    TextView mCardNumView;
    @BindView(R.id.down_records)
    TextView mDownRecordsView;
    @BindView(R.id.card_bag_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.card_bag_content)
    TangramView mContentView;

    /**
     * The order matters: showHeader must be read before initView styles the views, and cardList
     * and cardAdapter must exist before loadCards can deliver results to showCards.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadCards();
    }

    private void initData() {
        cardList = new ArrayList<>();
    }

    private void initView() {
        if (getContext() != null) {
            mTopLayout.setVisibility(showHeader ? View.GONE : View.VISIBLE);
            mDownRecordsView.setTextColor(ColorUtils.parseColor(showHeader ? "#000000" : "#3566DC"));
            ViewUtils.setDrawableRight(mDownRecordsView, ViewUtils.getDrawable(getContext(), showHeader ? R.drawable.icon_arrow_right : R.drawable.icon_arrow_right_blue));
            cardAdapter = new HolderFactory();
            mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    /**
     * Rebuilds cardList from scratch on each call, so a reload replaces rows rather than appending
     * them. The count in the title leaves out the two extra rows: with showHeader true and 5
     * cards, cardList holds 7 and the title shows 5. Child 1 of the switcher is then displayed and
     * the listener is told that cards exist. Nothing happens when the content view is null.
     */
    private void showCards(final List<CBG0200> cards) {
        if (mContentView != null) {
            cardList.clear();
            if (showHeader) {
                cardList.add(new CBG0100());
                cardList.add(new CBG0300(cards.size()));
            }
            cardList.addAll(cards);
            cardAdapter.setData(cardList);
            mContentView.setCompatAdapter(cardAdapter);
            mCardNumView.setText(FormatUtils.format("我的卡（共%s张）", showHeader ? cardList.size() - 2 : cardList.size()));
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
            if (listener != null) listener.notifyState(true);
        }
    }

    public static CardBagFragment newInstance(boolean show) {
        CardBagFragment fragment = new CardBagFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("VALUE", show);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadCards() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("uid", AccountPrefs.getLoginUid());
        params.put("expired", "1");
        // Child 2 is shown when the request fails, and also when parsing or showCards throws.
        // Child 3 and a false notification follow when the response is a null or empty array.
        ApiClient.request(ApiUrls.getCardBagUrl(), params, new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d(responseString);
                    JSONArray array = JSON.parseArray(responseString);
                    if (array != null && array.size() > 0) {
                        // The parsed array is serialized back to text and parsed again, this time
                        // into typed CBG0200 objects.
                        final List<CBG0200> cards = JSON.parseArray(array.toJSONString(), CBG0200.class);
                        showCards(cards);
                    } else {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
                        if (listener != null) listener.notifyState(false);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
                }
            }
        });
    }

    private void readArguments() {
        if (getArguments() != null) {
            showHeader = getArguments().getBoolean("VALUE");
        }
    }

    @OnClick
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.down_records) {
            ActivityNavigator.startCardDownLog(getContext());
        } else if (id == R.id.click_reload_layout) {
            // Child 0 is shown while the request runs again, and the retry rebuilds cardList
            // through showCards.
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
            loadCards();
        } else if (id == R.id.blank_open_now || id == R.id.blank_icon) {
            ActivityNavigator.openNewCard(getContext(), 1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBagStateListener) {
            listener = (OnBagStateListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_card_bag;
    }

    public interface OnBagStateListener {
        void notifyState(boolean has);
    }
}
