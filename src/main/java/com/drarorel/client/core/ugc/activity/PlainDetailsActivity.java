/*
 * Shows the detail page for one short post whose id comes from the launching intent, along with
 * its counts, thumbnail grid, follow state and comment area. init registers a local broadcast
 * receiver, reads the intent extras, wires both comment views to this activity and requests the
 * detail. A successful response replaces detail, and refreshViews copies its like and favorite
 * state into fields before drawing. Like, favorite and follow clicks post to the server and change
 * local state only after a code 200 reply. Toggles write results to an AppUtils cache, which the
 * receiver reads back when state-change broadcasts arrive.
 */
package com.drarorel.client.core.ugc.activity;

import com.lanvarix.utils.library.SettingsUtils;
import app.util.DensityUtils;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.binding.ToolbarBinding3;
import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import app.location.AppUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.permission.PermissionHelper;
import app.ui.dialog2.PermissionDialog;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.comment.CMI0000;
import com.drarorel.client.bean.comment.CMI0100;
import com.drarorel.client.bean.comment.CMI0200;
import com.drarorel.client.bean.pdi.PDI0001;
import com.drarorel.client.bean.pdi.PDI0002;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.ugc.view.CommentCubeBottomView;
import com.drarorel.client.core.ugc.view.CommentView1;
import com.drarorel.client.widget.cropimage.ImagePickerIntents;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Headers;

import androidx.core.content.ContextCompat;

import share.ShareDialogBuilder;
import log.Logger;

/**
 * 简言详情
 */
