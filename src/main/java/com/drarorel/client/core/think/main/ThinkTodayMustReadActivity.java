/*
 * Sets the layout, binds it, then puts a fresh ThinkTodayMustReadFragment into the content
 * container; onCLick closes the screen through ActivityNavigator.
 */
package com.drarorel.client.core.think.main;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.think.subs.ThinkTodayMustReadFragment;

import app.activity.ActivityNavigator;

/**
 * Today's must-read books: hosts ThinkTodayMustReadFragment in think_today_must_read_content.
 */
public class ThinkTodayMustReadActivity extends BaseActivity {

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_think_today_must_read);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        // replace removes any fragment already in the container before adding the new one, and
        // commit applies the change asynchronously, so the fragment is not attached yet when init
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.think_today_must_read_content, ThinkTodayMustReadFragment.newInstance())
                .commit();
    }

    @OnClick
    public void onCLick() {
        ActivityNavigator.finish(this);
    }
}
