/*
 * Loads card products from the server and shows them as one scrolling list, where the user picks
 * at most one BCC0300 card and one BCC0400 extra and then pays for them. Setup runs after the view
 * is created: the arguments are read, the lists and adapter are built, and a successful response
 * becomes header, section, card and footer items. The adapter reports taps through the two select
 * callbacks. These keep selectedCard and selectedExtra in step with the items' select flags and
 * refresh the total label. Confirming opens a price dialog, then the pay dialog, and a successful
 * payment goes to the host through PaymentListener.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.bean.BCC.BCC0000;
import com.drarorel.client.bean.BCC.BCC0100;
import com.drarorel.client.bean.BCC.BCC0200;
import com.drarorel.client.bean.BCC.BCC0300;
import com.drarorel.client.bean.BCC.BCC0400;
import com.drarorel.client.bean.BCC.BCC0500;
import com.drarorel.client.bean.CAD.CAD0100;
import app.net.api.ApiUrls;
import com.drarorel.client.core.pay.trunk.bean.PayOrderFactory;
import com.drarorel.client.module.adapter.card.BuyCardAdapter;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.pay.dialog2.PayConfirmDialog;
import com.drarorel.client.module.pay.helper.PayDialogHelper;
import com.drarorel.client.module.pay.listener.confirm.PayConfirmListener;
import app.account2.AccountPrefs;
import app.util2.ActivityUtils;
import com.drarorel.client.util.http.HttpUtils;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

/**
 * Hosts the purchase screen and receives the adapter's selection callbacks. Switcher child 1 holds
 * the list, child 2 the error view, and child 0 is shown while a reload runs.
 */
public class BuyCardFragment extends BaseFragment3 implements BuyCardAdapter.OnCardSelectListener {

    @BindView(R.id.buy_card_bar_root)
    ConstraintLayout mTopBarTootView;
    @BindView(R.id.buy_card_back_icon)
    ImageView mBackView;
    @BindView(R.id.buy_card_title)
    TextView mTitleView;
    @BindView(R.id.buy_card_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.buy_card_content)
    TangramView mBuyCardContent;
    @BindView(R.id.buy_card_total)
    TextView mTotalPriceView;

    /**
     * Type passed through newInstance; items whose type equals it start selected. It stays 0 when
     * no arguments were set.
     */
    private int cardType;

    private PaymentListener listener;
    private BuyCardAdapter adapter;
    private List<String> notices;
    private List<BCC0000> items;
    /**
     * Either field may be null. Together they decide both the total price and the order code.
     */
    private BCC0300 selectedCard;
    private BCC0400 selectedExtra;

