/*
 * Shows the detail screen for one conference record. It reads a ConferenceBean from the intent,
 * sets the collect icon from whether HowNetClet holds the record's title, and places a
 * ConferenceHowNetFragment for that title in the content area. Toolbar clicks close the screen,
 * toggle the collection entry, share the record or open the search screen. The collect toggle
 * checks the stored state again on each click, and the record's file name and title supply both
 * the collection rows and the share text.
 */
package com.drarorel.client.activity.hownet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.database.table.cnki.HowNetClet;
import com.drarorel.client.fragment.hownet.ConferenceHowNetFragment;
import com.drarorel.client.model.ConferenceBean;
import com.drarorel.client.model.HowNetCletBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.share.ShareUtils;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.enums.DataBaseType;
import com.drarorel.client.variable.enums.ShareTag;

public class ConferenceHowNetActivity extends AbstractHowNetActivity {
    private ConferenceBean mConferenceBean;

    @BindView(R.id.conference_how_net_icon)
    ImageView mIconView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_conference_how_net;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入会议节点", "进入会议节点");
        initData();
        bindView();
    }

    private void initData() {
        // This is null when the extra is absent, and initCollectState and showHowNewContent
        // dereference it right away, so launchers must supply a ConferenceBean under this key.
        mConferenceBean = getIntent().getParcelableExtra("ConferenceBean");
    }

    private void bindView() {
        // The icon is set before the fragment is added; both steps read the same title.
        initCollectState();
        showHowNewContent(mConferenceBean.getTitle());
    }

    private void initCollectState() {
        String title = mConferenceBean.getTitle();
        boolean isHowNetCletd = HowNetClet.getInstance(this).isHowNetCletd(title);
        if (isHowNetCletd) {
            mIconView.setImageResource(R.mipmap.action_bar_icon_collected);
        } else
            mIconView.setImageResource(R.mipmap.action_bar_icon_uncollect);
    }

    private void showHowNewContent(String code) {
        FragmentManager manager = getSupportFragmentManager();
        // The title arrives here as code and becomes the fragment's only argument.
        Fragment likeHowNetFragment = ConferenceHowNetFragment.newInstance(code);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.conference_how_net_content, likeHowNetFragment);
        transaction.commit();
    }

    @OnClick({R.id.conference_how_net_finish, R.id.conference_how_net_collect, R.id.conference_how_net_share, R.id.conference_how_net_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.conference_how_net_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.conference_how_net_collect:
                handleHowNetCollectClick();
                break;
            case R.id.conference_how_net_share:
                handleHowNetShareClick();
                break;
            case R.id.conference_how_net_search:
                ActivityLauncher.startCutoverSearchActivity(this);
                break;
        }
    }

    /**
     * The current state is read from the table at click time rather than from the icon, so each
     * tap flips whatever is stored; the icon is updated before the write.
     */
    private void handleHowNetCollectClick() {
        String title = mConferenceBean.getTitle();
        boolean isHowNetCletd = HowNetClet.getInstance(this).isHowNetCletd(title);
        if (isHowNetCletd) {
            StatService.onEvent(this, "文献移出收藏", "文献移出收藏");
            mIconView.setImageResource(R.mipmap.action_bar_icon_uncollect);
            // Removal builds a bean with the user name, file name and title and leaves the
            // database type unset.
            HowNetCletBean hownetBean = new HowNetCletBean();
            String username = AccountPrefs.getLoginUserName();
            String filename = mConferenceBean.getFileName();
            hownetBean.setUsername(username);
            hownetBean.setFilename(filename);
            hownetBean.setTitle(title);
            HowNetClet.getInstance(this).deleteHowNetClet(hownetBean);
        } else {
            StatService.onEvent(this, "文献加入收藏", "文献加入收藏");
            mIconView.setImageResource(R.mipmap.action_bar_icon_collected);
            HowNetCletBean hownetBean = new HowNetCletBean();
            String username = AccountPrefs.getLoginUserName();
            String filename = mConferenceBean.getFileName();
            hownetBean.setUsername(username);
            hownetBean.setFilename(filename);
            hownetBean.setTitle(title);
            // Only added rows record a database type, here the conference code.
            hownetBean.setDatabasetype(DataBaseType.会议.getCode());
            HowNetClet.getInstance(this).insertHowNetClet(hownetBean);
        }
    }

    private void handleHowNetShareClick() {
        StatService.onEvent(ConferenceHowNetActivity.this, "分享当前文献", "分享当前文献");

        // When the file name is empty, the share title falls back to a fixed app label; otherwise
        // the file name itself is the title.
        String title = XString.isEmpty(mConferenceBean.getFileName()) ? "手机知网" : mConferenceBean.getFileName();
        String content = XData.packShareContent(mConferenceBean.getFileName(), ShareTag.C.getTag(), mConferenceBean.getTitle());
        // The shared link joins the site base, the C tag, a hyphen, the title and ".html"; this is
        // the link handed to shareArticle.
        String mContentUrl = "http://wap.drarorel.net/" + ShareTag.C.getTag() + "-" + mConferenceBean.getTitle() + ".html";
        String mShareUrl = "http://wap.drarorel.net/touch/web/Conference/Article/" + mConferenceBean.getTitle() + ".html";
        ShareUtils.shareArticle(ConferenceHowNetActivity.this, title, content, mContentUrl);
    }
}
