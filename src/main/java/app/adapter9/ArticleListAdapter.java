/*
 * Shows one page of article results in a RecyclerView, each row a numbered title with a short
 * document-type label, and opens a detail screen for the tapped row. setResult supplies both the
 * page list that rows bind from and the result whose current page offsets the row numbers, so it
 * must run before any row is bound. A tap reads its article back out of that same list. In oversea
 * mode the tap first goes through a callback-based AreaGate resource check, and only a passing
 * check reaches the type-based routing in openArticle.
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
import com.drarorel.client.bean.aip.AIP0201;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.StringUtils;

public final class ArticleListAdapter extends RecyclerView.Adapter {
    /**
     * Articles of the current page only, taken from the result in setResult; null until then,
     * which getItemCount reports as zero rows.
     */
    private ArrayList articles;
    /**
     * Result read for its current page number when numbering rows; bindArticle uses it without a
     * null check.
     */
    private AIP0200 result;

    public final class ArticleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set while an area check started by this row is pending, so repeated taps start no second
         * check; the check's callback clears it.
         */
        private boolean clicked;
        private AppCompatTextView titleView;
        private AppCompatTextView typeView;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter((Object)itemView, "itemView");
            View view = itemView.findViewById(R.id.tv_article_title);
            Intrinsics.checkNotNullExpressionValue((Object)view, "findViewById(...)");
            this.titleView = (AppCompatTextView)view;
            View view2 = itemView.findViewById(R.id.tv_article_type);
            Intrinsics.checkNotNullExpressionValue((Object)view2, "findViewById(...)");
            this.typeView = (AppCompatTextView)view2;
            final ArticleViewHolder holder = this;
            // The listener reads the holder's bound position at tap time, so it stays correct
            // after the row is rebound to another article.
            itemView.setOnClickListener(clickedView -> this.onItemClick(holder, ArticleListAdapter.this, clickedView));
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }

        public final AppCompatTextView getTypeView() {
            return this.typeView;
        }

        private static final void onItemClick(ArticleViewHolder viewHolder, ArticleListAdapter adapter, View view) {
            // getBindingAdapterPosition returns a negative value (NO_POSITION) while the row is
            // being removed or not yet laid out; such taps are ignored.
            final int position = viewHolder.getBindingAdapterPosition();
            if (0 <= position) {

                Object object = ArticleListAdapter.getArticles(adapter).get(position);
                Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                final AIP0201 aip = (AIP0201)object;

                // In oversea mode the article code must pass AreaGate before anything opens;
                // otherwise the article opens directly.
                if (AppPrefs.isShowOverseaMode()) {
                    if (!viewHolder.clicked) {
                        viewHolder.clicked = true;
                        AreaGate.helper.checkResource(aip.getFN(), new AreaGate.AreaGateHelper.ResultCallback(){

                            @Override
                            public void onResult(boolean pass, String msg) {
                                // The flag is cleared before either outcome, so after a failed
                                // check has shown its message the row can be tapped again.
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
                    viewHolder.openArticle(context, aip);
                }
            }
        }

        public final void setClicked(boolean clicked) {
            this.clicked = clicked;
        }

        /**
         * Picks the destination from substrings of the article's database name, tested in this
         * order, and the first match wins. A name containing "外文" goes to startIntNode even if it
         * also contains "期刊". The item passed on carries only the code from getFN and the name
         * from getTI.
         */
        private final void openArticle(Context context, AIP0201 article) {
            final NDI0100 dbItem = new NDI0100();
            dbItem.setCode(article.getFN());
            dbItem.setName(article.getTI());

            if (StringUtils.contains(article.getDB(), "外文", false, 2, null)) {
                ActivityNavigator.startIntNode(context, dbItem);
            } else {
                if (StringUtils.contains(article.getDB(), "期刊", false, 2, null)) {
                    ActivityNavigator.startJouNode(context, dbItem);
                } else {
                    // Any one of "论文", "硕士" or "博士" leads to the same screen.
                    if (StringUtils.contains(article.getDB(), "论文", false, 2, null) || StringUtils.contains(article.getDB(), "硕士", false, 2, null) || StringUtils.contains(article.getDB(), "博士", false, 2, null)) {
                        ActivityNavigator.startAcaNode(context, dbItem);
                    } else {
                        if (StringUtils.contains(article.getDB(), "会议", false, 2, null)) {
                            ActivityNavigator.startConNode(context, dbItem);
                        } else {
                            if (StringUtils.contains(article.getDB(), "报纸", false, 2, null)) {
                                ActivityNavigator.startNewNode(context, dbItem);
                            } else {
                                if (StringUtils.contains(article.getDB(), "网页", false, 2, null)) {
                                    // A web-page article with an empty link opens nothing at all.
                                    if (!app.util.StringUtils.isEmpty(article.getLink())) {
                                        String link = article.getLink();
                                        Intrinsics.checkNotNull(link);
                                        // Only the exact suffixes ".pdf" and ".PDF" reach
                                        // startDeclare; mixed case such as ".Pdf" opens the web
                                        // view. For example "a/b.pdf" makes this test false, skips
                                        // the inner branch and falls through to startDeclare.
                                        if (!StringUtils.endsWith(link, ".pdf", false, 2, null)) {
                                            link = article.getLink();
                                            if (!StringUtils.endsWith(link, ".PDF", false, 2, null)) {
                                                ActivityNavigator.startCommonWebView(context, article.getSiteName(), article.getLink());
                                                return;
                                            }
                                        }
                                        ActivityNavigator.startDeclare(context, article.getLink());
                                    }
                                } else {
                                    // Any database name not matched above is routed like a
                                    // journal.
                                    ActivityNavigator.startJouNode(context, dbItem);
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Static entry the area-check callback uses to reach the private openArticle.
         */
        public static final void open(ArticleViewHolder viewHolder, Context context, AIP0201 article) {
            viewHolder.openArticle(context, article);
        }
    }

    /**
     * Turns a database name into the label shown under the title. An empty name gives "", and a
     * name with "外文" or with no known keyword is shown unchanged; other matches give a fixed short
     * label. Order matters: "硕士" is tested before "博士", and a name holding both "期刊" and "硕士"
     * gives "期刊".
     */
    private final String formatDocType(String str) {
        String stringRes;
        if (app.util.StringUtils.isEmpty(str)) {
            stringRes = "";
        } else if (StringUtils.contains(str, "外文", false, 2, null)) {
            stringRes = str;
        } else if (StringUtils.contains(str, "期刊", false, 2, null)) {
            stringRes = "期刊";
        } else if (StringUtils.contains(str, "硕士", false, 2, null)) {
            stringRes = "硕士论文";
        } else if (StringUtils.contains(str, "博士", false, 2, null)) {
            stringRes = "博士论文";
        } else if (StringUtils.contains(str, "会议", false, 2, null)) {
            stringRes = "会议";
        } else if (StringUtils.contains(str, "报纸", false, 2, null)) {
            stringRes = "报纸";
        } else if (StringUtils.contains(str, "网页", false, 2, null)) {
            stringRes = "网页";
        } else {
            stringRes = str;
        }
        return stringRes;
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.articles;
        return arrayList != null ? arrayList.size() : 0;
    }

    public void bindArticle(ArticleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter((Object)holder, "holder");
        Object object = this.articles.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        AIP0201 article = (AIP0201)object;
        // The title prefers getTI and falls back to getTitle when that is empty.
        Object object2 = article.getTI();
        if (app.util.StringUtils.isEmpty((String)object2)) {
            object2 = article.getTitle();
        }
        String string = (String)object2;

        AppCompatTextView titleView = holder.getTitleView();
        // The row number counts across pages at ten articles per page: on current page 3, position
        // 0 shows 21. A non-empty title is parsed as HTML so its markup is rendered rather than
        // shown as tags.
        Object[] args = new Object[]{(result.getCurrentPage() - 1) * 10 + position + 1, !app.util.StringUtils.isEmpty(string) ? Html.fromHtml(string) : string};
        titleView.setText(TextFormats.formatLocale("[%s] %s", Arrays.copyOf(args, args.length)));

        String object3 = article.getDB();
        holder.getTypeView().setText(this.formatDocType(object3));
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.aip_article2_item, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new ArticleViewHolder(view);
    }

    /**
     * Static accessor that lets the holder's click handler read the adapter's private list.
     */
    public static final ArrayList getArticles(ArticleListAdapter adapter) {
        return adapter.articles;
    }

    /**
     * Replaces both the result and its current page list, and throws on null input; it does not
     * notify, so the caller must refresh the adapter for rows to redraw.
     */
    public final void setResult(AIP0200 aiChatSession) {
        Intrinsics.checkNotNullParameter(aiChatSession, "aip0200");
        this.result = aiChatSession;
        this.articles = aiChatSession.getCurrentPageArticles();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindArticle((ArticleViewHolder)holder, position);
    }
}
