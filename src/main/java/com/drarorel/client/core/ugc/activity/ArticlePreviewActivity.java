/*
 * Previews one of the author's articles and lets the author withdraw it. init calls setupWindow,
 * prepData, initData, initView and loadData in that order, since initView needs the adapter and
 * list from initData. Loading is a chain: loadData fetches the article, marks hasAlbum and passes
 * its JSON to loadAuthor, which fetches the user details into author and then calls
 * buildPreviewItems to append preview items and reveal the content. viewAnimator moves between
 * child 0 (set before a retry), 1 (content) and 2 (failed or non-200 article request). Withdrawal
 * goes from menu to confirm dialog to PUT request, then broadcast and finish.
 */
package com.drarorel.client.core.ugc.activity;

import app.account2.AccountPrefs;
import app.adapter6.TypedItemAdapter;
import app.net.api.ApiUrls;
import app.binding.ViewerPanelBinding2;
import app.broadcast.AppBroadcasts;
import app.net.callback.ActivityAwareCallback;
import app.publish.BottomMenuDialog;
import app.publish.ConfirmDialog2;
import app.net2.HttpRequests;
import app.login2.LoadingController;
import log.Logger;
import app.activity.ActivityNavigator;
import app.copy.ToastUtils;
import statusbar.StatusBarHelper;
import app.util.ViewAnimatorUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.UCC.UCC0100;
import com.drarorel.client.bean.ada.ADA1102;
import com.drarorel.client.bean.ada.ADA1202;
import com.drarorel.client.bean.ada.ADA1302;
import com.drarorel.client.bean.ada.ADA1402;
import com.drarorel.client.bean.ada.ADA140201;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class ArticlePreviewActivity extends BaseActivity implements View.OnClickListener {

    private ViewerPanelBinding2 binding;
    /**
     * Created on the first showLoading and reused after that; dismissLoading does nothing until
     * then.
     */
    private LoadingController loadingDialog;

    private TypedItemAdapter adapter;

    private List items;
    private int articleId;
    private UCC0100 author;
    /**
     * Set true by loadData when the article has a non-empty albumList; nothing in this class sets
     * it back to false.
     */
    private boolean hasAlbum;

    /**
     * Appends items in a fixed order: a header with title, avatar and name, then the summary,
     * then, only when hasAlbum, an ADA1302 item followed by the album, so an article with an album
     * adds four items and one without adds two. The content field goes to the adapter through
     * setTitle, not into a list item.
     */
    private final void buildPreviewItems(JSONObject e) {
        ADA1102 baseItem = new ADA1102();
        String string = e.getString("title");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        baseItem.setTitle(string);
        UCC0100 ucc0100 = this.author;
        String str = "";
        // A null author or a null avatar falls back to an empty string; str is reassigned the same
        // way for the name below.
        if (ucc0100 == null || (str = ucc0100.getAvatarThumb()) == null) {
            str = "";
        }
        baseItem.setAvatar(str);
        UCC0100 ucc01002 = this.author;
        if (ucc01002 == null || (str = ucc01002.getAccountName()) == null) {
            str = "";
        }
        baseItem.setName(str);
        List list = this.items;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mList");
            list = null;
        }
        list.add(baseItem);
        ADA1202 baseItem2 = new ADA1202();
        baseItem2.setAbstract(e.getString("summary"));
        TypedItemAdapter typedItemAdapter = this.adapter;
        if (typedItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            typedItemAdapter = null;
        }
        typedItemAdapter.setTitle(e.getString("content"));
        List list2 = this.items;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mList");
            list2 = null;
        }
        list2.add(baseItem2);
        if (this.hasAlbum) {
            ADA1402 baseItem3 = new ADA1402();
            // The album array is written back to JSON text and parsed again as a list of ADA140201
            // objects.
            baseItem3.setAlbumList(JSON.parseArray(e.getJSONArray("albumList").toJSONString(), ADA140201.class));
            List list3 = this.items;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mList");
                list3 = null;
            }
            list3.add(new ADA1302());
            List list4 = this.items;
            if (list4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mList");
                list4 = null;
            }
            list4.add(baseItem3);
        }
        ViewerPanelBinding2 viewerPanelBinding2 = this.binding;
        if (viewerPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewerPanelBinding2 = null;
        }
        // The content page is shown only after the items are added, and rootLayout is made visible
        // with it.
        ViewAnimatorUtils.showChild(viewerPanelBinding2.viewAnimator, 1);
        ViewerPanelBinding2 viewerPanelBinding22 = this.binding;
        if (viewerPanelBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewerPanelBinding22 = null;
        }
        viewerPanelBinding22.rootLayout.setVisibility(View.VISIBLE);
    }

    private final void dismissLoading() {
        LoadingController loadingController = this.loadingDialog;
        if (loadingController != null) {
            Intrinsics.checkNotNull(loadingController);
            loadingController.dismiss();
        }
    }

    private final void setupWindow() {
        // Runs first in init, before any data is loaded.
        StatusBarHelper.setTranslucent(this);
    }

    private final void loadAuthor(final JSONObject e) {
        // The article JSON e is carried through this request and handed to buildPreviewItems once
        // the author is known.
        HttpRequests.getWithUid(ApiUrls.userDetailsUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // Failures here are only logged; the animator stays on whatever child it was
                // showing.
                Intrinsics.checkNotNullParameter(e, "");
                Logger.log(e.getMessage());
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                Logger.log(response);
                JSONObject object = JSON.parseObject(response);
                if (object.getIntValue("code") == 200) {
                    JSONObject jSONObject = object.getJSONObject("data");
                    // The verify flag is stored from isVerify == 1 on every 200 response, before
                    // the data null check below.
                    AccountPrefs.setVerify(object.getJSONObject("data").getIntValue("isVerify") == 1);
                    if (jSONObject != null) {
                        // author must be set before buildPreviewItems runs, since that method
                        // reads its avatar and name.
                        ArticlePreviewActivity.this.author = JSON.parseObject(jSONObject.toJSONString(), UCC0100.class);
                        ArticlePreviewActivity.this.buildPreviewItems(e);
                    }
                }
            }
        });
    }

    private final void showLoading(FragmentManager fragmentManager) {
        // One LoadingController per activity: the first call creates it, later calls show the same
        // one again.
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingController(fragmentManager);
            LoadingController loadingController = this.loadingDialog;
            Intrinsics.checkNotNull(loadingController);
            loadingController.showWithMessage("");
            return;
        }
        LoadingController loadingController = this.loadingDialog;
        Intrinsics.checkNotNull(loadingController);
        loadingController.showWithMessage("");
    }

    private final void withdrawArticle() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        showLoading(supportFragmentManager);
        // Shows the loading dialog, then sends a PUT to the article withdraw path built from
        // articleId.
        HttpRequests.putWithUid("", ApiUrls.egretAuthorPathThreeUrl("article", "withdraw", String.valueOf(this.articleId)), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Intrinsics.checkNotNullParameter(e, "");
                Logger.log(e.getMessage());
                ArticlePreviewActivity.this.dismissLoading();
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                // Loading is dismissed on both error and response, before parsing. Only code 200
                // broadcasts the state change, shows a toast and closes the screen; other codes
                // leave the preview open.
                ArticlePreviewActivity.this.dismissLoading();
                JSONObject object = JSON.parseObject(response);
                Logger.log(response);
                if (object.getIntValue("code") == 200) {
                    AppBroadcasts.notifyArticleStateChanged();
                    ToastUtils.showTop(ArticlePreviewActivity.this, "");
                    ActivityNavigator.finish(ArticlePreviewActivity.this);
                }
            }
        });
    }

    private final void initData() {
        // Must run before initView, which hands this adapter and list to the MonitorView.
        this.adapter = new TypedItemAdapter();
        this.items = new ArrayList();
    }

    private final void initView() {
        TypedItemAdapter typedItemAdapter = this.adapter;
        if (typedItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            typedItemAdapter = null;
        }
        typedItemAdapter.setFragmentActivity(this);
        TypedItemAdapter typedItemAdapter2 = this.adapter;
        if (typedItemAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            typedItemAdapter2 = null;
        }
        List list2 = this.items;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mList");
            list2 = null;
        }
        typedItemAdapter2.setData(list2);
        ViewerPanelBinding2 viewerPanelBinding2 = this.binding;
        if (viewerPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewerPanelBinding2 = null;
        }
        // The MonitorView gets a vertical LinearLayoutManager before the adapter is attached.
        viewerPanelBinding2.monitorView.setLayoutManager(new LinearLayoutManager(this));
        ViewerPanelBinding2 viewerPanelBinding22 = this.binding;
        if (viewerPanelBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewerPanelBinding22 = null;
        }
        MonitorView monitorView = viewerPanelBinding22.monitorView;
        TypedItemAdapter typedItemAdapter3 = this.adapter;
        if (typedItemAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            typedItemAdapter3 = null;
        }
        monitorView.setCompatAdapter(typedItemAdapter3);
    }

    private final void loadData() {
        List list = this.items;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mList");
            list = null;
        }
        // Clearing first keeps a retry from adding a second set of preview items to the list.
        list.clear();
        HttpRequests.getWithUid(ApiUrls.egretAuthorArticleUrl(this.articleId), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                ViewerPanelBinding2 viewerPanelBinding2 = null;
                // e may be null here, so its message is read conditionally; any request failure
                // shows child 2.
                Logger.log(e != null ? e.getMessage() : null);
                ViewerPanelBinding2 viewerPanelBinding22 = ArticlePreviewActivity.this.binding;
                if (viewerPanelBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                } else {
                    viewerPanelBinding2 = viewerPanelBinding22;
                }
                ViewAnimatorUtils.showChild(viewerPanelBinding2.viewAnimator, 2);
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                ViewerPanelBinding2 viewerPanelBinding2;
                Logger.log(response);
                JSONObject object = JSON.parseObject(response);
                if (object.getIntValue("code") == 200) {
                    JSONObject jSONObject = object.getJSONObject("data");
                    if (jSONObject != null) {
                        JSONArray jSONArray = jSONObject.getJSONArray("albumList");
                        // hasAlbum needs a non-null, non-empty albumList, and loadAuthor then
                        // continues the chain; a 200 with no data returns without moving the
                        // animator.
                        if (jSONArray != null && jSONArray.size() > 0) {
                            ArticlePreviewActivity.this.hasAlbum = true;
                        }
                        ArticlePreviewActivity.this.loadAuthor(jSONObject);
                        return;
                    }
                    return;
                }
                ViewerPanelBinding2 viewerPanelBinding22 = ArticlePreviewActivity.this.binding;
                if (viewerPanelBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    viewerPanelBinding2 = null;
                } else {
                    viewerPanelBinding2 = viewerPanelBinding22;
                }
                // Any code other than 200 shows child 2, the same page as a request error.
                ViewAnimatorUtils.showChild(viewerPanelBinding2.viewAnimator, 2);
            }
        });
    }

    private final void prepData() {
        // Defaults to 0 when the extra is absent, and that value then goes into the article and
        // withdraw URLs.
        this.articleId = getIntent().getIntExtra("", 0);
    }

    @Override
    public void init() {
        setupWindow();
        prepData();
        initData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, 2131558468);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        ViewerPanelBinding2 viewerPanelBinding2 = (ViewerPanelBinding2) contentView;
        this.binding = viewerPanelBinding2;
        if (viewerPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            viewerPanelBinding2 = null;
        }
        viewerPanelBinding2.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // One id closes the screen, one opens a bottom menu whose action asks for confirmation
        // before withdrawArticle, and one shows child 0 and calls loadData again; other ids are
        // ignored.
        if (id != 2131363447) {
            if (id != 2131363462) {
                if (id == 2131364961) {
                    ViewerPanelBinding2 viewerPanelBinding2 = this.binding;
                    if (viewerPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        viewerPanelBinding2 = null;
                    }
                    ViewAnimatorUtils.showChild(viewerPanelBinding2.viewAnimator, 0);
                    loadData();
                    return;
                }
                return;
            }
            BottomMenuDialog alertDialog = new BottomMenuDialog(this, new BottomMenuDialog.OnMenuListener() {
                @Override
                public void onAction() {
                    ConfirmDialog2.Launcher launcher = ConfirmDialog2.launcher;
                    FragmentManager supportFragmentManager = ArticlePreviewActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    launcher.show(supportFragmentManager, "", "\u60a8\u786e\u5b9a\u8981\u64a4\u56de\u6b64\u4f5c\u54c1\u5417\uff1f", new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ArticlePreviewActivity.this.withdrawArticle();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
            alertDialog.show();
        } else {
            ActivityNavigator.finish(this);
        }
    }
}
