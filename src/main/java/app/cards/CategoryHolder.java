/*
 * Card holder showing fixed category labels, each of which opens a dictionary classification
 * screen when tapped. The constructor registers this holder as the single listener for all ten
 * labels, and onClick picks the navigator call from the tapped view's id. The general-term label
 * opens the plain classification screen with one code. The other nine open the top-level
 * classification screen with a display name and a code. Binding a DHI1300 item changes nothing, so
 * the labels never depend on item data.
 */
package app.cards;

import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.activity.ActivityNavigator;

import android.content.Context;
import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.DHI.DHI1300;

public class CategoryHolder extends CachedViewHolder implements View.OnClickListener {

    public CategoryHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
        // Each label is looked up once here, and sharing this holder as listener lets one onClick
        // serve them all; a label id missing from the inflated layout makes findViewById return
        // null and this line throw.
        itemView.findViewById(R.id.label_general_term).setOnClickListener(this);
        itemView.findViewById(R.id.label_medical_science).setOnClickListener(this);
        itemView.findViewById(R.id.label_chemical_industry).setOnClickListener(this);
        itemView.findViewById(R.id.label_architectural_engineering).setOnClickListener(this);
        itemView.findViewById(R.id.label_mechanical_and_electrical).setOnClickListener(this);
        itemView.findViewById(R.id.label_bascic_sciences).setOnClickListener(this);
        itemView.findViewById(R.id.label_economic_administration).setOnClickListener(this);
        itemView.findViewById(R.id.label_information_technology).setOnClickListener(this);
        itemView.findViewById(R.id.label_agricultural_science).setOnClickListener(this);
        itemView.findViewById(R.id.label_transportation).setOnClickListener(this);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // A non-DHI1300 item reaching this holder throws ClassCastException here.
        bindCategory((DHI1300) holder, position, (CardGridAdapter) adapter);
    }

    public void bindCategory(DHI1300 holder, int position, CardGridAdapter adapter) {

    }

    @Override
    public void onClick(View v) {
        // The context is taken from the tapped view, so the click path needs no adapter reference.
        Context context = v.getContext();
        // An id not listed falls through with no action; each case passes a fixed name and code,
        // e.g. the medical-science label sends 医药卫生 with E001.
        switch (v.getId()) {
            case R.id.label_general_term:
                // Only this label uses the two-argument classification call, with a single code
                // and no display name.
                ActivityNavigator.startDictionaryClassify(context, "A");
                break;
            case R.id.label_medical_science:
                ActivityNavigator.startDictionaryTopClassify(context, "医药卫生", "E001");
                break;
            case R.id.label_chemical_industry:
                ActivityNavigator.startDictionaryTopClassify(context, "化学工业", "B001");
                break;
            case R.id.label_architectural_engineering:
                ActivityNavigator.startDictionaryTopClassify(context, "建筑工程", "C001");
                break;
            case R.id.label_mechanical_and_electrical:
                ActivityNavigator.startDictionaryTopClassify(context, "机电工业", "C101");
                break;
            case R.id.label_bascic_sciences:
                ActivityNavigator.startDictionaryTopClassify(context, "基础科学", "A001");
                break;
            case R.id.label_economic_administration:
                ActivityNavigator.startDictionaryTopClassify(context, "经济管理", "J001");
                break;
            case R.id.label_information_technology:
                ActivityNavigator.startDictionaryTopClassify(context, "信息技术", "I001");
                break;
            case R.id.label_agricultural_science:
                ActivityNavigator.startDictionaryTopClassify(context, "农业科技", "D001");
                break;
            case R.id.label_transportation:
                ActivityNavigator.startDictionaryTopClassify(context, "交通运输", "F001");
                break;
        }
    }
}