    /**
     * The order matters: the type must be read before the response is compared against it, and the
     * lists and adapter must exist before fillData fills them.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadData();
    }

    private void initData() {
        notices = new ArrayList<>();
        items = new ArrayList<>();
    }

    private void initView() {
        adapter = new BuyCardAdapter();
        adapter.setOnCardSelectListener(this);
        adapter.setFragmentManager(getChildFragmentManager());
        mBuyCardContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mBuyCardContent.addOnScrollListener(new ScrollListener());
    }

    /**
     * Rebuilds the list from a successful response in a fixed order: user header, first section
     * with notice 0, each qu card, second section with notice 1, each bs extra, then the footer.
     */
    private void fillData(JSONObject data) {
        // The whole fill is skipped when the bound list view is null, leaving the switcher as it
        // was.
        if (mBuyCardContent != null) {
            JSONObject notice = data.getJSONObject("notice");
            notices.clear();
            // Notice 0 comes from the qu key and notice 1 from bs, matching the two section
            // headers below. A missing notice object throws here, and loadData catches that and
            // shows the error view.
            notices.add(notice.getString("qu"));
            notices.add(notice.getString("bs"));
            adapter.setNotices(notices);

            items.clear();
            items.add(new BCC0100(AccountPrefs.getLoginUserName()));
            items.add(new BCC0200("期刊季卡/年卡", notices != null && notices.size() > 0 ? notices.get(0) : ""));

            JSONArray qu = data.getJSONArray("qu");
            if (qu != null && qu.size() > 0) {
                for (int i = 0; i < qu.size(); i++) {
                    JSONObject item = qu.getJSONObject(i);
                    // Each element is serialised again and parsed into the bean, so the bean's own
                    // field names decide the mapping.
                    BCC0300 card = JSON.parseObject(item.toJSONString(), BCC0300.class);
                    // Preselect the card whose type was passed in the arguments
                    if (cardType == card.getType()) {
                        card.setSelect(true);
                        selectedCard = card;
                        updateTotalPrice();
                    }
                    items.add(card);
                }
            }

            items.add(new BCC0200("博硕季卡/年卡", notices != null && notices.size() > 1 ? notices.get(1) : ""));

            JSONArray bs = data.getJSONArray("bs");
            if (bs != null && bs.size() > 0) {
                for (int i = 0; i < bs.size(); i++) {
                    JSONObject item = bs.getJSONObject(i);
                    BCC0400 extra = JSON.parseObject(item.toJSONString(), BCC0400.class);
                    if (cardType == extra.getType()) {
                        extra.setSelect(true);
                        selectedExtra = extra;
                        updateTotalPrice();
                    }
                    items.add(extra);
                }
            }

            items.add(new BCC0500());

            adapter.setData(items);
            // The adapter is attached only after the item list is complete.
            mBuyCardContent.setCompatAdapter(adapter);

            // The list child is revealed only once it has an adapter.
            ViewAnimatorUtils.display(mSwitcherView, 1);
        }
    }

    /**
     * The total label doubles as the selection check. It is empty when getTotalPrice is 0, so an
     * empty selection, or one priced 0, stops here with a notice.
     */
    private void submitOrder() {
        CharSequence charSequence = mTotalPriceView.getText();
        if (TextUtils.isEmpty(charSequence.toString())) {
            ToastUtils.showNotice(getContext(), "未选中任何卡");
            return;
        }
        // The dialog shows the summed price, is centred, has no animation and cannot be cancelled;
        // only onConfirm goes on to payment.
        PayConfirmDialog.newInstance(String.valueOf(getTotalPrice()), new PayConfirmListener() {
            @Override
            public void onConfirm() {
                // buildOrder runs when confirm is pressed, so it uses the selection current at
                // that moment. On success an analytics event is logged, and the transaction code
                // goes to the host if one was captured in onAttach.
                PayDialogHelper.show(getChildFragmentManager(), PayOrderFactory.fromCard(buildOrder()), order -> {
                    StatService.onEvent(getContext(), "A00235", "卡包开通成功");
                    if (listener != null) {
                        listener.onPaymentSuccess(order.getTransactionCode());
                    }
                });
            }

            @Override
            public void onFail() {
                ToastUtils.show(getContext(), "购买失败", -1, 1000);
            }
        }).setGravity(Gravity.CENTER).setAnimation(0).setCancelAble(false).show(getChildFragmentManager());
    }

    /**
     * Joins both codes with a pipe when both are chosen, e.g. A1 and B2 give "A1|B2". With one
     * chosen only its code is sent, and with none the code stays null.
     */
    private CAD0100 buildOrder() {
        CAD0100 order = new CAD0100();
        String cardCode = null;
        if (selectedCard != null && selectedExtra != null) {
            cardCode = StringUtils.format("%s|%s", selectedCard.getCode(), selectedExtra.getCode());
        } else if (selectedCard != null) {
            cardCode = selectedCard.getCode();
        } else if (selectedExtra != null) {
            cardCode = selectedExtra.getCode();
        }
        order.setCode(cardCode);
        return order;
    }

    /**
     * Sums the prices of whatever is selected, e.g. 98 and 120 give 218, and returns 0 when
     * nothing is selected.
     */
    private int getTotalPrice() {
        if (selectedCard != null && selectedExtra != null) {
            return selectedCard.getPrice() + selectedExtra.getPrice();
        } else if (selectedCard != null) {
            return selectedCard.getPrice();
        } else if (selectedExtra != null) {
            return selectedExtra.getPrice();
        }
        return 0;
    }

