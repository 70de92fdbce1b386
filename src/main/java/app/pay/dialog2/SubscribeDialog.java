/*
 * Drives a two-step subscription flow. In the first step the user picks issues or whole years on
 * two ViewPager2 pages. In the second step a payment panel slides in. The pages reach the
 * selection sets and payType through the PayCallback methods, and each toggle refreshes the count
 * label and sets mode. A tap on tv_mode builds a code string from the set for the current mode and
 * hands it to the listener's onSubmit. showPayment then fills the detail fragment, resets payType
 * and slides the panel in. Back and tv_back slide the panel out, and only when the panel is gone
 * does back close the dialog and report onCancel.
 */
package app.pay.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.Journal;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvarix.cube.library.BaseDialogFragment;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

import app.pay.order.BasePayFragment;
import app.pay.order.PayOrderFragment;
import app.pay.order.PurchaseListFragment;
import app.pay.order.PurchaseRecordFragment;
import androidx.core.content.ContextCompat;

public class SubscribeDialog
        extends BaseDialogFragment<SubscribeDialog>
        implements
        View.OnClickListener,
        BasePayFragment.PayCallback,
        DialogInterface.OnKeyListener {

    private Listener listener;

    private ViewAnimator switcher;
    private AppCompatTextView payButton;
    private AppCompatTextView modeText;
    private AppCompatTextView selectedCountView;

    private Params2 info;

    /**
     * 0 means issues and 1 means years. updateCount sets it, so it follows either the last page
     * selected or the last toggle. submit and buildSelectedText both branch on it.
     */
    private int mode;

    /**
     * Passed unchanged to onPay. showPayment resets it, and setOption overwrites it.
     */
    private String payType = "1";

    /**
     * Holds the page fragments in tab order: the issue list at 0 and the yearly records at 1. The
     * adapter hands out these same instances.
     */
    private final ArrayList fragments = new ArrayList();
    /**
     * Issue keys are built as code + year + term. Later code cuts them at 4, 8 and 10, so it
     * expects a 4-character code, a 4-digit year and a 2-character term.
     */
    private final ArrayList<String> selectedPeriods = new ArrayList<>();
    /**
     * Year keys are built as code + year, and later code cuts them at 4 and 8.
     */
    private final ArrayList<String> selectedYears = new ArrayList<>();

    private ConstraintLayout paymentPanel;
    private TranslateAnimation slideInAnim;
    private TranslateAnimation slideOutAnim;

    @Override
    public int initContentView() {
        return R.layout.dialog_subscribe;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key-up of back is handled. Returning true consumes the key, so the dialog never
        // takes its own back action.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // While the payment panel shows, back only slides the panel away. The slide-out
            // listener hides the panel when the animation ends.
            if (paymentPanel != null && paymentPanel.getVisibility() == View.VISIBLE) {
                slideOutAnim.setDuration(250);
                paymentPanel.startAnimation(slideOutAnim);
            } else {
                dismissAllowingStateLoss();
                if (listener != null) listener.onCancel();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (info == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Order matters here. initView finds the views and addDefaultSelection fills the sets that
        // updateCount reads. initData creates the fragments that the adapter serves. Animations
        // are built last, before the panel can be opened.
        initView();
        addDefaultSelection();
        initData();
        initViewPager();
        initAnimations();
    }

    private void initData() {
        fragments.add(PurchaseListFragment.newInstance(info, this));
        fragments.add(PurchaseRecordFragment.newInstance(info, this));
    }

    private void initView() {
        AppCompatTextView titleView = findViewById(R.id.tv_title);
        Journal.Years years = info.getJournal().getYears();
        // For example, minimum year 2018 and maximum year 2023 give the title followed by
        // "（2018年-2023年）".
        String title = String.format("%s（%s年-%s年）", info.getTitle(), years.getMinYear(), years.getMaxYear());
        titleView.setText(title);
        modeText = findViewById(R.id.tv_mode);
        paymentPanel = findViewById(R.id.cl_payment);
        selectedCountView = findViewById(R.id.tv_selected_count);
        switcher = findViewById(R.id.vs_pay_mode);
        payButton = findViewById(R.id.tv_pay);

        // Routes back presses to onKey. This is skipped when no Dialog exists yet.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(this);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_mode).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_cancel_pay).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
        findViewById(R.id.tv_skip_pay).setOnClickListener(this);
    }

    private void initViewPager() {
        TabLayout tabLayout = findViewById(R.id.tab);
        ViewPager2 viewPager2 = findViewById(R.id.vp_box);
        // Keeps both pages alive, so their selection state survives when the user switches tabs.
        viewPager2.setOffscreenPageLimit(2);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A page change recolours the tabs, then sets mode and the count label for that
                // page.
                updateTabs(tabLayout, position);
                updateCount(position);
            }
        });
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the pre-built fragment at that index, which was created in initData.
                return (Fragment) fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> configureTab(tab, position)).attach();

        // The mediator's own tabs are cleared and replaced by two tabs with custom views, in the
        // same order as the fragments.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(tabLayout, "按期订阅")));
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(tabLayout, "按年订阅")));
    }

    /**
     * Both branches set mode to the position. Only the label text differs: issue count on page 0,
     * year count on any other page.
     */
    private void updateCount(int position) {
        if (position == 0) {
            mode = position;
            selectedCountView.setText(String.format(Locale.getDefault(), "已选%d期", selectedPeriods.size()));
        } else {
            mode = position;
            selectedCountView.setText(String.format(Locale.getDefault(), "已选%d年", selectedYears.size()));
        }
    }

    private void initAnimations() {
        // Moves the panel from one full width to the right into place, and the slide-out below
        // reverses it. The duration is set each time before a start.
        slideInAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        slideOutAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );

        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // noop
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // showPayment has already made the panel visible before starting this animation,
                // so this only confirms the final state.
                paymentPanel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // noop
            }
        });

        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // noop
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is hidden only once the slide finishes. Until then it still counts as
                // visible for onKey.
                paymentPanel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // noop
            }
        });
    }

    private static void configureTab(TabLayout.Tab tab, int position) {
        // Tabs get their custom views right after the mediator is attached.
    }

    private View createTabView(TabLayout tabLayout, String title) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_subscribe_tab, tabLayout, false);
        AppCompatTextView titleView = view.findViewById(R.id.tv_tab_title);
        AppCompatImageView iconView = view.findViewById(R.id.iv_tab_icon);
        titleView.setText(title);
        // INVISIBLE keeps the icon's space, so both tab views have the same layout and only the
        // yearly tab shows its icon.
        iconView.setVisibility(title.equals("按年订阅") ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    /**
     * Builds the summary shown by PayOrderFragment. With no selection it falls back to the year
     * and term from info.
     */
    private String buildSelectedText() {
        StringBuilder builder = new StringBuilder();
        if (mode == 0) {
            if (selectedPeriods.size() > 0) {
                for (int i = 0; i < selectedPeriods.size(); i++) {
                    // For example, the issue keys "ABCD202301", "ABCD202302" and "ABCD202303" give
                    // "2023年01期、2023年02期、", then a line break, then "2023年03期".
                    builder.append(selectedPeriods.get(i).substring(4, 8));
                    builder.append("年");
                    builder.append(selectedPeriods.get(i).substring(8, 10));
                    builder.append("期");
                    builder.append(selectedPeriods.size() - 1 == i ? "" : "、");
                    // A line break follows every second entry, after its separator.
                    builder.append((i + 1) % 2 == 0 ? "\n" : "");
                }
            } else {
                builder.append(info.getYear());
                builder.append("年");
                builder.append(info.getTerm());
                builder.append("期");
            }
        } else {
            if (selectedYears.size() > 0) {
                for (int i = 0; i < selectedYears.size(); i++) {
                    // Takes everything after the 4-character code. With three entries per line,
                    // the keys "ABCD2022" and "ABCD2023" give "2022全年、2023全年".
                    builder.append(selectedYears.get(i).substring(4));
                    builder.append("全年");
                    builder.append(selectedYears.size() - 1 == i ? "" : "、");
                    builder.append((i + 1) % 3 == 0 ? "\n" : "");
                }
            } else {
                builder.append(info.getYear());
                builder.append("全年");
            }
        }
        return builder.toString();
    }

    /**
     * Pre-selects the issue and year of the item the dialog opened for. This means the empty
     * branches in submit and buildSelectedText are reached only after the user deselects
     * everything.
     */
    private void addDefaultSelection() {
        selectedYears.add(info.getCode() + info.getYear());
        selectedPeriods.add(info.getCode() + info.getYear() + info.getTerm());
    }

    public static SubscribeDialog newInstance(Params2 info, SubscribeDialog.Listener listener) {
        return new SubscribeDialog()
                .setCancelAble(false)
                .setInfo(info)
                .setListener(listener);
    }

    /**
     * Flips one year key in or out of the set. Because updateCount(1) runs afterwards, mode also
     * becomes 1.
     */
    @Override
    public void toggle(String orderType) {
        if (selectedYears.contains(orderType)) {
            selectedYears.remove(orderType);
        } else {
            selectedYears.add(orderType);
        }
        updateCount(1);
    }

    @Override
    public boolean isOptionSelected(String paymentType) {
        // True only for the current payType. That is "1" by default, "11" after error code 104, or
        // the last value from setOption.
        return payType.equals(paymentType);
    }

    @Override
    public boolean isIssueSelected(String orderType) {
        return selectedPeriods.contains(orderType);
    }

    @Override
    public boolean isSelected(String orderType) {
        return selectedYears.contains(orderType);
    }

    /**
     * Flips one issue key in the same way, and updateCount(0) sets mode to 0.
     */
    @Override
    public void toggleIssue(String orderType) {
        if (selectedPeriods.contains(orderType)) {
            selectedPeriods.remove(orderType);
        } else {
            selectedPeriods.add(orderType);
        }
        updateCount(0);
    }

    /**
     * Records the payment type picked on the panel and shows the matching child of the switcher.
     */
    @Override
    public void setOption(String orderType, int index) {
        this.payType = orderType;
        switcher.setDisplayedChild(index);
    }

    private void updateTabs(TabLayout tabLayout, int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = tab.getCustomView();
            if (tabView != null) {
                AppCompatTextView titleView = tabView.findViewById(R.id.tv_tab_title);
                int textColorResId = position == i ? R.color.alpha_black : R.color.alpha_black_60;
                titleView.setTextColor(ContextCompat.getColor(getContext(), textColorResId));
            }
        }

        // The tv_mode label names the current mode, and the same view starts submit when tapped.
        modeText.setText(position == 0 ? "按期订阅" : "按年订阅");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            cancel();
        } else if (view.getId() == R.id.tv_mode) {
            submit();
        } else if (view.getId() == R.id.tv_back) {
            slideOutAnim.setDuration(250);
            paymentPanel.startAnimation(slideOutAnim);
        } else if (view.getId() == R.id.tv_cancel_pay) {
            cancel();
        }
        // These ids sit outside the else-if chain above, but a view has one id, so at most one
        // action runs per tap.
        if (view.getId() == R.id.tv_pay) {
            pay();
        }
        if (view.getId() == R.id.tv_skip_pay) {
            skip();
        }
    }

    public interface Listener {
        void onSubmit(String codes, String orderType, SubscribeDialog dialog);

        void onPay(String payType);

        void onSkip();

        void onCancel();
    }

    /**
     * Each selected key is reduced to its code, year and, for issues, term, and the parts are
     * joined with semicolons. For example, two issues give "ABCD202301;ABCD202302" with order type
     * "1012". One issue gives type "1", and one year gives type "2".
     */
    private void submit() {
        StringBuilder codes = new StringBuilder();
        if (mode == 0) {
            if (selectedPeriods.size() > 0) {
                for (int i = 0; i < selectedPeriods.size(); i++) {
                    codes.append(selectedPeriods.get(i).substring(0, 4));
                    codes.append(selectedPeriods.get(i).substring(4, 8));
                    codes.append(selectedPeriods.get(i).substring(8, 10));
                    codes.append(selectedPeriods.size() - 1 == i ? "" : ";");
                }
                if (selectedPeriods.size() > 1) {
                    info.setOrderType("1012");
                } else {
                    info.setOrderType("1");
                }
            } else {
                // codes stays empty on this path, so the check at the end skips onSubmit and only
                // the toast shows.
                ToastUtils.show(getContext(), "请选择期数");
            }
        } else {
            if (selectedYears.size() > 0) {
                for (int i = 0; i < selectedYears.size(); i++) {
                    // These two substrings rebuild the first 8 characters of the key, which are
                    // the code followed by the year.
                    codes.append(selectedYears.get(i).substring(0, 4));
                    codes.append(selectedYears.get(i).substring(4, 8));
                    codes.append(selectedYears.size() - 1 == i ? "" : ";");
                }
                if (selectedYears.size() > 1) {
                    info.setOrderType("1012");
                } else {
                    info.setOrderType("2");
                }
            } else {
                ToastUtils.show(getContext(), "请选择年份");
            }
        }

        // onSubmit gets the order type that was just written into info. The receiver is passed the
        // dialog so it can call showPayment.
        if (listener != null && !TextUtils.isEmpty(codes.toString())) {
            listener.onSubmit(codes.toString(), info.getOrderType(), this);
        }
    }

    private void cancel() {
        dismissAllowingStateLoss();
        if (listener != null) listener.onCancel();
    }

    private void pay() {
        if (listener != null) listener.onPay(payType);
    }

    private void skip() {
        if (listener != null) listener.onSkip();
    }

    public SubscribeDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public SubscribeDialog setInfo(Params2 info) {
        this.info = info;
        return this;
    }

    /**
     * This method needs the view to have been created, because it uses the switcher, the pay
     * button, the panel and slideInAnim. Each call resets payType to "11" for error code 104 or
     * "1" otherwise. It also resets the switcher to child 0.
     */
    public void showPayment(OrderResult result) {
        showPaymentFragment(result);
        if (result.getErrorCode() == 104) {
            this.payType = "11";
        } else {
            this.payType = "1";
        }
        switcher.setDisplayedChild(0);
        payButton.setText(String.format("支付（%s元）", result.getPrice()));
        // The panel is made visible first so that it is drawn while it slides in from the right.
        paymentPanel.setVisibility(View.VISIBLE);
        slideInAnim.setDuration(250);
        paymentPanel.startAnimation(slideInAnim);
    }

    private void showPaymentFragment(OrderResult result) {
        FragmentManager manager = getChildFragmentManager();
        PayOrderFragment fragment = PayOrderFragment.newInstance(buildSelectedText(), result, this);
        FragmentTransaction transaction = manager.beginTransaction();
        // replace swaps out any earlier detail fragment, so repeated showPayment calls leave one
        // PayOrderFragment in fl_detail.
        transaction.replace(R.id.fl_detail, fragment);
        transaction.commit();
    }

}