public final class PlainDetailsActivity extends BaseActivity implements
        View.OnClickListener, CommentCubeBottomView.CommentListener2,
        CommentView1.CommentListener2, CommentCubeBottomView.InputDismissListener {
    /**
     * Singleton of the nested Companion class, which has only a private empty constructor and no
     * members.
     */
    public static final Companion companion = new Companion();
    /**
     * Becomes true in bindData after the first successful load; the share click does nothing until
     * then.
     */
    private boolean dataLoaded;
    /**
     * Taken from the "ID" extra, defaulting to 0; used with content type 6 as the key for every
     * request and cache call.
     */
    private int contentId;
    /**
     * Starts as an empty instance and is replaced wholesale by each successful load in loadData.
     */
    private PDI0001 detail = new PDI0001();
    private ToolbarBinding3 binding;
    /**
     * Taken from the "COMMENT" extra; bindView consumes it once to scroll to the comment area.
     */
    private boolean showComment;
    /**
     * Local like and favorite state and counts, copied from detail in bindData; the toggles change
     * these fields and leave detail's own values as the server sent them.
     */
    private boolean favorited;
    private boolean liked;
    private int favoriteCount;
    private int likeCount;
    private int shareCount;
    private StateChangeReceiver receiver;
    /**
     * Top of the comment view that was tapped for a reply; the comment list is scrolled by it when
     * input opens and by its negative when input is dismissed.
     */
    private int scrollOffset;

    /**
     * 赋值数据
     */
    private void bindData() {
        // Must run before bindView, which reads these fields instead of detail for the like,
        // favorite and share counts and icons.
        dataLoaded = true;
        liked = detail.getLiked();
        favorited = detail.getFavorite();
        favoriteCount = detail.getFavoriteCount();
        likeCount = detail.getLikeCount();
        shareCount = detail.getShareCount();
    }

    private void bindView() {
        // Loads the author's avatar thumbnail through the file-view URL, showing a placeholder
        // drawable until it arrives.
        Glide
                .with(binding.titleBar.avatarView)
                .load(ApiUrls.fileViewPathUrl(detail.getAvatarThumb()))
                .placeholder(2131235216)
                .into(binding.titleBar.avatarView);

        binding.titleBar.titleView.setText(detail.getTitle());
        binding.titleBar.titleView.getPaint().setFakeBoldText(true);
        // The header title is hidden entirely when the post has no title.
        binding.titleBar.titleView.setVisibility(TextUtils.isEmpty(detail.getTitle()) ? View.GONE : View.VISIBLE);
        binding.titleBar.authorView.setText(detail.getAuthor());
        String description = detail.getContent();
        bindSummary(description, binding.titleBar.plainDetailsSummary);
        // Info line is the publish time and the province extracted from the location, separated by
        // two spaces.
        binding.titleBar.infoView.setText(TextFormats.formatLocale("%s  %s",
                detail.getPublishedAt(),
                AppUtils.Companion.extractProvince(detail.getLocation())
        ));
        // A zero count shows as empty text rather than "0", but the read count below is always
        // shown, even at 0.
        binding.titleBar.favoriteView.setText(favoriteCount > 0 ? String.valueOf(favoriteCount) : "");
        binding.titleBar.likeView.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
        binding.titleBar.shareView.setText(shareCount > 0 ? String.valueOf(shareCount) : "");
        binding.titleBar.readView.setText(String.valueOf(detail.getReadCount()));

        // The like and favorite icons are chosen from the local state flags, and the toggles reuse
        // the same drawable pairs.
        ViewUtils2.setCompoundDrawable(binding.titleBar.likeView, ViewUtils2.getDrawable(this, liked ? 2131233670 : 2131233669));
        ViewUtils2.setCompoundDrawable(binding.titleBar.favoriteView, ViewUtils2.getDrawable(this, favorited ? 2131233668 : 2131234012));

        // With an empty title the label falls back to a string resource.
        binding.labelView.setText(detail.getTitle().length() == 0 ? getResources().getString(2131887263) : detail.getTitle());

        // A three-column thumbnail grid is shown only when the list is non-null and non-empty;
        // otherwise the grid is hidden.
        if (detail.getThumbnailList() != null && detail.getThumbnailList().size() > 0) {
            ThumbnailAdapter adapter = new ThumbnailAdapter();
            binding.titleBar.plainDetailsPicList.setVisibility(View.VISIBLE);
            binding.titleBar.plainDetailsPicList.setLayoutManager(new GridLayoutManager(this, 3));
            int spacing = DensityUtils.dp2px(this, 5.0F);
            // bindView runs again on every reload, so the spacing decoration is added only when
            // none exists yet, which keeps the gaps from stacking.
            if (binding.titleBar.plainDetailsPicList.getItemDecorationCount() == 0) {
                binding.titleBar.plainDetailsPicList.addItemDecoration(new ThumbnailSpacingDecoration(spacing));
            }
            adapter.setThumbnails(detail.getThumbnailList());
            binding.titleBar.plainDetailsPicList.setAdapter(adapter);
        } else {
            binding.titleBar.plainDetailsPicList.setVisibility(View.GONE);
        }

        // The author's account id is passed to the comment list as a string.
        binding.titleBar.plainDetailCommentView.setAuthorId(String.valueOf(detail.getAccountId()));
        // followAnimator shows child 1 when following and 0 when not; children 2 and 3 appear only
        // while a follow request is pending.
        ViewAnimatorUtils.showChild(binding.titleBar.followAnimator, detail.isFollow() ? 1 : 0);
        // Child 1 of the status animator shows the loaded content, replacing child 0 shown during
        // a reload.
        ViewAnimatorUtils.showChild(binding.statusAnimator, 1);
        // The flag is cleared before scrolling, so a later reload, such as after a login
        // broadcast, does not jump to the comments again.
        if (showComment) {
            showComment = false;
            scrollToComments();    // 回到评论位置
        }
    }

    /**
     * Builds the first-line indent from the measured width of one CJK character times indentChars.
     * LeadingMarginSpan.Standard(margin, 0) indents only the first line. For example, if the glyph
     * measures 40 px and indentChars is 2, the first line starts 80 px in and the following lines
     * start at 0.
     */
    private SpannableString buildIndentedSummary(TextView textView, String text, int indentChars) {
        SpannableString spannable = new SpannableString(text);
        float chWidth = textView.getPaint().measureText("中");
        int margin = (int) (chWidth * indentChars);
        spannable.setSpan(
                new LeadingMarginSpan.Standard(margin, 0),
                0,
                text.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        return spannable;
    }

    /**
     * 取消点赞/收藏
     */
    private void cancelLikeOrCollect(int action) {
        String url;
        switch (action) {
            case 0:
                url = ApiUrls.contentLikeUrl(Boolean.FALSE);
                break;
            case 1:
                url = ApiUrls.contentFavoriteUrl(Boolean.FALSE);
                break;
            default:
                return;
        }
        JSONObject params = new JSONObject();
        params.put("contentId", contentId);
        // Content type 6 is the type code used for this kind of post in every request, cache call
        // and share dialog in this class.
        params.put("contentType", 6);
        HttpRequests.postJsonWithUid(url, params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int state, Headers headers, String content) {
                Logger.log(content);
                // A non-200 code shows the server's msg, and local state is left unchanged.
                JSONObject result = JSON.parseObject(content);
                int code = result.getIntValue("code");
                String msg = result.getString("msg");
                if (code == 200) {
                    switch (action) {
                        case 0:
                            toggleLike();
                            break;
                        case 1:
                            toggleFavorite();
                            break;
                    }
                } else {
                    ToastUtils.showShort(PlainDetailsActivity.this, msg);
                }
            }

            @Override
            public void onError(Exception error) {
                // Transport errors show a fixed toast chosen by action, without touching state.
                ToastUtils.showShort(PlainDetailsActivity.this, action == 0 ? "取消点赞失败" : "取消收藏失败");
            }
        });
    }

    /**
     * 申请取消关注
     */
    private void unfollowUser() {
        // Sends the author's account id to the follow endpoint with the flag set to FALSE.
        String url = ApiUrls.followAccountUrl(Boolean.FALSE);
        JSONObject params = new JSONObject();
        params.put("accountId", detail.getAccountId());
        String json = params.toJSONString();
        Logger.log(url + json);
        HttpRequests.postJsonWithUid(url, json, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int state, Headers headers, String content) {
                Logger.log(content);
                JSONObject result = JSON.parseObject(content);
                int code = result.getIntValue("code");
                String msg = result.getString("msg");
                if (code == 200) {
                    // Only a code 200 reply flips the follow state; see applyFollowChange.
                    applyFollowChange();
                } else {
                    // The click handler showed a pending child (2 or 3); because detail.isFollow
                    // was not changed, this restores child 0 or 1 as before the click.
                    ViewAnimatorUtils.showChild(binding.titleBar.followAnimator, detail.isFollow() ? 1 : 0);
                    ToastUtils.showShort(PlainDetailsActivity.this, msg);
                }
            }

            @Override
            public void onError(Exception error) {
                Logger.log(error != null ? error.getMessage() : null);
                ViewAnimatorUtils.showChild(binding.titleBar.followAnimator, detail.isFollow() ? 1 : 0);
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing "ID" extra gives 0, which is still used in requests.
        contentId = intent.getIntExtra("ID", 0);
        showComment = intent.getBooleanExtra("COMMENT", false);
    }

    private void initView() {
        // Clicking this bound view reruns the detail request, showing status child 0 first.
        binding.searchBar.setClickHandler(v -> reloadData());
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Both comment views receive content type 6 and the id as a string, so contentId must
        // already be read by initData. This activity listens for sent comments, count changes,
        // comment clicks and input dismissal.
        binding.titleBar.commentLayout.setMManager(getSupportFragmentManager());
        binding.titleBar.plainDetailCommentView.setup(6, String.valueOf(contentId), getSupportFragmentManager());
        binding.titleBar.commentLayout.setContent(6, String.valueOf(contentId));
        binding.titleBar.commentLayout.setActivity(this);
        binding.titleBar.commentLayout.setMListener(this);
        binding.titleBar.commentLayout.setMInputDialogDisMissListener(this);
        binding.titleBar.plainDetailCommentView.setMListener(this);
    }

    /**
     * 申请关注
     */
    private void followUser() {
        // Same request and response handling as unfollowUser, with the flag set to TRUE and sent
        // through postJsonWithPayload.
        String url = ApiUrls.followAccountUrl(Boolean.TRUE);
        JSONObject params = new JSONObject();
        params.put("accountId", detail.getAccountId());
        String json = params.toJSONString();
        Logger.log(url + json);
        HttpRequests.postJsonWithPayload(url, json, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int state, Headers headers, String content) {
                Logger.log(content);
                JSONObject result = JSON.parseObject(content);
                int code = result.getIntValue("code");
                String msg = result.getString("msg");
                if (code == 200) {
                    applyFollowChange();
                } else {
                    ViewAnimatorUtils.showChild(binding.titleBar.followAnimator, detail.isFollow() ? 1 : 0);
                    ToastUtils.showShort(PlainDetailsActivity.this, msg);
                }
            }

            @Override
            public void onError(Exception error) {
                Logger.log(error != null ? error.getMessage() : null);
                ViewAnimatorUtils.showChild(binding.titleBar.followAnimator, detail.isFollow() ? 1 : 0);
            }
        });
    }

    /*
     * 申请收藏/点赞
     * */
    private void likeOrCollect(int action) {
        // Mirror of cancelLikeOrCollect with the flag set to TRUE: 0 likes and 1 favorites, any
        // other value returns before a request is built, and success flips the same local state.
        String url;
        switch (action) {
            case 0:
                url = ApiUrls.contentLikeUrl(Boolean.TRUE);
                break;
            case 1:
                url = ApiUrls.contentFavoriteUrl(Boolean.TRUE);
                break;
            default:
                return;
        }
        JSONObject params = new JSONObject();
        params.put("contentId", contentId);
        params.put("contentType", 6);
        HttpRequests.postJsonWithPayload(url, params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int state, Headers headers, String content) {
                Logger.log(content);
                JSONObject result = JSON.parseObject(content);
                int code = result.getIntValue("code");
                String msg = result.getString("msg");
                if (code == 200) {
                    switch (action) {
                        case 0:
                            toggleLike();
                            break;
                        case 1:
                            toggleFavorite();
                            break;
                    }
                } else {
                    ToastUtils.showShort(PlainDetailsActivity.this, msg);
                }
            }

            @Override
            public void onError(Exception error) {
                // Fixed error toast chosen by action; local state stays as it was.
                ToastUtils.showShort(PlainDetailsActivity.this, action == 0 ? "点赞失败" : "收藏失败");
            }
        });
    }

    /*
     * 手动关注操作:更改数据
     * */
    private void applyFollowChange() {
        // Flips follow, updates the animator to the settled child, and broadcasts the new state as
        // 1 (following) or 0 for other screens.
        detail.setFollow(!detail.isFollow());
        ViewAnimatorUtils.showChild(binding.titleBar.followAnimator, detail.isFollow() ? 1 : 0);
        AppBroadcasts.sendFocusStateChanged(detail.getAccountId(), detail.isFollow() ? 1 : 0);
    }

    /*
     * 申请数据
     * */
    private void loadData() {
        // Fetches the detail with "V5" as the first argument. On code 200 the "data" object is
        // re-serialized and parsed into a PDI0001 that replaces detail before the views are
        // redrawn. A non-200 code or an error switches the status animator to child 2.
        HttpRequests.getFromUrl(
                "V5",
                ApiUrls.plainDetailUrl(contentId),
                new ActivityAwareCallback(this) {
                    @Override
                    public void parseResponse(int state, Headers headers, String content) {
                        Logger.log("简言详情:" + content);
                        JSONObject result = JSON.parseObject(content);
                        if (result.getIntValue("code") == 200) {
                            JSONObject jsData = result.getJSONObject("data");
                            detail = JSON.parseObject(jsData.toJSONString(), PDI0001.class);
                            refreshViews();
                        } else {
                            ViewAnimatorUtils.showChild(binding.statusAnimator, 2);
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        Logger.log("简言详情:" + error);
                        ViewAnimatorUtils.showChild(binding.statusAnimator, 2);
                    }
                }
        );
    }

    /*
     * 手动收藏:更新页面与缓存
     * */
    private void toggleFavorite() {
        // Flips favorite; the count rises by one when favoriting and falls by one only while
        // positive, so it never goes below 0. For example, with favorited true and count 0,
        // un-favoriting leaves the count at 0.
        favorited = !favorited;
        if (favorited) {
            favoriteCount += 1;
        } else if (favoriteCount > 0) {
            favoriteCount -= 1;
        }

        binding.titleBar.favoriteView.setText(favoriteCount > 0 ? String.valueOf(favoriteCount) : "");
        ViewUtils2.setCompoundDrawable(binding.titleBar.favoriteView, ViewUtils2.getDrawable(this, favorited ? 2131233668 : 2131234012));
        // Caches state 1 when now favorited and 2 when not, with the new count. The receiver later
        // treats an entry count of 1 as favorited.
        AppUtils.Companion.cachePageInfo(6, contentId, !favorited ? 2 : 1, favoriteCount);
    }

    private void refreshViews() {
        bindData();
        bindView();
    }

    /**
     * Same as toggleFavorite for likes, with the like icons and the block-info cache instead of
     * page info.
     */
    private void toggleLike() {
        liked = !liked;
        if (liked) {
            likeCount += 1;
        } else if (likeCount > 0) {
            likeCount -= 1;
        }

        binding.titleBar.likeView.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
        ViewUtils2.setCompoundDrawable(binding.titleBar.likeView, ViewUtils2.getDrawable(this, liked ? 2131233670 : 2131233669));
        AppUtils.Companion.cacheBlockInfo(6, contentId, !liked ? 2 : 1, likeCount);
    }

    /**
     * Shows status child 0 before requesting, so the page shows that state until the response
     * arrives.
     */
    private void reloadData() {
        ViewAnimatorUtils.showChild(binding.statusAnimator, 0);
        loadData();
    }

    /*
     * 正文未以两个空格开头时,首行缩进两个字
     * */
    private void bindSummary(String text, TextView textView) {
        // Text that already begins with two spaces is shown as is; otherwise a two-character
        // first-line indent is applied. For example, "  abc" keeps its spaces, while "abc" is
        // indented by the width of two CJK characters.
        textView.setText(!kotlin.text.StringsKt.startsWith(text, "  ", false) ? buildIndentedSummary(textView, text, 2) : text);
    }

    @Override
    public void init() {
        registerShareReceiver();
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        // The inflated binding is used by every other method in this class, and this activity is
        // set as its click listener so the onClick switch sees its views.
        binding = DataBindingUtil.setContentView(this, 2131558779);
        binding.setClickListener(this);
    }

    @Override
    public void onCommentSent(String parentId, int parentPosition, CMI0000 comment) {
        // A comment sent from the bottom input is inserted into the list under the given parent id
        // and position.
        binding.titleBar.plainDetailCommentView.addComment(parentId, parentPosition, comment);
    }

    @Override
    public void onCountChanged(int count) {
        // The list reports its comment total, which is mirrored on the bottom bar.
        binding.titleBar.commentLayout.setCommentNum(count);
    }

    @Override
    public void onCommentClick(View v, CMI0100 parentComment, int position) {
        replyToComment(v, parentComment, position);
    }

    @Override
    public void onChildCommentClick(View v, CMI0200 childComment, int position) {
        replyToComment(v, childComment, position);
    }

    /**
     * Closes any open input, then scrolls the list by the tapped view's top so the target stays
     * visible; onInputDismiss reverses this. A top-level comment sets its own id as parent with an
     * empty user id, a child comment sets its parent id and its author's user id, and any other
     * type opens no input.
     */
    private void replyToComment(View v, CMI0000 cmi, int position) {
        binding.titleBar.commentLayout.dismissDialog();
        if (v != null) {
            scrollOffset = v.getTop();
            binding.titleBar.plainDetailCommentView.scrollMonitorBy(scrollOffset);
        }
        if (cmi instanceof CMI0100) {
            CMI0100 parentComment = (CMI0100) cmi;
            binding.titleBar.commentLayout.setReplyTarget(true, position, parentComment.getId(), "");
            binding.titleBar.commentLayout.openCommentInput("回复 @" + parentComment.getUserShowName());
        } else if (cmi instanceof CMI0200) {
            binding.titleBar.commentLayout.setReplyTarget(true, position, cmi.getParentId(), ((CMI0200) cmi).getUserId());
            binding.titleBar.commentLayout.openCommentInput("回复 @" + ((CMI0200) cmi).getUserShowName());
        }
    }

    @Override
    public void onWriteClick() {
        // Opens the input with an empty hint, so no reply target is set here.
        binding.titleBar.commentLayout.openCommentInput("");
    }

    @Override
    public void onInputDismiss() {
        // Undoes the scroll applied in replyToComment; the offset is then reset so a second
        // dismissal scrolls by 0.
        binding.titleBar.plainDetailCommentView.scrollMonitorBy(-scrollOffset);
        scrollOffset = 0;
    }

    private void scrollToComments() {
        // Waits for the next layout pass, when positions are measured, and removes itself so it
        // runs once. The target is the comment view's window y minus the container's window y. For
        // example, 1800 − 200 gives a scroll to 1600.
        binding.titleBar.mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.titleBar.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int[] coord1 = new int[2];
                binding.titleBar.plainDetailCommentView.getLocationInWindow(coord1);

                int[] coord2 = new int[2];
                binding.titleBar.mainLayout.getLocationInWindow(coord2);

                int targetScrollY = coord1[1] - coord2[1];
                binding.titleBar.mainLayout.smoothScrollTo(0, targetScrollY);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Branches on the clicked view id; each id's effect is described at its case below.
        switch (view.getId()) {
            case R.id.comment_label:
            case R.id.comment_empty_package: {
                if (dataLoaded) {
                    // The share image is the first thumbnail when it has a non-empty image id,
                    // else a default image URL. The title falls back to a formatted author line,
                    // and the description falls back to a string resource when the content is
                    // empty.
                    String shareUrl = ApiUrls.briefDetailUrl(contentId);
                    String thumbnail = detail.getThumbnailList() != null && detail.getThumbnailList().size() > 0 && detail.getThumbnailList().get(0).getImageId().length() > 0
                            ? ApiUrls.fileViewPathUrl(detail.getThumbnailList().get(0).getImageId())
                            : ApiUrls.readerBriefPngUrl();
                    String title = TextUtils.isEmpty(detail.getTitle())
                            ? TextFormats.formatLocale("%s发表了简言-示例书苑", detail.getAuthor())
                            : detail.getTitle() + "-示例书苑";
                    String description = detail.getContent();
                    description = description.length() == 0
                            ? getResources().getString(2131886720)
                            : description;
                    ShareDialogBuilder.newInstance()
                            .setTitle(title)
                            .setDescription(description)
                            .setUrl(shareUrl)
                            .setImageUrl(thumbnail)
                            .setContentType(6)
                            .setOnShareSuccess(() -> onShareSuccess())
                            .setContentId(contentId)
                            .show(getSupportFragmentManager());
                }
            }
            break;

            case R.id.comment_user_heading: {
                // Opens the author's personal homepage.
                ActivityNavigator.startPersonalHomepage(this, detail.getAccountId());
            }
            break;

            case R.id.comment_combo_img: {
                // Opens the VIP screen.
                ActivityNavigator.startOpenVip(this);
            }
            break;

            // Logged-out users go to login; otherwise the local favorited flag chooses between
            // removing and adding the favorite.
            case R.id.comment_favorite: {
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(this);
                } else {
                    if (favorited) {
                        cancelLikeOrCollect(1);
                    } else {
                        likeOrCollect(1);
                    }
                }
            }
            break;

            // Same login check, then the local liked flag chooses between removing and adding the
            // like.
            case R.id.plain_details_bottom_holder: {
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(this);
                } else {
                    if (liked) {
                        cancelLikeOrCollect(0);
                    } else {
                        likeOrCollect(0);
                    }
                }
            }
            break;

            case R.id.plain_details_comment_input: {
                // Same login check, then sends a follow or unfollow request from detail.isFollow.
                // Until the reply, the animator shows 3 when unfollowing and 2 when following; the
                // callbacks restore 0 or 1.
                if (!AccountPrefs.isLoggedIn()) {
                    ActivityNavigator.startLogin(this);
                } else {
                    if (detail.isFollow()) {
                        unfollowUser();
                    } else {
                        followUser();
                    }
                    ViewAnimatorUtils.showChild(binding.titleBar.followAnimator, detail.isFollow() ? 3 : 2);
                }
            }
            break;

            case R.id.titlebarReturnBtn: {
                // Closes this screen.
                ActivityNavigator.finish(this);
            }
            break;
        }
    }

    private void onShareSuccess() {
        // Increments the share count on detail, not the shareCount field, stores it in the count
        // cache, and broadcasts; the receiver then reads the cached value back.
        detail.setShareCount(detail.getShareCount() + 1);
        AppUtils.Companion.putCount(6, contentId, detail.getShareCount());
        AppBroadcasts.notifyUgcShareSuccess();
    }

    /*
     * 注册分享/登录/点赞/收藏状态广播
     * */
    private void registerShareReceiver() {
        // Registers one local receiver for share, login, like and favorite actions; onDestroy
        // unregisters it.
        receiver = new StateChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.ugc.share.success");
        filter.addAction("com.drarorel.client.user.login.success");
        filter.addAction("com.drarorel.client.ugc.like.state.change");
        filter.addAction("com.drarorel.client.ugc.collection.state.change");
        ReceiverUtils.registerLocalReceiver(this, receiver, filter);
    }

    @Override
    public void onPickPicture() {
        // Checks READ_MEDIA_IMAGES on API 33 and up, and WRITE_EXTERNAL_STORAGE below. If it is
        // granted, the request with code 300 goes out directly; otherwise an explanation dialog
        // with a version-specific text comes first and starts the same request. The result reaches
        // the methods annotated for code 300.
        int sdkInt = Build.VERSION.SDK_INT;
        String permission = sdkInt >= Build.VERSION_CODES.TIRAMISU
                ? android.Manifest.permission.READ_MEDIA_IMAGES
                : android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(PlainDetailsActivity.this, 300, IMAGES);
        } else {
            String title = getString(2131887410);
            String desc = getString(sdkInt >= Build.VERSION_CODES.TIRAMISU ? 2131887420 : 2131887419);
            PermissionDialog.launchDefault(
                    getSupportFragmentManager(),
                    title,
                    desc,
                    () -> PermissionGen.needPermission(this, 300, IMAGES)
            );
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 512 matches the picker started in onStoragePermissionSuccess; only an OK result with a
        // non-null data URI is attached to the comment input.
        if (requestCode == 512 && resultCode == RESULT_OK && intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                binding.titleBar.commentLayout.setPicture(data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in registerShareReceiver.
        ReceiverUtils.unregisterLocalReceiver(this, receiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionGen dispatches the result to the @PermissionSuccess or @PermissionFail method
        // whose request code matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 申请相机权限失败后的回调函数
     */
    @PermissionFail(requestCode = 200)
    @Keep
    private void onPermissionFail() {
        // Shows a non-cancelable dialog whose positive button opens this app's system settings
        // page.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-示例应用-权限中开启相机，以正常使用示例应用功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialogInterface, which) -> SettingsUtils.openAppDetails(this, getPackageName()));
        builder.show();
    }

    /**
     * 申请读写权限成功后的回调函数
     */
    @PermissionSuccess(requestCode = 300)
    @Keep
    public void onStoragePermissionSuccess() {
        // Starts the image picker with request code 512, which onActivityResult checks.
        Intent intent = ImagePickerIntents.createPickIntent();
        startActivityForResult(intent, 512);
    }

    /**
     * 申请读写权限失败后的回调函数
     */
    @PermissionFail(requestCode = 300)
    @Keep
    private void onStoragePermissionFail() {
        // Going to settings opens this app's details page, and a denial does nothing; the IMAGES
        // permissions are then requested through PermissionHelper.
        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
            @Override
            public void onGoToSettings() {
                SettingsUtils.openAppDetails(PlainDetailsActivity.this, getPackageName());
            }

            @Override
            public void onDenied() {

            }
        };
        PermissionHelper.requestPermissions(this, callback, IMAGES);
    }

    /**
     * 缩略图列表
     */
    public final class ThumbnailAdapter extends RecyclerView.Adapter {
        /**
         * Holds the list reference passed in; getItemCount reads it directly.
         */
        private List<PDI0002> thumbnails;

        public void setThumbnails(List<PDI0002> thumbnails) {
            this.thumbnails = thumbnails;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder returns only ThumbnailViewHolder, so this cast holds.
            ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
            // A null list or null entry passes null as the image id to the URL builder.
            Glide
                    .with(viewHolder.getImageView())
                    .load(ApiUrls.fileViewPathUrl(thumbnails != null && thumbnails.get(position) != null ? thumbnails.get(position).getImageId() : null))
                    .into(viewHolder.getImageView());
            // Opens the preview with the tapped image's URL and the URLs of all thumbnails in list
            // order.
            viewHolder.getImageView().setOnClickListener(v -> {
                String imageUrl = ApiUrls.fileViewPathUrl(this.thumbnails != null && this.thumbnails.get(position) != null ? this.thumbnails.get(position).getImageId() : null);
                List<String> imageUrls = new ArrayList<>();
                if (this.thumbnails != null) {
                    for (PDI0002 thumbnail : this.thumbnails) {
                        imageUrls.add(ApiUrls.fileViewPathUrl(thumbnail.getImageId()));
                    }
                }
                ActivityNavigator.startImagePreview(
                        v.getContext(),
                        imageUrl,
                        imageUrls
                );
            });
        }

        @Override
        public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131560133, parent, false);
            return new ThumbnailViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // No thumbnails, or a null list, yields an empty grid.
            return thumbnails != null ? thumbnails.size() : 0;
        }

        /*
         * 简言大图查看:视图控件缓存
         * */
        public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            public ThumbnailViewHolder(View itemView) {
                super(itemView);
                // Caches the ImageView looked up once per inflated item.
                imageView = itemView.findViewById(R.id.plain_details_thumbnail);
            }

            public ImageView getImageView() {
                return imageView;
            }
        }
    }

    /**
     * 同步数据
     */
    public final class StateChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Login success reloads the whole page and skips the other branches.
            if (intent.getAction() != null && intent.getAction().equals("com.drarorel.client.user.login.success")) {
                reloadData();
                return;
            }
            String empty = "";
            // Shows the larger of the cached share count, keyed by detail.getId(), and detail's
            // own count, or empty text when neither is positive. For example, cached 5 and detail
            // 3 shows formatted 5; no cache and detail 0 shows "".
            if (intent.getAction() != null && intent.getAction().equals("com.drarorel.client.ugc.share.success")) {
                TextView txtComShareTitle = binding.titleBar.shareView;
                if (AppUtils.Companion.getCount(6, detail.getId()) != null) {
                    Integer sum = AppUtils.Companion.getCount(6, detail.getId());
                    if (sum != null && sum.intValue() > detail.getShareCount()) {
                        empty = AppUtils.Companion.formatCountShort(sum);
                    } else if (detail.getShareCount() > 0) {
                        empty = AppUtils.Companion.formatCountShort(detail.getShareCount());
                    }
                } else if (detail.getShareCount() > 0) {
                    empty = AppUtils.Companion.formatCountShort(detail.getShareCount());
                }
                txtComShareTitle.setText(empty);
            } else if (intent.getAction() != null && intent.getAction().equals("com.drarorel.client.ugc.collection.state.change")) {
                // Reads the cached favorite entry; the total becomes the text, and an entry count
                // of 1 selects the favorited icon. A missing entry leaves the view as it is.
                AppUtils.Companion.CacheEntry favoriteEntry = AppUtils.Companion.getPageInfo(6, contentId);
                if (favoriteEntry != null) {
                    binding.titleBar.favoriteView.setText(favoriteEntry.getTotal() > 0 ? String.valueOf(favoriteEntry.getTotal()) : empty);
                    ViewUtils2.setCompoundDrawable(binding.titleBar.favoriteView, ViewUtils2.getDrawable(binding.titleBar.favoriteView.getContext(), favoriteEntry.getCount() == 1 ? 2131233668 : 2131234012));
                }
            } else if (intent.getAction() != null && intent.getAction().equals("com.drarorel.client.ugc.like.state.change")) {
                // Same as the favorite branch, using the block-info cache and the like icons.
                AppUtils.Companion.CacheEntry likeEntry = AppUtils.Companion.getBlockInfo(6, contentId);
                if (likeEntry != null) {
                    binding.titleBar.likeView.setText(likeEntry.getTotal() > 0 ? String.valueOf(likeEntry.getTotal()) : empty);
                    ViewUtils2.setCompoundDrawable(binding.titleBar.likeView, ViewUtils2.getDrawable(binding.titleBar.likeView.getContext(), likeEntry.getCount() == 1 ? 2131233670 : 2131233669));
                }
            }
        }
    }

    /**
     * Only a private empty constructor, so instances come only from the static field above.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
