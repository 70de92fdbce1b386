/*
 * Shows one special-topic item whose SpecialHowNetBean comes in the launching intent. The whole
 * bean is passed to a SpecialDetailHowNetFragment, and the header offers close and share. init
 * reads the bean before building the fragment, and the share handler later reads the same bean,
 * choosing a ShareTag from its type.
 */
package com.drarorel.client.activity.hownet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.fragment.hownet.SpecialDetailHowNetFragment;
import com.drarorel.client.model.SpecialHowNetBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.share.ShareUtils;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.enums.ShareTag;

public class SpecialDetailHowNetActivity extends AbstractHowNetActivity {

    /**
     * Set once from the intent extra in initData and read by both the fragment setup and the share
     * handler.
     */
    private SpecialHowNetBean mSpecialHowNetBean;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_special_detail_how_net;
    }

    @Override
    public void init() {
        initData();
        bindView();
    }

    private void initData() {
        mSpecialHowNetBean = getIntent().getParcelableExtra("SpecialHowNetBean");
    }

    private void bindView() {
        showHowNewContent(mSpecialHowNetBean);
    }

    /**
     * replace keeps a single content fragment in special_how_net_content.
     */
    private void showHowNewContent(SpecialHowNetBean specialHowNetBean) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = SpecialDetailHowNetFragment.newInstance(specialHowNetBean);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.special_how_net_content, fragment);
        transaction.commit();
    }

    @OnClick({R.id.special_how_net_finish, R.id.special_how_net_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.special_how_net_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.special_how_net_share:
                handleHowNetShareClick();
                break;
        }
    }

    private void handleHowNetShareClick() {
        // The bean's type selects the ShareTag used for both content and link: j uses J, c uses N
        // and p uses C. Any other type matches no case, so nothing is shared and no analytics
        // event is logged, because that event is logged inside Share.
        switch (mSpecialHowNetBean.getType()) {
            case "j":
                // The title falls back to a fixed default string when the bean's title is empty.
                String mTitle = XString.isEmpty(mSpecialHowNetBean.getTitle()) ? "\u624b\u673a\u77e5\u7f51" : mSpecialHowNetBean.getTitle();
                String mContent = XData.packShareContent(mSpecialHowNetBean.getTitle(), ShareTag.J.getTag(), mSpecialHowNetBean.getFileName());
                // Links here put the file name, not the title, after the tag and a dash, then
                // .html.
                String mContentUrl = "http://wap.drarorel.net/" + ShareTag.J.getTag() + "-" + mSpecialHowNetBean.getFileName() + ".html";
                Share(mTitle, mContent, mContentUrl);
                break;
            case "c":
                String mTitle1 = XString.isEmpty(mSpecialHowNetBean.getTitle()) ? "\u624b\u673a\u77e5\u7f51" : mSpecialHowNetBean.getTitle();
                // Same shape as the j branch, with the N tag in both the packed content and the
                // link.
                String mContent1 = XData.packShareContent(mSpecialHowNetBean.getTitle(), ShareTag.N.getTag(), mSpecialHowNetBean.getFileName());
                String mContentUrl1 = "http://wap.drarorel.net/" + ShareTag.N.getTag() + "-" + mSpecialHowNetBean.getFileName() + ".html";
                Share(mTitle1, mContent1, mContentUrl1);
                break;
            case "p":
                String mTitle2 = XString.isEmpty(mSpecialHowNetBean.getTitle()) ? "\u624b\u673a\u77e5\u7f51" : mSpecialHowNetBean.getTitle();
                // Same shape again, with the C tag.
                String mContent2 = XData.packShareContent(mSpecialHowNetBean.getTitle(), ShareTag.C.getTag(), mSpecialHowNetBean.getFileName());
                String mContentUrl2 = "http://wap.drarorel.net/" + ShareTag.C.getTag() + "-" + mSpecialHowNetBean.getFileName() + ".html";
                Share(mTitle2, mContent2, mContentUrl2);
                break;
        }
    }

    /**
     * Each branch above ends here. It logs the share event first, then opens sharing with the
     * built title, content and link.
     */
    private void Share(String title, String content, String contentUrl) {
        StatService.onEvent(SpecialDetailHowNetActivity.this, "\u5206\u4eab\u5f53\u524d\u6587\u732e", "\u5206\u4eab\u5f53\u524d\u6587\u732e");
        ShareUtils.shareArticle(SpecialDetailHowNetActivity.this, title, content, contentUrl);
    }

}
