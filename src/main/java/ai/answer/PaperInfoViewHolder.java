/*
 * Fills a paper information card from AFD0100. Each of six rows is shown only when its field is
 * non-empty, and each field's text goes into its matching view.
 */
package ai.answer;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.drarorel.client.R;
import com.drarorel.client.bean.AFD.AFD0100;
import com.drarorel.client.widget.AlignTextView;

import app.adapter9.ItemHolderFactory;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

public class PaperInfoViewHolder extends CachedViewHolder {

    public PaperInfoViewHolder(@NonNull View itemView, @NonNull ItemHolderFactory adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindPaperInfo((AFD0100) model, position, (ItemHolderFactory) adapter);
    }

    public void bindPaperInfo(AFD0100 bean, int position, ItemHolderFactory adapter) {
        LinearLayoutCompat ab_llc = getView(R.id.ab_llc);
        LinearLayoutCompat kjty_llc = getView(R.id.kjty_llc);
        LinearLayoutCompat af_llc = getView(R.id.af_llc);
        LinearLayoutCompat xmty_llc = getView(R.id.xmty_llc);
        LinearLayoutCompat xkr_llc = getView(R.id.xkr_llc);
        LinearLayoutCompat url_llc = getView(R.id.url_llc);

        AlignTextView abTv = getView(R.id.abTv);
        AppCompatTextView kjtyTv = getView(R.id.kjtyTv);
        AppCompatTextView afTv = getView(R.id.afTv);
        AppCompatTextView xmtyTv = getView(R.id.xmtyTv);
        AppCompatTextView xkrTv = getView(R.id.xkrTv);
        AppCompatTextView absTv = getView(R.id.absTv);

        // TextUtils.isEmpty treats null and "" alike, so either hides the row. GONE also removes
        // the row from the layout, so the rows below close up.
        ab_llc.setVisibility(TextUtils.isEmpty(bean.getAB()) ? View.GONE : View.VISIBLE);
        kjty_llc.setVisibility(TextUtils.isEmpty(bean.getKJTY()) ? View.GONE : View.VISIBLE);
        af_llc.setVisibility(TextUtils.isEmpty(bean.getAF()) ? View.GONE : View.VISIBLE);
        xmty_llc.setVisibility(TextUtils.isEmpty(bean.getXMTY()) ? View.GONE : View.VISIBLE);
        xkr_llc.setVisibility(TextUtils.isEmpty(bean.getXKR()) ? View.GONE : View.VISIBLE);
        url_llc.setVisibility(TextUtils.isEmpty(bean.getURL()) ? View.GONE : View.VISIBLE);

        // Text is set even for hidden rows, so a recycled card never carries old values into a row
        // that a later bind makes visible.
        abTv.setText(bean.getAB());
        kjtyTv.setText(bean.getKJTY());
        afTv.setText(bean.getAF());
        xmtyTv.setText(bean.getXMTY());
        xkrTv.setText(bean.getXKR());
        // The getURL value both decides url_llc's visibility and fills absTv.
        absTv.setText(bean.getURL());
    }
}
