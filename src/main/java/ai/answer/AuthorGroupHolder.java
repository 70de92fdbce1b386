/*
 * Binds one group item of an outer list to a nested vertical RecyclerView of authors. Each row
 * shows a name, a count label, a field label and a letter avatar, and a tap opens an author detail
 * screen. The outer holder, its inner AuthorAdapter and each row's click handler all share the
 * items field. bindGroup stores the group's list through setItems and then attaches the adapter,
 * and binding, counting and clicks all read rows back from that field by position. A group with a
 * null list leaves the nested list with zero rows.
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
import app.icon.LetterIcons;
import app.model.BorderHolder;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.AFD.AFD0400;
import com.drarorel.client.bean.AFD.AFD0402;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorGroupHolder extends CachedViewHolder {
    private AuthorAdapter authorAdapter;
    /**
     * setItems writes this field, and onBindViewHolder, getItemCount and openAuthor_ read it, so
     * every row and every click resolves against the list from the most recent bind.
     */
    private List<AFD0402> items;

    public AuthorGroupHolder(View itemView, final ItemHolderFactory adapter) {
        super(itemView, adapter);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // One adapter instance per holder is reused across binds; each bind swaps the data by
        // replacing items rather than creating a new adapter.
        this.authorAdapter = new AuthorAdapter();
        RecyclerView recyclerView = (RecyclerView) getView(2131362557);
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps normal order, so authors
        // stack top to bottom in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 1, false));
        // With nested scrolling off, the inner list does not scroll on its own and drags are left
        // to the outer list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override // app.common.CachedViewHolder
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The casts assume the outer adapter passes an AFD0400 and is an ItemHolderFactory; any
        // other type fails with ClassCastException.
        bindGroup((AFD0400) holder, position, (ItemHolderFactory) adapter);
    }

    public void bindGroup(AFD0400 bean, int position, ItemHolderFactory adapter) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        RecyclerView recyclerView = (RecyclerView) getView(2131362557);
        List<AFD0402> list = bean.getList();
        if (list != null) {
            this.authorAdapter.setItems(list);
        } else {
            // Clearing items here stops the previous group's authors from staying on screen,
            // because getItemCount then reports zero rows.
            this.items = null;
        }
        // Setting the adapter on every bind, even the same instance, makes the RecyclerView drop
        // its old rows and rebuild them from the current items.
        recyclerView.setAdapter(this.authorAdapter);
    }

    public final class AuthorAdapter extends RecyclerView.Adapter<AuthorGroupHolder.AuthorItemHolder> {
        public AuthorAdapter() {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public AuthorItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflaterFrom.inflate(2131559699, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
            return new AuthorItemHolder(itemView);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(AuthorItemHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            List list = AuthorGroupHolder.this.items;
            AFD0402 team;
            // A null list or a null entry at this position is replaced by a blank AFD0402, so the
            // setters below always have an object to read from.
            if (list == null || (team = (AFD0402) list.get(position)) == null) {
                team = new AFD0402();
            }
            holder.getNameView().setText(team.getAU());
            holder.getCountView().setText(TextFormats.formatLocale("发文量：%s", team.getDFR()));
            holder.getFieldView().setText(TextFormats.formatLocale("领域：%s", team.getXKR()));
            // The avatar comes from LetterIcons for the author name. Glide ties the request to the
            // avatar view, so a recycled row has its earlier image request replaced.
            Glide.with(holder.getAvatarView()).load(LetterIcons.getIconForName(team.getAU())).into(holder.getAvatarView());
            // The divider rule runs only for a non-null, non-empty list. With 3 authors, position
            // 2 hides the divider and positions 0 and 1 show it.
            if (AuthorGroupHolder.this.items != null) {
                List list2 = AuthorGroupHolder.this.items;
                Intrinsics.checkNotNull(list2);
                if (!list2.isEmpty()) {
                    List list3 = AuthorGroupHolder.this.items;
                    Intrinsics.checkNotNull(list3);
                    // Hide the divider under the last author
                    if (position == list3.size() - 1) {
                        // INVISIBLE keeps the divider's space, so the last row stays as tall
                        // as the others. Both branches are needed because a recycled holder may
                        // arrive with the divider hidden.
                        holder.getDividerView().setVisibility(View.INVISIBLE);
                    } else {
                        holder.getDividerView().setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            List listA = AuthorGroupHolder.this.items;
            // A null list yields zero rows, so onBindViewHolder is never asked to bind when
            // bindGroup found no list.
            return listA != null ? listA.size() : 0;
        }

        public final void setItems(List<AFD0402> mBeans) {
            Intrinsics.checkNotNullParameter(mBeans, "mBeans");
            // This writes the outer holder's field rather than adapter state, so the click
            // handlers see the same list. The list is kept by reference, not copied.
            AuthorGroupHolder.this.items = mBeans;
        }
    }

    /**
     * Looks up the row's five views once at creation, so onBindViewHolder can fill them through
     * the getters without repeated lookups.
     */
    public final class AuthorItemHolder extends RecyclerView.ViewHolder {
        private RoundedImageView avatarView;
        private View dividerView;
        private AppCompatTextView fieldView;
        private AppCompatTextView nameView;
        private AppCompatTextView countView;

        public AuthorItemHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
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
            this.fieldView = (AppCompatTextView) viewFindViewById4;
            View viewFindViewById5 = itemView.findViewById(2131362562);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
            this.dividerView = viewFindViewById5;
            // The listener is attached once per row view and resolves the author when clicked, so
            // a recycled row opens whichever author it now shows.
            itemView.setOnClickListener(clicked -> openAuthor_(this, AuthorGroupHolder.this, itemView));
        }

        private static final void openAuthor_(AuthorItemHolder authorItemHolder, AuthorGroupHolder authorGroupHolder, View view) {
            int adapterPosition = authorItemHolder.getBindingAdapterPosition();
            // getBindingAdapterPosition returns NO_POSITION (-1) while the row is unbound or being
            // removed, so such clicks are ignored.
            if (adapterPosition >= 0) {
                AFD0402 team = null;
                List list = authorGroupHolder.items;
                if (list != null) {
                    team = (AFD0402) list.get(adapterPosition);
                }
                // A null list or a null entry skips navigation; otherwise the author's code and
                // name are handed to the detail screen.
                if (team != null) {
                    ActivityNavigator.startAuthorDetail(view.getContext(), team.getAUC(), team.getAU());
                }
            }
        }

        public final AppCompatTextView getNameView() {
            return this.nameView;
        }

        public final RoundedImageView getAvatarView() {
            return this.avatarView;
        }

        public final AppCompatTextView getCountView() {
            return this.countView;
        }

        public final AppCompatTextView getFieldView() {
            return this.fieldView;
        }

        public final View getDividerView() {
            return this.dividerView;
        }
    }
}
