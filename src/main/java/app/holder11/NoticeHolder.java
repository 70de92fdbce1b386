/*
 * Binds an OPV0100 row by showing its notice text, and hides the text view when the notice is null
 * or empty.
 */
package app.holder11;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.OPV.OPV0100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.membership.OpvListAdapter;
import app.model.BorderHolder;

public class NoticeHolder extends CachedViewHolder {

    public NoticeHolder(View itemView, OpvListAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindNotice((OPV0100) item, position, (OpvListAdapter) adapter);
    }

    public void bindNotice(OPV0100 bean, int position, OpvListAdapter adapter) {
        AppCompatTextView noticeText = getView(R.id.id_card_extension_notice);
        noticeText.setText(bean.getNotice());
        // The text is set before the visibility check, so a hidden view holds the empty value and
        // never keeps an earlier row's notice when recycled.
        noticeText.setVisibility(TextUtils.isEmpty(bean.getNotice()) ? View.GONE : View.VISIBLE);
    }

}
