/*
 * Shows the detail screen for one item, identified by the SKU extra in the launching intent. A
 * ThinkDetailFragment does the loading and reports the result through onBookInfoLoaded. Only after
 * that callback do the share and collect buttons get a listener that works on the loaded bean.
 * Collecting requires a signed-in account: it animates the icon while CollectionManager runs and
 * stops the animation about a second after success or failure. Sharing builds a link from the SKU
 * and a description, either a formatted title line or the item's description with its markup
 * stripped.
 */
package com.drarorel.client.core.think.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;
import com.drarorel.client.core.think.subs.ThinkDetailFragment;
import anim.AnimationHelper;
import com.drarorel.client.module.collect.manager.CollectionManager;
import collect.callback.ConfirmCallback;
import app.activity.ActivityNavigator;
import app.collect.convert.CollectionModelFactory;
import com.drarorel.client.utils.share.ShareUtils;
import app.account2.AccountPrefs;
import com.lanvarix.utils.library.s;
import com.lanvarix.utils.library.x;

import java.util.Locale;

public class ThinkDetailActivity extends BaseActivity implements ThinkDetailFragment.BookInfoListener {

    @BindView(R.id.activity_think_collect)
    LinearLayout mCollectView;
    @BindView(R.id.activity_think_collect_icon)
    ImageView    mCollectIconView;
    @BindView(R.id.activity_think_share)
    LinearLayout mShareView;
    @BindView(R.id.activity_think_share_icon)
    ImageView    mShareIconView;

    /**
     * Read once in init, before the fragment is created, so the fragment receives whatever the
     * intent carried, including null when the extra is absent.
     */
    private String sku;

    @Override
    public void init() {
        StatService.onEvent(this, "A00201", "进入图书详情");
        readSkuFromIntent();
        showDetailFragment();
    }

    private void readSkuFromIntent() {
        this.sku = getIntent().getStringExtra("SKU");
    }

    private void showDetailFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ThinkDetailFragment addFragment = ThinkDetailFragment.newInstance(sku);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.activity_think_content, addFragment);
        transaction.commit();
    }

    @OnClick({
            R.id.activity_think_finish
    })
    public void OnClick(View v) {
        if (v.getId() == R.id.activity_think_finish) {
            ActivityNavigator.finish(this);
        }
    }

    @Override
    public void onBookInfoLoaded(VelvoDorInfoBean bean) {
        // The check covers the bean and all four bound views. Until a non-null bean arrives while
        // the views are still bound, the share and collect buttons get no listener from this
        // class.
        if (bean != null && mCollectView != null && mCollectIconView != null
                && mShareView != null && mShareIconView != null) {
            ShareCollectListener listener = new ShareCollectListener(bean);
            mShareView.setOnClickListener(listener);
            mCollectView.setOnClickListener(listener);
            mCollectIconView.setImageResource(R.drawable.action_bar_icon_collected);
            mShareIconView.setImageResource(R.drawable.action_bar_icon_share);
        }
    }

    /**
     * Any exception in the cleanup returns the untouched input, so a share description is always
     * produced.
     */
    private String stripHtml(String content) {
        try {
            String[] space = new String[]{" ", "　", "\t", "&nbsp;",};
            String[] rn = new String[]{"\r\n", "\n", "\r", "<p>", "</p>", "<div>", "</div>",};
            String result = s.a(content, space, "");
            result = s.a(result, rn, "<br/>");
            // 多个换行符只保留一个换行符
            result = result.replaceAll("(<br/>)\\1+", "$1");
            return Html.fromHtml(result).toString().trim();
        } catch (Exception e) {
            return content;
        }
    }

    /**
     * One instance serves both buttons and tells them apart by view id. It keeps the bean
     * delivered at load time.
     */
    private class ShareCollectListener implements View.OnClickListener {

        private VelvoDorInfoBean bean;

        public ShareCollectListener(VelvoDorInfoBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.activity_think_collect:
                    collectBook(bean);
                    break;

                case R.id.activity_think_share:
                    String format = "http://wap.bookshare.example/touch/web/XinKeBook/Article/%s.html";
                    // Only %s is used, so the default locale does not change the result. The SKU
                    // is inserted as it stands.
                    String shareURL = String.format(Locale.getDefault(), format, bean.getSku());
                    com.orhanobut.logger.Logger.d("【图书分享链接】" + shareURL);
                    String shareDesc;
                    // The branch chosen by x.b on the description picks either a title-plus-link
                    // line or the description cleaned by stripHtml.
                    if (x.b(bean.getBookDes())) {
                        shareDesc = String.format(Locale.getDefault(), "【%s】 示例书城 %s", bean.getTitle(), shareURL);
                    } else {
                        shareDesc = stripHtml(bean.getBookDes());
                    }
                    ShareUtils.shareArticle(ThinkDetailActivity.this, bean.getTitle(), shareDesc, shareURL);
                    break;
            }
        }
    }

    private void collectBook(VelvoDorInfoBean bean) {
        // Without a login this opens the login screen and returns before any animation or
        // collection request starts.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
            return;
        }
        AnimationHelper.start(mCollectIconView);
        CollectionManager.performAction(this, CollectionModelFactory.buildVelvoDorCollection(bean, true), new ConfirmCallback() {
            @Override
            public void onSuccess() {
                if (mCollectIconView != null) {
                    // The view fields can be set back to null when the binding is cleared, so each
                    // delayed step checks again before touching the icon. The 1000 ms delay keeps
                    // the animation visible briefly after the result.
                    mCollectIconView.postDelayed(this::resetIconOnSuccess, 1000);
                }
            }

            private void resetIconOnSuccess() {
                if (mCollectIconView != null) {
                    mCollectIconView.clearAnimation();
                }
            }

            @Override
            public void onFailure() {
                if (mCollectIconView != null) {
                    mCollectIconView.postDelayed(this::resetIconOnFailure, 1000);
                }
            }

            private void resetIconOnFailure() {
                if (mCollectIconView != null) {
                    mCollectIconView.clearAnimation();
                }
            }
        });

    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_think_detail;
    }

}
