/*
 * Opens a detail screen for a special-topic item passed in the launching intent. It hosts a
 * fragment built from that item, and once a result item arrives through the load callback, it
 * turns the bottom panel into a share button for that item. initContentView creates the binding,
 * init reads the intent extra and installs the fragment, and onResultLoaded later wires the panel.
 * The binding field is shared by these steps and by the inner click listener.
 */
package com.drarorel.client.core.nodes.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.model.SpecialHowNetBean;

import app.activity.ActivityNavigator;
import app.binding.CardBinding4;
import app.compare.ArticleFormatter;
import app.download5.DownloadCursorFragment;
import app.brirotec.BriroTecFragment;
import app.net.api.ApiUrls;
import common.PublicationType;
import share.ShareDialog;
import app.text4.TextFormatter;
import app.util.StringUtils;

public class SpecialDetailNodeActivity extends BaseActivity implements DownloadCursorFragment.OnLoadListener, View.OnClickListener {

    private CardBinding4 binding;
    private SpecialHowNetBean specialBean;

    private void showDetailDialog(String title, String article, String url) {
        ShareDialog.show(getSupportFragmentManager(), title, article, url);
    }

    /**
     * Builds the share content from the item's source type. Each of the three handled types falls
     * back to a fixed title when the title is blank, takes its body from the summary or full text
     * through ArticleFormatter, and builds its link from the file name with its own ApiUrls
     * method. Any other source type shows no dialog.
     */
    private void showHowNetBean(HowNetBean bean) {
        String title = bean.getTitle();
        switch (PublicationType.fromText(bean.getSource())) {
            case 期刊:
                if (TextFormatter.isBlank(bean.getTitle())) title = "掌上文苑";
                String url = ApiUrls.journalArticleUrl(bean.getFileName());
                showDetailDialog(title, ArticleFormatter.firstNonEmptyAbstract(bean.getSummary(), bean.getFullText()), url);
                break;
            case 报纸:
                if (TextFormatter.isBlank(bean.getTitle())) title = "掌上文苑";
                String murl = ApiUrls.newspaperArticleUrl(bean.getFileName());
                showDetailDialog(title, ArticleFormatter.firstNonEmptyAbstract(bean.getSummary(), bean.getFullText()), murl);
                break;
            case 会议:
                if (TextFormatter.isBlank(bean.getTitle())) title = "掌上文苑";
                String murl2 = ApiUrls.conferenceArticleUrl(bean.getFileName());
                showDetailDialog(title, ArticleFormatter.firstNonEmptyAbstract(bean.getSummary(), bean.getFullText()), murl2);
                break;
            default:
                break;
        }
    }

    /**
     * replace drops whatever fragment is already in the container, so repeated calls leave a
     * single BriroTecFragment; commit only schedules the change rather than applying it at once.
     */
    private void showSpecialFragment(SpecialHowNetBean specialBean) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = BriroTecFragment.newInstance(specialBean);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.specialFL, fragment);
        transaction.commit();
    }

    private void bindView() {
        if (specialBean != null) {
            showSpecialFragment(specialBean);
        }
    }

    /**
     * Null when the launching intent has no such extra, in which case bindView installs no
     * fragment.
     */
    private void initData() {
        specialBean = getIntent().getParcelableExtra("SpecialHowNetBean");
    }

    @Override
    public void onResultLoaded(HowNetBean node) {
        // Ignores the item unless it exists, has both a file name and a title, and the binding is
        // ready. Each accepted call installs a new listener, so the last item delivered is the one
        // shared.
        if (node == null) return;
        if (StringUtils.anyEmpty(node.getFileName(), node.getTitle())) return;
        if (binding == null) return;
        BeanClickListener listener = new BeanClickListener(node);
        binding.bottomPanel.setOnClickListener(listener);
        binding.iconView.setImageResource(R.mipmap.node_share);
    }

    @Override
    public void init() {
        initData();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_detail_how_net);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.normal_back) ActivityNavigator.finish(this);
    }

    /**
     * Captures one item so that a later panel click shares exactly the item that was accepted when
     * the listener was installed.
     */
    private class BeanClickListener implements View.OnClickListener {
        private HowNetBean bean;

        BeanClickListener(HowNetBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            // Reacts only to the bottom panel; clicks from other views do nothing.
            if (view == binding.bottomPanel) showHowNetBean(bean);
        }
    }
}
