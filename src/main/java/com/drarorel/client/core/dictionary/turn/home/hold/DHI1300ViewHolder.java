/*
 * Turns taps on a grid card's header bar and nine category tiles into screen launches. ButterKnife
 * binds all ten views when the holder is constructed, and every tap lands in onClick, which picks
 * the destination from the tapped view's id. The header opens the classification screen with "A",
 * and each tile opens a top-level category with its display name and code.
 */
package com.drarorel.client.core.dictionary.turn.home.hold;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarorel.client.R;
import app.card.grid.CardGridAdapter;
import com.drarorel.client.bean.DHI.DHI1300;
import app.activity.ActivityNavigator;
import com.lanvarix.tangram.library.e.b_2;

public class DHI1300ViewHolder extends b_2<DHI1300, CardGridAdapter> {

    public DHI1300ViewHolder(View view, CardGridAdapter adapter) {
        super(view, adapter);
        // Construction fails with an exception if the layout lacks the header or any of the tile
        // ids.
        ButterKnife.bind(this, view);
    }

    @Override
    public void a(DHI1300 data, int position, CardGridAdapter adapter) {

    }

    @OnClick
    public void onClick(View view) {
        // Each tile passes a fixed name and code pair; for example, item 01 sends its name with
        // code E001. Only the header bar uses startDictionaryClassify. Unmatched ids fall through
        // to the empty default.
        switch (view.getId()) {
            case R.id.dhi_1300_top_bars:
                ActivityNavigator.startDictionaryClassify(view.getContext(), "A");
                break;
            case R.id.dhi_1300_item_01:
                ActivityNavigator.startDictionaryTopClassify(view.getContext(), "医药卫生", "E001");
                break;
            case R.id.dhi_1300_item_02:
                ActivityNavigator.startDictionaryTopClassify(view.getContext(), "化学工业", "B001");
                break;
            case R.id.dhi_1300_item_03:
                ActivityNavigator.startDictionaryTopClassify(view.getContext(), "建筑工程", "C001");
                break;
            case R.id.dhi_1300_item_04:
                ActivityNavigator.startDictionaryTopClassify(view.getContext(), "机电工业", "C101");
                break;
            case R.id.dhi_1300_item_05:
                ActivityNavigator.startDictionaryTopClassify(view.getContext(), "基础科学", "A001");
                break;
            case R.id.dhi_1300_item_06:
                ActivityNavigator.startDictionaryTopClassify(view.getContext(), "经济管理", "J001");
                break;
            case R.id.dhi_1300_item_07:
                ActivityNavigator.startDictionaryTopClassify(view.getContext(), "信息技术", "I001");
                break;
            case R.id.dhi_1300_item_08:
                ActivityNavigator.startDictionaryTopClassify(view.getContext(), "农业科技", "D001");
                break;
            case R.id.dhi_1300_item_09:
                ActivityNavigator.startDictionaryTopClassify(view.getContext(), "交通运输", "F001");
                break;
            default:
                break;
        }
    }
}
