/*
 * Shows an ASF0200 heading as its number followed directly by its label, with a text size chosen
 * by its tag.
 */
package ai.answer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.drarorel.client.bean.ASF.ASF0200;

import app.adapter9.ActionAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

public class HeadingViewHolder extends CachedViewHolder {

    public HeadingViewHolder(@NonNull View itemView, @NonNull ActionAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindHeading((ASF0200) model, position, (ActionAdapter) adapter);
    }

    public void bindHeading(ASF0200 bean, int position, ActionAdapter adapter) {
        TextView heading = getView(R.id.heading_tv);

        // No separator is inserted, so number "1." and label "Intro" give "1.Intro". A null part
        // prints as "null".
        heading.setText(String.format("%s%s", bean.getNumber(), bean.getLabel()));

        // Sizes are in sp. Any tag other than h1, h2 or h3 keeps the size the view already has,
        // which on a recycled view may come from an earlier heading.
        if (TextUtils.equals(bean.getTag(), "h1")) {
            heading.setTextSize(19);
        } else if (TextUtils.equals(bean.getTag(), "h2")) {
            heading.setTextSize(17);
        } else if (TextUtils.equals(bean.getTag(), "h3")) {
            heading.setTextSize(16);
        }
    }
}
