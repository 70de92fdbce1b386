/*
 * Shows a recharge screen made of a two-column grid of fixed amounts, two notice lists and a pay
 * button. On view creation it reads a channel code from the arguments, builds the lists, and
 * starts two requests, one for the exchange rate and one for the account identity. A view switcher
 * moves from its loading child to the content once both requests succeed, or to an error child
 * whose reload click repeats the loading. Paying takes the grid's selected amount. With no channel
 * it opens a channel picker that gets the loaded rate; with a fixed channel it opens a pay dialog
 * for that channel.
 */
package app.fragment3;

import com.drarorel.client.R;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ThreeListBinding;
import app.broadcast.AppBroadcasts;
import app.compare.AreaGate;
import app.dialog11.ChannelPickerDialog;
import app.dialog11.PayDialog;
import app.model2.KeyValueFlag;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class RechargeFragment extends BaseFragment implements View.OnClickListener {
    private ThreeListBinding binding;

    private AmountAdapter amountAdapter;
    /**
     * Multiplier handed to the channel picker. It starts at 1, is overwritten by the parsed rate
     * response, and is reset to 1 for account type 1 once both requests have answered.
     */
    private double rate = 1;
    /**
     * An empty code means no fixed channel, so pay() lets the user pick one.
     */
    private String channel = PayChannel.None.getValue();

    /**
     * The channel is stored under the "channel" key that readChannelArgument reads back; passing
     * PayChannel.None's empty value leads to the picker path.
     */
    public static RechargeFragment newInstance(String channel) {
        RechargeFragment fragment = new RechargeFragment();
        Bundle arguments = new Bundle();
        arguments.putString("channel", channel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ThreeListBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * The channel is read and the lists are built before loading starts. loadData only switches
     * the displayed child, so the lists exist even while loading or after an error.
     */
    private void init() {
        readChannelArgument();
        initView();
        loadData();
    }

    // Loads the exchange rate and the account type; the content is shown once both have answered.
    private void loadData() {
        // Child 0 of the switcher is shown while loading, and a reload click comes back here and
        // shows it again.
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);
        TaskCallback taskCallback = new TaskCallback() {

            // Expects two results and is created in onPrepare, so handleResult relies on onPrepare
            // having run before any result arrives.
            public ResultCollector collector;

            @Override
            public void onPrepare() {
                collector = new ResultCollector(2);
            }

            @Override
            public void onResult(Object key, Object value) {
                handleResult((String) key, value);
            }

            @Override
            public void onStart() {
                loadRate(this);
                fetchAccountType(this);
            }

            // A null value marks a failed request: the error child is shown and the value is not
            // put into the collector. For example, if the rate loads but the identity fails, child
            // 2 stays visible until the user reloads.
            public void handleResult(String key, Object value) {
                if (value != null) collector.put(key, value);
                else trackStepTwo();
                if (collector.isComplete()) onAllLoaded();
            }

            // Account type 1 replaces the loaded rate with 1, matching the ¥ symbol the amount
            // grid shows for that type; other types keep the server rate.
            public void onAllLoaded() {
                if (AccountPrefs.getLoginAccountType() == 1) rate = 1;
                trackStepOne();
            }

        };
        TaskRunner.run(taskCallback);
    }

    /**
     * The response body is parsed as a bare number, and rate is set before reporting so that
     * onAllLoaded sees it. Errors report null under the "loadRate" key.
     */
    private void loadRate(TaskCallback taskCallback) {
        HttpRequests.get(ApiUrls.overseaRateUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                taskCallback.onResult("loadRate", null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                rate = Double.parseDouble(response);
                taskCallback.onResult("loadRate", response);
            }
        });
    }

    private void fetchAccountType(TaskCallback taskCallback) {
        // Success reports the stored account type, an int that is boxed and so never null; only
        // onFailure reports null.
        AreaGate.helper.fetchIdentityWithCallback(new AreaGate.AreaGateHelper.IdentityCallback() {
            @Override
            public void onSuccess() {
                taskCallback.onResult("loadAccountType", AccountPrefs.getLoginAccountType());
            }

            @Override
            public void onFailure() {
                taskCallback.onResult("loadAccountType", null);
            }
        });
    }

    /**
     * Child 1 holds the loaded content.
     */
    private void trackStepOne() {
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
    }

    /**
     * Child 2 is shown as soon as either request reports null.
     */
    private void trackStepTwo() {
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
    }

    private void initView() {
        // In this order the two-column grid shows rows 20/200, 50/100 and 300/500; index 0, the
        // amount 20, is selected by default.
        List<Integer> galleryItems = new ArrayList<>();
        galleryItems.add(20);
        galleryItems.add(200);
        galleryItems.add(50);
        galleryItems.add(100);
        galleryItems.add(300);
        galleryItems.add(500);
        binding.secondList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        amountAdapter = new AmountAdapter(galleryItems);
        binding.secondList.setAdapter(amountAdapter);

        // These notices go to the colored adapter. The flag draws an entry in red (#FA5151) and
        // every other entry in grey; only item 1 is flagged.
        List<KeyValueFlag> feeNotices = new ArrayList<>();
        feeNotices.add(new KeyValueFlag("充值提示：", "", false));
        feeNotices.add(new KeyValueFlag("1. ", "充值后的本金及赠券适用于文献下载服务，不支持购买会员服务。", true));
        feeNotices.add(new KeyValueFlag("2. ", "赠券有效期：单次充值50点以下金额，赠券有效期为30天；单次充值100点及以上金额，赠券有效期为90天；", false));
        feeNotices.add(new KeyValueFlag("3. ", "赠券金额自动充入用户账户，系统默认先行扣除赠券部分；", false));
        feeNotices.add(new KeyValueFlag("4. ", "若因用户原因产生退费，退费金额=实际支付金额-已消费金额（本金+赠券），如果用户已消费金额超过实际支付金额， 则按退费0点处理；", false));
        feeNotices.add(new KeyValueFlag("5. ", "本金充值后无有效期；", false));
        feeNotices.add(new KeyValueFlag("6. ", "系统将为您生成和提交订单，请记住本次的订单号和金额，以备核对。", false));
        feeNotices.add(new KeyValueFlag("7. ", "如果您在PayPal平台已确认支付，但页面没有显示正确充值的信息，请在30分钟后登录用户管理查看余额。", false));
        binding.thirdList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.thirdList.setAdapter(new NoticeAdapter(feeNotices, true));

        // These use the constructor without a flag, and the adapter is built with showColor false,
        // so no color is read from them.
        List<KeyValueFlag> payNotices = new ArrayList<>();
        payNotices.add(new KeyValueFlag("1. ", "PayPal在线支付方式支持Visa、MasterCard、Amac、Discover、JCB等主流信用卡；PayPal账户余额、银行转账、电子支票， BML（Bill Me Later，仅限美国买家）等，都可完成网上支付；点击了解更多"));
        payNotices.add(new KeyValueFlag("2. ", "选择充值金额后，点击“确定”，确认订单；"));
        payNotices.add(new KeyValueFlag("3. ", "请您记下本次充值的订单号和金额，已备核对；"));
        payNotices.add(new KeyValueFlag("4. ", "在支付页面上，选择您所使用的支付方式，按页面提示操作；"));
        payNotices.add(new KeyValueFlag("5. ", "页面显示“交易处理”，请稍后；处理完毕后，页面将显示此次支付的状况；"));
        payNotices.add(new KeyValueFlag("6. ", "成功扣费后，如会员账户中余额未正确显示，可能是网络延迟原因引起，请在30分钟后登录查询；"));
        payNotices.add(new KeyValueFlag("7. ", "充值成功后，即可浏览，下载相关资源，账户余额用完为止，不能转出。"));
        binding.firstList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.firstList.setAdapter(new NoticeAdapter(payNotices, false));
    }

    private void pay() {
        // When no one is logged in, the login screen opens and no dialog is shown.
        boolean isLogin = AccountPrefs.isLoggedIn();
        if (isLogin) {
            PayDialog.PayCallback callback = new PayDialog.PayCallback() {

                @Override
                public void onResult(String error) {
                    // An empty error text is replaced by a generic failure message before it is
                    // shown.
                    com.lanvarix.utils.library.a_2.r(getContext(), TextUtils.isEmpty(error) ? "充值失败" : error);
                }

                @Override
                public void onClose() {
                    // Every close of the pay dialog sends the recharge-success broadcast.
                    AppBroadcasts.notifyRechargeSuccess();
                }

            };
            // An empty channel, from None or a missing argument, opens the picker on the child
            // fragment manager with the rate. A fixed channel goes straight to the pay dialog on
            // the parent manager, which receives no rate.
            if (TextUtils.isEmpty(channel)) {
                int amount = amountAdapter.getSelectedAmount();
                ChannelPickerDialog.show(getChildFragmentManager(), amount, rate, callback);
            } else {
                PayDialog.show(getParentFragmentManager(), amountAdapter.getSelectedAmount(), channel, callback);
            }
        } else {
            ActivityNavigator.startLogin(getContext());
        }
    }

    /**
     * The values are the channel codes passed through newInstance; None's empty string selects the
     * picker path in pay().
     */
    public enum PayChannel {
        None(""), 微信("11"), 支付宝("4"), Paypal("33");

        private String value;

        PayChannel(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    private void readChannelArgument() {
        // Without arguments the field keeps None's empty value, and a missing key also yields an
        // empty string.
        if (getArguments() != null) channel = getArguments().getString("channel", "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay) {
            pay();
        } else if (v.getId() == R.id.third_title) {
            // is_folded is true when the list is currently visible and is about to be hidden; the
            // title icon is switched to match the new state.
            boolean is_folded = binding.firstList.getVisibility() == View.VISIBLE;
            binding.firstList.setVisibility(is_folded ? View.GONE : View.VISIBLE);
            ViewUtils2.setCompoundDrawable(requireContext(), binding.thirdTitle, is_folded ? R.mipmap.unfolding : R.mipmap.folding);
        } else if (v.getId() == R.id.recharge_reload) {
            // Reload reruns both requests, and each run builds a new collector in onPrepare.
            loadData();
        }
    }

    /**
     * Holds Integer amounts and one selected index. getSelectedAmount unboxes the element at that
     * index, so the list must not be empty.
     */
    static class AmountAdapter extends RecyclerView.Adapter {

        private final List amounts;
        private int selectedIndex = 0;

        public AmountAdapter(List data) {
            amounts = data;
        }

        @NonNull
        @Override
        public AmountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gadget_amount_item, parent, false);
            return new AmountHolder(itemView);
        }

        private void select(int position, View view) {
            // notifyDataSetChanged rebinds every cell, which clears the old highlight while
            // drawing the new one.
            selectedIndex = position;
            notifyDataSetChanged();
        }

        public void bindHolder(AmountHolder viewHolder, int position) {
            // The amount appears twice, as points and in currency. For example, 50 for account
            // type 1 reads 50点（¥50）. The rate is not applied to the shown price.
            viewHolder.label.setText(String.format("%d点（%s%d）", amounts.get(position), getCurrencySymbol(), amounts.get(position)));
            viewHolder.label.setBackgroundResource(selectedIndex == position ? R.drawable.item_select_border : R.drawable.item_normal_border);
            // The listener captures the bound position; since every selection triggers a full
            // refresh, each cell's listener is rebound with its current position.
            viewHolder.label.setOnClickListener(view -> select(position, view));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindHolder((AmountHolder) holder, position);
        }

        private String getCurrencySymbol() {
            return AccountPrefs.getLoginAccountType() == 1 ? "¥" : "$";
        }

        @Override
        public int getItemCount() {
            return amounts.size();
        }

        static class AmountHolder extends RecyclerView.ViewHolder {
            public final TextView label;

            public AmountHolder(@NonNull View itemView) {
                super(itemView);
                label = itemView.findViewById(R.id.label);
            }

        }

        public int getSelectedAmount() {
            // The cast unboxes the stored Integer; the default index 0 yields 20 until the user
            // taps another cell.
            return (int) amounts.get(selectedIndex);
        }

    }

    /**
     * showColor picks one of two item layouts and turns on per-item text coloring from each
     * entry's flag.
     */
    static class NoticeAdapter extends RecyclerView.Adapter {

        private final List notices;
        private final boolean showColor;

        public NoticeAdapter(List data, boolean showColor) {
            this.notices = data;
            this.showColor = showColor;
        }

        @NonNull
        @Override
        public NoticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The colored layout differs from the plain one, and both must contain views with ids
            // label and value for NoticeHolder.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(showColor ? R.layout.gadget_cash_key_value_two_item : R.layout.gadget_cash_key_value_item, parent, false);
            return new NoticeHolder(itemView);
        }

        public void bindHolder(NoticeHolder viewHolder, int position) {
            viewHolder.titleView.setText(((KeyValueFlag) notices.get(position)).key);
            viewHolder.contentView.setText(((KeyValueFlag) notices.get(position)).value);
            // Colors are set only when showColor is true; plain lists keep the layout's own text
            // color.
            if (showColor)
                viewHolder.contentView.setTextColor(Color.parseColor(((KeyValueFlag) notices.get(position)).enabled ? "#FA5151" : "#999999"));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindHolder((NoticeHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return notices.size();
        }

        static class NoticeHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            public final TextView contentView;

            public NoticeHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.label);
                contentView = itemView.findViewById(R.id.value);
            }

        }

    }

}
