/*
 * Renders a patent group row: a title, an icon chosen by group type, a divider and a nested
 * vertical list with one line per patent. The outer holder owns the list data and the type string,
 * and the inner PatentAdapter writes and reads those same fields, so each bind swaps the data and
 * reattaches the adapter to redraw it. Tapping a patent opens its article when the parent adapter
 * is selected, marking it read and refreshing its line, and otherwise shows the download dialog.
 */
package app.aca.holder;

import app.util.ColorHelper;
import app.util.TextFormats;
import app.activity.ActivityNavigator;
import app.dialog15.DownloadDialog;
import app.literature.ui.ItemTypeAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA1500;
import com.drarorel.client.bean.aca.ACA1501;

import java.util.ArrayList;
import java.util.List;

/**
 * 专利列表
 */
public final class PatentGroupHolder extends CachedViewHolder {
    private final ItemTypeAdapter adapter;
    private PatentAdapter patentAdapter;
    /**
     * Shared with PatentAdapter and PatentHolder; it starts as an empty list so the count is zero
     * before the first bind, then each bind replaces it with that group's list.
     */
    private List beans;
    private String title;

    public PatentGroupHolder(View itemView, ItemTypeAdapter adapter) {
        super(itemView, adapter);
        this.adapter = adapter;

        this.patentAdapter = new PatentAdapter();
        this.beans = new ArrayList();
        this.title = "";

        RecyclerView holderView = this.getView(R.id.item_patent_list);
        holderView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Nested scrolling is off so the inner list does not take part in nested scrolling with
        // the outer list.
        holderView.setNestedScrollingEnabled(false);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindGroup((ACA1500) holder, position, (ItemTypeAdapter) adapter);
    }

    public void bindGroup(ACA1500 bean, int position, ItemTypeAdapter adapter) {
        AppCompatTextView titleView = this.getView(R.id.item_patent_group_title);
        AppCompatImageView iconView = this.getView(R.id.item_patent_group_icon);
        RecyclerView listView = this.getView(R.id.item_patent_list);
        View blackLine = this.getView(R.id.item_patent_blackline);
        View grayLine = this.getView(R.id.item_patent_grayline);

        titleView.setText(bean.getTitle());

        List<ACA1501> patents = bean.getList();
        // setData does not notify; calling setAdapter right after makes the RecyclerView drop its
        // current line views and rebind from the new list, which is why both steps run on every
        // bind.
        patentAdapter.setData(patents, bean.getType());
        listView.setAdapter(patentAdapter);

        // Equality is tested on the constant, so a null type does not throw and gets the second
        // icon; "GNZL" gets the first, every other type the second.
        iconView.setImageResource("GNZL".equals(bean.getType()) ? R.drawable.ic_cnipr4l11a : R.drawable.ic_cnipr4l11b);
        // Exactly one of the two dividers shows: grey when the bean asks for a shadow, black
        // otherwise.
        grayLine.setVisibility(bean.getShowShadow() ? View.VISIBLE : View.GONE);
        blackLine.setVisibility(bean.getShowShadow() ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps no data of its own: setData writes the enclosing holder's fields and every other
     * method reads them back.
     */
    public final class PatentAdapter extends RecyclerView.Adapter {

        public PatentAdapter() {
        }

        /**
         * The second argument is stored as title. bindGroup passes the group type here, and that
         * value goes to ActivityNavigator when a patent is opened.
         */
        public void setData(List mBeans, String title) {
            PatentGroupHolder.this.beans = mBeans;
            PatentGroupHolder.this.title = title;
        }

        public void bindPatent(PatentHolder holder, int position) {
            ACA1501 patent = (ACA1501) beans.get(position);
            holder.itemView.setTag(Integer.valueOf(position));
            holder.getTitleView().setText(patent.getPatentname());
            // Both branches set a colour because line views are recycled; a read patent gets grey,
            // an unread one near-black, and the flag turns to read on a tap.
            if (patent.isRead()) {
                holder.getTitleView().setTextColor(ColorHelper.parseColor("#888888"));
            } else {
                holder.getTitleView().setTextColor(ColorHelper.parseColor("#171617"));
            }

            // Each label is a fixed caption followed by the bean's value: inventor, applicant,
            // application date and publication date.
            holder.getInventorView().setText(TextFormats.formatLocale("发明人：%s", patent.getInventor()));
            holder.getApplicantView().setText(TextFormats.formatLocale("申请人：%s", patent.getApplicant()));

            holder.getDateView().setText(TextFormats.formatLocale("申请日：%s", patent.getInventime()));
            holder.getPublicDateView().setText(TextFormats.formatLocale("公开日：%s", patent.getPublictime()));
            holder.getTypeView().setText(patent.getPatenttypename());
            // The type badge is hidden when the type name is empty, so such lines take no space
            // for it.
            holder.getTypeView().setVisibility(patent.getPatenttypename().length() == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        @NonNull
        @Override
        public PatentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patent_line, parent, false);
            return new PatentHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindPatent((PatentHolder) holder, position);
        }
    }

    /**
     * Caches the six text views of one patent line and handles its tap, reading the enclosing
     * holder's beans and title at tap time.
     */
    public final class PatentHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView;
        private AppCompatTextView inventorView;
        private AppCompatTextView applicantView;
        private AppCompatTextView dateView;
        private AppCompatTextView publicDateView;
        private AppCompatTextView typeView;

        public PatentHolder(View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.item_patent_title);

            this.inventorView = itemView.findViewById(R.id.item_patent_inventor);

            this.applicantView = itemView.findViewById(R.id.item_patent_applicant);

            this.dateView = itemView.findViewById(R.id.item_apply_date);

            this.publicDateView = itemView.findViewById(R.id.item_public_date);

            this.typeView = itemView.findViewById(R.id.item_patent_type);

            itemView.setOnClickListener(clicked -> {
                int position = PatentHolder.this.getBindingAdapterPosition();
                // NO_POSITION means the holder has no adapter position right now, for example during
                // removal. The tap is ignored then.
                if (position > RecyclerView.NO_POSITION) {
                    // The delayed refresh below uses the position captured above, not this re-read
                    // value.
                    ACA1501 patent = (ACA1501) beans.get(PatentHolder.this.getBindingAdapterPosition());
                    if (PatentGroupHolder.this.adapter.isSelected()) {
                        // Marking the bean read before the refresh lets bindPatent pick the grey
                        // colour when the line is redrawn.
                        patent.setRead(true);
                        ActivityNavigator.startArticleXmlNode(itemView.getContext(), patent.getFilename(), patent.getPatentname(), title, PatentGroupHolder.this.adapter.getDescription());
                        // refresh the row shortly after opening so the read colour shows
                        PatentGroupHolder.this.getView(R.id.item_patent_title).postDelayed(() -> patentAdapter.notifyItemChanged(position, PatentGroupHolder.this.getView(R.id.item_patent_title)), 500L);
                    } else {
                        DownloadDialog.showDownload(PatentGroupHolder.this.adapter.getFragmentManager(), PatentGroupHolder.this.adapter.getSubtitle());
                    }
                }
            });
        }

        public final AppCompatTextView getApplicantView() {
            return this.applicantView;
        }

        public final AppCompatTextView getDateView() {
            return this.dateView;
        }

        public final AppCompatTextView getInventorView() {
            return this.inventorView;
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }

        public final AppCompatTextView getPublicDateView() {
            return this.publicDateView;
        }

        public final AppCompatTextView getTypeView() {
            return this.typeView;
        }
    }
}
