/*
 * Section title row that copies the SBD1100 model's title into a single text view.
 */
package app.holder8;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.bean.bsd.SBD1100;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.adapter8.ResultAdapter;

public final class TitleHolder extends CachedViewHolder {

    public TitleHolder(View view, ResultAdapter resultAdapter) {
        super(view, resultAdapter);
    }

    public void bindTitle(SBD1100 bean, int i, ResultAdapter resultAdapter) {
        // A null or empty title leaves the text view untouched, so it keeps whatever text it
        // already held.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            ((AppCompatTextView) getView(2131373310)).setText(bean.getTitle());
        }
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        // Casts the model to SBD1100 and the adapter to ResultAdapter before binding.
        bindTitle((SBD1100) borderHolder, i, (ResultAdapter) baseRecyclerAdapter);
    }
}
