/*
 * Shows one collection's detail screen, filled by a single CorpusCatalogDataEngine load. The
 * loader's callbacks store the detail record, the section list and the recommendations; only the
 * recommendations callback triggers renderAll, which reads whatever the first two callbacks left
 * in the fields. renderAll fills the header views and appends sections to one shared items list,
 * then hands that list to a two-column grid adapter and switches the view animator to its content
 * child. Media playback is allowed only while canDownload is set, and the FlagViewModel observer
 * sets it.
 */
package app.collection.fragment;

import app.net.api.ApiUrls;
import app.base.ui.BaseFragment;
import app.catalog2.CorpusCatalogDataEngine;
import collect2.ListBorders;
import collect2.ListShuffler;
import androidx.core.content.ContextCompat;
import app.binding.ProgressAnimatorBinding;
import app.adapter10.CorpusGridAdapter;
import app.model.BorderSpec;
import app.activity.ActivityNavigator;
import text.span.StyledTextBuilder;
import app.text2.TextStyle;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import app.viewmodel.FlagViewModel;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0001;
import com.drarorel.client.bean.COR.COR0005;
import com.drarorel.client.bean.COR.COR0012;
import com.drarorel.client.bean.COR.COR0312;
import com.drarorel.client.bean.collection.COR0412;
import com.drarorel.client.bean.collection.COR0512;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered as the binding's click listener in onCreateView, so taps on the request and reconnect
 * views arrive in onClick.
 */
public class CollectionFragment extends BaseFragment implements View.OnClickListener {
    private ProgressAnimatorBinding binding;
    private CorpusGridAdapter listAdapter;
    private FlagViewModel viewModel;

    private String collectionId;
    /**
     * Null until onCorpus runs; bindHeader, addMediaSection and addAuthorSection read it.
     */
    private CorpusCatalogDataEngine.MsgDataBean detail;
    private COR0001 collection;
    /**
     * Filled by onSections and appended right after the header; when it is empty the footer view
     * is hidden.
     */
    private ArrayList pendingList;
    private ArrayList mediaList;
    /**
     * The one list given to the adapter; renderAll appends sections in order, so their order on
     * screen follows the order of the calls there.
     */
    private ArrayList items;
    private List recommendList;

    /**
     * Read by playMedia; when false, a tap on a media item shows the no-permission state instead
     * of the player.
     */
    private boolean canDownload;
    /**
     * fileUrl and fileName come from the detail's category name and code, and onClick opens the
     * corpus only when both are non-empty.
     */
    private String fileUrl;
    private String fileName;

    /**
     * Pixel sizes of 5dp and 10dp used by the grid decoration; they stay 0 if there is no context
     * when initData runs.
     */
    private int smallGap;
    private int largeGap;

    private void clearList(List list) {
        if (list != null) list.clear();
    }

    private void addPendingItems() {
        if (pendingList != null) {
            if (pendingList.size() == 0)
                binding.progressBar.detailBinding.footerView.setVisibility(View.GONE);
            items.addAll(pendingList);
        }
    }

    /**
     * Order matters: items and the gaps must exist before the view and the load use them.
     */
    private void init() {
        initData();
        initView();
        loadCollection();
    }

    private void initData() {
        items = new ArrayList();
        if (getContext() != null) {
            smallGap = DensityUtils.dpToPx(getContext(), 5.0F);
            largeGap = DensityUtils.dpToPx(getContext(), 10.0F);
        }
    }

