/*
 * Binds one resource row in a recycler list: it shows the name and type text, picks an icon and an
 * action label from the type string, and sets a click handler that opens the matching detail
 * screen. bind casts the generic item and adapter, then hands off to bindResource. The click
 * listener set there passes the same row data to openResource. A type other than the four handled
 * strings gets no icon, no label and a click that does nothing.
 */
package app.list.holder4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.list.adapters.ResourceAdapter;
import app.model.BorderHolder;
import app.util.StringUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.IEE.IEE0100;
import com.drarorel.client.bean.JCU.JCU0100;

public final class ResourceViewHolder extends CachedViewHolder {

    public ResourceViewHolder(View itemView, ResourceAdapter adapter) {
        super(itemView, adapter);
    }

    /**
     * Routes a click by type string. Book, course and audiobook rows hand the tid straight to the
     * navigator, while journal rows split the tid into a JCU0100 first. Null data or a null type
     * returns without opening anything.
     */
    private static void openResource(IEE0100 data, View view) {
        String type = data != null ? data.getType() : null;
        if (type == null) {
            return;
        }
        switch (type) {
            case "图书":
                ActivityNavigator.startPinDeDetail(view.getContext(), data.getTid());
                break;
            case "期刊":
                // The tid packs three fixed-width parts: 4, 4 and 2 characters.
                if (data.getTid().length() < 10) {
                    // A tid shorter than ten characters would make the substring calls below
                    // throw, so the click is dropped instead.
                    return;
                }
                // For a tid of "ABCDEFGHIJKL" the parts are "ABCD", "EFGH" and "IJ". Any
                // characters after the tenth are ignored.
                String year = data.getTid().substring(0, 4);
                String issue = data.getTid().substring(4, 8);
                String page = data.getTid().substring(8, 10);
                if (StringUtils.anyEmpty(year, issue, page)) {
                    return;
                }
                JCU0100 date = new JCU0100(year, issue, page);
                date.setType("p");
                ActivityNavigator.startJournalDetail(view.getContext(), date);
                break;
            case "课程":
                ActivityNavigator.startMicroVideoDetail(view.getContext(), data.getTid());
                break;
            case "有声书":
                ActivityNavigator.startMicroAudio(view.getContext(), data.getTid());
                break;
        }
    }

    /**
     * Throws ClassCastException if the adapter routes any other BorderHolder subtype or adapter
     * class to this holder.
     */
    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindResource((IEE0100) item, position, (ResourceAdapter) adapter);
    }

    public void bindResource(IEE0100 data, int position, ResourceAdapter adapter) {
        ImageView imageView = getView(R.id.iv_service_image);
        TextView markView = getView(R.id.tv_service_mark);
        TextView nameView = getView(R.id.tv_service_name);
        TextView typeView = getView(R.id.tv_service_type);

        nameView.setText(data != null ? data.getName() : null);
        typeView.setText(data != null ? data.getType() : null);
        // Icon and label are cleared before the type switch because a recycled view keeps the
        // previous row's values, so an unhandled type would otherwise show stale ones.
        imageView.setImageDrawable(null);
        markView.setText(null);

        String type = data != null ? data.getType() : null;
        if (type != null) {
            switch (type) {
                case "图书":
                    imageView.setImageResource(R.mipmap.icon_point_service_book);
                    markView.setText("去读书");
                    break;
                case "期刊":
                    imageView.setImageResource(R.mipmap.icon_point_service_journal);
                    markView.setText("去查看");
                    break;
                case "课程":
                    imageView.setImageResource(R.mipmap.icon_point_service_course);
                    markView.setText("去听课");
                    break;
                case "有声书":
                    imageView.setImageResource(R.mipmap.icon_point_service_audiobooks);
                    markView.setText("去听书");
                    break;
            }
        }

        // The lambda captures this bind's data, replacing the listener left by the view's previous
        // binding.
        itemView.setOnClickListener(v -> openResource(data, v));
    }

}
