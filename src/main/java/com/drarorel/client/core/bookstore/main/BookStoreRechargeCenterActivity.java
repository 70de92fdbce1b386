/*
 * Renders a recharge screen: one background picture split across a header image view and a body
 * image view, a balance fetched from the server, and a two-page ViewPager2 driven by a CursorView2
 * tab strip. initContentView stores the data binding that every other method reads, and each read
 * throws Kotlin's UninitializedPropertyAccessException if it is still null. init sets up the
 * status bar and the views, then starts the balance request. Image fitting is deferred with
 * View.post so the views have been laid out, and the header pass hands its height to the body
 * pass. The record buttons open the recharge record screen, and the back button performs a back
 * press.
 */
package com.drarorel.client.core.bookstore.main;

import app.net.api.ApiUrls;

import app.util.TextFormats;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.activity.ActivityNavigator;
import app.bookstore.search.RechargeFragment;
import app.bookstore.search.SearchHintFragment;
import app.binding.NavigatorHeaderBinding;
import app.cart.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.cursor.library.CursorView2;

import statusbar.StatusBarHelper;

import java.util.ArrayList;

import okhttp3.Headers;

public final class BookStoreRechargeCenterActivity extends BaseActivity implements View.OnClickListener {

    private NavigatorHeaderBinding binding;
    /**
     * Last balance returned by the server; it stays 0.0 until a successful response arrives.
     */
    private double rechargeMoney;

    /**
     * These static accessors let the anonymous network callback read and write the activity's
     * private fields.
     */
    public static final NavigatorHeaderBinding getBinding(BookStoreRechargeCenterActivity activity) {
        return activity.binding;
    }

    public static final double getRechargeMoney(BookStoreRechargeCenterActivity activity) {
        return activity.rechargeMoney;
    }

    public static final void setRechargeMoney(BookStoreRechargeCenterActivity activity, double rechargeMoney) {
        activity.rechargeMoney = rechargeMoney;
    }

    private final void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    // Scales the header image to the view width, then lets the lower image continue below it.
    private final void fitImageMatrix() {
        NavigatorHeaderBinding viewBinding = binding;
        NavigatorHeaderBinding bodyBinding = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }

        // Without a drawable there is nothing to scale, so both the header matrix and the deferred
        // body pass are skipped.
        Drawable drawable = viewBinding.headerImage.getDrawable();
        if (drawable == null) {
            return;
        }

        viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }

        int w = viewBinding.headerImage.getWidth();
        viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }

        // The header view's laid-out height becomes the offset at which the body image continues
        // the picture.
        int hMax = viewBinding.headerImage.getHeight();
        int dWidth = drawable.getIntrinsicWidth();
        int dHeight = drawable.getIntrinsicHeight();

        Matrix matrix = new Matrix();
        // One uniform scale makes the drawable fill the view width and keeps its aspect ratio;
        // e.g. a 540 px wide drawable in a 1080 px view gives 2.0 on both axes.
        float wScale = (float)w / (float)dWidth;
        matrix.setScale(wScale, wScale);
        matrix.postTranslate(0.0F, 0.0F);

        viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.headerImage.setImageMatrix(matrix);

        NavigatorHeaderBinding latest = binding;
        if (latest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            bodyBinding = latest;
        }

        ImageView iv = bodyBinding.bodyImage;
        // Posting again defers the body pass until the body view has its own width; the header
        // height captured above is passed along.
        iv.post(() -> fitBodyImageMatrix(BookStoreRechargeCenterActivity.this, hMax));
    }

    // Shows the part of the image below the header height and sizes the view to the remaining height.
    private static final void fitBodyImageMatrix(BookStoreRechargeCenterActivity activity, int hMax) {
        NavigatorHeaderBinding viewBinding = activity.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }

        Drawable drawable = viewBinding.bodyImage.getDrawable();
        if (drawable == null) {
            return;
        }

        viewBinding = activity.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }

        int w = viewBinding.bodyImage.getWidth();
        int dWidth = drawable.getIntrinsicWidth();
        int dHeight = drawable.getIntrinsicHeight();

        float wScale = (float)w / (float)dWidth;
        Matrix matrix = new Matrix();
        matrix.setScale(wScale, wScale);
        // The picture is scaled first and then shifted up by the header height in view pixels, so
        // the body view's top row shows the scaled picture exactly where the header view's bottom
        // edge left off.
        matrix.postTranslate(0.0F, (float)(-hMax));

        viewBinding = activity.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.bodyImage.setImageMatrix(matrix);

        // This is the height of the scaled picture left below the header; e.g. a 540x1200 drawable
        // at scale 2.0 is 2400 px tall, and with a 600 px header the body view becomes 1800 px.
        // The int cast truncates any fraction.
        float scrollableHeight = (float)dHeight * wScale - (float)hMax;

        viewBinding = activity.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        ViewGroup.LayoutParams lp = viewBinding.bodyImage.getLayoutParams();
        lp.height = (int)scrollableHeight;

        viewBinding = activity.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.bodyImage.setLayoutParams(lp);
    }

    private final void loadRechargeMoney() {
        // The balance is requested with the user id attached; onError does nothing, so a failed
        // request leaves the balance views as they were, which is hidden on the first load.
        HttpRequests.getWithUid(ApiUrls.userBalanceUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONObject root = JSON.parseObject(response);
                // Only code 200 updates the screen; any other code leaves the balance views and
                // rechargeMoney unchanged.
                if (root.getIntValue("code") == 200) {
                    JSONObject data = root.getJSONObject("data");
                    BookStoreRechargeCenterActivity.setRechargeMoney(BookStoreRechargeCenterActivity.this,
                            data.getDoubleValue("money"));
                    NavigatorHeaderBinding binding = BookStoreRechargeCenterActivity.getBinding(BookStoreRechargeCenterActivity.this);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    }
                    binding.balanceLabel.setVisibility(View.VISIBLE);
                    binding.balanceText.setVisibility(View.VISIBLE);

                    TextView moneyView = binding.balanceText;
                    PriceFormatter.Companion formatter = PriceFormatter.Companion;
                    // The value is cut to two decimals before PriceFormatter applies its own
                    // formatting; e.g. 12.5 becomes "12.50" at this step.
                    String format = TextFormats.formatLocale("%.2f",
                            BookStoreRechargeCenterActivity.getRechargeMoney(BookStoreRechargeCenterActivity.this));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    moneyView.setText(formatter.format(format));
                }

            }
        });
    }

    private final void initView() {
        NavigatorHeaderBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        // Deferred so that the header image has a measured width and height when the matrix is
        // computed.
        viewBinding.headerImage.post(() -> fitImageMatrix());

        viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        // The balance views stay hidden until loadRechargeMoney succeeds, so a 0.0 placeholder is
        // never shown.
        viewBinding.balanceLabel.setVisibility(View.GONE);

        viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.balanceText.setVisibility(View.GONE);

        BookStoreRechargeCenterActivity.RechargeTabAdapter adapter = new
                BookStoreRechargeCenterActivity.RechargeTabAdapter(this);
        // Fragments go in by index to match the two titles added in the adapter constructor, so
        // the first page pairs with the first title. They are added before setAdapter, because
        // getItemCount reports the size of the fragment list.
        adapter.getFragments().add(new RechargeFragment());
        adapter.getFragments().add(new SearchHintFragment());

        viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        ViewPager2 pager = viewBinding.viewPager;
        pager.setAdapter(adapter);

        viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        viewBinding.cursorView.setTitles(adapter.getTitles());

        viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewBinding = null;
        }
        CursorView2 cursor = viewBinding.cursorView;

        NavigatorHeaderBinding latest = binding;
        if (latest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            viewBinding = latest;
        }
        ViewPager2 viewPager = viewBinding.viewPager;
        cursor.setViewPager(viewPager);
    }

    /**
     * Public entry point that requests the balance again; each call sends a new request and
     * overwrites rechargeMoney on success.
     */
    public final void refreshBalance() {
        loadRechargeMoney();
    }

    @Override
    public void init() {
        // initView hides the balance views before the request that reveals them is started.
        initStatusBar();
        initView();
        loadRechargeMoney();
    }

    @Override
    public void initContentView() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_store_recharge_center);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        // The generated binding for the layout is cast to NavigatorHeaderBinding, and
        // setClickListener routes the layout's click bindings to onClick.
        NavigatorHeaderBinding binding = (NavigatorHeaderBinding) contentBinding;
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, so no branch matches and the click is ignored. The text
        // link and the button for recharge records both open the same screen.
        Integer id_ = view != null ? view.getId() : null;
        if (id_ != null && id_ == R.id.txt_recharge_record || id_ != null && id_ == R.id.btn_recharge_record) {
            ActivityNavigator.startBookStoreRechargeRecord(this);
        } else if (id_ != null && id_ == R.id.btn_compat_back) {
            this.onBackPressed();
        }
    }

    /**
     * Holds the ViewPager2 pages as prebuilt fragment instances in raw lists; createFragment
     * returns the instance stored at the position rather than building a new one.
     */
    public static final class RechargeTabAdapter extends FragmentStateAdapter {
        private final ArrayList titles = new ArrayList();
        private final ArrayList fragments = new ArrayList();

        public RechargeTabAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            // The two tab titles are fixed here and line up by index with the fragments that
            // initView adds.
            this.titles.add("在线充值");
            this.titles.add("银行电汇");
        }

        @Override
        public Fragment createFragment(int postion) {
            Object fragment = fragments.get(postion);
            Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
            return (Fragment)fragment;
        }

        @Override
        public int getItemCount() {
            // The page count comes from the fragment list, not the titles, so an empty fragment
            // list gives an empty pager.
            return fragments.size();
        }

        public final ArrayList getFragments() {
            return fragments;
        }

        public final ArrayList getTitles() {
            return titles;
        }
    }
}
