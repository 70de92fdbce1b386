/*
 * Shows a journal issue screen: a header bound from the inherited journalData, and a three-column
 * list filled by SpacedGridAdapter. The loadMode argument chooses the flow. Mode 1 calls
 * loadAllData. Mode 2 resets paging state and calls loadData, and pages of articles are then
 * appended through showArticles until loadedArticles reaches the inherited total. Results arrive
 * through the overridden hooks onCatalogLoaded, onDetailLoaded, onLiteratureLoaded, onCatalogEmpty
 * and onLoadFailed, which switch stateAnimator between content (1), empty (2) and failure (3). An
 * attached JournalDetailListener receives cover colours, app bar offsets and refresh taps, and is
 * cleared on detach.
 */
package app.catalog3;

import app.journal.detail.JournalCatalogFragment;

import app.magazine.adapter.SpacedGridAdapter;

import app.activity.ActivityNavigator;

import app.image.request.BaseRequestBuilder;

import app.image.request.ImageRequestBuilder;

import imagecolor.ImageResult;

import app.util.ViewAnimatorUtils;

import app.net.api.ApiUrls;

import log.Logger;

import collect2.ListBorders;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import listener.JournalDetailListener;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD0000;
import com.drarorel.client.bean.JCD.JCD0100;
import com.drarorel.client.bean.JCD.JCD0400;
import com.drarorel.client.bean.JCD.JCD0900;
import com.drarorel.client.bean.JCD.JCD1000;
import com.drarorel.client.bean.JCD.JCD1100;
import com.drarorel.client.bean.JCD.JCD1200;
import com.drarorel.client.bean.JCD.JCD1400;
import com.drarorel.client.bean.JCD.JCD1500;
import com.drarorel.client.bean.JCD.JCD1700;
import com.drarorel.client.bean.JCU.JCU0200;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JournalDetailFragment extends JournalCatalogFragment implements View.OnClickListener,
        SpacedGridAdapter.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, LoadMoreListener {
    
    /**
     * Rows given to the adapter in paged mode; this list and loadedArticles are created only by
     * initData, which runs only in loadMode 2.
     */
    List displayItems;
    /**
     * Articles received so far without separators; its size is compared to total to decide whether
     * more pages remain.
     */
    List<JCD0000> loadedArticles;
    private JournalDetailListener listener;
    private TagAdapter tagAdapter;
    private String[] coreIndexes;
    /**
     * Set by bindJournalInfo and reused by bindCatalog for past-issue entries, so the header must
     * be bound before the catalog.
     */
    private String imageUrl;
    /**
     * Next page to request. It is 1 after initData and goes up by one only when a page brings at
     * least one item.
     */
    private int pageNumber;
    private int loadMode;
    private SpacedGridAdapter catalogAdapter;
    ViewAnimator stateAnimator;
    AppBarLayout appBar;
    ImageView cover;
    TextView coverTitle;
    TextView titleView;
    TextView volumeIssueView;
    TextView transTitleView;
    RecyclerView tagsView;
    TextView frequencyView;
    TextView typeView;
    MonitorView listView;
    
    /**
     * For example, with total 25 and pages of 10, the first call adds the header rows and 10
     * articles, and pageNumber becomes 2. The third call brings loadedArticles to 25, which is at
     * least total, so S() is called.
     */
    private void showArticles(List items) {
        //此刊无文献
        if (total == 0) {
            // An issue with no articles gets a single JCD1700 row and paging is turned off.
            ListBorders.addWithBorder(displayItems, new JCD1700());
            catalogAdapter.setData(displayItems);
            listView.setCompatAdapter(catalogAdapter);
            catalogAdapter.setLoadMoreEnabled(false);
            return;
        }
        
        //初始化文章表头
        if (pageNumber == 0 || pageNumber == 1) {
            displayItems.clear();
            loadedArticles.clear();
            ListBorders.addWithBorder(displayItems, new JCD0100("<font color='#cccccc'>─ </font>全部文献<font color='#cccccc'> ─</font>"));
            ListBorders.addWithBorder(displayItems, new JCD1000());
            catalogAdapter.setData(displayItems);
            listView.setLoadMoreListener(this);
            listView.setCompatAdapter(catalogAdapter);
        }
        
        //加载更多
        if (items != null && items.size() > 0) {
            List<JCD0000> display = new ArrayList<>();
            // Each article is followed by a JCD1100 separator, so a page of n items adds 2n rows.
            for (int i = 0; i < items.size(); i++) {
                display.add((JCD0000) items.get(i));
                display.add(new JCD1100());
            }
            // Only the articles themselves are counted toward total, not the separators.
            listView.setSuccess(display);
            pageNumber++;
            loadedArticles.addAll(items);
        }
        
        //没有更多了
        if (loadedArticles.size() >= total) {
            listView.S();
        }
    }
    
    /**
     * Fills the header from journalData. The cover goes through Glide with a placeholder, and the
     * ImageTransform hook passes the ImageResult to the listener, if one is attached, through
     * onColorReady.
     */
    private void bindJournalInfo() {
        imageUrl = ApiUrls.scholarPicUrl(journalData.getIntJournalBaseBean().getBaseid());
        Glide.with(cover)
                .load(imageUrl)
                .apply(new RequestOptions().placeholder(R.drawable.holder_journal_detail))
                .listener(ImageRequestBuilder.forUrl(imageUrl)
                        .withPlaceholder(4)
                        .withTransform(new BaseRequestBuilder.ImageTransform() {
                            @Override
                            public void transform(ImageResult result) {
                                if (listener != null) {
                                    listener.onColorReady(result);
                                }
                            }
                        }))
                .into(cover);
        titleView.setText(journalData.getIntJournalBaseBean().getTitle_ALL());
        // A non-empty translated name is shown inside 《》; otherwise the view is cleared.
        transTitleView.setText(!TextUtils.isEmpty(journalData.getIntJournalBaseBean().getName_TRANS()) ? "《" + journalData.getIntJournalBaseBean().getName_TRANS() + "》" : "");
        
        // Empty parts are dropped. For example, volume "12", period "3" and year 2020 give "Volume
        // 12, Issue 3, 2020", and an empty volume gives "Issue 3, 2020".
        String volume = !TextUtils.isEmpty(journalData.getJcu0200().getVolume()) ? "Volume " + journalData.getJcu0200().getVolume() + ", " : "";
        String period = !TextUtils.isEmpty(journalData.getJcu0200().getPeriod()) ? "Issue " + journalData.getJcu0200().getPeriod() + ", " : "";
        volumeIssueView.setText(volume + period + journal.getYear());
        frequencyView.setText(!TextUtils.isEmpty(journalData.getIntJournalBaseBean().getFrequency()) ? journalData.getIntJournalBaseBean().getFrequency() + " | " : "");
        
        if (!TextUtils.isEmpty(journalData.getIntJournalBaseBean().getCore_INDEXEDBY())) {
            // Entries are separated by ';'. For example, "A;B" gives two tags. When the value is
            // empty, the tag list is left untouched.
            coreIndexes = journalData.getIntJournalBaseBean().getCore_INDEXEDBY().split(";");
            tagAdapter = new TagAdapter(Arrays.asList(coreIndexes));
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            tagsView.setAdapter(tagAdapter);
            tagsView.setLayoutManager(layoutManager);
        }
        typeView.setText(journalData.getIntJournalBaseBean().getJournaltype());
    }
    
    private void onShown() {
    }
    
    private void onCatalogClick() {
    }
    
    /**
     * Only loadMode is read back in this class, by initArguments.
     */
    public static JournalDetailFragment newInstance(JCU0200 issueVolume, int loadMode) {
        JournalDetailFragment fragment = new JournalDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("JCU0200", issueVolume);
        args.putInt("loadMode", loadMode);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_journal_catalog_fragment, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
    
    private void init() {
        initArguments();
        // initArguments must run before initView, because initView turns load-more on only when
        // loadMode is 2.
        initView();
        // loadMode 1 loads the whole catalog at once, 2 loads the literature page by page
        switch (loadMode) {
            case 1:
                loadAllData();
                break;
            case 2:
                initData();
                loadData();
                break;
        }
    }
    
    private void initData() {
        displayItems = new ArrayList<>();
        loadedArticles = new ArrayList<>();
        pageNumber = 1;
    }
    
    private void initView() {
        stateAnimator = findViewById(R.id.child_view_animator);
        appBar = findViewById(R.id.header_app_bar);
        cover = findViewById(R.id.header_cover);
        coverTitle = findViewById(R.id.header_cover_title);
        titleView = findViewById(R.id.header_title_view);
        volumeIssueView = findViewById(R.id.header_volume_issue);
        transTitleView = findViewById(R.id.header_trans_title_view);
        tagsView = findViewById(R.id.header_core_indexes);
        frequencyView = findViewById(R.id.header_frequency_view);
        typeView = findViewById(R.id.header_type_view);
        listView = findViewById(R.id.listview_content);
        
        findViewById(R.id.journal_state_retry).setOnClickListener(this);
        cover.setOnClickListener(this);
        coverTitle.setOnClickListener(this);
        typeView.setOnClickListener(this);
        
        listView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        catalogAdapter = new SpacedGridAdapter();
        // Paging is only enabled for mode 2; showArticles turns it off again when total is 0.
        catalogAdapter.setLoadMoreEnabled(loadMode == 2);
        catalogAdapter.setListener(this);
        // The spacing decoration is given the adapter so it can look at the rows it lays out.
        listView.addItemDecoration(new SpacedGridAdapter.GridSpacingDecoration(getContext(), catalogAdapter));
        
        appBar.addOnOffsetChangedListener(this);
    }
    
    private void initArguments() {
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent.
            loadMode = getArguments().getInt("loadMode");
            Logger.debug("loadMode：" + loadMode);
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements JournalDetailListener; otherwise every
        // forwarding call below is skipped.
        if (context instanceof JournalDetailListener) {
            listener = (JournalDetailListener) context;
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        onShown();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so the AppBarLayout stops calling into this
        // fragment once its views are gone.
        appBar.removeOnOffsetChangedListener(this);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_cover:
            case R.id.header_cover_title:
                ActivityNavigator.startIntJournalInfo(getContext(), journalData.getIntJournalBaseBean());
                break;
            case R.id.header_type_view:
                onCatalogClick();
                break;
            case R.id.journal_state_retry:
                // Retry shows child 0 and reloads in the same mode. Mode 2 does not call initData
                // again, so pageNumber and the loaded lists keep their values.
                ViewAnimatorUtils.showChild(stateAnimator, 0);
                switch (loadMode) {
                    case 1:
                        loadAllData();
                        break;
                    case 2:
                        loadData();
                        break;
                }
                break;
        }
    }
    
    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.onCatalogClick();
        }
    }
    
    @Override
    public void onLoadMore() {
        // Requests the current pageNumber while fewer articles than total are held; the null
        // second argument is passed to the base class as it is.
        if (loadedArticles.size() < total) {
            listView.V();
            loadLiteraturePage(pageNumber, null);
        } else {
            listView.S();
        }
    }
    
    /**
     * Shows content first, then binds the header before the articles.
     */
    @Override
    protected void onCatalogLoaded(List items) {
        ViewAnimatorUtils.showChild(stateAnimator, 1);
        bindJournalInfo();
        showArticles(items);
    }
    
    @Override
    protected void onDetailLoaded() {
        ViewAnimatorUtils.showChild(stateAnimator, 1);
        bindJournalInfo();
        bindCatalog();
    }
    
    /**
     * This displayItems is a local list, separate from the paging field of the same name, so the
     * catalog view never shares rows with paged mode.
     */
    private void bindCatalog() {
        final List displayItems = new ArrayList<>();
        final List<JCD1400> issueItems = journalData.getIntJournalCatalogList();
        if (issueItems != null && issueItems.size() > 0) {
            ListBorders.addWithBorder(displayItems, new JCD0100("<font color='#cccccc'>─ </font>本期目录<font color='#cccccc'> ─</font>"));
            ListBorders.addWithBorder(displayItems, new JCD1000());
            // A separator goes between entries but not after the last one. For example, 3 items
            // give item, separator, item, separator, item.
            if (issueItems.size() <= 20) {
                for (int i = 0; i < issueItems.size() - 1; i++) {
                    ListBorders.addWithBorder(displayItems, issueItems.get(i));
                    ListBorders.addWithBorder(displayItems, new JCD1100());
                }
                ListBorders.addWithBorder(displayItems, issueItems.get(issueItems.size() - 1));
            } else {
                for (int i = 0; i < 19; i++) {
                    ListBorders.addWithBorder(displayItems, issueItems.get(i));
                    ListBorders.addWithBorder(displayItems, new JCD1100());
                }
                ListBorders.addWithBorder(displayItems, issueItems.get(19));
                List<JCD0000> issues = new ArrayList<>();
                for (int i = 20; i < issueItems.size(); i++) {
                    issues.add(issueItems.get(i));
                    issues.add(new JCD1100());
                }
                ListBorders.addWithBorder(displayItems, new JCD1200(issues));
            }
        }
        
        List<JCD1500> morePast = journalData.getMorePast();
        if (morePast != null && morePast.size() > 0) {
            // Walks backward so that removing an entry does not shift the indexes still to be
            // checked. Entries with the same volume and period as the current journal are dropped.
            for (int i = morePast.size() - 1; i >= 0; i--) {
                if (morePast.get(i).getVolume().equals(journal.getVolume()) && morePast.get(i).getPeriod().equals(journal.getPeriod())) {
                    morePast.remove(i);
                }
            }
            if (morePast.size() > 6) {
                // Keeps at most the first 6 past issues.
                morePast = morePast.subList(0, 6);
            }
            if (morePast.size() > 0) {
                for (JCD1500 past:morePast) {
                    // Each past issue takes the year and code of the current issue, plus the cover
                    // URL set in bindJournalInfo.
                    past.setYear(journalData.getJcu0200().getYear());
                    past.setCode(journalData.getJcu0200().getCode());
                    past.setImageUrl(imageUrl);
                }
                if (morePast.size() > 0) {
                    ListBorders.addWithBorder(displayItems, new JCD0900());
                    ListBorders.addWithBorder(displayItems, new JCD0100("<font color='#cccccc'>─ </font>更多往期<font color='#cccccc'> ─</font>"));
                    ListBorders.addAllWithBorder(displayItems, morePast);
                    ListBorders.addWithBorder(displayItems, new JCD0400("查看全部往期", 3));
                }
            }
        }
        catalogAdapter.setData(displayItems);
        listView.setCompatAdapter(catalogAdapter);
    }
    
    @Override
    protected void onLiteratureLoaded(List items) {
        showArticles(items);
    }
    
    @Override
    protected void onCatalogEmpty() {
        super.onCatalogEmpty();
        ViewAnimatorUtils.showChild(stateAnimator, 2);
    }
    
    @Override
    protected void onLoadFailed() {
        super.onLoadFailed();
        ViewAnimatorUtils.showChild(stateAnimator, 3);
    }
    
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (listener != null) {
            listener.onOffsetChanged(appBarLayout, verticalOffset);
        }
    }
    
    public class TagAdapter extends RecyclerView.Adapter {
        /**
         * Five backgrounds cycle by position; for example, position 7 uses index 2, tag_03.
         */
        int[] backgrounds = {R.drawable.tag_01, R.drawable.tag_02, R.drawable.tag_03, R.drawable.tag_04, R.drawable.tag_05};
        List<String> tags;
        
        public TagAdapter(List<String> tags) {
            this.tags = tags;
        }
        
        @Override
        public int getItemCount() {
            return tags.size();
        }
        
        public void bindTag(TagViewHolder holder, int position) {
            holder.label.setText(tags.get(position));
            holder.label.setBackground(ContextCompat.getDrawable(getContext(), backgrounds[position % 5]));
        }
        
        @Override
        public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_detail_tag_view, parent, false);
            return new TagViewHolder(view);
        }
        
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindTag((TagViewHolder) holder, position);
        }
    }
    
    class TagViewHolder extends RecyclerView.ViewHolder {
        TextView label;
        
        public TagViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.item_tag_view);
        }
    }
}
