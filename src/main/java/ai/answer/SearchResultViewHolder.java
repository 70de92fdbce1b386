/*
 * Shows a card listing search results, and each row opens a detail screen picked from the row's DB
 * text. bind casts the item to AOD0300, and bindList stores its list in the outer items field
 * through ResultAdapter.submitItems before attaching the adapter. The adapter's binding, its count
 * and the row click handlers all read that shared field. Each row renders its title and
 * description as HTML and cleans the author string with joinAuthors. It formats the date and the
 * download count through ArticleFormatter.
 */
package ai.answer;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.bean.literature.AOD0300;
import com.drarorel.client.bean.literature.AOD0301;

import app.activity.ActivityNavigator;
import app.adapter9.ItemHolderFactory2;
import app.arrays.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.compare.ArticleFormatter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;
import app.util.StringUtils;

public final class SearchResultViewHolder extends CachedViewHolder {

    /**
     * Result rows of the current card, read by position as AOD0301 and replaced on each bind
     * through setItems.
     */
    private List items;

    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView, authorView, downloadView, descView, dateView, publisherView;

        public ResultViewHolder(View itemView){
            super(itemView);
            this.titleView = itemView.findViewById(R.id.item_search_result_title);
            this.authorView = itemView.findViewById(R.id.item_search_result_author);
            this.descView = itemView.findViewById(R.id.item_search_result_desc);
            this.publisherView = itemView.findViewById(R.id.item_search_result_publisher);
            this.dateView = itemView.findViewById(R.id.item_search_result_date);
            this.downloadView = itemView.findViewById(R.id.item_search_result_download);
            itemView.setOnClickListener(v -> {
                final int mPosition = this.getBindingAdapterPosition();
                // A negative position means the holder is no longer bound, and such clicks are
                // ignored.
                if (mPosition >= 0) {
                    final AOD0301 bean = (AOD0301) items.get(mPosition);
                    // Only the code and the title are copied into the NDI0100 passed to the detail
                    // screen.
                    final NDI0100 dbItem = new NDI0100();
                    dbItem.setCode(bean.getCode());
                    dbItem.setName(bean.getTitle());
                    // Route by the source database named in the item
                    if (StringUtils.contains(bean.getDB(), "期刊", false, 2, null))
                        ActivityNavigator.startJouNode(v.getContext(), dbItem);
                    else if (StringUtils.contains(bean.getDB(), "论文", false, 2, null) || StringUtils.contains(bean.getDB(), "硕士", false, 2, null) || StringUtils.contains(bean.getDB(), "博士", false, 2, null))
                        ActivityNavigator.startAcaNode(v.getContext(), dbItem);
                    else if (StringUtils.contains(bean.getDB(), "会议", false, 2, null))
                        ActivityNavigator.startConNode(v.getContext(), dbItem);
                    else if (StringUtils.contains(bean.getDB(), "报纸", false, 2, null))
                        ActivityNavigator.startNewNode(v.getContext(), dbItem);
                    else ActivityNavigator.startJouNode(v.getContext(), dbItem);
                }
            });
        }

        public final AppCompatTextView getTitleView(){
            return this.titleView;
        }

        public final AppCompatTextView getAuthorView(){
            return this.authorView;
        }

        public final AppCompatTextView getDescView(){
            return this.descView;
        }

        public final AppCompatTextView getDownloadView(){
            return this.downloadView;
        }

        public final AppCompatTextView getDateView(){
            return this.dateView;
        }

        public final AppCompatTextView getPublisherView(){
            return this.publisherView;
        }
    }

    public final class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {
        @Override
        public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View view = inflater.inflate(R.layout.item_search_result_list, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            return new ResultViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ResultViewHolder holder, int position) {
            this.bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final void submitItems(List mBeans) {
            Intrinsics.checkNotNullParameter(mBeans, "mBeans");
            setItems(mBeans);
        }

        public void bindItem(ResultViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            final AOD0301 bean = (AOD0301) items.get(position);
            // Title and description are parsed as HTML, so markup in them renders as styling and
            // not as literal tags.
            holder.getTitleView().setText(Html.fromHtml(bean.getTitle()));
            holder.getAuthorView().setText(joinAuthors(bean.getAuthor()));
            holder.getDescView().setText(Html.fromHtml(bean.getDesc()));
            holder.getPublisherView().setText(bean.getPublisher());
            // The date text is built by ArticleFormatter from an empty first argument plus the DB,
            // year, month and publish time.
            CharSequence date = ArticleFormatter.formatOnlineDate("", bean.getDB(), bean.getYear(), bean.getMonth(), bean.getPublishTime());
            holder.getDateView().setText(date);
            // The download count and CF are combined into one text by ArticleFormatter.
            holder.getDownloadView().setText(ArticleFormatter.formatDownloadAndCite(bean.getDownloadNum(), bean.getCF()));
        }

    }

    /**
     * One adapter per card, reused across binds. It holds no list of its own.
     */
    private ResultAdapter itemAdapter = new ResultAdapter();

    public SearchResultViewHolder(View itemView, final ItemHolderFactory2 adapter) {
        super(itemView, adapter);
        final RecyclerView result_list = (RecyclerView) getView(R.id.ai_search_result_list);
        result_list.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // list.
        result_list.setNestedScrollingEnabled(false);
    }


    private void setItems(List list) {
        this.items = list;
    }

    // Splits on commas, strips line breaks from each part and drops empty parts
    public final String joinAuthors(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Splits on a plain comma only; any other separator stays inside a part.
        Iterable<String> parts = StringUtils.split(input, new String[]{","}, false, 0, 6, null);
        final ArrayList results = new ArrayList(CollectionUtils.sizeOrDefault(parts, 10));
        // For "A, B\n,,C" the parts are "A", " B\n", "" and "C". After line breaks are removed and
        // each part is trimmed, they become "A", "B", "" and "C".
        for(String item : parts) results.add(StringUtils.trim(new Regex("[\\r\\n]+").replace(item, "")).toString());
        final ArrayList list = new ArrayList();
        // Empty parts are dropped, so doubled or trailing commas leave no gap; the example above
        // yields A, B and C.
        for(Object item : results) {
            if(((String) item).length() > 0) list.add(item);
        }
        // Rejoins the parts with a comma and no space, giving "A,B,C" for the example; an input of
        // only commas gives an empty string.
        return CollectionUtils.joinToString(list, ",", null, null, 0, null, null, 62, null);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        this.bindList((AOD0300) item, position, (ItemHolderFactory2) adapter);
    }

    public void bindList(final AOD0300 bean, int mPosition, ItemHolderFactory2 adapter) {
        RecyclerView result_list = (RecyclerView) getView(R.id.ai_search_result_list);
        List resultList = bean.getList();
        // The items are set before the adapter is attached, so the first layout counts the new
        // list.
        itemAdapter.submitItems(resultList);
        result_list.setAdapter(itemAdapter);
    }
}
