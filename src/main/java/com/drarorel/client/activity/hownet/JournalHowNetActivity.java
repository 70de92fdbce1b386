/*
 * Shows the detail screen for one journal record. It reads a JournalHowNetBean from the intent,
 * sets the collect icon from whether HowNetClet holds the record's title, and loads a
 * JournalHowNetFragment for that title. Toolbar clicks close the screen, toggle the collection
 * entry, share the record or open the search screen. The collect toggle consults the stored state
 * on every click, and the record's file name and title supply both the collection rows and the
 * share text.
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
import com.drarorel.client.fragment.hownet.JournalHowNetFragment;
import com.drarorel.client.model.HowNetCletBean;
import com.drarorel.client.model.JournalHowNetBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.share.ShareUtils;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.enums.DataBaseType;
import com.drarorel.client.variable.enums.ShareTag;

public class JournalHowNetActivity extends AbstractHowNetActivity {

    private JournalHowNetBean mJournalBean;

    @BindView(R.id.journal_how_net_icon)
    ImageView mIconView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_journal_how_net;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入期刊节点", "进入期刊节点");

        initData();
        bindView();
    }

    private void initData() {
        // This is null if the intent lacks the extra, and bindView dereferences it at once, so
        // launchers must pass a JournalHowNetBean under this key.
        mJournalBean = getIntent().getParcelableExtra("JournalHowNetBean");
    }

    private void bindView() {
        initCollectState();
        // The fragment is keyed by the record's title, passed as its code argument.
        showHowNewContent(mJournalBean.getTitle());
    }

    private void initCollectState() {
        String title = mJournalBean.getTitle();
        // Whether the title is stored decides the starting icon.
        boolean isHowNetCletd = HowNetClet.getInstance(this).isHowNetCletd(title);
        if (isHowNetCletd) {
            mIconView.setImageResource(R.mipmap.action_bar_icon_collected);
        } else
            mIconView.setImageResource(R.mipmap.action_bar_icon_uncollect);
    }

    private void showHowNewContent(String code) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment likeHowNetFragment = JournalHowNetFragment.newInstance(code);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.journal_how_net_content, likeHowNetFragment);
        transaction.commit();
    }

    @OnClick({R.id.journal_how_net_finish, R.id.journal_how_net_collect, R.id.journal_how_net_share, R.id.journal_how_net_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.journal_how_net_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.journal_how_net_collect:
                handleHowNetCollectClick();
                break;
            case R.id.journal_how_net_share:
                handleHowNetShareClick();
                break;
            case R.id.journal_how_net_search:
                ActivityLauncher.startCutoverSearchActivity(this);
                break;
        }
    }

    /**
     * The toggle decides from a fresh table query, not from the icon, and switches the icon before
     * writing the row.
     */
    private void handleHowNetCollectClick() {
        String title = mJournalBean.getTitle();
        boolean isHowNetCletd = HowNetClet.getInstance(this).isHowNetCletd(title);
        if (isHowNetCletd) {
            StatService.onEvent(this, "文献移出收藏", "文献移出收藏");
            mIconView.setImageResource(R.mipmap.action_bar_icon_uncollect);
            // The delete bean holds the user name, file name and title, without a database type.
            HowNetCletBean hownetBean = new HowNetCletBean();
            String username = AccountPrefs.getLoginUserName();
            String filename = mJournalBean.getFileName();
            hownetBean.setUsername(username);
            hownetBean.setFilename(filename);
            hownetBean.setTitle(title);
            HowNetClet.getInstance(this).deleteHowNetClet(hownetBean);
        } else {
            StatService.onEvent(this, "文献加入收藏", "文献加入收藏");
            mIconView.setImageResource(R.mipmap.action_bar_icon_collected);
            HowNetCletBean hownetBean = new HowNetCletBean();
            String username = AccountPrefs.getLoginUserName();
            String filename = mJournalBean.getFileName();
            hownetBean.setUsername(username);
            hownetBean.setFilename(filename);
            hownetBean.setTitle(title);
            // New rows are tagged with the journal database type code.
            hownetBean.setDatabasetype(DataBaseType.期刊.getCode());
            HowNetClet.getInstance(this).insertHowNetClet(hownetBean);
        }
    }

    private void handleHowNetShareClick() {
        StatService.onEvent(JournalHowNetActivity.this, "分享当前文献", "分享当前文献");

        // An empty file name makes the share title fall back to a fixed app label; otherwise the
        // file name is used.
        String title = XString.isEmpty(mJournalBean.getFileName()) ? "手机知网" : mJournalBean.getFileName();
        String content = XData.packShareContent(mJournalBean.getFileName(), ShareTag.J.getTag(), mJournalBean.getTitle());
        // The link is built from the site base, the J tag, a hyphen, the title and ".html".
        String mContentUrl = "http://wap.drarorel.net/" + ShareTag.J.getTag() + "-" + mJournalBean.getTitle() + ".html";
        ShareUtils.shareArticle(JournalHowNetActivity.this, title, content, mContentUrl);
    }
}
