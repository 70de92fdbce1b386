/*
 * Screen for a conference node. It records an analytics event, reads the NDI0100 extra from its
 * intent and adds a ConferenceHowNetFragment for the node's code into its content container. Once
 * the base class passes the loaded HowNetBean to onHowNetLoaded, the share and collect buttons are
 * wired if the file name and title are present. Collect opens login for logged-out users.
 * Otherwise it animates the star icon, shows the collect dialog and clears the animation one
 * second after either outcome.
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
import com.drarorel.client.fragment.hownet.ConferenceHowNetFragment;
import anim.AnimationHelper;
import collect.callback.ConfirmCallback;
import collect.dialog.CollectDialogs;
import com.lanvarix.cnki.library.format.FileNameFormatter;
import com.lanvarix.utils.library.StringUtils;

public class ConferenceNodeActivity extends BaseHowNetActivity {

    /**
     * Bound by ConferenceNodeActivity_ViewBinding; the collect and share containers stay inert
     * until onHowNetLoaded attaches a listener.
     */
    @BindView(R.id.conference_how_net_collect_icon)
    ImageView mIconView;
    @BindView(R.id.conference_how_net_collect)
    LinearLayout mCollectView;
    @BindView(R.id.conference_how_net_share_icon)
    ImageView mShareIconView;
    @BindView(R.id.conference_how_net_share)
    LinearLayout mShareView;

    /**
     * Node read from the intent key "NDI0100"; null leaves the content container without a
     * fragment.
     */
    private NDI0100 currentNode;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_conference_how_net;
    }

    @Override
    public void init() {
        // The analytics event comes first, so it is logged even if no node is passed.
        StatService.onEvent(this, "A00103", "进入会议节点");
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

    @OnClick
    public void onClick(View v) {
        // Only the back and search ids are handled here; collect and share clicks go to
        // ActionListener.
        switch (v.getId()) {
            case R.id.conference_how_net_finish: {
                ActivityNavigator.finish(this);
                break;
            }
            case R.id.conference_how_net_search: {
                ActivityNavigator.startCutoverSearch(this);
                break;
            }
        }
    }

    private void loadFragment(String code) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = ConferenceHowNetFragment.newInstance(code);
        FragmentTransaction ft = fm.beginTransaction();
        // Adds rather than replaces, so each call would stack another fragment; it runs once from
        // init.
        ft.add(R.id.conference_how_net_content, fragment);
        ft.commit();
    }

    // Enables the share and collect actions once the node's details are complete
    @Override
    public void onHowNetLoaded(HowNetBean bean) {
        if (bean != null) {
            // Unlike the academic screen, no degree unit code is needed, because shareNode formats
            // the file name alone.
            if (!StringUtils.isAnyEmpty(bean.getFileName(), bean.getTitle())) {
                // Skips wiring if the bound views were already cleared.
                if (mShareView != null && mShareIconView != null && mCollectView != null && mIconView != null) {
                    ActionListener listener = new ActionListener(bean);
                    mShareView.setOnClickListener(listener);
                    mCollectView.setOnClickListener(listener);
                    // Enabled star and share icons show the actions can now be used.
                    mIconView.setImageResource(R.drawable.action_bar_icon_star_c);
                    mShareIconView.setImageResource(R.drawable.action_bar_icon_share);
                }
            }
        }
    }

    private class ActionListener implements View.OnClickListener {
        /**
         * Holds the bean from the load that created this listener.
         */
        private HowNetBean bean;

        ActionListener(HowNetBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.conference_how_net_collect: {
                    // Always collects with isCollection true, using a node rebuilt from the bean's
                    // file name and title.
                    collectNode(new NDI0100(bean.getFileName(), bean.getTitle()), bean.getAuthorName(), true);
                    break;
                }
                case R.id.conference_how_net_share: {
                    shareNode(bean);
                    break;
                }
            }
        }
    }

    private void collectNode(NDI0100 node, String author, boolean isCollection) {
        // A logged-out user only gets the login screen; the collect is not retried automatically.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
        } else {
            // Started here and cleared in either callback of sendCollectRequest.
            AnimationHelper.playAnimation(mIconView);
            sendCollectRequest(node, author, isCollection);
        }
    }

    private void sendCollectRequest(NDI0100 node, String author, boolean isCollection) {
        // Passes type argument 3 to the collection model factory, where AcademicNodeActivity
        // passes 4.
        CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildNdiSimpleCollection(node, 3, author, isCollection), new ConfirmCallback() {
            @Override
            public void onSuccess() {
                // The animation is cleared 1000 ms after the dialog reports its result.
                mIconView.postDelayed(() -> mIconView.clearAnimation(), 1000);
            }

            @Override
            public void onFailure() {
                mIconView.postDelayed(() -> mIconView.clearAnimation(), 1000);
            }
        });
    }

    private void shareNode(HowNetBean bean) {
        // Empty titles fall back to the fixed app-name string.
        String title = StringUtils.isEmpty(bean.getTitle()) ? "掌上学苑" : bean.getTitle();
        // Only the bean's file name is formatted, with no unit prefix.
        String fileName = FileNameFormatter.format(bean.getFileName());
        // The summary and full text are combined by ShareTextHelper into the share body.
        String content = ShareTextHelper.buildSummary(bean.getSummary(), bean.getFullText());
        HowNetShareHelper.share(this, title, content, fileName);
    }
}
