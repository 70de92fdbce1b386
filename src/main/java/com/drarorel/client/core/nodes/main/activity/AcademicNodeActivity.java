/*
 * Shows one academic paper node. init reads the node from the launching intent and, if it is
 * present, adds a fragment built from the node's code. Share and collect stay unwired until
 * onHowNetLoaded receives a bean whose file name, title and degree unit code are all non-empty.
 * Collecting sends guests to login, or else animates the star icon while a collect dialog runs.
 * Sharing builds a title, summary and file name from the bean.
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
import com.drarorel.client.bean.NDI.NDI0100;
import app.account2.AccountPrefs;

import app.activity.ActivityNavigator;
import app.collect.convert.CollectionModelFactory;
import com.drarorel.client.helper.share.HowNetShareHelper;
import com.drarorel.client.utils.text.ShareTextHelper;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.module.ui.base.activity.BaseHowNetActivity;
import com.drarorel.client.fragment.hownet.AcademicHowNetFragment;
import anim.AnimationHelper;
import collect.callback.ConfirmCallback;
import collect.dialog.CollectDialogs;
import com.lanvarix.cnki.library.format.FileNameFormatter;
import com.lanvarix.utils.library.StringUtils;

public class AcademicNodeActivity extends BaseHowNetActivity {

    @BindView(R.id.academic_how_net_collect_icon)
    ImageView mIconView;
    @BindView(R.id.academic_how_net_collect)
    LinearLayout mCollectView;
    @BindView(R.id.academic_how_net_share_icon)
    ImageView mShareIconView;
    @BindView(R.id.academic_how_net_share)
    LinearLayout mShareView;

    /**
     * Node from the launching intent. If the extra is absent it stays null and no fragment is
     * loaded.
     */
    private NDI0100 currentNode;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_academic_how_net;
    }

    @Override
    public void init() {
        // Logs an analytics event on every entry, before the intent is read.
        StatService.onEvent(this, "A00060", "进入论文节点");
        initData();
        loadData();
    }

    private void initData() {
        currentNode = getIntent().getParcelableExtra("NDI0100");
    }

    private void loadData() {
        if (currentNode != null) {
            loadFragment(currentNode.getCode());
        }
    }

    /**
     * Only close and search are wired here. Share and collect get their listener later, in
     * onHowNetLoaded.
     */
    @OnClick({R.id.academic_how_net_finish, R.id.academic_how_net_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.academic_how_net_finish: {
                ActivityNavigator.finish(this);
                break;
            }
            case R.id.academic_how_net_search: {
                ActivityNavigator.startCutoverSearch(this);
                break;
            }
        }
    }

    private void loadFragment(String code) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = AcademicHowNetFragment.newInstance(code);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.academic_how_net_content, fragment);
        ft.commit();
    }

    // Enables the share and collect actions once the node's details are complete
    @Override
    public void onHowNetLoaded(HowNetBean bean) {
        if (bean != null) {
            if (!StringUtils.isAnyEmpty(bean.getFileName(), bean.getTitle(), bean.getDegreeUnitCode())) {
                // If any bound view is null, no listener is attached and the icons are left
                // unchanged.
                if (mShareView != null && mShareIconView != null && mCollectView != null && mIconView != null) {
                    ActionListener listener = new ActionListener(bean);
                    mShareView.setOnClickListener(listener);
                    mCollectView.setOnClickListener(listener);
                    mIconView.setImageResource(R.drawable.action_bar_icon_star_c);
                    mShareIconView.setImageResource(R.drawable.action_bar_icon_share);
                }
            }
        }
    }

    /**
     * One instance serves both buttons and tells them apart by view id. It keeps the bean, so
     * clicks use the details that enabled the buttons.
     */
    private class ActionListener implements View.OnClickListener {
        private HowNetBean bean;

        ActionListener(HowNetBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.academic_how_net_collect: {
                    // Builds a new node from the bean's file name and title, passes the author
                    // separately, and sets isCollection to true.
                    collectNode(new NDI0100(bean.getFileName(), bean.getTitle()), bean.getAuthorName(), true);
                    break;
                }
                case R.id.academic_how_net_share: {
                    shareNode(bean);
                    break;
                }
            }
        }
    }

    private void collectNode(NDI0100 node, String author, boolean isCollection) {
        // Guests are only sent to login. The icon is not animated and no request is made.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else {
            AnimationHelper.playAnimation(mIconView);
            sendCollectRequest(node, author, isCollection);
        }
    }

    private void sendCollectRequest(NDI0100 node, String author, boolean isCollection) {
        // The collection model gets the constant 4 along with the node, author and flag. The
        // dialog reports its result through the callback.
        CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildNdiSimpleCollection(node, 4, author, isCollection), new ConfirmCallback() {
            @Override
            public void onSuccess() {
                // Both outcomes stop the star animation started in collectNode, one second after
                // the result arrives.
                mIconView.postDelayed(() -> mIconView.clearAnimation(), 1000);
            }

            @Override
            public void onFailure() {
                mIconView.postDelayed(() -> mIconView.clearAnimation(), 1000);
            }
        });
    }

    private void shareNode(HowNetBean bean) {
        String title = StringUtils.isEmpty(bean.getTitle()) ? "掌上学苑" : bean.getTitle();
        String unit = bean.getDegreeUnitCode();
        // The unit code and file name are joined with a hyphen before formatting, so unit U1 and
        // file F2 give U1-F2.
        String fileName = FileNameFormatter.formatWithUnit(unit + "-" + bean.getFileName());
        String content = ShareTextHelper.buildSummary(bean.getSummary(), bean.getFullText());
        HowNetShareHelper.share(this, title, content, fileName);
    }
}
