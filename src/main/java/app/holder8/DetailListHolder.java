/*
 * Shows a titled list of label/value detail rows. bindDetails sets the title and builds a fresh
 * DetailAdapter from the bean's list of "label,value" strings. It attaches that adapter with a new
 * vertical LinearLayoutManager, so each bind replaces the nested list's adapter outright. The row
 * adapter splits each string at its first comma and fills one DetailItemHolder. Each
 * DetailItemHolder looks up its label, value and divider views once, when it is created.
 */
package app.holder8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.bsd.SBD0800;

import java.util.ArrayList;
import java.util.List;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.adapter8.ResultAdapter;

import kotlin.text.StringsKt;

public final class DetailListHolder extends CachedViewHolder {
    private ResultAdapter adapter;

    /**
     * Inner adapter over raw strings. setBeans does not notify, so the list has to be set before
     * the adapter is attached, which is the order bindDetails uses.
     */
    public final class DetailAdapter extends RecyclerView.Adapter<DetailItemHolder> {
        private List beans = new ArrayList();

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.beans.size();
        }

        public final void setBeans(List list) {
            this.beans = list;
        }

        public void bindItem(DetailItemHolder detailItemHolder, int i) {
            // Each entry is "label,value"
            List<String> parts = StringsKt.split((CharSequence) this.beans.get(i), new String[]{","}, false, 2);
            // The split is limited to two parts, so "Pages,320" gives label "Pages" and value "320".
            // An entry without a comma throws on parts.get(1), and text after a second comma stays
            // in the value.
            detailItemHolder.getLabelView().setText(parts.get(0));
            detailItemHolder.getValueView().setText(parts.get(1));
            // The divider is VISIBLE only on the last row and GONE on the others. With three
            // entries, index 2 shows it and indices 0 and 1 hide it.
            detailItemHolder.getDividerView().setVisibility(i != this.beans.size() + (-1) ? View.GONE : View.VISIBLE);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public DetailItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131560460, viewGroup, false);
            return new DetailItemHolder(inflate);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(DetailItemHolder detailItemHolder, int i) {
            bindItem(detailItemHolder, i);
        }
    }

    /**
     * Caches the row's three views in fields, so bindItem does not search the layout on every
     * bind.
     */
    public final class DetailItemHolder extends RecyclerView.ViewHolder {
        private View divider;
        private AppCompatTextView labelView;
        private AppCompatTextView valueView;

        public DetailItemHolder(View view) {
            super(view);
            View labelFound = view.findViewById(2131372486);
            this.labelView = (AppCompatTextView) labelFound;
            View valueFound = view.findViewById(2131372485);
            this.valueView = (AppCompatTextView) valueFound;
            View dividerFound = view.findViewById(2131364292);
            this.divider = dividerFound;
        }

        public final View getDividerView() {
            return this.divider;
        }

        public final AppCompatTextView getValueView() {
            return this.valueView;
        }

        public final AppCompatTextView getLabelView() {
            return this.labelView;
        }
    }

    public DetailListHolder(View view, ResultAdapter resultAdapter) {
        super(view, resultAdapter);
        this.adapter = resultAdapter;
    }

    public void bindDetails(SBD0800 bean, int i, ResultAdapter resultAdapter) {
        RecyclerView view = getView(2131372483);
        ((AppCompatTextView) getView(2131372484)).setText(bean.getTitle());
        // A new adapter per bind means no row state carries over from the item this holder showed
        // before. setBeans runs before setAdapter, so the first layout pass already sees the data.
        DetailAdapter detailAdapter = new DetailAdapter();
        detailAdapter.setBeans(bean.getData());
        view.setLayoutManager(new LinearLayoutManager(this.itemView.getContext()));
        view.setAdapter(detailAdapter);
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        bindDetails((SBD0800) borderHolder, i, (ResultAdapter) baseRecyclerAdapter);
    }
}
