/*
 * Shows a fixed grid of category buttons plus a more button, and every button uses this holder as
 * its click listener. Nothing on screen depends on the bound model, so bindEntries does no work.
 * onClick maps the tapped view's ID either to a category title and path code for the special-topic
 * screen, or, for the more button, to the full classification screen.
 */
package app.cards;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.DHI.DHI0200;

import app.activity.ActivityNavigator;
import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/// # 应用内的词典分类
public class EntryHolder extends CachedViewHolder implements View.OnClickListener {

    public EntryHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
        // Listeners are registered once per holder, not on each bind, because the buttons' targets
        // never depend on the model.
        itemView.findViewById(R.id.library_historical).setOnClickListener(this);
        itemView.findViewById(R.id.library_middle_school).setOnClickListener(this);
        itemView.findViewById(R.id.library_poetry).setOnClickListener(this);
        itemView.findViewById(R.id.library_national).setOnClickListener(this);
        itemView.findViewById(R.id.library_figure).setOnClickListener(this);
        itemView.findViewById(R.id.library_calligraphy).setOnClickListener(this);
        itemView.findViewById(R.id.library_craft).setOnClickListener(this);
        itemView.findViewById(R.id.library_medical).setOnClickListener(this);
        itemView.findViewById(R.id.library_encyclopedia).setOnClickListener(this);
        itemView.findViewById(R.id.btn_entry_more).setOnClickListener(this);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindEntries((DHI0200) model, position, (CardGridAdapter) adapter);
    }

    /**
     * Left empty: nothing on screen depends on the DHI0200 model.
     */
    public void bindEntries(DHI0200 entry, int position, CardGridAdapter adapter) {

    }

    @Override
    public void onClick(View v) {
        // Each category case passes a display title and a short path code together, so keep the
        // two in step when adding a category. Also register the new button's listener in the
        // constructor, or its case is never reached.
        switch (v.getId()) {
            case R.id.library_historical:
                ActivityNavigator.startDictionarySpecialByPath("历史镜鉴", "LSJJ", v.getContext());
                break;
            case R.id.library_middle_school:
                ActivityNavigator.startDictionarySpecialByPath("中小学课堂", "ZXX", v.getContext());
                break;
            case R.id.library_poetry:
                ActivityNavigator.startDictionarySpecialByPath("诗词大会", "SCDH", v.getContext());
                break;
            case R.id.library_national:
                ActivityNavigator.startDictionarySpecialByPath("国学宝典", "GXBD", v.getContext());
                break;
            case R.id.library_figure:
                ActivityNavigator.startDictionarySpecialByPath("人物传记", "RWZJ", v.getContext());
                break;
            case R.id.library_calligraphy:
                ActivityNavigator.startDictionarySpecialByPath("书法绘画", "SFHH", v.getContext());
                break;
            case R.id.library_craft:
                ActivityNavigator.startDictionarySpecialByPath("中国匠心", "ZGJX", v.getContext());
                break;
            case R.id.library_medical:
                ActivityNavigator.startDictionarySpecialByPath("家庭医馆", "JTYG", v.getContext());
                break;
            case R.id.library_encyclopedia:
                ActivityNavigator.startDictionarySpecialByPath("百科全书", "BKQS", v.getContext());
                break;
            // The more button opens the full classification list instead of a single category.
            case R.id.btn_entry_more:
                ActivityNavigator.startDictionaryClassify(v.getContext());
                break;
            // Any other view ID is ignored.
            default:
                break;
        }
    }

}
