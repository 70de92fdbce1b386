/*
 * Shows one of ten fixed categories, A to J, as a round icon and title in a grid fed by
 * ItemTypeAdapter, and opens the book category screen on tap. bindCategory maps the row's code to
 * a title and icon from its own table. The tap path rereads the item by adapter position and acts
 * only on PMI1401 rows.
 */
package app.home.holder2;

import app.adapter5.ItemTypeAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0000;
import com.drarorel.client.bean.PMI.PMI1401;

import de.hdodenhof.circleimageview.CircleImageView;

import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.common.CachedViewHolder;

public class CategoryHolder extends CachedViewHolder {

    public CategoryHolder(View itemView, ItemTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openCategory(adapter, itemView, v));
    }

    private void openCategory(ItemTypeAdapter adapter, View itemView, View view) {
        // getAdapterPosition is -1 (NO_POSITION) while the holder is unbound or a layout update is
        // pending, and such taps are ignored.
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        PMI0000 data = (PMI0000) adapter.getItem(position);
        // The instanceof test lets a different row type at this position be ignored instead of
        // cast.
        if (data instanceof PMI1401) {
            PMI1401 category = (PMI1401) data;
            // The 0 passed here and the 1 passed by ClassifyHolder are the only difference between
            // the two screens' calls; the code itself goes through unchanged.
            ActivityNavigator.startBookCategory(itemView.getContext(), 0, category.getCode());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The cast has no check, so the adapter must give this holder only PMI1401 rows.
        bindCategory((PMI1401) holder, position, (ItemTypeAdapter) adapter);
    }

    public void bindCategory(PMI1401 holder, int position, ItemTypeAdapter adapter) {
        CircleImageView logo = getView(R.id.icon_icon);
        TextView title = getView(R.id.name_text);
        // TextUtils.isEmpty covers null as well as "", which keeps a null code out of the String
        // switch, where it would throw NullPointerException.
        if (!TextUtils.isEmpty(holder.getCode())) {
            // Example: code "C" sets the title 常识科普 and icon ic_prime_zymlx_c. An unlisted code
            // such as "K" leaves both views as they were. This table matches CategoryCodeHolder's,
            // so the two have to be edited together.
            switch (holder.getCode()) {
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
