/*
 * Shows a group of documents as a vertical list nested inside one row of an outer list. bindGroup
 * stores the AFD0300 bean's list in the holder's items field through DocumentAdapter.setItems,
 * then attaches the adapter. The adapter reads that field to show each title and publisher line.
 * Each DocumentItemHolder reads it on a tap, turns the document into an NDI0100 and opens a detail
 * screen picked from its database name. items must be set before the adapter is attached or
 * queried, because every read throws when it is null.
 */
package ai.answer;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.adapter9.ItemHolderFactory;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.bean.AFD.AFD0300;
import com.drarorel.client.bean.AFD.AFD0301;
import com.drarorel.client.bean.NDI.NDI0100;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class DocumentGroupHolder extends CachedViewHolder {
    private DocumentAdapter documentAdapter;
    private List<AFD0301> items;

    public DocumentGroupHolder(View itemView, final ItemHolderFactory adapter) {
        super(itemView, adapter);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // One adapter per holder, reused across binds; the inner list uses a vertical layout
        // (orientation 1) with nested scrolling switched off.
        this.documentAdapter = new DocumentAdapter();
        RecyclerView recyclerView = (RecyclerView) getView(2131362551);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 1, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override // app.common.CachedViewHolder
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindGroup((AFD0300) holder, position, (ItemHolderFactory) adapter);
    }

    public void bindGroup(AFD0300 bean, int position, ItemHolderFactory adapter) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        RecyclerView recyclerView = (RecyclerView) getView(2131362551);
        List<AFD0301> list = bean.getList();
        this.documentAdapter.setItems(list);
        // Reattaching the adapter on each bind drops the old inner rows and binds all of them from
        // the newly stored list.
        recyclerView.setAdapter(this.documentAdapter);
    }

    public final class DocumentAdapter extends RecyclerView.Adapter<DocumentGroupHolder.DocumentItemHolder> {
        public DocumentAdapter() {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public DocumentItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflaterFrom.inflate(2131559697, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
            return new DocumentItemHolder(itemView);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(DocumentItemHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            List list = DocumentGroupHolder.this.items;
            // throwUninitializedPropertyAccessException always throws, so a null list ends here
            // with an exception and the assignment after it is never reached; bindGroup prevents
            // this by calling setItems before setAdapter.
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                list = null;
            }
            AFD0301 afd0301 = (AFD0301) list.get(position);
            // The title is parsed with Html.fromHtml, so markup inside it shows as styled text
            // instead of raw tags.
            holder.getTitleView().setText(Html.fromHtml(afd0301.getTitle()));
            // Builds "publisher year(month)"; for example, publisher "A", year 2020 and month 5
            // give "A 2020(5)".
            holder.getPublisherView().setText(afd0301.getPublisher() + " " + afd0301.getYear() + "(" + afd0301.getMonth() + ")");
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            List listA = DocumentGroupHolder.this.items;
            if (listA == null) {
                // Same rule as in binding: a list that was never set raises an exception instead
                // of giving a count of zero.
                Intrinsics.throwUninitializedPropertyAccessException("list");
                listA = null;
            }
            return listA.size();
        }

        public final void setItems(List<AFD0301> mBeans) {
            Intrinsics.checkNotNullParameter(mBeans, "mBeans");
            DocumentGroupHolder.this.items = mBeans;
        }
    }

    public final class DocumentItemHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView publisherView;
        private AppCompatTextView titleView;

        public DocumentItemHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View viewFindViewById = itemView.findViewById(2131362555);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.titleView = (AppCompatTextView) viewFindViewById;
            View viewFindViewById2 = itemView.findViewById(2131362553);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            this.publisherView = (AppCompatTextView) viewFindViewById2;
            // The handler resolves the document from the binding position at tap time, so a
            // recycled row opens the document it currently shows.
            itemView.setOnClickListener(view -> openDocument_(this, DocumentGroupHolder.this, view));
        }

        private static final void openDocument_(DocumentItemHolder documentItemHolder, DocumentGroupHolder documentGroupHolder, View view) {
            int adapterPosition = documentItemHolder.getBindingAdapterPosition();
            // A negative position means the row is no longer bound, so the tap is ignored.
            if (adapterPosition >= 0) {
                List list = documentGroupHolder.items;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    list = null;
                }
                AFD0301 data = (AFD0301) list.get(adapterPosition);
                // The detail screens take an NDI0100, so only the FN code and the raw title,
                // including any HTML markup, are carried over.
                NDI0100 dbItem = new NDI0100();
                dbItem.setCode(data.getFN());
                dbItem.setName(data.getTitle());
                // Open the detail page matching the document's database type
                if (StringUtils.contains(data.getDB(), "期刊", false, 2, null)) {
                    ActivityNavigator.startJouNode(view.getContext(), dbItem);
                    return;
                }
                // Reached only when the DB name lacks "期刊", so a name that contains it together
                // with any of these words still opens startJouNode; the checks run in order and
                // the first match wins.
                if (StringUtils.contains(data.getDB(), "论文", false, 2, null) || StringUtils.contains(data.getDB(), "硕士", false, 2, null) || StringUtils.contains(data.getDB(), "博士", false, 2, null)) {
                    ActivityNavigator.startAcaNode(view.getContext(), dbItem);
                    return;
                }
                if (StringUtils.contains(data.getDB(), "会议", false, 2, null)) {
                    ActivityNavigator.startConNode(view.getContext(), dbItem);
                } else if (StringUtils.contains(data.getDB(), "报纸", false, 2, null)) {
                    ActivityNavigator.startNewNode(view.getContext(), dbItem);
                } else {
                    // A DB name that matches none of the substrings, or an empty one, falls back
                    // to the same screen as "期刊".
                    ActivityNavigator.startJouNode(view.getContext(), dbItem);
                }
            }
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }

        public final AppCompatTextView getPublisherView() {
            return this.publisherView;
        }
    }
}
