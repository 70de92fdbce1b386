/*
 * Shows a recommendation list by hosting RecommendFragment in a container of this activity's
 * layout, with a back button and a share button. initContentView inflates the layout through data
 * binding and registers this activity as the click listener; init then sets up the status bar and
 * swaps the fragment in, so binding must already be set when init runs.
 */
package com.drarorel.client.core.dictionary.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.activity.ActivityNavigator;
import app.binding.CardLayoutBinding2;
import app.net.api.ServerUrls;
import share.ShareDialogBuilder;
import statusbar.StatusBarHelper;
import app.ui.dict.RecommendFragment;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

/**
 * <Pre>
 * 功能: 编辑推荐
 * <Pre/>
 */
public class DictionaryEditorRecommendActivity extends BaseActivity implements View.OnClickListener {
    private CardLayoutBinding2 binding;

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void loadData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container already holds, so running loadData again
        // leaves one fragment in it rather than stacking a second.
        transaction.replace(R.id.recommend_fragment, RecommendFragment.newInstance());
        transaction.commit();
    }

    @Override
    public void init() {
        initStatusBar();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_editor_recommend);
        binding.setClickListener(this);
    }

//------------< View.OnClickListener >------------------------------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editor_recommend_backward_layout:
                ActivityNavigator.finish(this);
                break;
            case R.id.editor_recommend_forward_layout:
                // The shared link is the column page under the mobile web base URL, with a fixed
                // column code and the display name appended as the code and name query parameters.
                ShareDialogBuilder.newInstance()
                        .setTitle("编辑推荐")
                        .setUrl(ServerUrls.wapBaseUrl() + "touch/node/dict/column?code=" + "BJTJ" + "&name=" + "编辑推荐")
                        .show(getSupportFragmentManager());
                break;
        }
    }

}
