/*
 * Binds one notice row of an ONV list: the notice text goes into the text view, and the
 * surrounding bar container is shown only when that text is non-empty.
 */
package app.holder11;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.drarorel.client.R;
import com.drarorel.client.bean.ONV.ONV0100;

import app.common.CachedViewHolder;

import app.membership.OnvListAdapter;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

public class NoticeHolder2 extends CachedViewHolder {

    public NoticeHolder2(View itemView, OnvListAdapter onv_adapter) {
        super(itemView, onv_adapter);
    }

    @Override
    public void bind(BorderHolder content, int position, BaseRecyclerAdapter adapter) {
        bindNotice((ONV0100) content, position, (OnvListAdapter) adapter);
    }

    public void bindNotice(ONV0100 bean, int position, final OnvListAdapter opv_adapter) {
        AppCompatTextView noticeView = getView(R.id.vip_notice_textview);
        LinearLayoutCompat barView = getView(R.id.vip_notice_bar_container);
        noticeView.setText(bean.getNotice());
        // TextUtils.isEmpty treats null and "" alike; either one hides the whole bar rather than
        // just the text view, so no blank strip remains in the list.
        barView.setVisibility(TextUtils.isEmpty(bean.getNotice()) ? View.GONE : View.VISIBLE);
    }

}
