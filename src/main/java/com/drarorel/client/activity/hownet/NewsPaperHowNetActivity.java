/*
 * Shows a newspaper item whose NewsPaperBean comes in the launching intent. The item's content is
 * hosted in a NewsPaperHowNetFragment, and the header offers close, collect, share and search
 * actions. init reads the bean first, so every later method depends on mNewsPaperBean being set.
 * The bean's title is both the fragment's argument and the key for collect lookups. Collect state
 * lives in the HowNetClet store and is mirrored only in the icon, which is set on start and
 * flipped on each collect tap before the store is changed.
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
import com.drarorel.client.fragment.hownet.NewsPaperHowNetFragment;
import com.drarorel.client.model.HowNetCletBean;
import com.drarorel.client.model.NewsPaperBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.share.ShareUtils;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.enums.DataBaseType;
import com.drarorel.client.variable.enums.ShareTag;

/**
 * Header actions are bound by ButterKnife; the layout must hold every id listed in onClick.
 */
public class NewsPaperHowNetActivity extends AbstractHowNetActivity {

    @BindView(R.id.newspaper_how_net_icon)
    ImageView mIconView;

    /**
     * Set once in initData from the intent extra and read with no null check by every method
     * below.
     */
    private NewsPaperBean mNewsPaperBean;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_newspaper_how_net;
    }

    @Override
    public void init() {
        // Logs an analytics event, with the same string as id and label, each time the screen
        // opens and before any data is read.
        StatService.onEvent(NewsPaperHowNetActivity.this, "\u8fdb\u5165\u62a5\u7eb8\u8282\u70b9", "\u8fdb\u5165\u62a5\u7eb8\u8282\u70b9");
        initData();
        bindView();
    }

    private void initData() {
        mNewsPaperBean = getIntent().getParcelableExtra("NewsPaperBean");
    }

    private void bindView() {
        initCollectState();
        // The fragment receives the bean's title as its code, not the file name.
        showHowNewContent(mNewsPaperBean.getTitle());
    }

    /**
     * Picks the icon from whether the store already holds an entry for this title, so a screen
     * reopened for a collected item starts in the collected state.
     */
    private void initCollectState() {
        String title = mNewsPaperBean.getTitle();
        if (HowNetClet.getInstance(this).isHowNetCletd(title))
            mIconView.setImageResource(R.mipmap.action_bar_icon_collected);
        else mIconView.setImageResource(R.mipmap.action_bar_icon_uncollect);
    }

    private void showHowNewContent(String code) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = NewsPaperHowNetFragment.newInstance(code);
        FragmentTransaction transaction = manager.beginTransaction();
        // replace rather than add keeps a single content fragment in the container even if this
        // runs again.
        transaction.replace(R.id.newspaper_how_net_content, fragment);
        transaction.commit();
    }

    @OnClick({R.id.newspaper_how_net_finish, R.id.newspaper_how_net_collect,
            R.id.newspaper_how_net_share, R.id.newspaper_how_net_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newspaper_how_net_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.newspaper_how_net_collect:
                handleHowNetCollectClick();
                break;
            case R.id.newspaper_how_net_share:
                handleHowNetShareClick();
                break;
            case R.id.newspaper_how_net_search:
                ActivityLauncher.startCutoverSearchActivity(this);
                break;
        }
    }

    /**
     * The current store state, looked up by title, decides whether this tap removes or adds the
     * item. The icon is switched before the store write, so it shows the new state at once.
     */
    private void handleHowNetCollectClick() {
        String title = mNewsPaperBean.getTitle();
        if (HowNetClet.getInstance(this).isHowNetCletd(title)) {
            StatService.onEvent(NewsPaperHowNetActivity.this, "\u6587\u732e\u79fb\u51fa\u6536\u85cf", "\u6587\u732e\u79fb\u51fa\u6536\u85cf");
            mIconView.setImageResource(R.mipmap.action_bar_icon_uncollect);
            HowNetCletBean bean = new HowNetCletBean();
            String username = AccountPrefs.getLoginUserName();
            String filename = mNewsPaperBean.getFileName();
            bean.setUsername(username);
            bean.setFilename(filename);
            bean.setTitle(title);
            // The bean used for deletion carries user name, file name and title, but no database
            // type.
            HowNetClet.getInstance(this).deleteHowNetClet(bean);
        } else {
            StatService.onEvent(NewsPaperHowNetActivity.this, "\u6587\u732e\u52a0\u5165\u6536\u85cf", "\u6587\u732e\u52a0\u5165\u6536\u85cf");
            mIconView.setImageResource(R.mipmap.action_bar_icon_collected);
            HowNetCletBean bean = new HowNetCletBean();
            String username = AccountPrefs.getLoginUserName();
            String filename = mNewsPaperBean.getFileName();
            bean.setUsername(username);
            bean.setFilename(filename);
            bean.setTitle(title);
            // Only an insert tags the entry with the newspaper database code.
            bean.setDatabasetype(DataBaseType.报纸.getCode());
            HowNetClet.getInstance(this).insertHowNetClet(bean);
        }
    }

    private void handleHowNetShareClick() {
        StatService.onEvent(NewsPaperHowNetActivity.this, "\u5206\u4eab\u5f53\u524d\u6587\u732e", "\u5206\u4eab\u5f53\u524d\u6587\u732e");
        // The share title is the file name, or a fixed default string when the file name is empty.
        String mTitle = XString.isEmpty(mNewsPaperBean.getFileName()) ? "\u624b\u673a\u77e5\u7f51" : mNewsPaperBean.getFileName();
        String mContent = XData.packShareContent(mNewsPaperBean.getFileName(), ShareTag.N.getTag(),
                mNewsPaperBean.getTitle());
        // The link is the site base, then the N tag, a dash, the title and .html. For a title T123
        // it ends in the N tag followed by -T123.html.
        String mContentUrl = "http://wap.drarorel.net/" + ShareTag.N.getTag() + "-" +
                mNewsPaperBean.getTitle() + ".html";
        ShareUtils.shareArticle(this, mTitle, mContent, mContentUrl);
    }

}
