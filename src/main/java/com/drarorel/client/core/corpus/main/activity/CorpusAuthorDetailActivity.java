/*
 * Shows one author's profile header above a paged grid of that author's corpora. init reads the
 * author id from the intent, sends a visit-log PUT, builds the header and footer views, and then
 * requests the author detail. A successful detail response fills the header and loads page 1 of
 * the list. Later pages are requested from the scroll handler when the last grid item comes into
 * view. Across these steps the fields pageIndex, pageCount, canLoadMore, pageCountKnown and
 * listLoaded are shared between the network callbacks and the scroll listener; viewFlipper child 0
 * is shown while loading and child 2 on author-detail or first-page failures.
 */
package com.drarorel.client.core.corpus.main.activity;

import com.bumptech.glide.request.target.Target;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter10.CorpusAdapter;
import app.binding.GridPanelBinding4;
import app.compare.ArticleFormatter;
import app.net.api.ApiUrls;
import app.net.api.ServerUrls;
import app.net2.HttpRequests;
import com.bumptech.glide.load.DataSource;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import app.net.callback.ResponseCallback;
import jp.wasabeef.glide.transformations.BlurTransformation;
import share.ShareDialog;
import log.Logger;
import com.bumptech.glide.load.engine.GlideException;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.model.Corpus;
import com.drarorel.client.model.CorpusAuthorBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Headers;

/**
 * Handles the header, toolbar and failure-view clicks itself through the data-binding click
 * handler set in initContentView.
 */
public class CorpusAuthorDetailActivity extends BaseActivity implements View.OnClickListener {

    private GridPanelBinding4 binding;

    private ImageView backgroundImage, errorImage, placeholderImage;
    private CircleImageView avatarImage;
    private TextView nickNameText, workUnitText, professionText, corpusCountText, readCountText, viewsCountText;
    private View divider;
    private LinearLayout noMoreView, loadMoreView;

    /**
     * authorLoaded gates sharing; canLoadMore is cleared while a page request is in flight so
     * scrolling cannot start a second one; pageCountKnown turns true after the first successful
     * page response; listLoaded stops the scroll handler from forcing the overlay transparent.
     */
    private boolean authorLoaded = false, canLoadMore = true, pageCountKnown = false, listLoaded = false;
    private String authorId, nickName, intro;
    /**
     * pageIndex is the next page to request, starting at 1, and only advances when a page returns
     * items; pageCount is derived from the server's total in loadPage and stays 0 until then.
     */
    private int pageCount, pageIndex = 1;
    /**
     * Holds parsed Corpus objects; the same list is handed to the adapter and indexed by
     * onCorpusClick.
     */
    private ArrayList corpusList = new ArrayList();
    private CorpusAdapter adapter;
    private CorpusAuthorBean author;

    /**
     * Must run after initContentView has set binding and before any author data arrives, because
     * bindAuthor writes into the header views found here. Both footer prompts start hidden and are
     * toggled by the paging code.
     */
    private void initView() {
        adapter = new CorpusAdapter(this);
        FrameLayout headerView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.corpus_author_head, null);
        backgroundImage = headerView.findViewById(R.id.article_author_background_img);
        avatarImage = headerView.findViewById(R.id.article_author_circle_img);
        placeholderImage = headerView.findViewById(R.id.article_author_placeholder);
        errorImage = headerView.findViewById(R.id.article_author_error_view);
        nickNameText = headerView.findViewById(R.id.article_author_name_tv);
        workUnitText = headerView.findViewById(R.id.article_author_work_unit_tv);
        professionText = headerView.findViewById(R.id.article_author_profession_tv);
        corpusCountText = headerView.findViewById(R.id.article_author_corpus_count_tv);
        readCountText = headerView.findViewById(R.id.corpus_read_count_tv);
        viewsCountText = headerView.findViewById(R.id.article_author_views_count_tv);
        divider =  headerView.findViewById(R.id.article_author_divider);

