/*
 * Turns taps on ten tiles of a grid card into screen launches. At construction the holder has
 * ButterKnife attach a click listener to each tile, and every tap reaches the single onClick,
 * which chooses the destination from the tapped view's id. Nine tiles open a special dictionary
 * page, each with a fixed display title and path code, and the tenth opens the topic list.
 */
package com.drarorel.client.core.dictionary.turn.home.hold;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarorel.client.R;
import app.card.grid.CardGridAdapter;
import com.drarorel.client.bean.DHI.DHI0200;
import app.activity.ActivityNavigator;
import com.lanvarix.tangram.library.e.b_2;

public class DHI0200ViewHolder extends b_2<DHI0200, CardGridAdapter> {

    public DHI0200ViewHolder(View view, CardGridAdapter adapter) {
        super(view, adapter);
        // Attaches listeners to all ten tile ids. If the layout passed in lacks any of them,
        // construction fails with an exception instead of leaving a tile that does nothing.
        ButterKnife.bind(this, view);
    }

    @Override
    public void a(DHI0200 data, int position, CardGridAdapter adapter) {

    }

    @OnClick
    public void onClick(View view) {
        // Only ids wired in the binding reach this switch, so the default branch does nothing. A
        // new tile needs its id added both here and in the binding.
        switch (view.getId()) {
            case R.id.dhi_0200_item_01:
                ActivityNavigator.startDictionarySpecialByPath("历史镜鉴", "LSJJ", view.getContext());
                break;
            case R.id.dhi_0200_item_02:
                ActivityNavigator.startDictionarySpecialByPath("中小学课堂", "ZXX", view.getContext());
                break;
            case R.id.dhi_0200_item_03:
                ActivityNavigator.startDictionarySpecialByPath("诗词大会", "SCDH", view.getContext());
                break;
            case R.id.dhi_0200_item_04:
                ActivityNavigator.startDictionarySpecialByPath("国学宝典", "GXBD", view.getContext());
                break;
            case R.id.dhi_0200_item_05:
                ActivityNavigator.startDictionarySpecialByPath("人物传记", "RWZJ", view.getContext());
                break;
            case R.id.dhi_0200_item_06:
                ActivityNavigator.startDictionarySpecialByPath("书法绘画", "SFHH", view.getContext());
                break;
            case R.id.dhi_0200_item_07:
                ActivityNavigator.startDictionarySpecialByPath("中国匠心", "ZGJX", view.getContext());
                break;
            case R.id.dhi_0200_item_08:
                ActivityNavigator.startDictionarySpecialByPath("家庭医馆", "JTYG", view.getContext());
                break;
            case R.id.dhi_0200_item_09:
                ActivityNavigator.startDictionarySpecialByPath("百科全书", "BKQS", view.getContext());
                break;
            case R.id.dhi_0200_item_10:
                ActivityNavigator.startDictionaryTopicList(view.getContext());
                break;
            default:
                break;
        }
    }
}
