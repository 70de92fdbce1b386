/*
 * Shows the detail page for one collection whose id arrives in the fragment arguments. Once the
 * view exists, init builds an empty item list and a two-column grid adapter, then DetailLoader
 * fetches data while the switcher shows its loading child. Detail and chapter results are only
 * stored, and the arrival of recommendations triggers bindAllSections. That method fills the
 * header views, appends chapter, media, author and recommendation items to one flat list, hands
 * the list to the adapter and reveals the content child. Media playback is gated by canDownload,
 * which comes from the collection and from a login event on an activity-scoped view model.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.module.model.login.LoginViewModel;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.module.corpus.dialog.SupportDialog;
import com.drarorel.client.module.corpus.detail.loader.DetailLoader;
import com.drarorel.client.bean.collection.COR0001;
import com.drarorel.client.bean.COR.COR0005;
import com.drarorel.client.bean.COR.COR0012;
import com.drarorel.client.bean.COR.COR0312;
import com.drarorel.client.bean.collection.COR0412;
import com.drarorel.client.bean.collection.COR0512;
import com.drarorel.client.bean.collection.COR0612;
import com.drarorel.client.core.corpus.subs.adapter.ContentAdapter;
import com.drarorel.client.core.corpus.subs.view.CorpusDownView;
import app.activity.ActivityNavigator;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.drarorel.client.widget.fitimage.AspectImageView;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import app.model.BorderSpec;
import collect2.ListBorders;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.DisplayUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CorpusDetailFragment extends BaseFragment3 {

    @BindView(R.id.corpus_detail_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.corpus_detail_cover)
    AspectImageView mCoverView;

    @BindView(R.id.corpus_detail_title)
    TextView mTitleView;

    @BindView(R.id.corpus_detail_category)
    TextView mCategoryView;

    @BindView(R.id.corpus_detail_viewcount)
    TextView mCountView;

    @BindView(R.id.corpus_detail_ratingbar)
    RatingBar mRatingBarView;

    @BindView(R.id.corpus_detail_console)
    CorpusDownView mDownView;

    @BindView(R.id.corpus_editor_name_and_work)
    TextView mEditorNameAndWorkView;

    @BindView(R.id.corpus_editor_abstract_content)
    ExpandableTextView mEditAbsContent;

    @BindView(R.id.corpus_detail_chapter_layout)
    LinearLayoutCompat mCorpusChapterLayout;

    @BindView(R.id.corpus_detail_content)
    TangramView mContentView;

    /**
     * Read from the "CollectionID" argument in onCreate, and stays null if the arguments or the
     * activity are missing at that point.
     */
    private String collectionId;

    /**
     * Flat, ordered list of every row shown in the content grid; it is created in initData and
     * emptied in onDestroyView.
     */
    private ArrayList<COR0012> adapterItems;
    private DetailLoader.DetailInfo detailInfo;
    private ArrayList<COR0412> mediaList;
    private List<COR0612> recommendList;
    private COR0001 collection;
    private ArrayList<COR0012> chapterList;
    private ContentAdapter contentAdapter;
    private String categoryTitle, categoryCode;
    /**
     * Starts from the collection's own flag in bindHeaderInfo and can later be set true by the
     * login event; playMedia reads it at click time.
     */
    private boolean canDownload;
    /**
     * Pixel values for 5 dp and 10 dp, computed once in initData and used only for recommend-item
     * offsets; they stay 0 if no context is attached at that time.
     */
    private int smallSpacing, largeSpacing;


    private void addAuthorSection() {
        // Added only when the detail's editor flag is exactly "1". The header mixes the author
        // name and work unit from the collection with the id, icon and detail text from
        // detailInfo.
        if (detailInfo != null && "1".equals(detailInfo.getEditorFlag()) && collection != null) {
            adapterItems.add(new COR0312("作品主编"));
            COR0512 header = new COR0512();
            header.setAuthor(collection.getAuthor());
            header.setWorkunit(collection.getWorkunit());
            header.setAuthorId(detailInfo.getAuthorId());
            header.setAuthorIcon(detailInfo.getAuthorIcon());
            header.setAuthorDetail(detailInfo.getAuthorDetail());
            adapterItems.add(header);
        }
    }

    private void addRecommendSection() {
        if (null != recommendList && recommendList.size() > 0) {
            adapterItems.add(new COR0312("相关作品推荐"));
            // The grid decoration in initView calls getBorder() on each recommend row to find its
            // column, so these rows need a BorderSpec.
            ListBorders.addAllWithBorder(adapterItems, recommendList);
        }
        // Runs even when there are no recommendations, because this is the last step of
        // bindAllSections: it publishes the whole list and switches to child 1, the content view.
        contentAdapter.setData(adapterItems);
        mContentView.setCompatAdapter(contentAdapter);
        ViewAnimatorUtils.showChild(mSwitcherView, 1);
    }

    private void bindHeaderInfo() {
        if (getActivity() != null && detailInfo != null) {
            collection = detailInfo.getCollection();
            mediaList = detailInfo.getMediaList();
            canDownload = collection.isCanDownload();
            categoryTitle = detailInfo.getCategoryName();
            categoryCode = detailInfo.getCategoryCode();
            mTitleView.setText(collection.getTitle());
            // The rating is left unchanged for an empty star count; a non-empty one must parse as
            // a float, or parseFloat throws NumberFormatException.
            if (!StringUtils.isEmpty(collection.getStartcount()))
                mRatingBarView.setRating(Float.parseFloat(collection.getStartcount()));
            mCategoryView.setText(collection.getCategory());
            mCountView.setText(String.format(Locale.getDefault(), "%s次", collection.getViewcount()));
            // The cover URL is derived only from the collection id, and the placeholder shows
            // until Glide finishes loading.
            Glide.with(mCoverView)
                    .load(CoverUrlBuilder.INSTANCE.buildCoverUrl(collection.getCollectionid()))
                    .apply(new RequestOptions().placeholder(R.drawable.corpus_wait_icon))
                    .into(mCoverView);
            String work = collection.getWorkunit();
            // An empty work unit or the literal text "null" yields no suffix, so only the author
            // is shown; otherwise the unit is wrapped in full-width brackets and appended in the
            // c999999 colour.
            String unit = StringUtils.isEmpty(work) || "null".equals(work) ? "" : "（" + collection.getWorkunit() + "）";
            mEditorNameAndWorkView.setText(StringUtils.isEmpty(unit) ? collection.getAuthor() : (new SimplifySpanBuild(collection.getAuthor()).append(new SpecialTextUnit(unit, ContextCompat.getColor(getContext(), R.color.c999999))).build()));
            // The memo loses "&nbsp;" before tags are stripped, and the same text goes to the
            // host. The host activity must implement DetailCallback for the cast below to succeed.
            mEditAbsContent.setText(stripHtmlTags(collection.getMemo().replace("&nbsp;", "")));
            ((DetailCallback) getActivity()).onDetailReady(
                    collection,
                    collection.getTitle(),
                    stripHtmlTags(collection.getMemo().replace("&nbsp;", ""))
            );
            mDownView.setFragmentActivity(getActivity());
            mDownView.setData(detailInfo);
        }
    }

    /**
     * Add Hyper Media Section to [adapterItems] List
     */
    private void addMediaSection() {
        // Needs both collection and detailInfo, which bindHeaderInfo has set by this point. The
        // click listener captures the same model for every media row and lets playMedia attach the
        // clicked media.
        if (null != mediaList && mediaList.size() > 0) {
            COR0005 model = new COR0005();
            model.setName(collection.getTitle());
            model.setFace(detailInfo.getAuthorIcon());
            model.setAuthor(collection.getAuthor());
            model.setId(collection.getCollectionid());
            model.setMediaList(mediaList);
            contentAdapter.setOnMediaClickListener((media) -> this.playMedia(model, media));
            COR0312 title = new COR0312("多媒体附件");
            adapterItems.add(title);
            adapterItems.addAll(mediaList);
        }
    }

    private String stripHtmlTags(String description) {
        // Removes every span from '<' to the next '>', so "<p>Hi <b>there</b></p>" becomes "Hi
        // there". A '<' with no later '>' stays in the text.
        Matcher matcher = Pattern.compile("<([^>]*)>").matcher(description);
        StringBuffer buffer = new StringBuffer();
        boolean result = matcher.find();
        while (result) {
            // Appending an empty replacement drops the match but keeps the text between matches;
            // appendTail then adds whatever follows the last tag.
            matcher.appendReplacement(buffer, "");
            result = matcher.find();
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    private void playMedia(COR0005 model, COR0412 media) {
        // When playback is not allowed, the download view shows its hint instead of the player
        // opening.
        if (canDownload) {
            model.setPlayMedia(media);
            ActivityNavigator.startCorpusMediaPlayer(getContext(), model);
        } else mDownView.showDownloadHint();
    }

    // A successful login emitted by the view model enables playback.
    private void onPermissionGranted(Boolean granted) {
        // Boolean.TRUE.equals tolerates a null emission. A false value leaves canDownload as it
        // was, so no event turns playback off here.
        if (Boolean.TRUE.equals(granted)) canDownload = true;
    }

    private void loadDetail() {
        // Child 0 is the loading state and child 2 the failure view, whose click calls loadDetail
        // again.
        ViewAnimatorUtils.showChild(mSwitcherView, 0);
        new DetailLoader(collectionId, new DetailLoader.DetailLoadListener() {
            @Override
            public void onFailure() {
                ViewAnimatorUtils.showChild(mSwitcherView, 2);
            }

            @Override
            public void onDetail(DetailLoader.DetailInfo info) {
                // Results that arrive after the fragment has lost its activity are dropped. Detail
                // and chapters are only stored, and nothing is drawn until recommendations arrive.
                if (getActivity() != null) detailInfo = info;
            }

            @Override
            public void onChapters(ArrayList<COR0012> list) {
                if (getActivity() != null) chapterList = list;
            }

            @Override
            public void onRecommends(List<COR0612> list) {
                if (getActivity() != null) {
                    recommendList = list;
                    // Binding relies on onDetail and onChapters having been delivered before
                    // onRecommends. If they were not, the header, chapter, media and author parts
                    // are skipped, but the content child is still shown.
                    bindAllSections();
                }
            }
        }).load();
    }

    /**
     * Implemented by the host activity, which receives the collection, its title and the
     * tag-stripped memo once the header is bound.
     */
    public interface DetailCallback {
        void onDetailReady(COR0001 info, String title, String memo);
    }

    public static CorpusDetailFragment newInstance(String collectionID) {
        CorpusDetailFragment fragment = new CorpusDetailFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreate.
        bundle.putString("CollectionID", collectionID);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void clearList(List<?> list) {
        // Null lists are skipped, since any of them may never have been loaded.
        if (null != list) list.clear();
    }

    private void init() {
        // initData creates adapterItems and initView creates contentAdapter. Both must exist
        // before loadDetail's callbacks append to the list and hand it to the adapter.
        initData();
        initView();
        loadDetail();
    }

    private void initData() {
        adapterItems = new ArrayList<>();
        if (getContext() != null) {
            smallSpacing = DisplayUtils.dp2px(getContext(), 5.0F);
            largeSpacing = DisplayUtils.dp2px(getContext(), 10.0F);
        }
    }

    private void initView() {
        mContentView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mContentView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State s) {
                super.getItemOffsets(outRect, view, parent, s);
                int position = parent.getChildAdapterPosition(view);
                int viewType = contentAdapter.getItemViewType(position);
                // Rows other than recommend items, the item_cor_0612 layout, get zero offsets on
                // every side.
                if (viewType != R.layout.item_cor_0612) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                    outRect.top = 0;
                } else {
                    COR0012 item = (COR0012) contentAdapter.getItem(position);
                    BorderSpec border = item.getBorder();
                    // Only positions inside the item's bordered run are spaced. Column parity is
                    // counted from the run's start, so the run's first item is always in the left
                    // column.
                    if (border.contains(position)) {
                        // split the spacing between the two grid columns
                        int left = largeSpacing;
                        int right = largeSpacing;
                        int top = smallSpacing;
                        int bottom = smallSpacing;
                        int column = (position - border.getStart()) % 2;
                        // With a largeSpacing of 30 px, column 0 gets left 30 and right 15, and
                        // column 1 gets left 15 and right 30. Both outer edges get 30, and the gap
                        // between columns totals 30.
                        outRect.left = left - column * left / 2;
                        outRect.right = (column + 1) * right / 2;
                        outRect.top = top;
                        outRect.bottom = bottom;
                    }
                }

            }
        });
        // Created after the decoration is registered; the decoration only reads it during layout,
        // by which time this field is set.
        contentAdapter = new ContentAdapter();
        contentAdapter.setCollectionId(collectionId);
    }

    private void addChapters() {
        if (chapterList != null) {
            // An empty chapter list hides the chapter layout, while a null list leaves it visible
            // and adds nothing.
            if (chapterList.size() == 0)
                mCorpusChapterLayout.setVisibility(View.GONE);
            adapterItems.addAll(chapterList);
        }
    }

    private void bindAllSections() {
        // bindHeaderInfo must run first because it assigns collection and mediaList, which the
        // media and author sections read. addRecommendSection must run last because it publishes
        // the list.
        bindHeaderInfo();
        addChapters();
        addMediaSection();
        addAuthorSection();
        addRecommendSection();
    }

    @OnClick({R.id.support_device_view, R.id.corpus_detail_failure, R.id.corpus_detail_category_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.support_device_view:
                SupportDialog.newInstance().setHost("corpus.example")
                        .show(getChildFragmentManager());
                break;
            case R.id.corpus_detail_failure:
                loadDetail();
                break;
            case R.id.corpus_detail_category_layout:
                // Opening the category list needs both its title and code, which stay null until
                // the header is bound.
                if (!StringUtils.isAnyEmpty(categoryTitle, categoryCode))
                    ActivityNavigator.startCorpus(getContext(), categoryTitle, categoryCode);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getActivity() != null) {
            collectionId = getArguments().getString("CollectionID");
            // The view model is scoped to the activity, so the login event is shared with it,
            // while the observer follows this fragment's lifecycle.
            new ViewModelProvider(getActivity())
                    .get(LoginViewModel.class)
                    .getLoginEvent().observe(this, this::onPermissionGranted);
        }
    }

    @Override
    public void onDestroyView() {
        // Empties the held lists when the view goes away. A new view runs init again, which
        // creates a fresh adapterItems and reloads the data.
        clearList(adapterItems);
        clearList(recommendList);
        clearList(chapterList);
        clearList(mediaList);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corpus_detail;
    }

}
