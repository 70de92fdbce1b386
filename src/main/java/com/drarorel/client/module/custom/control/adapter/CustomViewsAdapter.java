/*
 * Shows a paged list of SearchResult items in a RecyclerView, where each item's getType picks the
 * row kind: 0 is an article row, 1 is a loading row, and any other value is a no-more row. Binding
 * a loading row calls Action.loadMore, so bringing it into view asks for the next page. addData
 * appends one item or a list, remove drops a given item, and each of them refreshes the whole
 * list. Article rows fill their texts through ArticleFormatter and open the article through
 * LiteratureOpener when tapped.
 */
package com.drarorel.client.module.custom.control.adapter;

import app.util.StringUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.module.custom.model.SearchResult;
import com.lanvarix.mark.library.MarkTextView;

import java.util.ArrayList;
import java.util.List;

import app.compare.ArticleFormatter;
import app.literature2.LiteratureOpener;

public class CustomViewsAdapter extends RecyclerView.Adapter {
    /**
     * Optional; while it is null, loading rows trigger nothing.
     */
    private Action mAction;
    /**
     * Created lazily by the first addData call. A null list counts as empty.
     */
    private List<SearchResult> mData;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // loadMore fires each time a loading row is bound, not just once, and no data is bound to
        // that row.
        if (holder instanceof LoadingViewHolder) {
            if (null != mAction) mAction.loadMore();
            return;
        }
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindView(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return (mData == null ? 0 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so a null mData, which gives a
        // count of 0, is never read here.
        return mData.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 builds an article row, 1 builds a loading row, and any other type builds a
        // no-more row.
        if (viewType == 0) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(2131559933, parent, false);
            return new ViewHolder(rootView);
        } else if (viewType == 1) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(2131559927, parent, false);
            return new LoadingViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(2131559928, parent, false);
            return new NomoreViewHolder(rootView);
        }
    }

    public void setAction(Action action) {
        this.mAction = action;
    }

    /**
     * Creates the list on first use, appends in order, and then rebinds every row.
     */
    public void addData(List<SearchResult> results) {
        if (null == mData) mData = new ArrayList<>();
        mData.addAll(results);
        notifyDataSetChanged();
    }

    public void addData(SearchResult result) {
        if (null == mData) mData = new ArrayList<>();
        mData.add(result);
        notifyDataSetChanged();
    }

    /**
     * Does nothing when the item is absent. Otherwise it removes the first element equal to result
     * and refreshes.
     */
    public void remove(SearchResult result) {
        if (null != mData && mData.contains(result)) {
            mData.remove(result);
            notifyDataSetChanged();
        }
    }

    /**
     * Handles its own taps. mData holds the result that was bound last, so a tap opens whatever
     * the row currently shows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MarkTextView name;
        TextView author, abstracts, issuer,
                time, drinfo, net, sci, ei, core, cssci;
        SearchResult mData;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.name = itemView.findViewById(R.id.resultItem_name);
            this.author = itemView.findViewById(R.id.resultItem_author);
            this.abstracts = (TextView) itemView.findViewById(R.id.resultItem_abstract);
            this.issuer = (TextView) itemView.findViewById(2131372602);
            this.time = (TextView) itemView.findViewById(R.id.resultItem_time);
            this.drinfo = (TextView) itemView.findViewById(R.id.resultItem_drinfo);
            this.net = (TextView) itemView.findViewById(R.id.resultItem_net);
            this.sci = (TextView) itemView.findViewById(R.id.resultItem_sci);
            this.ei = (TextView) itemView.findViewById(R.id.resultItem_ei);
            this.core = (TextView) itemView.findViewById(R.id.resultItem_core);
            this.cssci = (TextView) itemView.findViewById(R.id.resultItem_cssci);
        }

        public void bindView(SearchResult vo){
            mData = vo;
            name.i(vo.getName(), ArticleFormatter.getStatusLabel(vo.getArticleStatus()), 2131560219);
            author.setText(ArticleFormatter.formatAuthorList(vo.getAuthor()));
            // Falls back to the full text when the abstract is null or empty.
            abstracts.setText(!StringUtils.isEmpty(vo.getAbstracts()) ? vo.getAbstracts() : vo.getFullText());
            issuer.setText(ArticleFormatter.formatSourceByType(vo.getSource(),vo.getPeriodical(),vo.getInstitutions(),vo.getNewspaper(),vo.getConference()));
            time.setText(ArticleFormatter.formatOnlineDate(vo.getIdentity(),vo.getSource(),vo.getYear(),vo.getPeriod(),vo.getPublishDate()));
            drinfo.setText(ArticleFormatter.formatDownloadAndCite(vo.getDownloadCount(),vo.getRefCount()));
            // The net badge shows only when identity is "2". Each index badge shows only for
            // exactly "Y", so null or any other value hides it.
            net.setVisibility("2".equals(vo.getIdentity()) ? View.VISIBLE : View.GONE);
            sci.setVisibility("Y".equals(vo.getSci()) ? View.VISIBLE : View.GONE);
            ei.setVisibility("Y".equals(vo.getEi()) ? View.VISIBLE : View.GONE);
            core.setVisibility("Y".equals(vo.getCore()) ? View.VISIBLE : View.GONE);
            cssci.setVisibility("Y".equals(vo.getCssci()) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Passes the bound result's source, code and name to LiteratureOpener.
            LiteratureOpener.openByDatabaseCode(v.getContext(), mData.getSource(), mData.getCode(), mData.getName());
        }
    }

    /**
     * A marker row with no bound data, created for any type other than 0 or 1.
     */
    private class NomoreViewHolder extends RecyclerView.ViewHolder {
        NomoreViewHolder(View view) {
            super(view);
        }
    }
    /**
     * A marker row whose binding calls loadMore.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Implemented by the owner to fetch the next page when a loading row is bound.
     */
    public interface Action {
        void loadMore();
    }
}
