/*
 * Renders a horizontal strip of recommended entries inside one row of a mixed feed. The
 * constructor builds a single nested ItemAdapter and attaches it to a horizontal RecyclerView, and
 * each bind hands that adapter the HFS0700 item's list and refreshes it. Each inner row shows an
 * HFS0701 entry and a two-state flipper. Tapping the flipper flips the entry's focus flag and
 * rebinds that row, and tapping the row passes the entry name to a_2.h.
 */
package app.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.sync.HFS0700;
import com.drarorel.client.bean.sync.HFS0701;
import com.lanvarix.utils.library.a_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.CachedViewHolder;
import app.home2.MixedItemAdapter;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

import java.util.List;

public class SectionViewHolder extends CachedViewHolder {

    private final RequestOptions coverOptions;
    /**
     * One nested adapter lives for the whole life of this holder, and only its list is swapped on
     * each bind.
     */
    private final ItemAdapter adapter;

    public SectionViewHolder(@NonNull View itemView, MixedItemAdapter model) {
        super(itemView, model);
        coverOptions = new RequestOptions().placeholder(R.drawable.rect_default_white_with_gray_edge);
        adapter = new ItemAdapter();
        RecyclerView view = getView(R.id.home_plantDeepFeedRecommendHorizontal);
        view.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
        // Turning off nested scrolling stops the inner strip from dispatching nested scroll events
        // to its scrolling parents.
        view.setNestedScrollingEnabled(false);
        getView(R.id.home_plantDeepFeedRecommendMore).setOnClickListener(v -> onMoreClick(v));
    }

    /**
     * The method is static because it reads nothing from the bound section, so the button behaves
     * the same in every section.
     */
    private static void onMoreClick(View view) {
        a_2.h(view.getContext(), "查看全部");
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindSection((HFS0700) model, position, (MixedItemAdapter) adapter);
    }

    public void bindSection(HFS0700 model, int position, MixedItemAdapter itemAdapter) {
        // setItems only stores the list reference, so the full notifyDataSetChanged is needed for
        // the strip to redraw with the new item's entries.
        adapter.setItems(model.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * The class is inner (non-static), so its rows can reuse the outer holder's coverOptions.
     */
    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<HFS0701> items;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_home_deep_feed_recommend_horizontal_item, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder h = (ItemViewHolder) holder;
            h.bind(position);
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first bind, gives an empty strip, and RecyclerView binds
            // only positions below this count, so getItem is never reached with a null list from
            // bind.
            return items == null ? 0 : items.size();
        }

        public HFS0701 getItem(int position) {
            return items.get(position);
        }

        /**
         * No copy is taken, so focus changes made through getItem write into the section model's
         * own HFS0701 objects and survive a rebind with the same list.
         */
        public void setItems(List<HFS0701> items) {
            this.items = items;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            private final CircleImageView avatar;
            private final AppCompatTextView titleView;
            private final AppCompatTextView descView;
            private final ViewAnimator flipper;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.home_plantDeepFeedRecommendHorizontalItemAvatar);
                titleView = itemView.findViewById(R.id.home_plantDeepFeedRecommendHorizontalItemTitle);
                descView = itemView.findViewById(R.id.home_plantDeepFeedRecommendHorizontalItemDesc);
                flipper = itemView.findViewById(R.id.home_plantDeepFeedRecommendHorizontalItemFlipper);
                flipper.setOnClickListener(v -> onToggleFocus(v));
                itemView.setOnClickListener(v -> showName(v));
            }

            private void onToggleFocus(View v) {
                int position = getAdapterPosition();
                if (position >= 0) {
                    HFS0701 data = getItem(position);
                    // The toggled flag lives on the data object, and notifyItemChanged rebinds
                    // this row so that bind moves the flipper to the matching child.
                    data.setFocus(!data.isFocus());
                    notifyItemChanged(position);
                }
            }

            private void showName(View v) {
                int position = getAdapterPosition();
                if (position >= 0) {
                    HFS0701 data = getItem(position);
                    a_2.h(v.getContext(), data.getName());
                }
            }

            public void bind(int position) {
                HFS0701 model = getItem(position);
                titleView.setText(model.getName());
                descView.setText(model.getDesc());
                // A focused entry shows child 1 and any other entry shows child 0, so one toggle
                // on an unfocused entry moves its flipper from child 0 to child 1.
                flipper.setDisplayedChild(model.isFocus() ? 1 : 0);
                Glide.with(avatar).load(model.getIcon()).apply(coverOptions).into(avatar);
            }
        }
    }

}
