/*
 * Shows the title of a BSM0500 section header, reached from the generic bind through casts to
 * BSM0500 and SectionAdapter.
 */
package app.holder8;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter8.SectionAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsm.BSM0500;

public final class TitleHolder2 extends CachedViewHolder {

    public TitleHolder2(View view, SectionAdapter adapter) {
        super(view, adapter);
    }

    @Override
    public void bind(final BorderHolder item, int position, final BaseRecyclerAdapter adapter) {
        bindBean((BSM0500) item, position, (SectionAdapter) adapter);
    }

    public void bindBean(final BSM0500 bean, int position, final SectionAdapter adapter) {
        // An empty or null title leaves the text view unchanged, so a recycled view keeps the text
        // from its previous bind or from its layout.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            ((AppCompatTextView) getView(R.id.section_title)).setText(bean.getTitle());
        }
    }
}
