/*
 * Shows the article content as a vertical list in a TangramView, filled in onViewCreated with 100
 * new ArticleCard items through a TangramArticleAdapter. The parent fragment changes the display
 * by calling toggle through SubsContentToggler, which flips the adapter's mode.
 */
package com.drarorel.client.core.mix.subs.frgm;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.module.mix.model.ArticleCard;
import com.drarorel.client.module.mix.model.CardItem;
import com.drarorel.client.module.mix.view.adapter.TangramArticleAdapter;
import com.lanvarix.tangram.library.view.TangramView;

import java.util.ArrayList;

public class ArticleSubsFragment extends MixSubFragment implements MixSubFragment.SubsContentToggler {

    private TangramArticleAdapter adapter;

    @BindView(R.id.tangram)
    TangramView mTangram;

    @Override
    public int getRootViewID() {
        return R.layout.frgm_article_subs;
    }

    private void init() {
        initData();
        initView();
    }

    private void initData() {
        adapter = new TangramArticleAdapter();
    }

    private void initView() {
        mTangram.setLayoutManager(new LinearLayoutManager(getContext()));

        ArrayList<CardItem> data = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            data.add(new ArticleCard());
        }

        adapter.setData(data);
        mTangram.setCompatAdapter(adapter);
    }

    public static ArticleSubsFragment newInstance() {
        ArticleSubsFragment fragment = new ArticleSubsFragment();
        return fragment;
    }

    @Override
    public void toggle() {
        // Flips between modes 0 and 1, since 1 - 0 = 1 and 1 - 1 = 0. The adapter is created in
        // onViewCreated, so this can only run after that.
        adapter.setMode(1 - adapter.getMode());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
