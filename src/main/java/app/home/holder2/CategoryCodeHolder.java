/*
 * Shows one of ten fixed categories, letters A to J, as a round icon with a Chinese title, and
 * opens that category's catalog on tap. The row's CODE picks both the title text and the icon from
 * the table in bindCode, so the row supplies only the letter. On tap the item at the current
 * position is checked to be PMI0300 before toTST0001 converts it for the catalog screen.
 */
package app.home.holder2;

import app.adapter5.SpanItemAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0000;
import com.drarorel.client.bean.PMI.PMI0300;

import app.host.BaseRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.activity.ActivityNavigator;
import app.model.BorderHolder;
import app.common.CachedViewHolder;

public class CategoryCodeHolder extends CachedViewHolder {

    public CategoryCodeHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openResource(adapter, v));
    }

    private void openResource(SpanItemAdapter adapter, View view) {
        // NO_POSITION (-1) while the holder is unbound or a layout update is pending.
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        PMI0000 data = (PMI0000) adapter.getItem(position);
        // Other row types at this position are ignored rather than cast, so a stray tap cannot
        // throw.
        if (data instanceof PMI0300) {
            PMI0300 holder = (PMI0300) data;
            ActivityNavigator.startThinkCatalog(view.getContext(), holder.toTST0001());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // This cast has no check, unlike the tap path; the adapter must give this holder only
        // PMI0300 rows or a ClassCastException is thrown.
        bindCode((PMI0300) holder, position, (SpanItemAdapter) adapter);
    }

    public void bindCode(PMI0300 holder, int position, SpanItemAdapter adapter) {
        CircleImageView logo = getView(R.id.category_code_cover);
        TextView title = getView(R.id.category_code_title);
        // TextUtils.isEmpty is true for both null and "", so the switch never receives null; a
        // switch on a null String would throw NullPointerException.
        if (!TextUtils.isEmpty(holder.getCODE())) {
            // An empty code, or a code outside A to J, leaves the title and logo showing whatever
            // they showed before. The same letter, title and icon table appears in CategoryHolder,
            // so a new code has to be added in both.
            switch (holder.getCODE()) {
                case "A":
                    title.setText("文学艺术");
                    logo.setImageResource(R.drawable.ic_prime_zymlx_a);
                    break;
                case "B":
                    title.setText("历史传记");
                    logo.setImageResource(R.drawable.ic_prime_zymlx_b);
                    break;
                case "C":
                    title.setText("常识科普");
                    logo.setImageResource(R.drawable.ic_prime_zymlx_c);
                    break;
                case "D":
                    title.setText("思想文化");
                    logo.setImageResource(R.drawable.ic_prime_zymlx_d);
                    break;
                case "E":
                    title.setText("生活休闲");
                    logo.setImageResource(R.drawable.ic_prime_zymlx_e);
                    break;
                case "F":
                    title.setText("职场攻略");
                    logo.setImageResource(R.drawable.ic_prime_zymlx_f);
                    break;
                case "G":
                    title.setText("孕产早教");
                    logo.setImageResource(R.drawable.ic_prime_zymlx_g);
                    break;
                case "H":
                    title.setText("健康保健");
                    logo.setImageResource(R.drawable.ic_prime_zymlx_h);
                    break;
                case "I":
                    title.setText("财富创业");
                    logo.setImageResource(R.drawable.ic_prime_zymlx_i);
                    break;
                case "J":
                    title.setText("IT互联网");
                    logo.setImageResource(R.drawable.ic_prime_zymlx_j);
                    break;
            }
        }
    }

}
