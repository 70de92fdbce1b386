/*
 * Renders a subject section as a horizontal strip of items, each with a title and an icon picked
 * from the item's code. The outer holder keeps the item list, the inner ItemAdapter stores and
 * reads it, and each ItemHolder handles taps on one entry. A tap forwards the item's stored
 * position value, not its adapter index, to the listener returned by the parent adapter's
 * getViewModel.
 */
package app.aca.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA0100;
import com.drarorel.client.bean.aca.ACA0300;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.literature.ui.ItemTypeAdapter;
import app.subject.SubjectActionListener;

import java.util.List;

/**
 * 学科分类
 */
public final class SectionHolder extends CachedViewHolder {
    /**
     * Null until the first setData, so getItemCount must not run before bindSection has stored a
     * list.
     */
    private List beans;
    private ItemAdapter adapter;
    private ItemTypeAdapter parentAdapter;

    public SectionHolder(View itemView, ItemTypeAdapter adapter) {
        super(itemView, adapter);
        this.adapter = new ItemAdapter();
        this.parentAdapter = adapter;

        RecyclerView listView = this.getView(R.id.item_section_list);
        // Horizontal and not reversed, with nested scrolling off so the strip does not join nested
        // scrolling with the outer list.
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        listView.setNestedScrollingEnabled(false);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindSection((ACA0100) holder, position, (ItemTypeAdapter) adapter);
    }

    public void bindSection(ACA0100 section, int position, ItemTypeAdapter adapter) {
        RecyclerView listView = this.getView(R.id.item_section_list);
        List<ACA0300> items = section.getList();
        // The data is stored before setAdapter so the count the RecyclerView reads on attach comes
        // from this section's list.
        this.adapter.setData(items);
        listView.setAdapter(this.adapter);
    }

    /**
     * Has no list of its own; it reads and writes the enclosing holder's beans field, so each
     * SectionHolder's adapter shows only that holder's section.
     */
    public final class ItemAdapter extends RecyclerView.Adapter {

        public ItemAdapter() {
        }

        public void setData(List mBeans) {
            SectionHolder.this.beans = mBeans;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }

        public void bindItem(ItemHolder holder, int position) {
            List items = SectionHolder.this.beans;

            ACA0300 item = (ACA0300) items.get(position);
            holder.itemView.setTag(Integer.valueOf(position));
            holder.getTitleView().setText(item.getTitle());
            String code = item.getCode();

            // Only the five listed codes set an icon; a null or unknown code leaves the image view
            // unchanged.
            if (code != null) {
                switch (code) {
                    case "CJFD":
                        holder.getIconView().setImageResource(R.drawable.ic_aca_doublet_a);
                        break;
                    case "CCND":
                        holder.getIconView().setImageResource(R.drawable.ic_aca_doublet_e);
                        break;
                    case "SJBG":
                        holder.getIconView().setImageResource(R.drawable.ic_aca_doublet_b);
                        break;
                    case "ZLSD":
                        holder.getIconView().setImageResource(R.drawable.ic_aca_doublet_c);
                        break;
                    case "XZYW":
                        holder.getIconView().setImageResource(R.drawable.ic_aca_doublet_d);
                        break;
                    default:
                        break;
                }
            }
        }


        @Override
        public int getItemCount() {
            List items = SectionHolder.this.beans;
            return items.size();
        }


        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_doublet, parent, false);
            return new ItemHolder(view);
        }
    }

    /**
     * Holds one strip entry's icon and title views and turns a tap into a call on the parent
     * adapter's listener.
     */
    public final class ItemHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView iconView;
        private AppCompatTextView titleView;

        public ItemHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.subject_list_divider_icon);

            this.titleView = itemView.findViewById(R.id.subject_list_divider_title);

            itemView.setOnClickListener(clicked -> {
                // NO_POSITION means no adapter position, so the tap is ignored.
                if (this.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
                    List items = SectionHolder.this.beans;
                    ACA0300 item = (ACA0300) items.get(this.getBindingAdapterPosition());
                    // getViewModel can return null, and then the tap is dropped; otherwise the
                    // listener gets item.getPosition(), the index kept in the bean rather than
                    // this holder's place in the strip.
                    SubjectActionListener listener = SectionHolder.this.parentAdapter.getViewModel();
                    if (listener != null) {
                        listener.onIndexChanged(item.getPosition());
                    }
                }
            });
        }

        public final AppCompatImageView getIconView() {
            return this.iconView;
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }
    }
}