        LinearLayout footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.list_footer_layout, null);
        noMoreView = footer.findViewById(R.id.nomore_prompt_view);
        noMoreView.setVisibility(View.GONE);
        loadMoreView = footer.findViewById(R.id.loadmore_prompt_view);
        loadMoreView.setVisibility(View.GONE);
        // Header and footer are added as non-selectable and before the adapter is set on the grid.
        binding.gridView.addHeaderView(headerView, null, false);
        binding.gridView.addFooterView(footer, null, false);
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnScrollListener(new ScrollHandler());
        binding.gridView.setOnItemClickListener(this::onCorpusClick);
    }

    /**
     * Also serves as the retry action from the failure view: it shows the loading child again and
     * restarts from the author request.
     */
    private void loadData() {
        ViewAnimatorUtils.showChild(binding.viewFlipper, 0);
        loadAuthorDetail();
    }

    private void prepData() {
        authorId = getIntent().getStringExtra("CorpusAuthorId");
    }

    /**
     * The isFinishing check drops responses that arrive after the activity is closing. Work unit
     * and profession fall back to empty text, and the divider between them shows only when both
     * are non-null.
     */
    private void bindAuthor(CorpusAuthorBean a) {
        if (!isFinishing()) {
            nickName = a.getNickName();
            intro = a.getContent() == null ? "" : a.getContent();
            binding.iconView.setImageResource(R.drawable.navigate_back_icon);
            authorLoaded = true;
            binding.countLabel.setText(a.getNickName());
            nickNameText.setText(a.getNickName());
            workUnitText.setText(a.getWorkUnit() == null ? "" : a.getWorkUnit());
            professionText.setText(a.getProfession() == null ? "" : a.getProfession());
            divider.setVisibility(a.getWorkUnit() != null && a.getProfession() != null ? View.VISIBLE : View.GONE);
            corpusCountText.setText(String.format(Locale.getDefault(), "%s 本", a.getCorpusCount()));
            readCountText.setText(String.format(Locale.getDefault(), "%s 次", a.getCorpusReadCount()));
            viewsCountText.setText(String.format(Locale.getDefault(), "%s 人", a.getViewsCount()));
            // Both listener methods return false, so Glide still sets the drawable or error on the
            // target itself; the listener only swaps the overlay placeholder and error views.
            Glide.with(this)
                    .load(ApiUrls.faceImageUrl(a.getAvatar()))
                    .apply(new RequestOptions().dontAnimate().placeholder(R.drawable.face))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            placeholderImage.setVisibility(android.view.View.INVISIBLE);
                            errorImage.setVisibility(android.view.View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            placeholderImage.setVisibility(android.view.View.INVISIBLE);
                            errorImage.setVisibility(android.view.View.INVISIBLE);
                            return false;
                        }
                    })
                    .into(avatarImage);
            // Loads the same avatar URL a second time, blurred with radius 25 and sampling 3, as
            // the header backdrop, using the face background for both placeholder and error.
            Glide.with(this)
                    .load(ApiUrls.faceImageUrl(a.getAvatar()))
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)).placeholder(R.drawable.face_background).error(R.drawable.face_background))
                    .into(backgroundImage);
            // Resetting paging here means a retry after failure starts the list again from page 1.
            pageIndex = 1;
            listLoaded = false;
            loadPage(pageIndex);
        }
    }

    /**
     * Page 1 replaces the list contents and switches to the content child; later pages append.
     * Each non-empty page advances pageIndex and re-enables canLoadMore. An empty first page shows
     * child 2, and an empty later page swaps the loading footer for the no-more footer.
     */
    private void renderCorpusList(ArrayList list) {
        listLoaded = true;
        if (list != null && list.size() > 0) {
            if (pageIndex == 1) {
                corpusList.clear();
                corpusList.addAll(list);
                adapter.setItems(corpusList);
                adapter.notifyDataSetChanged();
                pageIndex++;
                canLoadMore = true;
                ViewAnimatorUtils.showChild(binding.viewFlipper, 1);
            } else {
                corpusList.addAll(list);
                adapter.setItems(corpusList);
                adapter.notifyDataSetChanged();
                pageIndex++;
                canLoadMore = true;
                loadMoreView.setVisibility(View.GONE);
            }
        } else {
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(binding.viewFlipper, 2);
            } else {
                loadMoreView.setVisibility(View.GONE);
                noMoreView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mirrors the scroll listener's first visible position so computeScrollOffset can read it.
     */
    private int firstVisibleItem = 0;
    /**
     * Maps an adapter position to the last measured top and height of that child.
     */
    private SparseArray itemOffsets = new SparseArray(0);

    /**
     * Sums the recorded heights of items above the first visible one, then subtracts that item's
     * top. onScroll only records when position 0 is visible, so in practice the loop adds nothing
     * and the result is minus the header's top; for example, a header at top -120 gives 120. A
     * missing entry counts as top 0.
     */
    private int computeScrollOffset() {
        int firstVisibleTop = 0;
        for (int i = 0; i < firstVisibleItem; i++) {
            ItemOffset itemOffset = (ItemOffset) itemOffsets.get(i);
            if (itemOffset != null) {
                firstVisibleTop += itemOffset.height;
            }
        }
        ItemOffset itemOffest = (ItemOffset) itemOffsets.get(firstVisibleItem);
        if (itemOffest == null) {
            itemOffest = new ItemOffset();
        }
        return firstVisibleTop - itemOffest.top;
    }

    /**
     * Fire-and-forget visit log PUT for this author; both callbacks ignore the outcome.
     */
    private void loadAuthorStatus() {
        HttpRequests.putWithUid("V5",
                ApiUrls.visitLogUrl(authorId),
                new ResponseCallback<String>() {
                    public void onSuccess(int id, Headers headers, String response) {
                    }

                    public void onFailure(Exception e) {
                    }
                });
    }

    /**
     * Uses the grid position directly as the index into corpusList and opens the corpus by its
     * collection id.
     */
    private void onCorpusClick(AdapterView<?> parent, View view, int position, long id) {
        Corpus corpus = (Corpus) corpusList.get(position);
        ActivityNavigator.startCorpusDetail(this, corpus.getCollectionId());
    }

    /**
     * A response whose "error" field equals 1 is treated as success and its "content" object is
     * mapped to the author bean. Any other value, a parse failure or a missing field (for example,
     * a null Integer unboxed in the comparison throws) ends on failure child 2.
     */
    private void loadAuthorDetail() {
        HttpRequests.getFromUrl("V5",
                ApiUrls.userCenterIndexUrl(authorId),
                new ResponseCallback<String>() {
                    public void onSuccess(int id, Headers headers, String response) {
                        try {
                            Logger.debug("返回数据为：" + response);
                            JSONObject json = null;
                            JSONObject content = null;
                            json = JSON.parseObject(response);
                            if (json != null && json.getInteger("error") == 1) {
                                content = json.getJSONObject("content");
                                author = JSON.parseObject(content.toString(), CorpusAuthorBean.class);
                                bindAuthor(author);
                            } else {
                                ViewAnimatorUtils.showChild(binding.viewFlipper, 2);
                            }
                        } catch (Exception e) {
                            ViewAnimatorUtils.showChild(binding.viewFlipper, 2);
                        }
                    }

                    public void onFailure(Exception e) {
                        ViewAnimatorUtils.showChild(binding.viewFlipper, 2);
                    }
                });
    }

    /**
     * canLoadMore is cleared before the request; only renderCorpusList or a later-page failure
     * sets it back. Pages hold 10 items. The parameter shadows the field, so the callback reads
     * the field explicitly when deciding if this was the first page.
     */
    private void loadPage(int pageIndex) {
        canLoadMore = false;
        HttpRequests.getFromUrl("V5",
                ApiUrls.collectionInfoPageUrl(authorId, pageIndex, 10),
                new ResponseCallback<String>() {
                    public void onSuccess(int id, Headers headers, String response) {
                        try {
                            Logger.debug("返回数据为：" + response);
                            JSONObject json = null;
                            JSONObject content = null;
                            json = JSON.parseObject(response);
                            if (json.getInteger("error") == 1) {
                                // Ceiling division by the page size: a total of 25 gives 24/10 + 1
                                // = 3 pages, 10 gives 1, and 0 gives -1/10 + 1 = 1 because Java
                                // integer division truncates toward zero.
                                pageCount = (json.getInteger("total") - 1) / 10 + 1;
                                pageCountKnown = true;
                                content = json.getJSONObject("content");
                                JSONArray array = content.getJSONArray("CollectionList");
                                if (array != null && array.size() > 0) {
                                    ArrayList list = new ArrayList();
                                    for (int i = 0; i < array.size(); i++) {
                                        list.add(JSON.parseObject(array.getJSONObject(i).toString(), Corpus.class));
                                    }
                                    renderCorpusList(list);
                                } else {
                                    // With no items on the first page the content child is still
                                    // shown (just the header), and the overlay is made fully
                                    // opaque because the fade driven by scrolling would not have
                                    // content to work with.
                                    if (CorpusAuthorDetailActivity.this.pageIndex == 1) {
                                        listLoaded = true;
                                        if (binding != null) {
                                            binding.overlayLayout.getBackground().mutate().setAlpha(255);
                                        }
                                        ViewAnimatorUtils.showChild(binding.viewFlipper, 1);
                                    } else {
                                        loadMoreView.setVisibility(View.GONE);
                                        if (noMoreView != null && adapter != null) {
                                            noMoreView.setVisibility(View.VISIBLE);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                // A non-success code goes through the same path as a network
                                // error.
                                onFailure(null);
                            }

                        } catch (Exception e) {
                            ViewAnimatorUtils.showChild(binding.viewFlipper, 2);
                        }
                    }

                    // On a later page, re-enabling canLoadMore lets the next scroll to the bottom
                    // retry the same pageIndex, since it was not advanced.
                    public void onFailure(Exception e) {
                        if (CorpusAuthorDetailActivity.this.pageIndex == 1) {
                            ViewAnimatorUtils.showChild(binding.viewFlipper, 2);
                        } else {
                            loadMoreView.setVisibility(View.GONE);
                            canLoadMore = true;
                        }
                    }
                });
    }

    /**
     * Order matters: authorId must be read before the two requests use it, and the header views
     * must exist before the detail response can bind into them.
     */
    @Override
    public void init() {
        prepData();
        loadAuthorStatus();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        // Sets binding, which every other method dereferences, and routes layout click handlers to
        // onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_corpus_author_detail);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.article_author_failure_view:
                loadData();
                break;
            case R.id.common_navigate_back_layout:
                ActivityNavigator.finish(this);
                break;
            // Opening the author's "more" screen requires a logged-in account; otherwise the login
            // screen is started instead.
            case R.id.corpus_more_tv:
                if (AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startCorpusAuthorMore(this, author);
                } else {
                    ActivityNavigator.startLogin(this);
                }
                break;
            case R.id.common_top_share_layout:
                // Sharing is ignored until bindAuthor has stored nickName and intro. The author id
                // is formatted into the share page path, and the title and text are built from the
                // nickname and intro.
                if (authorLoaded) {
                    String shareTitle = nickName + "的个人专栏";
                    String queryUrl = ServerUrls.wapBaseUrl() + "touch/web/CnkiBook/Editor/%s.html";
                    String shareUrl = TextFormats.formatLocale(queryUrl, authorId);
                    String shareText = ArticleFormatter.formatDetailTitle(nickName, intro, shareUrl);
                    ShareDialog.show(getSupportFragmentManager(), shareTitle, shareText, shareUrl);
                }
                break;
            default:

                break;
        }
    }

    /**
     * Measured geometry of one grid child, filled in by ScrollHandler.
     */
    class ItemOffset {
        int top = 0;
        int height = 0;
    }

    /**
     * Drives both the header fade and the load-more trigger from grid scroll events.
     */
    class ScrollHandler implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Only while the header at position 0 is visible is its geometry recorded and the
            // overlay faded. An offset from 0 to 255 is used directly as the alpha, so 100px
            // scrolled gives alpha 100 with the title hidden; beyond 255 the overlay is opaque and
            // the title shows. A negative offset leaves both unchanged.
            if (firstVisibleItem == 0) {
                CorpusAuthorDetailActivity.this.firstVisibleItem = firstVisibleItem;
                View firstVisibleChild = view.getChildAt(0);
                if (firstVisibleChild != null) {
                    ItemOffset itemOffset = (ItemOffset) itemOffsets.get(firstVisibleItem);
                    if (itemOffset == null) {
                        itemOffset = new ItemOffset();
                    }
                    itemOffset.height = firstVisibleChild.getHeight();
                    itemOffset.top = firstVisibleChild.getTop();
                    itemOffsets.append(firstVisibleItem, itemOffset);
                }
                int scrollOffset = computeScrollOffset();
                if (scrollOffset >= 0 && scrollOffset <= 255) {
                    binding.overlayLayout.getBackground().mutate().setAlpha(scrollOffset);
                    binding.countLabel.setVisibility(View.INVISIBLE);
                } else if (scrollOffset > 255) {
                    binding.overlayLayout.getBackground().mutate().setAlpha(255);
                    binding.countLabel.setVisibility(View.VISIBLE);
                }
            }
            // Until the first page has been handled the overlay is kept transparent, overriding
            // the fade above.
            if (!listLoaded) {
                binding.overlayLayout.setBackgroundColor(getResources().getColor(R.color.article_author_transparent));
            }
            // Before the first page response pageCount is 0, so nothing loads here. After that,
            // reaching the last item while a page remains and no request is pending shows the
            // loading footer and requests pageIndex.
            if (pageIndex <= pageCount) {
                if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
                    if (canLoadMore) {
                        loadMoreView.setVisibility(View.VISIBLE);
                        loadPage(pageIndex);
                    }
                }
            }
            // Once every page has been fetched the no-more footer is shown, but only after
            // pageCount has come from the server.
            if (pageIndex > pageCount && pageCountKnown) {
                //没有更多了
                noMoreView.setVisibility(View.VISIBLE);
            }
        }
    }

}
