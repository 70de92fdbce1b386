/*
 * Binds one group item of an outer list to a nested vertical RecyclerView of subjects, each row
 * showing a name and a count label. A tap opens a details screen with the subject's code and
 * keyword. It inflates the same row layout as the author list but hides the avatar and extra text.
 * The outer holder, SubjectAdapter and each row's click handler share the items field. bindGroup
 * stores the list via setItems before attaching the adapter, and binding, counting and clicks read
 * from it by position. There is no null fallback: reading items before any bind throws, and so
 * does binding a group whose list is null.
 */
package ai.answer;

import app.util.TextFormats;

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

import com.drarorel.client.bean.AFD.AFD0500;
import com.drarorel.client.bean.AFD.AFD0501;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectGroupHolder extends CachedViewHolder {
    /**
     * Stays null until the first bindGroup. Every reader throws
     * UninitializedPropertyAccessException while it is null.
     */
    private List<AFD0501> items;
    private SubjectAdapter subjectAdapter;

    public SubjectGroupHolder(View itemView, final ItemHolderFactory adapter) {
        super(itemView, adapter);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // A single adapter per holder is kept, and its data is replaced on each bind instead of
        // building a new adapter.
        this.subjectAdapter = new SubjectAdapter();
        RecyclerView recyclerView = (RecyclerView) getView(2131362565);
        // Uses a vertical, non-reversed layout with nested scrolling off, as in the author group,
        // so rows stack in list order and drags go to the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 1, false));
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override // app.common.CachedViewHolder
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The casts assume an AFD0500 bean and an ItemHolderFactory adapter; any other type fails
        // with ClassCastException.
        bindGroup((AFD0500) holder, position, (ItemHolderFactory) adapter);
    }

    public void bindGroup(AFD0500 bean, int position, ItemHolderFactory adapter) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        RecyclerView recyclerView = (RecyclerView) getView(2131362565);
        List<AFD0501> list = bean.getList();
        // setItems rejects a null list with a NullPointerException, so the bean must carry a list.
        // It also has to run before setAdapter, because the attached adapter's getItemCount reads
        // items.
        this.subjectAdapter.setItems(list);
        // Re-setting the adapter, even the same instance, makes the RecyclerView discard its old
        // rows and rebuild them from the new list.
        recyclerView.setAdapter(this.subjectAdapter);
    }

    public final class SubjectAdapter extends RecyclerView.Adapter<SubjectGroupHolder.SubjectItemHolder> {
        public SubjectAdapter() {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public SubjectItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflaterFrom.inflate(2131559699, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
            return new SubjectItemHolder(itemView);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(SubjectItemHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            List list = SubjectGroupHolder.this.items;
            if (list == null) {
                // This Kotlin helper always throws, so a null list fails here with
                // UninitializedPropertyAccessException and the assignment after it does not run.
                Intrinsics.throwUninitializedPropertyAccessException("list");
                list = null;
            }
            // RecyclerView only binds positions below getItemCount, which reads this same list, so
            // the index stays within range.
            AFD0501 subject = (AFD0501) list.get(position);
            holder.getNameView().setText(subject.getName());
            holder.getCountView().setText(TextFormats.formatLocale("发文量：%s", subject.getCount()));
            List list2 = SubjectGroupHolder.this.items;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                list2 = null;
            }
            // Hide the divider under the last subject
            if (position == list2.size() - 1) {
                // INVISIBLE keeps the last row's height equal to the others. VISIBLE must
                // be restored because holders are recycled.
                holder.getDividerView().setVisibility(View.INVISIBLE);
            } else {
                holder.getDividerView().setVisibility(View.VISIBLE);
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            List listA = SubjectGroupHolder.this.items;
            if (listA == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                listA = null;
            }
            // An empty list gives zero rows and a null one has already thrown above, so the count
            // is never read from a missing list.
            return listA.size();
        }

        public final void setItems(List<AFD0501> mBeans) {
            Intrinsics.checkNotNullParameter(mBeans, "mBeans");
            // This stores the caller's list by reference in the outer holder, where both binding
            // and clicks look it up.
            SubjectGroupHolder.this.items = mBeans;
        }
    }

    public final class SubjectItemHolder extends RecyclerView.ViewHolder {
        private RoundedImageView avatarView;
        private View dividerView;
        private AppCompatTextView extraView;
        private AppCompatTextView nameView;
        private AppCompatTextView countView;

        public SubjectItemHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // These are the same five view ids as the author row, since both adapters inflate the
            // same layout.
            View viewFindViewById = itemView.findViewById(2131362560);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.avatarView = (RoundedImageView) viewFindViewById;
            View viewFindViewById2 = itemView.findViewById(2131362559);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            this.nameView = (AppCompatTextView) viewFindViewById2;
            View viewFindViewById3 = itemView.findViewById(2131362563);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
            this.countView = (AppCompatTextView) viewFindViewById3;
            View viewFindViewById4 = itemView.findViewById(2131362561);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
            this.extraView = (AppCompatTextView) viewFindViewById4;
            View viewFindViewById5 = itemView.findViewById(2131362562);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
            this.dividerView = viewFindViewById5;
            // GONE removes the avatar and extra text from the layout, so the name and count
            // take their space. This is set once here because no bind makes them visible again.
            this.avatarView.setVisibility(View.GONE);
            this.extraView.setVisibility(View.GONE);
            // The listener is set once per row view and looks up the subject when clicked, so a
            // recycled row opens the subject it currently shows.
            itemView.setOnClickListener(clicked -> openSubject_(this, SubjectGroupHolder.this, itemView));
        }

        private static final void openSubject_(SubjectItemHolder subjectItemHolder, SubjectGroupHolder subjectGroupHolder, View view) {
            int adapterPosition = subjectItemHolder.getBindingAdapterPosition();
            // getBindingAdapterPosition is NO_POSITION (-1) for a row that is unbound or being
            // removed, so those clicks do nothing.
            if (adapterPosition >= 0) {
                List list = subjectGroupHolder.items;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    list = null;
                }
                AFD0501 subject = (AFD0501) list.get(adapterPosition);
                // The tapped subject's code and keyword are what the details screen receives.
                ActivityNavigator.startAiOrgDetails(view.getContext(), subject.getCode(), subject.getKeyword());
            }
        }

        /**
         * Only the name, count and divider have getters, since binding never touches the avatar or
         * extra text after they are hidden.
         */
        public final AppCompatTextView getNameView() {
            return this.nameView;
        }

        public final AppCompatTextView getCountView() {
            return this.countView;
        }

        public final View getDividerView() {
            return this.dividerView;
        }
    }
}
