/*
 * Hosts the article list for a single life magazine. It reads a LifeMagazineBean from the
 * launching Intent, shows the magazine's name in the header and places a
 * JournalSubsListLifeFragment built from its code into the content container. The header's back
 * view closes the screen through ActivityFinisher, and the search view opens
 * JournalSearchActivity.
 */
package com.drarorel.client.activity.common;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.activity.search.JournalSearchActivity;
import com.drarorel.client.bean.LifeMagazineBean;
import com.drarorel.client.fragment.subscribe.JournalSubsListLifeFragment;
import com.drarorel.client.fragment.subscribe.SubScribeBaseFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;

public class SubscribeLifeHolderActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private LinearLayout mBackView;
    private LinearLayout mSearchView;
    private TextView mNameView;

    private String mCode;
    private String mName;

    private LifeMagazineBean mLifeMagazineBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_life_holder);
        init();
    }

    /**
     * initData must run first, because bindView and loadData read mName and mCode, which it takes
     * from the bean.
     */
    public void init() {
        initData();
        initView();
        bindView();
        loadData();
    }

    private void initData() {
        Intent intent = this.getIntent();
        // Precondition: the Intent must carry a serializable "LifeMagazineBean" extra. Without it
        // the bean is null and the getCode call on the next line throws.
        mLifeMagazineBean = (LifeMagazineBean) intent.getSerializableExtra("LifeMagazineBean");
        mCode = mLifeMagazineBean.getCode();
        mName = mLifeMagazineBean.getName();
    }

    private void initView() {
        mBackView = findViewById(R.id.subscribe_life_holder_back);
        mSearchView = findViewById(R.id.subscribe_life_holder_search);
        mNameView = findViewById(R.id.subscribe_life_holder_name);

        mBackView.setOnClickListener(this);
        mSearchView.setOnClickListener(this);
    }

    private void bindView() {
        mNameView.setText(mName);
    }

    private void loadData() {
        loadLifeContent(mCode);
    }

    private void loadLifeContent(String code) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        SubScribeBaseFragment subscribeLifeFragment = (SubScribeBaseFragment) fragmentManager.findFragmentById(R.id.subscribe_life_holder_content);
        subscribeLifeFragment = JournalSubsListLifeFragment.getInstance(code);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment the container already holds. Because the transaction
        // is not added to the back stack, pressing back closes the activity instead of undoing the
        // swap.
        fragmentTransaction.replace(R.id.subscribe_life_holder_content, subscribeLifeFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Only the back and search views are given this listener in initView. Any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.subscribe_life_holder_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.subscribe_life_holder_search:
                search();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void search() {
        // The search screen is opened without the magazine code, so the search it offers is not
        // limited to this magazine.
        Intent intent = new Intent(this, JournalSearchActivity.class);
        startActivity(intent);
    }
}