    private void initView() {
        // Two columns; the decoration below spaces the cells of one view type and gives every
        // other type zero offsets.
        binding.progressBar.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.progressBar.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // getItem is cast to COR0012 only for this view type, whose border spec gives the
                // range that gets column spacing.
                if (listAdapter.getItemViewType(position) == 2131559890) {
                    BorderSpec listSpec = ((COR0012) listAdapter.getItem(position)).getBorder();
                    if (listSpec.contains(position)) {
                        // Split the horizontal gap between the two grid columns
                        int samePadding = position - listSpec.getStart();
                        // With largeGap 20: offset 0 gives left 20 and right 10, offset 1 gives
                        // left 10 and right 20, so each outer edge and the middle gap all get 20.
                        rect.left = largeGap - (samePadding % 2) * largeGap / 2;
                        rect.right = ((samePadding % 2) + 1) * largeGap / 2;
                        rect.top = smallGap;
                        rect.bottom = smallGap;
                    }
                } else {
                    rect.left = 0;
                    rect.right = 0;
                    rect.bottom = 0;
                    rect.top = 0;
                }
            }
        });
        // Created after the decoration is registered; this is enough because offsets are only
        // asked for once addRecommendSection sets the adapter.
        listAdapter = new CorpusGridAdapter();
        listAdapter.setKeyword(collectionId);
    }

    private void renderAll() {
        // bindHeader must run first, since it sets collection and mediaList, which the later
        // sections read.
        bindHeader();
        addPendingItems();
        addMediaSection();
        addAuthorSection();
        addRecommendSection();
    }

    private void addAuthorSection() {
        if (detail == null || collection == null) return;
        // The author block is added only when the detail's user type is "1".
        if (!"1".equals(detail.getUserType())) return;
        items.add(new COR0312("作品主编"));
        COR0512 authorItem = new COR0512();
        authorItem.setAuthor(collection.getAuthor());
        authorItem.setWorkunit(collection.getWorkunit());
        authorItem.setAuthorId(detail.getAuthorId());
        authorItem.setAuthorIcon(detail.getAuthorIcon());
        authorItem.setAuthorDetail(detail.getAuthorDetail());
        items.add(authorItem);
    }

    private void addRecommendSection() {
        if (recommendList != null && recommendList.size() > 0) {
            items.add(new COR0312("相关作品推荐"));
            ListBorders.addAllWithBorder(items, ListShuffler.shuffleAndTrim(recommendList, 2));
        }
        // Runs even with no recommendations, so this is the step that always attaches the adapter
        // and shows the content child.
        listAdapter.setData(items);
        binding.progressBar.recyclerView.setAdapter(listAdapter);
        ViewAnimatorUtils.showChild(binding.animator, 1);
    }

    private void bindHeader() {
        if (getActivity() == null) return;
        if (detail == null) return;
        // These fields stay as they were when the activity or the detail is missing.
        collection = this.detail.getBean();
        mediaList = this.detail.getMedia();
        canDownload = this.collection.isCanDownload();
        fileUrl = this.detail.getCategoryName();
        fileName = this.detail.getCategoryCode();
        binding.progressBar.detailBinding.titleView.setText(this.collection.getTitle());
        // An empty count leaves the rating unset; a value that is not numeric makes parseFloat
        // throw.
        if (!StringUtils.isEmpty(collection.getStartcount()))
            binding.progressBar.detailBinding.ratingView.setRating(Float.parseFloat(collection.getStartcount()));
        binding.progressBar.detailBinding.categoryView.setText(this.collection.getCategory());
        binding.progressBar.detailBinding.viewCountView.setText(String.format(Locale.getDefault(), "%s次", this.collection.getViewcount()));
        Glide.with(binding.progressBar.detailBinding.coverView).load(ApiUrls.corpusPicUrl(this.collection.getCover())).apply(new com.bumptech.glide.request.RequestOptions().placeholder(2131231947)).into(binding.progressBar.detailBinding.coverView);
        // When the work unit is present and not the literal "null", it is appended in full-width
        // parentheses in a separate color, so author A with unit B shows as A（B）; otherwise only
        // the author is shown.
        CharSequence name = !StringUtils.isEmpty(this.collection.getWorkunit()) && !"null".equals(this.collection.getWorkunit()) ? new StyledTextBuilder(this.collection.getAuthor()).appendSpan(new TextStyle("（" + this.collection.getWorkunit() + "）", ContextCompat.getColor(getContext(), 2131100491))).build() : this.collection.getAuthor();
        binding.progressBar.detailBinding.authorView.setText(name);
        // &nbsp; is removed before the tags are stripped; getMemo() must not be null.
        binding.progressBar.detailBinding.memoView.setText(stripTags(this.collection.getMemo().replace("&nbsp;", "")));
        ((CollectionHost) getActivity()).setHeaderInfo(this.collection, this.collection.getTitle(), stripTags(this.collection.getMemo().replace("&nbsp;", "")));
        binding.progressBar.detailBinding.headerView.setFragmentActivity(getActivity());
        binding.progressBar.detailBinding.headerView.setViewModel(viewModel);
        binding.progressBar.detailBinding.headerView.setData(detail);
    }

    private void addMediaSection() {
        // The album built here is captured by the adapter listener, so every media tap plays
        // within this album.
        if (mediaList != null && mediaList.size() > 0) {
            COR0005 album = new COR0005();
            album.setName(collection.getTitle());
            album.setFace(this.detail.getAuthorIcon());
            album.setAuthor(this.collection.getAuthor());
            album.setId(this.collection.getCollectionid());
            album.setMediaList(mediaList);
            this.listAdapter.setListener(media -> playMedia(album, media));
            items.add(new COR0312("多媒体附件"));
            items.addAll(mediaList);
        }
    }

    // Removes all HTML tags from the text
    private String stripTags(String str) {
        // Each <...> run is dropped and entities stay as they are, so "<p>a &amp; <b>b</b></p>"
        // gives "a &amp; b". A "<" with no closing ">" is kept.
        Matcher matcher = Pattern.compile("<([^>]*)>").matcher(str);
        StringBuffer stringBuffer = new StringBuffer();
        // appendReplacement copies the text between tags, and appendTail adds what follows the
        // last tag.
        boolean isMatch = matcher.find();
        while (isMatch) {
            matcher.appendReplacement(stringBuffer, "");
            isMatch = matcher.find();
        }
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }

    private void playMedia(COR0005 cor0005, COR0412 media) {
        if (this.canDownload) {
            cor0005.setPlayMedia(media);
            ActivityNavigator.startCorpusMediaPlayer(getContext(), cor0005);
        } else {
            binding.progressBar.detailBinding.headerView.showNoPermission();
        }
    }

    private void enableDownload(Boolean flag) {
        canDownload = true;
    }

    private void loadCollection() {
        // Animator child 0 is shown while loading, child 1 after rendering, and child 2 on error.
        ViewAnimatorUtils.showChild(this.binding.animator, 0);
        new CorpusCatalogDataEngine(collectionId, new CorpusCatalogDataEngine.CatalogListener() {
            @Override
            public void onCorpus(CorpusCatalogDataEngine.MsgDataBean catalogBean) {
                // A callback that arrives after the fragment is detached is dropped.
                if (getActivity() == null) return;
                detail = catalogBean;
            }

            @Override
            public void onSections(ArrayList medias) {
                if (getActivity() == null) return;
                pendingList = medias;
            }

            @Override
            public void onCorrelations(List corpora) {
                if (getActivity() == null) return;
                recommendList = corpora;
                // Rendering waits for this callback; detail and pendingList hold whatever the
                // earlier callbacks stored.
                renderAll();
            }

            @Override
            public void onError() {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }
        }).load();
    }

    /**
     * The key "CollectionID" must match the one onCreate reads.
     */
    public static CollectionFragment newInstance(String str) {
        CollectionFragment categoryFragment = new CollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CollectionID", str);
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    @Override
    public void onClick(View view) {
        int iD = view.getId();
        // The reconnect view reloads the collection, and the request view opens the corpus only
        // when fileUrl and fileName are both non-empty.
        if (iD != R.id.btn_request) {
            if (iD == R.id.bar_reconnect) {
                loadCollection();
            }
        } else if (!StringUtils.anyEmpty(fileUrl, fileName)) {
            ActivityNavigator.startCorpus(getContext(), fileUrl, fileName);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments or an activity, collectionId and viewModel stay null.
        if (getArguments() == null || getActivity() == null) return;
        collectionId = getArguments().getString("CollectionID");
        // Scoped to the activity, so this FlagViewModel is shared with other fragments of that
        // activity; each value it emits calls enableDownload.
        viewModel = new ViewModelProvider(getActivity()).get(FlagViewModel.class);
        viewModel.getData().observe(this, flag -> enableDownload((Boolean) flag));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = ProgressAnimatorBinding.inflate(layoutInflater, viewGroup, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The lists are emptied in place, including those received from the loader callbacks.
        clearList(items);
        clearList(recommendList);
        clearList(pendingList);
        clearList(mediaList);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after the binding exists, since init touches its views.
        init();
    }

    /**
     * The hosting activity receives the collection, its title and the memo with tags and &nbsp;
     * removed.
     */
    public interface CollectionHost {
        void setHeaderInfo(COR0001 cor0001, String str, String str2);
    }
}
