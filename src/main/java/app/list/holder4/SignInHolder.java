/*
 * Binds one ICT0100 entry as a day cell in a sign-in strip, showing the point reward as +count, a
 * day label taken from the cell's position, and a signed or unsigned look. Each call sets every
 * view, so a reused cell does not keep the previous entry's state.
 */
package app.list.holder4;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.ColorHelper;
import app.util.TextFormats;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.ict.ICT0100;

import adapters.IctListAdapter;

/**
 * 名称：签到
 */
public final class SignInHolder extends CachedViewHolder {
    public SignInHolder(View itemView, IctListAdapter adapter) {
        super(itemView, adapter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBean((ICT0100) holder, position, (IctListAdapter) adapter);
    }

    public void bindBean(final ICT0100 bean, final int position, final IctListAdapter adapter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "bean");
        ConstraintLayout background = getView(R.id.aui_othsi_bg);
        AppCompatTextView dayView = getView(R.id.aui_othsi_week);
        AppCompatImageView iconView = getView(R.id.aui_othsi_icon);
        AppCompatTextView pointView = getView(R.id.aui_othsi_point);

        pointView.setText(TextFormats.formatLocale("+%s", bean.getCount()));
        // The day number comes from the list position, not from the bean: position 0 shows 第1天 and
        // position 6 shows 第7天.
        dayView.setText(TextFormats.formatLocale("第%s天", position + 1));
        // The sign flag picks all three visuals together: red text with the y icon and
        // bg_sign_pointss when signed, grey text with the n icon and bg_sign_point_n otherwise.
        pointView.setTextColor(ColorHelper.parseColor(bean.isSign() ? "#FA5151" : "#999999"));
        iconView.setImageResource(bean.isSign() ? R.mipmap.ic_point_y : R.mipmap.ic_point_n);
        background.setBackgroundResource(bean.isSign() ? R.drawable.bg_sign_pointss : R.drawable.bg_sign_point_n);

    }
}
