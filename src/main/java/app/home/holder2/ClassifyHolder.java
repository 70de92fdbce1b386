/*
 * Shows one of eight classification entries, A to H, as a round icon and title, and opens the book
 * category screen on tap. bindClassify picks the title and icon from the row's code, and the tap
 * handler rereads the row by adapter position and acts only on PMI1402. The category screen is
 * opened with 1 and the row's code, while CategoryHolder passes 0.
 */
package app.home.holder2;

import app.adapter5.ItemTypeAdapter;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0000;
import com.drarorel.client.bean.PMI.PMI1402;

import de.hdodenhof.circleimageview.CircleImageView;

import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.common.CachedViewHolder;

public class ClassifyHolder extends CachedViewHolder {

    public ClassifyHolder(View itemView, ItemTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openClassify(adapter, itemView, v));
    }

    private void openClassify(ItemTypeAdapter adapter, View itemView, View view) {
        // A position of -1 (NO_POSITION) means no current item, and the tap is dropped.
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        PMI0000 data = (PMI0000) adapter.getItem(position);
        // Rows of another type at this position are skipped rather than cast.
        if (data instanceof PMI1402) {
            PMI1402 classify = (PMI1402) data;
            ActivityNavigator.startBookCategory(itemView.getContext(), 1, classify.getCode());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The cast has no check, so only PMI1402 rows may be bound here, or a ClassCastException
        // is thrown.
        bindClassify((PMI1402) holder, position, (ItemTypeAdapter) adapter);
    }

    public void bindClassify(PMI1402 holder, int position, ItemTypeAdapter adapter) {
        CircleImageView logo = getView(R.id.icon_icon);
        TextView title = getView(R.id.name_text);
        // A null code is taken as empty. Codes outside A to H change nothing.
        switch (holder.getCode() == null ? "" : holder.getCode()) {
            case "A":
                // Only code A takes its title from the row's name; B to H use the fixed text
                // below, so a change to a row's name shows only for A.
                title.setText(holder.getName());
                // Icons come from the ic_sctflx set, not the ic_prime_zymlx set used by the A to J
                // category holders, although the letters overlap.
                logo.setImageResource(R.drawable.ic_sctflx_a);
                break;
            case "B":
                title.setText("哲学、宗教");
                logo.setImageResource(R.drawable.ic_sctflx_b);
                break;
            case "C":
                title.setText("社会科学总论");
                logo.setImageResource(R.drawable.ic_sctflx_c);
                break;
            case "D":
                title.setText("政治、法律");
                logo.setImageResource(R.drawable.ic_sctflx_d);
                break;
            case "E":
                title.setText("军事");
                logo.setImageResource(R.drawable.ic_sctflx_e);
                break;
            case "F":
                title.setText("经济");
                logo.setImageResource(R.drawable.ic_sctflx_f);
                break;
            case "G":
                title.setText("文化、科学、教育、体育");
                logo.setImageResource(R.drawable.ic_sctflx_g);
                break;
            case "H":
                title.setText("语言、文字");
                logo.setImageResource(R.drawable.ic_sctflx_h);
                break;
        }
    }

}
