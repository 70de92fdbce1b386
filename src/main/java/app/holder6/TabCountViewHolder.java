/*
 * Shows a number and two tab labels in a grid row. Tapping either label turns it black, turns the
 * other gray_105 and shows a toast. The selection exists only as text colors, which bindNum never
 * sets, so the colors carry over when the row is rebound.
 */
package app.holder6;

import app.ui.browse.GridItemAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.UAD.UAD0300;

import app.common.CachedViewHolder;
import app.copy.ToastUtils;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class TabCountViewHolder extends CachedViewHolder {

    public TabCountViewHolder(View itemView, GridItemAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder itemBase, int position, BaseRecyclerAdapter baseAdapter) {
        bindNum((UAD0300) itemBase, position, (GridItemAdapter) baseAdapter);
    }

    public void bindNum(UAD0300 bean, int position, GridItemAdapter adapter) {
        AppCompatTextView numView = getView(R.id.text1);
        AppCompatTextView countView_1 = getView(R.id.text2);
        AppCompatTextView countView_2 = getView(R.id.text3);
        AppCompatTextView dwView = getView(R.id.text4);

        // Concatenation gives setText a String whatever type num has.
        numView.setText(bean.num + "");
        // Each handler gets the tapped label first and the other label second, so the same
        // coloring serves both tabs. Both listeners are replaced on every bind.
        countView_1.setOnClickListener(v -> onFirstTabClick(countView_1, countView_2, v));
        countView_2.setOnClickListener(v -> onSecondTabClick(countView_2, countView_1, v));
    }

    private void onFirstTabClick(AppCompatTextView selectedView,
                                 AppCompatTextView otherView, View v) {
        selectedView.setTextColor(itemView.getContext().getColor(R.color.blk));
        otherView.setTextColor(itemView.getContext().getColor(R.color.gray_105));
        ToastUtils.showTop(itemView.getContext(), "");
    }

    private void onSecondTabClick(AppCompatTextView selectedView,
                                  AppCompatTextView otherView, View v) {
        selectedView.setTextColor(itemView.getContext().getColor(R.color.blk));
        otherView.setTextColor(itemView.getContext().getColor(R.color.gray_105));
        ToastUtils.showTop(itemView.getContext(), "");
    }
}