    /**
     * Fetches the products. A failure, a code other than 1 or any parse error shows child 2, whose
     * reload layout starts this request again.
     */
    private void loadData() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("nc", "{QU|BS}");
        HttpUtils.request(ApiUrls.getCardProductsUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.display(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d(body);
                    JSONObject data = JSON.parseObject(body);
                    // getInteger returns null when code is absent, and unboxing that throws, which
                    // falls into the catch below.
                    if (data.getInteger("code") == 1) {
                        fillData(data);
                    } else {
                        ViewAnimatorUtils.display(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.display(mSwitcherView, 2);
                }
            }
        });
    }

    /**
     * Use this factory so TYPE is in the arguments for readArguments to pick up.
     */
    public static BuyCardFragment newInstance(int type) {
        BuyCardFragment fragment = new BuyCardFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void updateTotalPrice() {
        // A total of 218 shows 218 followed by the 元 suffix. A total of 0 clears the label, which
        // submitOrder reads as no selection.
        mTotalPriceView.setText(getTotalPrice() > 0 ? StringUtils.format("%s元", getTotalPrice()) : "");
    }

    private void readArguments() {
        if (getArguments() != null) {
            cardType = getArguments().getInt("TYPE", 0);
        }
    }

    /**
     * Keeps selectedExtra in step with the tapped item. A first tap selects it. A different item
     * unflags the old one and takes over. The same item again clears the selection only if its
     * select flag is now false. The whole list is redrawn so the old item's changed flag shows.
     */
    @Override
    public void onThesisCardSelected(BCC0400 extra) {
        if (selectedExtra == null) {
            selectedExtra = extra;
        } else if (selectedExtra != extra) {
            selectedExtra.setSelect(false);
            selectedExtra = extra;
        } else if (!extra.isSelect()) {
            selectedExtra = null;
        }
        adapter.notifyDataSetChanged();
        updateTotalPrice();
    }

    /**
     * Same rules as onThesisCardSelected, applied to selectedCard, so one item of each kind can be
     * held at once.
     */
    @Override
    public void onJournalCardSelected(BCC0300 card) {
        if (selectedCard == null) {
            selectedCard = card;
        } else if (selectedCard != card) {
            selectedCard.setSelect(false);
            selectedCard = card;
        } else if (!card.isSelect()) {
            selectedCard = null;
        }
        adapter.notifyDataSetChanged();
        updateTotalPrice();
    }

    /**
     * The listener is taken only from a host that implements PaymentListener; otherwise payment
     * success is not reported.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PaymentListener) {
            listener = (PaymentListener) context;
        }
    }

    @OnClick({R.id.buy_card_back, R.id.buy_card_confirm, R.id.click_reload_layout})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.buy_card_back) {
            ActivityUtils.finish(getActivity());
        } else if (viewId == R.id.buy_card_confirm) {
            submitOrder();
        } else if (viewId == R.id.click_reload_layout) {
            // Shows child 0 while the request is retried.
            ViewAnimatorUtils.display(mSwitcherView, 0);
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs here, after the view exists, so each newly created view starts a fresh load.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_buy_card;
    }

    // Switches the top bar between the transparent and the solid style while scrolling
    class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int position = layoutManager.findFirstVisibleItemPosition();
                // Any scroll that hides the first item switches to the solid style; once the first
                // item is at the top again it reverts.
                if (position > 0) {
                    mTopBarTootView.setBackgroundResource(R.color.CFFFFFF);
                    mBackView.setImageResource(R.drawable.icon_back_dark);
                    mTitleView.setTextColor(ColorUtils.getColor(mTitleView.getContext(), R.color.C000000));
                } else {
                    mTopBarTootView.setBackgroundResource(R.color.c00000000);
                    mBackView.setImageResource(R.drawable.icon_back_white);
                    mTitleView.setTextColor(ColorUtils.getColor(mTitleView.getContext(), R.color.CFFFFFF));
                }
            }
        }
    }

    /**
     * Implemented by the host context to receive the transaction code of a successful purchase.
     */
    public interface PaymentListener {
        void onPaymentSuccess(String transactionCode);
    }
}
