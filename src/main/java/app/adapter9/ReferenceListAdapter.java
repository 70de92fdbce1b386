/*
 * Lists the references on one page of a result, each row showing a running number, name, authors
 * and source, and opens a detail screen for the tapped reference. It works like ArticleListAdapter
 * but on the result's intent-article fields. setResult supplies the page list and the result whose
 * intent-article page number offsets the row numbers. Taps in oversea mode first pass a
 * callback-based AreaGate check, and routing then goes by keywords in the reference's database
 * name.
 */
package app.adapter9;

import com.drarorel.client.R;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import kotlin.jvm.internal.Intrinsics;
import app.compare.AreaGate;
import app.copy.ToastUtils;
import app.util.TextFormats;

import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.bean.aip.AIP0200;
import com.drarorel.client.bean.aip.AIP0203;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.StringUtils;

public final class ReferenceListAdapter extends RecyclerView.Adapter {
    /**
     * References of the current page, from getCurrentPageIntentArticles; null until setResult,
     * which counts as zero rows.
     */
    private ArrayList articles;
    private AIP0200 result;

    public final class ReferenceViewHolder extends RecyclerView.ViewHolder {
        /**
         * True while an area check started by this row is pending, blocking repeat taps until the
         * callback clears it.
         */
        private boolean clicked;
        private AppCompatTextView authorView;
        private AppCompatTextView nameView;
        private AppCompatTextView pageView;
        private AppCompatTextView sourceView;

        public ReferenceViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter((Object)itemView, "itemView");
            View view = itemView.findViewById(R.id.tv_reference_page);
            Intrinsics.checkNotNullExpressionValue((Object)view, "findViewById(...)");
            this.pageView = (AppCompatTextView)view;
            View view2 = itemView.findViewById(R.id.tv_reference_name);
            Intrinsics.checkNotNullExpressionValue((Object)view2, "findViewById(...)");
            this.nameView = (AppCompatTextView)view2;
            View view3 = itemView.findViewById(R.id.tv_reference_authors);
            Intrinsics.checkNotNullExpressionValue((Object)view3, "findViewById(...)");
            this.authorView = (AppCompatTextView)view3;
            View view4 = itemView.findViewById(R.id.tv_reference_source);
            Intrinsics.checkNotNullExpressionValue((Object)view4, "findViewById(...)");
            this.sourceView = (AppCompatTextView)view4;
            final ReferenceViewHolder holder = this;
            // The position is looked up at tap time, so recycled rows open the reference they
            // currently show.
            itemView.setOnClickListener(clickedView -> this.onItemClick(holder, ReferenceListAdapter.this, clickedView));
        }

        public final AppCompatTextView getPageView() {
            return this.pageView;
        }

        public final AppCompatTextView getNameView() {
            return this.nameView;
        }

        public final AppCompatTextView getAuthorView() {
            return this.authorView;
        }

        public final AppCompatTextView getSourceView() {
            return this.sourceView;
        }
        
        /**
         * Routes by substrings of getDB in a fixed order, and the first match wins. Unlike
         * openArticle there are no "外文" or "网页" cases, so such names, like any unmatched name, go
         * to startJouNode. The item carries the reference's code and name.
         */
        private final void openReference(Context context, AIP0203 article) {
            final NDI0100 dbItem = new NDI0100();
            dbItem.setCode(article.getCode());
            dbItem.setName(article.getName());

            if (StringUtils.contains(article.getDB(), "期刊", false, 2, null)) {
                ActivityNavigator.startJouNode(context, dbItem);
            } else if (StringUtils.contains(article.getDB(), "论文", false, 2, null) || StringUtils.contains(article.getDB(), "硕士", false, 2, null) || StringUtils.contains(article.getDB(), "博士", false, 2, null)) {
                ActivityNavigator.startAcaNode(context, dbItem);
            } else if (StringUtils.contains(article.getDB(), "会议", false, 2, null)) {
                ActivityNavigator.startConNode(context, dbItem);
            } else if (StringUtils.contains(article.getDB(), "报纸", false, 2, null)) {
                ActivityNavigator.startNewNode(context, dbItem);
            } else {
                ActivityNavigator.startJouNode(context, dbItem);
            }
        }

        private static final void onItemClick(ReferenceViewHolder viewHolder, ReferenceListAdapter adapter, View view) {
            final int position = viewHolder.getBindingAdapterPosition();
            // A negative position means the row is no longer bound to the list, so the tap is
            // dropped.
            if (0 <= position) {
                
                Object object = ReferenceListAdapter.getArticles(adapter).get(position);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                final AIP0203 aip = (AIP0203)object;

                if (AppPrefs.isShowOverseaMode()) {
                    if (!viewHolder.clicked) {
                        viewHolder.clicked = true;
                        // The reference is checked by its code. The callback clears the flag
                        // first, then opens on a pass or shows the returned message on a failure.
                        AreaGate.helper.checkResource(aip.getCode(), new AreaGate.AreaGateHelper.ResultCallback(){

                            @Override
                            public void onResult(boolean pass, String msg) {
                                viewHolder.setClicked(false);
                                if (pass) {
                                    Context context = view.getContext();
                                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                    open(viewHolder, context, aip);
                                } else {
                                    ToastUtils.showShort(view.getContext(), msg);
                                }
                            }
                        });
                    }
                } else {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    viewHolder.openReference(context, aip);
                }
            }
        }

        public final void setClicked(boolean clicked) {
            this.clicked = clicked;
        }

        /**
         * Static bridge that lets the anonymous callback call the private openReference.
         */
        public static final void open(ReferenceViewHolder viewHolder, Context context, AIP0203 article) {
            viewHolder.openReference(context, article);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.articles;
        return arrayList != null ? arrayList.size() : 0;
    }

    public void bindReference(ReferenceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter((Object)holder, "holder");
        Object object = this.articles.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        AIP0203 aip = (AIP0203)object;
        // Name, source and authors are all parsed as HTML so markup in them is rendered.
        Object object2 = aip.getName();
        holder.getNameView().setText(Html.fromHtml((String)object2));
        object2 = aip.getSource();
        holder.getSourceView().setText(Html.fromHtml((String)object2));
        AppCompatTextView appCompatTextView = holder.getPageView();
        // The number runs across pages at ten per page, based on the intent-article page rather
        // than the article page: page 2, position 4 shows 15. Unlike the article list it has no
        // brackets.
        Object[] args = new Object[]{(result.getIntentArticleCurrentPage() - 1) * 10 + position + 1};
        appCompatTextView.setText(TextFormats.formatLocale("%s", Arrays.copyOf(args, args.length)));

        // Semicolons between authors become spaces, so "A;B" shows as "A B".
        object2 = StringUtils.replace(aip.getAuthor(), ";", " ", false, 4, null);
        holder.getAuthorView().setText(Html.fromHtml((String)object2));
    }

    @Override
    public ReferenceViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.aip_reference_item, viewGroup, false);
        Intrinsics.checkNotNull((Object)view);
        return new ReferenceViewHolder(view);
    }

    /**
     * Static accessor the click handler uses to read the private list.
     */
    public static final ArrayList getArticles(ReferenceListAdapter adapter) {
        return adapter.articles;
    }

    /**
     * Stores the result and takes its current intent-article page, and throws on null input; the
     * caller must notify the adapter itself.
     */
    public final void setResult(AIP0200 aiChatSession) {
        Intrinsics.checkNotNullParameter((Object)aiChatSession, "aip0200");
        this.result = aiChatSession;
        this.articles = aiChatSession.getCurrentPageIntentArticles();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindReference((ReferenceViewHolder)holder, position);
    }
}
