/*
 * Shows one piece of user content (contentType 1, 2 or 7, read from the launching intent) with its
 * author card, body rows, related albums, recommendations and comment panel, and handles like,
 * favorite, follow, share and picture-for-comment actions. Loading is a chain of callbacks:
 * loadData fetches the detail, loadAccountInfo adds the author card, handleDetail builds the row
 * list for the chosen layout, bindItems hands it to the adapter and starts loadRelatedAlbums,
 * which goes on to loadRecommendList and finally refreshComments. Document and thesis bodies that
 * need every page are fetched in blocks of pageSize through loadPageResources, driven by a
 * PageLoader task. Counters and flags such as liked, likeCount, favorite and favoriteCount live in
 * fields and are pushed to the input bar by the refresh methods. A local broadcast receiver
 * reloads the page after login or payment and refreshes comments on request.
 */
package com.drarorel.client.core.ugc.activity;

import statusbar.StatusBarHelper;

import task.TaskCallback;
import task.TaskRunner;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter6.TypedItemAdapter;
import app.binding.CommentPanelBinding;
import app.copy.ToastUtils;
import app.holder6.FollowStatusViewHolder.FollowState;
import app.location.AppUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.permission.PermissionHelper;
import app.ui.dialog2.PermissionDialog;
import com.lanvarix.utils.library.SettingsUtils;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

import share.ShareDialogBuilder;
import log.Logger;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.comment.CMI0000;
import com.drarorel.client.bean.ada.ADA0102;
import com.drarorel.client.bean.ada.ADA0202;
import com.drarorel.client.bean.ada.ADA0302;
import com.drarorel.client.bean.ada.ADA0402;
import com.drarorel.client.bean.ada.ADA040201;
import com.drarorel.client.bean.ada.ADA0602;
import com.drarorel.client.bean.ada.ADA0702;
import com.drarorel.client.bean.ada.ADA070202;
import com.drarorel.client.bean.ada.ADA0802;
import com.drarorel.client.bean.ada.ADA0902;
import com.drarorel.client.bean.ada.ADA1002;
import com.drarorel.client.bean.ada.ADA1602;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.ugc.cube.CommentCube;
import com.drarorel.client.core.ugc.view.CommentInputView;
import com.drarorel.client.core.ugc.view.CommentView;
import com.drarorel.client.widget.cropimage.ImagePickerIntents;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Headers;

public final class ArticleDetailActivity extends BaseActivity implements View.OnClickListener, CommentInputView.Listener, CommentView.CommentListener2 {

    /**
     * Set from the type 2 and 7 detail; 1 and 3 produce image rows and 2 produces page rows, both
     * in the preview list and in the paged loader.
     */
    private int fileType;
    private int commentCount;
    private int contentType;
    private int shareCount;
    /**
     * From the intent extra "ID"; a missing extra leaves 0.
     */
    private int contentId;
    private int likeCount;
    private int favoriteCount;
    private String title;
    private ADA0102 accountInfo;
    private boolean liked;
    /**
     * Cover and extract image are the first two choices for the shared picture; summary is the
     * shared text and has its newlines removed when sharing.
     */
    private String coverImage, extractImage, summary;
    /**
     * Becomes true once bindDownView runs; ScrollListener reads it to decide whether to toggle
     * downView.
     */
    private boolean sortsShown;
    private CommentCube commentCube;
    private boolean favorite;
    /**
     * Registered in init and unregistered in onDestroy.
     */
    private ArticleDetailReceiver articleReceiver;
    private CommentPanelBinding binding;
    /**
     * True only for the article layout; shareArticle uses it to pick the illustration or theme
     * background as the shared picture.
     */
    private boolean isArticleLayout;
    /**
     * Number of pages requested per block, and the divisor for the block count in
     * loadPagedContent.
     */
    private final int pageSize = 10;
    /**
     * Shared by every load step: the detail rows are set on it first, and the album and recommend
     * rows are appended to its list afterwards.
     */
    private TypedItemAdapter adapter = new TypedItemAdapter();
    /**
     * Stays empty unless the article detail has an illustration.
     */
    private String illustrationUrl = "";
    /**
     * Drawable decoded as the share picture for article layouts without an illustration; it starts
     * at the same value the default theme sets.
     */
    private int backgroundRes = 2131234075;

    /**
     * The follow state value is used directly as the child index of contentSwitcher, so each
     * FollowState ordinal selects its own child; a null account leaves the view as it is.
     */
    private void updateFollowView(ADA0102 account) {
        if (account != null)
            ViewAnimatorUtils.showChild(binding.contentSwitcher, account.isFollow()); // 显示followView
    }

    /**
     * Pushes the four counter fields to the input bar, so it must run after a detail handler has
     * assigned them.
     */
    private void refreshCounters() {
        refreshLikeView();
        refreshFavoriteView();
        refreshCommentCount();
        refreshShareView();
    }

    /**
     * Appends a stats row built from the current contentId, contentType and likeCount plus the
     * readCount in order, then binds the whole list and refreshes the counters; the like and
     * counter fields must already hold the detail's values. It is also reachable through
     * addStatsFromPages.
     */
    private void addStatsAndRefresh(ArrayList result, JSONObject order) {
        ADA0302 stat = new ADA0302();
        stat.setContentId(contentId);
        stat.setContentType(contentType);
        stat.setLikeCount(likeCount);
        // readCount is taken from the detail, not kept in a field.
        stat.setReadCount(order.getIntValue("readCount"));
        result.add(stat);
        showItems(result);
        refreshCounters();
    }

