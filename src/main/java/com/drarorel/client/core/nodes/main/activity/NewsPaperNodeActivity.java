/*
 * Shows one newspaper node by the same flow as the journal screen. init reads an NDI0100 from the
 * launch intent and, when it is present, adds a NewsPaperHowNetFragment for its code to the
 * content container. The collect and share rows do nothing until onHowNetLoaded receives a usable
 * HowNetBean and attaches a ShareCollectClickListener to them. Collecting requires login and runs
 * an icon animation around a confirm dialog. Sharing formats the file name with the newspaper
 * formatter rather than the journal one.
 */
package com.drarorel.client.core.nodes.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.module.ui.base.activity.BaseHowNetActivity;
import com.drarorel.client.fragment.hownet.NewsPaperHowNetFragment;
import com.drarorel.client.bean.NDI.NDI0100;
import anim.AnimationHelper;
import collect.dialog.CollectDialogs;
import collect.callback.ConfirmCallback;
import app.activity.ActivityNavigator;

import app.collect.convert.CollectionModelFactory;
import com.drarorel.client.utils.text.ShareTextHelper;
import com.drarorel.client.helper.share.HowNetShareHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.model.HowNetBean;
import com.lanvarix.cnki.library.format.FileNameFormatter;
import com.lanvarix.utils.library.StringHelper;

public class NewsPaperNodeActivity extends BaseHowNetActivity {

    /**
     * These view fields are filled and later nulled by NewsPaperNodeActivity_ViewBinding, so they
     * must stay non-private and may be null after unbind.
     */
    @BindView(R.id.newspaper_how_net_collect_icon)
    ImageView mIconView;

    @BindView(R.id.newspaper_how_net_collect)
    LinearLayout mCollectView;

    @BindView(R.id.newspaper_how_net_share_icon)
    ImageView mShareIconView;

    @BindView(R.id.newspaper_how_net_share)
    LinearLayout mShareView;

    /**
     * The node comes from the intent in initData. When it is null, no fragment is added and the
     * screen shows only its bar.
     */
    private NDI0100 node;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_newspaper_how_net;
    }

    /**
     * Login is checked before anything else. Without it, the user goes to the login screen and the
     * icon is never animated. With it, the animation starts first and the dialog callback clears
     * it.
     */
    private void collectNode(NDI0100 node, String author, boolean message) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else {
            AnimationHelper.start(mIconView);
            collectWithAnimation(node, author, message);
        }
    }

    private void initData() {
        // The extra key must match what the launcher supplies. If the key is absent, node stays
        // null.
        node = getIntent().getParcelableExtra("NDI0100");
    }

    /**
     * The add is committed asynchronously into the newspaper content container. The fragment
     * receives only the node's code.
     */
    private void loadFragment(String code) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = NewsPaperHowNetFragment.newInstance(code);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.newspaper_how_net_content, fragment);
        transaction.commit();
    }

    private void loadData() {
        if (node != null) {
            loadFragment(node.getCode());
        }
    }

    @Override
    public void init() {
        // The event is logged before the node is read, so it is counted even when loading does
        // nothing.
        StatService.onEvent(this, "A00063", "进入报纸节点");
        initData();
        loadData();
    }

    /**
     * The finish id closes the screen and the search id opens the search screen. Any other id is
     * ignored.
     */
    @OnClick({R.id.newspaper_how_net_finish, R.id.newspaper_how_net_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newspaper_how_net_finish:
                ActivityNavigator.finish(this);
                break;
            case R.id.newspaper_how_net_search:
                ActivityNavigator.startCutoverSearch(this);
                break;
        }
    }

    private void collectWithAnimation(NDI0100 node, String author, boolean message) {
        // This is the same dialog flow as the journal screen, but it passes 2 where that screen
        // passes 1. Either outcome clears the icon animation after 1000 ms.
        CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildNdiSimpleCollection(node, 2, author, message), new ConfirmCallback() {
            @Override
            public void onSuccess() {
                mIconView.postDelayed(() -> mIconView.clearAnimation(), 1000);
            }

            @Override
            public void onFailure() {
                mIconView.postDelayed(() -> mIconView.clearAnimation(), 1000);
            }
        });
    }

    @Override
    public void onHowNetLoaded(HowNetBean bean) {
        // Nothing is wired when the bean is missing or lacks a file name or title, so the collect
        // and share rows stay inert.
        if (bean == null) return;
        if (StringHelper.isAnyEmpty(new String[]{bean.getFileName(), bean.getTitle()})) return;
        // This guards against views already cleared by unbind when a load completes after
        // teardown.
        if (mShareView == null || mShareIconView == null || mCollectView == null || mIconView == null)
            return;
        // Both rows share one listener holding this bean, and the icons switch to their active
        // images only once it is attached.
        NewsPaperNodeActivity.ShareCollectClickListener listener = new NewsPaperNodeActivity.ShareCollectClickListener(bean);
        mShareView.setOnClickListener(listener);
        mCollectView.setOnClickListener(listener);
        mIconView.setImageResource(R.drawable.action_bar_icon_star_c);
        mShareIconView.setImageResource(R.drawable.action_bar_icon_share);
    }

    /**
     * The bean captured at load time supplies the collected NDI0100's file name and title and the
     * author, and the same bean is reused for sharing.
     */
    private class ShareCollectClickListener implements View.OnClickListener {

        private HowNetBean bean;

        ShareCollectClickListener(HowNetBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.newspaper_how_net_collect:
                    collectNode(new NDI0100(bean.getFileName(), bean.getTitle()), bean.getAuthorName(), true);
                    break;
                case R.id.newspaper_how_net_share:
                    shareHowNet(bean);
                    break;
            }
        }

    }

    /**
     * The code given to the share helper comes from formatNewspaper applied to the file name. An
     * empty title is replaced by a fixed text, and the summary combines the bean's summary and
     * full text.
     */
    private void shareHowNet(HowNetBean bean) {
        String title = StringHelper.isEmpty(bean.getTitle()) ? "示例阅读" : bean.getTitle();
        String dbCode = FileNameFormatter.formatNewspaper(bean.getFileName());
        String summary = ShareTextHelper.buildSummary(bean.getSummary(), bean.getFullText());
        HowNetShareHelper.share(this, title, summary, dbCode);
    }

}
