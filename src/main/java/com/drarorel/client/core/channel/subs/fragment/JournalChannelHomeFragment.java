/*
 * Home page fragment of a journal channel, created through newInstance with the channel code in
 * its arguments. Its view fields are a ViewAnimator, a banner of BannerBean items and three grids,
 * and JournalChannelHomeFragment_ViewBinding wires them together with its click callbacks. The
 * three 'more' views and the failure view share onClick, and the three grids share onItemClick.
 * Each handler must therefore tell its sources apart by the view or parent it receives.
 */
package com.drarorel.client.core.channel.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import app.base.ui.BaseFragment;
import com.drarorel.client.model.BannerBean;
import com.lanvarix.banner.library.Banner;

public class JournalChannelHomeFragment extends BaseFragment {

    /**
     * The channel's home page for the channel code, which goes in the arguments under "code".
     */
    public static JournalChannelHomeFragment newInstance(String code) {
        JournalChannelHomeFragment fragment = new JournalChannelHomeFragment();
        // Passing the code in the arguments Bundle keeps it available when the system recreates
        // the fragment, which a constructor parameter would not.
        Bundle args = new Bundle();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.channel_magazine_home_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.channel_magazine_bane_holder)
    Banner<BannerBean> mBannerView;

    @BindView(R.id.channel_magazine_push_content)
    GridView mPushContent;

    @BindView(R.id.channel_magazine_news_content)
    GridView mNewsContent;

    @BindView(R.id.channel_magazine_free_content)
    GridView mFreeContent;

    @OnClick({R.id.channel_magazine_push_more, R.id.channel_magazine_news_more, R.id.channel_magazine_free_more, R.id.channel_magazine_home_failure})
    void onClick(View view) {
    }

    @OnItemClick({R.id.channel_magazine_push_content, R.id.channel_magazine_news_content, R.id.channel_magazine_free_content})
    void onItemClick(AdapterView<?> parent, int position) {
    }

}
