/*
 * Shows a horizontal strip of authors from a PHI1000 bean inside one row of the outer
 * FragmentAdapter list. The holder builds its layout manager once and keeps one AuthorListAdapter
 * for its lifetime. On each bind it swaps that adapter's list for the bean's and attaches the
 * adapter again. Each author cell loads an avatar, shows name and details, and opens that
 * account's personal homepage on tap, while the "more" link hands control back to the outer
 * adapter's callback.
 */
package app.holder6;

import app.activity.ActivityNavigator;
import app.adapter6.FragmentAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.phi.PHI1000;
import com.drarorel.client.bean.phi.PHI1001;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class AuthorListHolder extends CachedViewHolder {

    public AuthorListHolder(View itemView, @NonNull FragmentAdapter adapter) {
        super(itemView, adapter);
        ((RecyclerView) getView(R.id.author_recycler_view)).setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        ((AppCompatTextView) getView(R.id.more)).setOnClickListener(v -> {
            // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is
            // unbound or its position is pending, so taps in that window are ignored.
            if (getBindingAdapterPosition() > -1) {
                FragmentAdapter.Callback2 callback = adapter.getCallback();
                // The outer adapter may have no callback set, in which case the tap does nothing.
                if (callback != null) {
                    callback.onCallback();
                }
            }
        });
    }

    /**
     * This field shares its name with the constructor parameter; in bindList this.adapter is the
     * inner author list, while the parameter is the outer FragmentAdapter.
     */
    private AuthorListAdapter adapter = new AuthorListAdapter();

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindList((PHI1000) item, position, (FragmentAdapter) adapter);
    }

    public void bindList(@NonNull PHI1000 bean, int position, FragmentAdapter adapter) {
        RecyclerView recyclerView = getView(R.id.author_recycler_view);
        // setItems only stores the list reference and sends no change notification, so attaching
        // the adapter again on the next line is what makes the inner list rebuild its cells for
        // this bean.
        this.adapter.setItems(bean.getList());
        recyclerView.setAdapter(this.adapter);
    }

    public final class AuthorListAdapter extends RecyclerView.Adapter {

        private List<PHI1001> items = new ArrayList<>();

        @NonNull
        @Override
        public AuthorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home6_author_2, parent, false);
            return new AuthorViewHolder(view);
        }

        void bindItem(@NonNull AuthorViewHolder holder, int position) {
            PHI1001 item = items.get(position);
            Glide.with(holder.getAvatar()).load(ApiUrls.fileViewPathUrl(item.getAvatarImage())).into(holder.getAvatar());
            holder.getTitle().setText(item.getAccountName());
            holder.getSubtitle().setText(item.getDetails());
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((AuthorViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        /**
         * The given list is stored as is rather than copied, so the adapter reads the bean's own
         * list; an empty list gives zero cells.
         */
        public final void setItems(@NonNull List items) {
            this.items = items;
        }

        public final List getItems() {
            return items;
        }

        public final class AuthorViewHolder extends RecyclerView.ViewHolder {

            @NonNull
            private CircleImageView avatar;
            @NonNull
            private AppCompatTextView title;
            @NonNull
            private AppCompatTextView subtitle;

            public AuthorViewHolder(@NonNull View view) {
                super(view);
                this.avatar = view.findViewById(R.id.avatar);
                this.title = view.findViewById(R.id.author_name);
                this.subtitle = view.findViewById(R.id.subtitle);

                itemView.setOnClickListener(v -> {
                    int position = getBindingAdapterPosition();
                    if (position > -1) {
                        // The item is looked up in the adapter's current list at click time rather
                        // than captured at bind time, so it follows the list swapped in by the
                        // latest bindList.
                        PHI1001 item = (PHI1001) getItems().get(position);
                        ActivityNavigator.startPersonalHomepage(v.getContext(), item.getChildAccountId(), 0);
                    }
                });
            }

            @NonNull
            public final CircleImageView getAvatar() {
                return this.avatar;
            }

            @NonNull
            public final AppCompatTextView getSubtitle() {
                return this.subtitle;
            }

            @NonNull
            public final AppCompatTextView getTitle() {
                return this.title;
            }
        }
    }
}
