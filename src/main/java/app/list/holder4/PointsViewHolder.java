/*
 * Fills one points-history row from an IRD0100 record. The generic bind casts the item and the
 * adapter, then bindPoints writes the header, the date and a signed, coloured score into views
 * looked up through getView.
 */
package app.list.holder4;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.list.adapters.PointsAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.IRD.IRD0100;

public final class PointsViewHolder extends CachedViewHolder {

    public PointsViewHolder(View itemView, PointsAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindPoints((IRD0100) item, position, (PointsAdapter) adapter);
    }

    public void bindPoints(IRD0100 data, int position, PointsAdapter adapter) {
        TextView textView = getView(R.id.tv_point_header);
        // The header reads "[ pattern name ] name"; a null record concatenates as "[ null ] null".
        textView.setText("[ " + (data != null ? data.getPatternName() : null) + " ] " + (data != null ? data.getName() : null));

        TextView date = getView(R.id.tv_point_date);
        date.setText(data != null ? data.getDate() : null);

        // Pattern 2 is drawn red with a minus sign, so 30 points shows "-30". Every other pattern,
        // and a null record, is drawn green with a plus sign.
        if (data != null && data.getPattern() == 2) {
            ((TextView) getView(R.id.tv_point_score)).setTextColor(Color.parseColor("#FA5151"));
            ((TextView) getView(R.id.tv_point_score)).setText("-" + data.getPoints());
        } else {
            ((TextView) getView(R.id.tv_point_score)).setTextColor(Color.parseColor("#00B578"));
            ((TextView) getView(R.id.tv_point_score)).setText("+" + (data != null ? data.getPoints() : null));
        }
    }

}