    /**
     * Type 0 removes a like, 1 removes a favorite, and any other value returns before a request is
     * made. The local flag and counter only change through toggleLike or toggleFavorite after the
     * server answers code 200; an error or another code shows a toast and the UI keeps its old
     * state.
     */
    private void cancelLikeOrFavorite(final int type) {
        String url = "";
        switch (type) {
            case 0:
                url = ApiUrls.contentLikeUrl(false); // 点赞,取消点赞
                break;
            case 1:
                url = ApiUrls.contentFavoriteUrl(false); // 收藏, 取消收藏
                break;
            default:
                return;
        }
        JSONObject params = new JSONObject();
        params.put("contentId", contentId);
        params.put("contentType", contentType);
        HttpRequests.postJsonWithUid(url, params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                String message = "";
                switch (type) {
                    case 0:
                        message = "取消点赞失败";
                        break;
                    case 1:
                        message = "取消收藏失败";
                        break;
                }
                ToastUtils.showShort(ArticleDetailActivity.this, message);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                Logger.debug(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                String msg = jsonObject.getString("msg");
                // On any other code the server's msg is the toast text.
                if (code == 200) {
                    switch (type) {
                        case 0:
                            toggleLike();
                            break;
                        case 1:
                            toggleFavorite();
                            break;
                    }
                } else {
                    ToastUtils.showShort(ArticleDetailActivity.this, msg);
                }
            }
        });
    }


    /**
     * Adding counterpart of cancelLikeOrFavorite with the same type codes, params and handling;
     * since the toggle flips whatever the flag holds, callers pick this method only while the flag
     * is false.
     */
    private void likeOrFavorite(final int type) {
        String url = "";
        switch (type) {
            case 0:
                url = ApiUrls.contentLikeUrl(true); // 点赞,取消点赞
                break;
            case 1:
                url = ApiUrls.contentFavoriteUrl(true); // 收藏, 取消收藏
                break;
            default:
                return;
        }
        JSONObject params = new JSONObject();
        params.put("contentId", contentId);
        params.put("contentType", contentType);
        HttpRequests.postJsonWithPayload(url, params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                String message = "";
                switch (type) {
                    case 0:
                        message = "点赞失败";
                        break;
                    case 1:
                        message = "收藏失败";
                        break;
                }
                ToastUtils.showShort(ArticleDetailActivity.this, message);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                Logger.debug(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                String msg = jsonObject.getString("msg");
                if (code == 200) {
                    switch (type) {
                        case 0:
                            toggleLike();
                            break;
                        case 1:
                            toggleFavorite();
                            break;
                    }
                } else {
                    ToastUtils.showShort(ArticleDetailActivity.this, msg);
                }
            }
        });
    }


    /**
     * Runs after onClick has set the account to 关注中; an error or a non-200 code resets it to 未关注,
     * code 200 sets 已关注, and the switcher is updated in every outcome.
     */
    private void followAuthor(ADA0102 account) {
        String url = ApiUrls.followAccountUrl(true); // 关注
        JSONObject params = new JSONObject();
        params.put("accountId", account.getAccountId());
        HttpRequests.postJsonWithPayload(url, params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                // Resetting the state lets the follow button start a new request, since onClick
                // ignores the in-progress states.
                account.setFollow(FollowState.未关注.ordinal());
                updateFollowView(account);
                ToastUtils.showShort(ArticleDetailActivity.this, "关注失败");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                String msg = jsonObject.getString("msg");
                if (code == 200) {
                    account.setFollow(FollowState.已关注.ordinal());
                } else {
                    account.setFollow(FollowState.未关注.ordinal());
                    ToastUtils.showShort(ArticleDetailActivity.this, msg);
                }
                updateFollowView(account);
            }
        });
    }


    /**
     * Unfollow counterpart; the account object is handed to FollowCallback along with this
     * activity to handle the response.
     */
    private void cancelFollowAuthor(ADA0102 account) {
        String url = ApiUrls.followAccountUrl(false); // 取消关注
        JSONObject params = new JSONObject();
        params.put("accountId", account.getAccountId());
        HttpRequests.postJsonWithUid(url, params.toJSONString(), new FollowCallback(account, this));
    }

    private void initImmersive() {
        StatusBarHelper.setTranslucent(this);
    }

    /**
     * Inflates the layout with data binding and routes its clicks to onClick; the binding field
     * set here is used by every other method.
     */
    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558466);
        binding.setClickListener(this);
    }

    /**
     * prepData must run before initView, which passes contentType and contentId to the comment
     * list and input bar, and before loadData, which switches on contentType.
     */
    @Override
    public void init() {
        initImmersive();
        registerReceiver();
        prepData();
        initView();
        loadData();
    }


    /**
     * Fetches a contentType 2 detail. A failure or non-200 code shows child 2 of stateSwitcher,
     * the failure child used by all three loaders, while code 200 continues with the author card.
     */
    private void loadType2Detail() {
        HttpRequests.getWithUid(ApiUrls.documentByIdUrl(contentId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    loadAccountInfo(data);
                } else {
                    ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
                }
            }
        });
    }


    /**
     * Same flow as loadType2Detail for contentType 7, using the thesis endpoint.
     */
    private void loadType7Detail() {
        HttpRequests.getWithUid(ApiUrls.thesisUrl(contentId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                Logger.debug(body);
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    loadAccountInfo(data);
                } else {
                    ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
                }
            }
        });
    }


    /**
     * Same flow for contentType 1.
     */
    private void loadPaperDetail() {
        HttpRequests.getWithUid(ApiUrls.egretArticleUrl(contentId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    loadAccountInfo(data);
                } else {
                    ViewAnimatorUtils.showChild(binding.stateSwitcher, 2);
                }
            }
        });
    }


    /**
     * Fetches the author card for the detail's accountId and then always calls handleDetail,
     * whether the request fails, returns another code or succeeds. Only code 200 replaces
     * accountInfo; otherwise the field keeps its previous value, null on the first load, and the
     * detail handlers build a fallback author row from the detail itself.
     */
    private void loadAccountInfo(final JSONObject detail) {
        int accountId = detail.getIntValue("accountId");
        HttpRequests.getWithUid(ApiUrls.accountAuthorCardUrl(accountId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                handleDetail(detail);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    accountInfo = new ADA0102();
                    if(accountInfo != null) accountInfo.setAccountId(data.getIntValue("id"));
                    if(accountInfo != null) accountInfo.setDetails(data.getString("details"));
                    if(accountInfo != null) accountInfo.setFollow(data.getIntValue("isFollow"));
                    // isCourseware comes from the content detail, not from the author card.
                    if(accountInfo != null) accountInfo.setCourseware(detail.getIntValue("isCourseware"));
                    if(accountInfo != null) accountInfo.setAccountName(data.getString("accountName"));
                    if(accountInfo != null) accountInfo.setAvatarThumb(data.getString("avatarThumb"));
                    if(accountInfo != null) accountInfo.setAccountType(data.getIntValue("accountType"));
                }
                handleDetail(detail);
            }
        });
    }


    /**
     * Last step of the load chain. The comment sheet is created only when author info is present,
     * so onCommentIconClick does nothing before then; its data-changed callback asks the comment
     * view to reload its count.
     */
    private void refreshComments() {
        binding.commentView.setAuthorId(String.valueOf(accountInfo != null ? accountInfo.getAccountId() : null));
        if (accountInfo != null) {
            commentCube = CommentCube.newInstance(contentType,
                    String.valueOf(contentId),
                    String.valueOf(accountInfo.getAccountId())).setListener(new CommentCube.CommentCountListener() {
                @Override
                public void onCountChanged(String count) {

                }

                @Override
                public void onDataChanged() {
                    binding.commentView.requestCommentCount();
                }
            });
        }
    }

    /**
     * Comment view callback with a loaded count, shown on the input bar.
     */
    @Override
    public void onCountLoaded(int count) {
        binding.inputView.setCommentNum(count);
    }


    /**
     * Fetches albums linked to this content and, when any come back, appends a single ADA0402 row
     * holding them all after the rows already bound. The poetry flag, true only for the article
     * layout, picks the next step: article layouts go straight to refreshComments, the others go
     * through loadRecommendList first. Both the error and success paths take that step, so the
     * chain goes on whatever the result.
     */
    private void loadRelatedAlbums(final boolean poetry) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("contentId", String.valueOf(contentId));
        params.put("contentType", String.valueOf(contentType));
        params.put("supportMooc", "true");
        HttpRequests.getWithParams(ApiUrls.albumListLibraryUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                if(!poetry) {
                    loadRecommendList();
                } else {
                    refreshComments();
                }
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject jsonObject = JSON.parseObject(body);
                JSONArray albumList = jsonObject.getJSONArray("data");
                // No row is added for a missing or empty data array.
                if (albumList != null && albumList.size() > 0) {
                    ADA0402 related = new ADA0402();
                    related.setPoetry(poetry);
                    related.setAlbumList(JSON.parseArray(albumList.toJSONString(), ADA040201.class));
                    List<Object> items = adapter.getData();
                    if (items != null) items.add(related);
                }
                if(!poetry) {
                    loadRecommendList();
                } else {
                    refreshComments();
                }

            }
        });
    }


    /**
     * Appends an ADA1002 row followed by one ADA0602 row per recommended item only when the code
     * is 200 and the list is non-empty, then redraws the list; refreshComments runs in every
     * outcome.
     */
    private void loadRecommendList() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("contentId", String.valueOf(contentId));
        params.put("contentType", String.valueOf(contentType));
        HttpRequests.getWithParams(ApiUrls.libraryRecommendUrl(),
                params,
                new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception error) {
                        refreshComments();
                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String body) {
                        JSONObject jsonObject = JSON.parseObject(body);
                        int code = jsonObject.getIntValue("code");
                        if (code == 200) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            if (data != null && data.size() > 0) {
                                List<Object> items = adapter.getData();
                                if (items != null) items.add(new ADA1002());
                                items = adapter.getData();
                                if (items != null) items.addAll(JSON.parseArray(data.toJSONString(), ADA0602.class));
                                adapter.notifyDataSetChanged();
                            }
                        }
                        refreshComments();
                    }
                });
    }

    /**
     * Start of the load chain, also used by the refresh button and the login and payment
     * broadcasts. Types other than 1, 2 and 7, including the default 0 from a missing extra, send
     * no request.
     */
    private void loadData() {
        switch (contentType) {
            case 1:
                loadPaperDetail();
                break;
            case 2:
                loadType2Detail();
                break;
            case 7:
                loadType7Detail();
                break;
            default:
                break;
        }
    }

    private void showItems(ArrayList result) {
        bindItems(result, false);
    }

    /**
     * Replaces the adapter data with result, attaches the adapter to the list view, shows child 1
     * of stateSwitcher and continues with the related albums, carrying the poetry flag along.
     */
    private void bindItems(ArrayList result, boolean poetry) {
        adapter.setData(result);
        adapter.setFragmentActivity(this);
        binding.commentLayout.setVisibility(View.VISIBLE);
        adapter.setRecyclerView(binding.monitorView);
        binding.monitorView.setCompatAdapter(adapter);
        ViewAnimatorUtils.showChild(binding.stateSwitcher, 1);
        loadRelatedAlbums(poetry);
    }

    /**
     * Stores the two share-image candidates, then picks the row builder: contentType 1 with
     * articleType 1 or 2 uses the article layout, any other articleType uses handleType1Detail,
     * and types 2 and 7 share handleType2Detail.
     */
    private void handleDetail(JSONObject order) {
        coverImage = order.getString("coverImage");
        extractImage = order.getString("extractImage");
        switch (contentType) {
            case 1:
                int articleType = order.getIntValue("articleType");
                try {
                    switch (articleType) {
                        case 1:
                        case 2:
                            isArticleLayout = true;
                            handleArticleDetail(order);
                            break;
                        default:
                            handleType1Detail(order);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception while building the article layout falls back to the type-1
                    // layout, after showing the comment view and divider that handleArticleDetail
                    // hides.
                    isArticleLayout = false;
                    binding.commentView.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.VISIBLE);
                    handleType1Detail(order);
                }
                break;
            case 2:
            case 7:
                handleType2Detail(order);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the rows for documents and theses: an author row, a paper row with price, counts,
     * keywords and category path, then the body. The body is either a preview list built here from
     * contents and finished by addStatsAndRefresh, or, for purchased or free content, every page
     * loaded through loadPagedContent.
     */
    private void handleType2Detail(JSONObject order) {
        liked = order.getBooleanValue("liked");
        fileType = order.getIntValue("fileType");
        likeCount = order.getIntValue("likeCount");
        favorite = order.getBooleanValue("favorite");
        shareCount = order.getIntValue("shareCount");
        JSONArray contents = order.getJSONArray("contents");
        JSONArray categories = order.getJSONArray("categories");
        favoriteCount = order.getIntValue("favoriteCount");
        commentCount = order.getIntValue("commentCount");
        final String title = order.getString("title");
        String summary2 = order.getString("summary");
        this.title = title;
        this.summary = summary2;
        ArrayList<Object> result = new ArrayList<>();

        // The loaded author card is reused when present; otherwise a minimal author row is made
        // from the detail's accountId and accountName.
        if (accountInfo != null) {
            if (accountInfo != null) accountInfo.setTitle(title);
            result.add(accountInfo);
        } else {
            ADA0102 account = new ADA0102();
            account.setTitle(title);
            account.setAccountId(order.getIntValue("accountId"));
            account.setAccountName(order.getString("accountName"));
            result.add(account);
        }

        ADA0702 paper = new ADA0702();
        paper.setSummary(summary2);
        paper.setAuthor(order.getString("author"));
        // categories is an array of paths, and separator entries without a code are inserted
        // between them: [[A, B], [C]] becomes A, >, B, " ; ", C.
        if (categories != null && categories.size() > 0) {
            ArrayList<ADA070202> resultSort = new ArrayList<>();
            for (int i = 0, size = categories.size(); i < size; i++) {
                if (i > 0) {
                    ADA070202 sort2 = new ADA070202();
                    sort2.setName(" ; ");
                    resultSort.add(sort2);
                }
                for (int j = 0, length = categories.getJSONArray(i).size(); j < length; j++) {
                    if (j > 0) {
                        ADA070202 sort1 = new ADA070202();
                        sort1.setName(">");
                        resultSort.add(sort1);
                    }
                    ADA070202 sort = new ADA070202();
                    sort.setCode(categories.getJSONArray(i).getJSONObject(j).getString("code"));
                    sort.setName(categories.getJSONArray(i).getJSONObject(j).getString("name"));
                    resultSort.add(sort);
                }
            }
            paper.setSorts(resultSort);
        }
        paper.setId(contentId);
        paper.setExpand(true);
        paper.setContentType(contentType);
        paper.setTitle(order.getString("title"));
        paper.setFree(order.getIntValue("isFree"));
        paper.setPrice(order.getDoubleValue("price"));
        paper.setFileName(order.getString("fileName"));
        paper.setReadCount(order.getIntValue("readCount"));
        paper.setDownCount(order.getIntValue("downloadCount"));
        paper.setPurchased(order.getBooleanValue("purchased"));
        if (!TextUtils.isEmpty(order.getString("keywords"))) {
            // Split on ";" with no limit, so "a;b" gives [a, b].
            paper.setKeywords(StringsKt.split(order.getString("keywords"), new String[]{";"}, false, 0));
        }
        result.add(paper);
        // Binding the paper row to downView also sets sortsShown, so ScrollListener starts
        // toggling that view.
        bindDownView(paper);

        // Unpaid, non-free content lists its preview pages directly; otherwise all pages are fetched.
        if (contentType != 7 && fileType != 1 && fileType != 3) {
            // Only documents with a fileType other than 1 or 3 get here; fileType 2 builds page
            // rows, and every case returns, leaving the code below to theses and to fileType 1 or
            // 3.
            if (fileType == 2) {
                if (!order.getBooleanValue("purchased") && order.getIntValue("isFree") != 1) {
                    // Each preview row is marked first at index 0 and last at size - 1; with a
                    // single item both flags are true.
                    for (int i = 0, size = contents.size(); i < size; i++) {
                        JSONObject content = contents.getJSONObject(i);
                        ADA0902 pageContent = new ADA0902();
                        pageContent.setId(contentId);
                        pageContent.setFirst(i == 0);
                        pageContent.setContentType(contentType);
                        pageContent.setLast(i == contents.size() - 1);
                        pageContent.setTitle(order.getString("title"));
                        pageContent.setPrice(order.getDoubleValue("price"));
                        pageContent.setPageCount(order.getIntValue("pageCount"));
                        pageContent.setImageUrl(content.getString("resourceId"));
                        pageContent.setPurchased(order.getBooleanValue("purchased"));
                        result.add(pageContent);
                    }
                    addStatsAndRefresh(result, order);
                } else {
                    loadPagedContent(result, order);
                }
            }
            return;
        }

        // Theses and image-type documents: unpaid, non-free content gets one ADA0802 image row per
        // preview item.
        if (!order.getBooleanValue("purchased") && order.getIntValue("isFree") != 1) {
            for (int i = 0, size = contents.size(); i < size; i++) {
                JSONObject content = contents.getJSONObject(i);
                ADA0802 image = new ADA0802();
                image.setId(contentId);
                image.setFirst(i == 0);
                image.setContentType(contentType);
                image.setLast(i == contents.size() - 1);
                image.setTitle(order.getString("title"));
                image.setPrice(order.getDoubleValue("price"));
                image.setPurchased(order.getBooleanValue("purchased"));
                image.setImageUrl(content.getString("resourceId"));
                result.add(image);
            }
            addStatsAndRefresh(result, order);
        } else {
            loadPagedContent(result, order);
        }
    }


    /**
     * The block count is a ceiling division of pageCount by pageSize: 25 pages give 24 / 10 + 1 =
     * 3 blocks, 10 pages give 1, and 0 pages still give 1 because -1 / 10 truncates to 0. The
     * count, this activity, the detail and the partly built row list go to a PageLoader task.
     */
    private void loadPagedContent(ArrayList result, JSONObject order) {
        final int pageCount0 = (order.getIntValue("pageCount") - 1) / pageSize + 1;
        // 多任务协同
        TaskRunner.start(new PageLoader(pageCount0, ArticleDetailActivity.this, order, result));
    }

    /**
     * The assignment inside the condition flips favorite first: turning it on adds one, turning it
     * off subtracts one only while the count is above zero, so the count never goes negative.
     */
    private void toggleFavorite() {
        if (favorite = !favorite) {
            favoriteCount++;
        } else if (favoriteCount > 0) {
            favoriteCount--;
        }
        refreshFavoriteView();
    }

    private void refreshFavoriteView() {
        binding.inputView.setCollectState(favorite, favoriteCount);
    }

    private void toggleLike() {
        // Example: liked false with 5 likes becomes liked true with 6; unliking at 0 likes stays
        // at 0.
        likeCount = (liked = !liked) ? likeCount + 1 : (likeCount > 0 ? likeCount - 1 : likeCount);
        refreshLikeView();
        // 1: liked, 2: like removed
        AppUtils.Companion.cacheBlockInfo(contentType, contentId, liked ? 1 : 2, likeCount);
    }

    private void refreshLikeView() {
        binding.inputView.setLikeState(liked, likeCount);
    }

    /**
     * Article layout for contentType 1 with articleType 1 or 2: loads the counters, hides the
     * inline comment list and divider, fills the author header when author info was loaded,
     * applies the theme background and binds a single ADA1602 row carrying the whole detail.
     * bindItems gets poetry true, so the recommend list is skipped.
     */
    private void handleArticleDetail(JSONObject order) {
        liked = order.getBooleanValue("liked");
        likeCount = order.getIntValue("likeCount");
        shareCount = order.getIntValue("shareCount");
        favorite = order.getBooleanValue("favorite");
        favoriteCount = order.getIntValue("favoriteCount");
        commentCount = order.getIntValue("commentCount");
        refreshCounters();
        binding.commentView.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);

        if (accountInfo != null) {
            title = order.getString("title");
            String summary1 = order.getString("preface");
            String content = order.getString("content");
            final String illustration = order.getString("illustration");
            if (!StringUtils.isEmpty(illustration)) {
                illustrationUrl = ApiUrls.fileViewPathUrl(illustration);
            }
            // Share summary is the preface if present, else the content, else empty; either text
            // goes through Html.fromHtml to drop markup.
            summary = StringUtils.isEmpty(summary1) ? (StringUtils.isEmpty(content) ? "" : Html.fromHtml(content).toString()) : Html.fromHtml(summary1).toString();
            updateFollowView(accountInfo);
            binding.inputLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(ApiUrls.fileViewPathUrl(accountInfo.getAvatarThumb())).into(binding.avatarView);
            ViewAnimatorUtils.showChild(binding.stateSwitcher, accountInfo.isFollow());
            binding.stateSwitcher.setVisibility(View.VISIBLE);
        }
        // The header name comes from the detail, so it is set even when the author card failed.
        final String countText = order.getString("accountName");
        binding.countText.setText(countText);

        final String backgroundImage = order.getString("backgroundImage");
        // backgroundImage holds a theme name here, matched in setBackgroundByTheme.
        setBackgroundByTheme(backgroundImage);

        ArrayList<Object> result = new ArrayList<>();
        ADA1602 content = new ADA1602();
        content.setContentId(contentId);
        content.setContentType(contentType);
        content.setTitle(order.getString("title"));
        content.setFree(order.getIntValue("isFree"));
        content.setPrice(order.getDoubleValue("price"));
        content.setData(order);
        result.add(content);
        bindItems(result, true);
    }

    private void refreshShareView() {
        binding.inputView.setShareCount(shareCount);
    }

    /**
     * Called only from handleType2Detail, so only document and thesis pages enable the
     * scroll-driven downView.
     */
    private void bindDownView(ADA0702 paper) {
        sortsShown = true;
        binding.downView.setFragmentActivity(this);
        binding.downView.bind(adapter, paper);
    }

    /**
     * Maps a theme name to a background drawable used for sharing and a matching close-button
     * image; any unlisted name gets the same pair as the first theme. The theme must be non-null
     * because a String switch dereferences it; from handleArticleDetail such an exception reaches
     * the catch in handleDetail, which falls back to the type-1 layout.
     */
    private void setBackgroundByTheme(String theme) {
        binding.closeButton.setVisibility(View.VISIBLE);
        switch (theme) {
            case "思乡":
                backgroundRes = 2131234075;
                binding.closeButton.setImageResource(2131234067);
                break;
            case "抒情":
                backgroundRes = 2131234074;
                binding.closeButton.setImageResource(2131234066);
                break;
            case "田园":
                backgroundRes = 2131234077;
                binding.closeButton.setImageResource(2131234069);
                break;
            case "送别":
                backgroundRes = 2131234076;
                binding.closeButton.setImageResource(2131234068);
                break;
            case "自然":
                backgroundRes = 2131234080;
                binding.closeButton.setImageResource(2131234072);
                break;
            case "咏物":
                backgroundRes = 2131234079;
                binding.closeButton.setImageResource(2131234071);
                break;
            case "怀古":
                backgroundRes = 2131234073;
                binding.closeButton.setImageResource(2131234065);
                break;
            case "叙事":
                backgroundRes = 2131234078;
                binding.closeButton.setImageResource(2131234070);
                break;
            default:
                backgroundRes = 2131234075;
                binding.closeButton.setImageResource(2131234067);
                break;
        }
    }

    /**
     * Sets up a vertical list with ScrollListener, keeps the soft keyboard hidden on entry and
     * pans the window when it shows, and gives the comment list and input bar the content type and
     * id, which prepData has already read.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.monitorView.setLayoutManager(layoutManager);

        binding.monitorView.addOnScrollListener(new ScrollListener(layoutManager, this));

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding.commentView.setup(contentType, String.valueOf(contentId), getSupportFragmentManager());
        binding.commentView.setMListener(this);

        binding.inputView.setMManager(getSupportFragmentManager());
        binding.inputView.setContentInfo(contentType, String.valueOf(contentId));
        binding.inputView.setActivity(this);
        binding.inputView.setMListener(this);
    }

    /**
     * Missing extras default to 0, which loadData ignores.
     */
    private void prepData() {
        contentId = getIntent().getIntExtra("ID", 0);
        contentType = getIntent().getIntExtra("TYPE", 0);
    }

    private void refreshCommentCount() {
        binding.inputView.setCommentCount(commentCount);
    }

    /**
     * Builds the standard contentType 1 layout: author row, an ADA0202 row with title, abstract
     * and price, then the stats row through addStatsAndRefresh. The HTML body goes to the adapter
     * through setTitle rather than into a row, and the share summary uses the summary, else the
     * body with markup removed.
     */
    private void handleType1Detail(JSONObject order) {
        liked = order.getBooleanValue("liked");
        likeCount = order.getIntValue("likeCount");
        shareCount = order.getIntValue("shareCount");
        favorite = order.getBooleanValue("favorite");
        favoriteCount = order.getIntValue("favoriteCount");
        commentCount = order.getIntValue("commentCount");
        final String title = order.getString("title");
        String summary2 = order.getString("summary");
        String content = order.getString("content");
        this.title = title;
        summary = TextUtils.isEmpty(summary2) ? (TextUtils.isEmpty(content) ? "" : Html.fromHtml(content).toString()) : summary2;

        ArrayList<Object> result = new ArrayList<>();
        if (accountInfo != null) {
            if (accountInfo != null) accountInfo.setTitle(title);
            result.add(accountInfo);
        } else {
            ADA0102 account = new ADA0102();
            account.setTitle(title);
            account.setAccountId(order.getIntValue("accountId"));
            account.setAccountName(order.getString("accountName"));
            result.add(account);
        }

        ADA0202 paper = new ADA0202();
        paper.setTitle(title);
        paper.setContentId(contentId);
        paper.setAbstract(summary2);
        paper.setContentType(contentType);
        paper.setFree(order.getIntValue("isFree"));
        paper.setPrice(order.getDoubleValue("price"));
        adapter.setTitle(content);
        result.add(paper);
        addStatsAndRefresh(result, order);
    }

    /**
     * Logged-out users are sent to login; otherwise the current liked flag decides between
     * removing and adding.
     */
    @Override
    public void onLikeClick() {
        if (AccountPrefs.isLoggedIn()) {
            if (liked)
                cancelLikeOrFavorite(0);
            else
                likeOrFavorite(0);
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    /**
     * Same pattern as onLikeClick, using the favorite flag and type 1.
     */
    @Override
    public void onCollectClick() {
        if (AccountPrefs.isLoggedIn()) {
            if (favorite)
                cancelLikeOrFavorite(1);
            else
                likeOrFavorite(1);
        } else {
            ActivityNavigator.startLogin(this);
        }
    }

    @Override
    public void onShareClick() {
        shareArticle();
    }

    /**
     * Does nothing until refreshComments has built the comment sheet.
     */
    @Override
    public void onCommentIconClick() {
        if (commentCube != null) commentCube.show( getSupportFragmentManager(), "");
    }

    @Override
    public void onWriteAllowed() {
        binding.inputView.showCommentInput("");
    }

    /**
     * The permission checked depends on API level: READ_MEDIA_IMAGES from API 33,
     * WRITE_EXTERNAL_STORAGE below. When it is already granted, the IMAGES request under code 300
     * is made at once; otherwise an explanation dialog runs first and makes the same request when
     * confirmed. Results come back through onRequestPermissionsResult to the methods annotated
     * with code 300.
     */
    @Override
    public void onPictureRequested() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                PermissionGen.needPermission(this, 300, IMAGES);
            } else {
                final String title = getString(2131887410);
                final String summary = getString(2131887420);
                PermissionDialog.launchDefault(getSupportFragmentManager(), title, summary, () -> {
                    PermissionGen.needPermission(ArticleDetailActivity.this, 300, IMAGES);
                });
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                PermissionGen.needPermission(this, 300, IMAGES);
            } else {
                final String title = getString(2131887410);
                final String summary = getString(2131887419);
                PermissionDialog.launchDefault(getSupportFragmentManager(), title, summary, () -> {
                    PermissionGen.needPermission(ArticleDetailActivity.this, 300, IMAGES);
                });
            }
        }
    }


    /**
     * Code 512 is the gallery request started by onStoragePermissionSuccess; a picked image URI
     * goes to the input bar, and a cancelled or empty result does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 512 && resultCode == RESULT_OK && data != null) {
            final Uri uri = data.getData();
            if (uri != null) {
                binding.inputView.setPicture(uri);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_view:
            case R.id.avatar_view:
                if (accountInfo != null) {
                    // Header and avatar open the author's home page only once author info has
                    // loaded.
                    ActivityNavigator.startPersonalHomepage(this, accountInfo.getAccountId(), accountInfo.getAccountType());
                }
                break;
            case R.id.follow_button:
                // Only the two settled states start a request; while 关注中 or 取消关注中 is set, further
                // taps match neither branch, so one follow or unfollow request runs at a time.
                if (accountInfo != null && AccountPrefs.isLoggedIn()) {
                    final int followStatus = accountInfo.isFollow();
                    if (followStatus == FollowState.未关注.ordinal()) {
                        accountInfo.setFollow(FollowState.关注中.ordinal());
                        updateFollowView(accountInfo);
                        followAuthor(accountInfo);
                    } else if (followStatus == FollowState.已关注.ordinal()) {
                        accountInfo.setFollow(FollowState.取消关注中.ordinal());
                        updateFollowView(accountInfo);
                        cancelFollowAuthor(accountInfo);
                    }
                }
                break;
            case R.id.share_button:
                shareArticle();
                break;
            case R.id.search_button:
                ActivityNavigator.startUgcSearch(this);
                break;
            case R.id.back_button:
                ActivityNavigator.finish(this);
                break;
            case R.id.refresh_button:
                // Child 0 is shown before the reload replaces it with the content or failure
                // child.
                ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);
                loadData();
                break;
            default:
                break;
        }
    }


    /**
     * Needs author info and a non-empty title; otherwise nothing happens. The link depends on
     * contentType, and the picture is the cover, else the extract image, else the author's avatar.
     * Article layouts use the illustration URL instead, or the theme background decoded as a
     * bitmap when there is none.
     */
    private void shareArticle() {
        if (accountInfo != null) {
            String shareUrl;
            switch (contentType) {
                case 1:
                    shareUrl = ApiUrls.articleDetailArticleUrl(contentId);
                    break;
                case 2:
                    shareUrl = ApiUrls.articleDetailDocUrl(contentId);
                    break;
                case 7:
                    shareUrl = ApiUrls.thesisMobileDetailUrl(contentId);
                    break;
                default:
                    shareUrl = ApiUrls.mobileIndexUrl();
                    break;
            }
            String image;
            if (!TextUtils.isEmpty(coverImage)) {
                image = ApiUrls.fileViewPathUrl(coverImage);
            } else if (!TextUtils.isEmpty(extractImage)) {
                image = ApiUrls.fileViewPathUrl(extractImage);
            } else {
                image = ApiUrls.fileViewPathUrl(accountInfo.getAvatarThumb());
            }
            if (!TextUtils.isEmpty(title)) {
                // title is a field and is overwritten here, so the contains check keeps a second
                // share from adding the suffix twice.
                if (!StringsKt.contains(title, "-示例书苑", false)) {
                    title = TextFormats.formatLocale("%s-示例书苑", title);
                }
                if (!StringUtils.isEmpty(summary))
                    summary = StringsKt.replace(summary, "\n", "", false);
                if (isArticleLayout) {
                    if (!StringUtils.isEmpty(illustrationUrl))
                        ShareDialogBuilder.create()
                                .setTitle(title)
                                .setSummary(summary)
                                .setImageUrl(illustrationUrl)
                                .setShareUrl(shareUrl)
                                .setContentType(contentType)
                                .setContentId(contentId)
                                .show(getSupportFragmentManager());
                    else {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), backgroundRes);
                        ShareDialogBuilder.create()
                                .setTitle(title)
                                .setSummary(summary)
                                .setImage(bitmap)
                                .setShareUrl(shareUrl)
                                .setContentType(contentType)
                                .setContentId(contentId)
                                .show(getSupportFragmentManager());
                    }
                } else {
                    ShareDialogBuilder.create()
                            .setTitle(title)
                            .setSummary(summary)
                            .setImageUrl(image)
                            .setShareUrl(shareUrl)
                            .setContentType(contentType)
                            .setContentId(contentId)
                            .show(getSupportFragmentManager());
                }
            }
        }
    }


    @PermissionSuccess(requestCode = 300)
    @Keep
    public final void onStoragePermissionSuccess() {
        startActivityForResult(ImagePickerIntents.galleryIntent(), 512);
    }

    /**
     * On denial for code 300 the IMAGES permissions go to PermissionHelper; its settings callback
     * opens this app's system settings page, and a further denial does nothing.
     */
    @PermissionFail(requestCode = 300)
    @Keep
    private final void onStoragePermissionFail() {
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGoToSettings() {
                SettingsUtils.openSettings(ArticleDetailActivity.this, getPackageName());
            }

            @Override
            public void onDenied() {
            }
        }, IMAGES);
    }

    /**
     * Denial handler for request code 200: a non-cancelable dialog whose positive button opens
     * this app's settings page and whose negative button only closes it.
     */
    @PermissionFail(requestCode = 200)
    @Keep
    private final void onPermissionFail() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-示例应用-权限中开启相机，以正常使用示例应用功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (di, i) -> SettingsUtils.openSettings(ArticleDetailActivity.this, ArticleDetailActivity.this.getPackageName()));
        builder.show();
    }

    /**
     * A new comment or reply reloads the comment list.
     */
    @Override
    public void onCommentSubmitted(String parentId, int i, CMI0000 data) {
        binding.commentView.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(ArticleDetailActivity.this, articleReceiver);
    }

    /**
     * Forwarding to PermissionGen is what makes the annotated success and fail methods run.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Local broadcasts only; the three actions are handled in ArticleDetailReceiver.
     */
    private void registerReceiver() {
        final IntentFilter filter = new IntentFilter();
        articleReceiver = new ArticleDetailReceiver();
        filter.addAction("com.drarorel.client.ugc.pay.success");
        filter.addAction("com.drarorel.client.user.login.success");
        filter.addAction("com.drarorel.client.ugc.comment.list.refresh");
        ReceiverUtils.registerLocalReceiver(ArticleDetailActivity.this, articleReceiver, filter);
    }

    /**
     * Login and payment success both show child 0 and rerun loadData, so the detail is fetched
     * again; the comment-refresh action only reloads the comment list.
     */
    public final class ArticleDetailReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                final String action = intent.getAction();
                // Case values are compared against action.hashCode(), and each case still confirms
                // with equals, so a different action with a colliding hash does nothing.
                switch (action.hashCode()) {
                    case -593631582:
                        if (action.equals("com.drarorel.client.ugc.comment.list.refresh")) {
                            binding.commentView.refresh();
                        }
                        break;
                    case 476196358:
                        if (action.equals("com.drarorel.client.user.login.success")) {
                            ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);
                            loadData();
                        }
                        break;
                    case -988786219:
                        if (action.equals("com.drarorel.client.ugc.pay.success")) {
                            ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);
                            loadData();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Static accessors that let code outside this class reach private members: adding stats and
     * binding, updating the follow view, reading the binding and sortsShown, and loading one page
     * block.
     */
    public static final void addStatsFromPages(ArticleDetailActivity activity, ArrayList list, JSONObject target) {
        activity.addStatsAndRefresh(list, target);
    }

    public static final void updateFollowState(ArticleDetailActivity activity, ADA0102 account) {
        activity.updateFollowView(account);
    }

    public static final CommentPanelBinding getBinding(ArticleDetailActivity activity) {
        return activity.binding;
    }

    public static final boolean isSortsShown(ArticleDetailActivity activity) {
        return activity.sortsShown;
    }

    public static final void loadPageResourcesStatic(ArticleDetailActivity activity, int page, int totalPages, TaskCallback callback, JSONObject order) {
        activity.loadPageResources(page, totalPages, callback, order);
    }

    /**
     * Requests one block of pageSize entries starting at the 1-based index (page - 1) * pageSize +
     * 1, so block 3 covers entries 21 to 30. Theses use the thesis endpoint, other types the
     * document one. The callback always gets the block number, with the built rows on success and
     * null on an error, a non-200 code or an empty list.
     */
    private final void loadPageResources(int page, int totalPages, TaskCallback callback, JSONObject order) {
        String url = "";
        if (contentType == 7) {
            url = ApiUrls.thesisContentsUrl(contentId, ((page - 1) * pageSize) + 1, pageSize);
        } else {
            url = ApiUrls.documentContentsUrl(contentId, ((page - 1) * pageSize) + 1, pageSize);
        }
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(final Exception error) {
                callback.onResult(page, null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                JSONObject jsonObject = JSON.parseObject(body);
                int code = jsonObject.getIntValue("code");
                if (code == 200) {
                    JSONArray contentsList = jsonObject.getJSONArray("data");
                    if (contentsList.size() > 0) {
                        // Block 1 clears the adapter's entries before fileType 2 rows add their
                        // resource ids, so a reload does not keep ids from the previous load.
                        if (page == 1) adapter.getEntries().clear();
                        ArrayList<Object> contents = new ArrayList<>();
                        for (int i = 0, length = contentsList.size(); i < length; i++) {
                            JSONObject resource = contentsList.getJSONObject(i);
                            if (fileType == 1 || fileType == 3) {
                                ADA0802 image = new ADA0802();
                                image.setId(contentId);
                                image.setContentType(contentType);
                                // first is set only for the first item of block 1 and last only
                                // for the final item of the last block, so the flags mark the ends
                                // of the whole body rather than of each block.
                                image.setFirst(i == 0 && page == 1);
                                image.setTitle(order.getString("title"));
                                image.setLast(i == contentsList.size() - 1 && page == totalPages);
                                image.setImageUrl(resource.getString("resourceId"));
                                image.setPrice(order.getDoubleValue("price"));
                                image.setPurchased(order.getBooleanValue("purchased"));
                                contents.add(image);
                            } else if (fileType == 2) {
                                adapter.getEntries().add(resource.getString("resourceId"));
                                ADA0902 pageContent = new ADA0902();
                                pageContent.setId(contentId);
                                pageContent.setFirst(i == 0 && page == 1);
                                pageContent.setContentType(contentType);
                                pageContent.setTitle(order.getString("title"));
                                pageContent.setLast(i == contentsList.size() - 1 && page == totalPages);
                                pageContent.setPrice(order.getDoubleValue("price"));
                                pageContent.setImageUrl(resource.getString("resourceId"));
                                pageContent.setPageCount(order.getIntValue("pageCount"));
                                pageContent.setPurchased(order.getBooleanValue("purchased"));
                                contents.add(pageContent);
                            }
                        }
                        callback.onResult(page, contents);
                    } else {
                        callback.onResult(page, null);
                    }
                } else {
                    callback.onResult(page, null);
                }
            }
        });
    }
}
