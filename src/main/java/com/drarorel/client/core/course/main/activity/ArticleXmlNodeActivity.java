/*
 * Hosts the detail view for one article and adds favorite, share and back controls around it. init
 * copies the intent extras, records the article as read and places a DetailFragment built from
 * those extras into the content container. When the fragment reports its loaded result through
 * onResultLoaded, the activity stores the full text and a share URL, then sets the favorite icon
 * and the "more" view. onClick routes the toolbar buttons. toggleCollect shares the fileName
 * membership list held by HomeFragment.Companion, adding or removing entries on a confirmed
 * collect.
 */
package com.drarorel.client.core.course.main.activity;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.ImageActionBinding2;
import app.broadcast.AppBroadcasts;
import app.collect.convert.CollectionModelFactory;
import app.download5.DownloadCursorFragment;
import app.home3.HomeFragment;
import app.net.api.ApiUrls;
import app.report.DetailFragment;
import app.storage.ReadArticleStore;
import app.util.TextFormats;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import collect.dialog.CollectDialogs;

import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.HowNetBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import statusbar.StatusBarHelper;
import anim.AnimationHelper;
import collect.callback.ConfirmCallback;
import share.ShareDialogBuilder;

public final class ArticleXmlNodeActivity extends BaseActivity implements DownloadCursorFragment.OnLoadListener, View.OnClickListener {

    private ImageActionBinding2 binding;

    /**
     * These are filled from intent extras in initData; version and column fall back to 0 when the
     * extra is absent.
     */
    private String title;
    private String fileName;
    private String dbType;
    private String picksId;
    private int version;
    private int column;

    /**
     * Both stay empty strings from the constructor until onResultLoaded sets them, so a share
     * tapped before loading sends empty content and an empty URL.
     */
    private String shareUrl;
    private String fullText;
    /**
     * This is the state iconView currently shows. onClick requests its opposite from
     * toggleCollect, and only a confirmed collect writes the requested value back here.
     */
    private boolean isFavorite;

    public ArticleXmlNodeActivity() {
        fullText = "";
        shareUrl = "";
        dbType = "";
        picksId = "";
    }


    private void applyStatusBar() {
        StatusBarHelper.setTranslucent(this);
    }

    /**
     * Each string extra must be present, since Intrinsics.checkNotNull throws when getStringExtra
     * returns null and stops init before the fragment is created.
     */
    private void initData() {
        fileName = getIntent().getStringExtra("fileName");
        Intrinsics.checkNotNull(fileName);
        title = getIntent().getStringExtra("title");
        Intrinsics.checkNotNull(title);
        dbType = getIntent().getStringExtra("dbType");
        Intrinsics.checkNotNull(dbType);
        picksId = getIntent().getStringExtra("picksId");
        Intrinsics.checkNotNull(picksId);
        version = getIntent().getIntExtra("version", 0);
        column = getIntent().getIntExtra("column", 0);
        // The article is recorded as read by fileName as soon as the extras are read, before any
        // content has loaded.
        ReadArticleStore.getInstance().saveArticle(fileName);
    }

    private void initView() {
        showContentFragment();
    }

    /**
     * The match is exact: dbType "GNZL" hides moreView, but "GNZL2" leaves it visible.
     * toggleCollect matches these same codes as substrings.
     */
    private void updateCollectVisibility() {
        if (Intrinsics.areEqual(dbType, "GNZL") || Intrinsics.areEqual(dbType, "HWZL")) {
            binding.moreView.setVisibility(View.GONE);
        } else {
            binding.moreView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fragment receives the same six values read in initData, so this must run after initData.
     * commit only schedules the replace and does not run it at once.
     */
    private void showContentFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

        DetailFragment.Factory factory = DetailFragment.Companion;
        String fileName = this.fileName;
        if (fileName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFileName");
            fileName = null;
        }
        String title = this.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitle");
            title = null;
        }
        DetailFragment detail = factory.newInstance(
                fileName,
                title,
                dbType,
                picksId,
                version,
                column
        );
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");

        transaction.replace(2131363478, detail);

        transaction.commit();
    }

    @Override
    public void init() {
        applyStatusBar();
        initData();
        initView();
    }

    @Override
    public void initContentView() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, 2131558469);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        binding = (ImageActionBinding2) contentBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Clicks on the bound views reach onClick below through this handler.
        binding.setClickHandler(this);
    }

    @Override
    public void onResultLoaded(HowNetBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        updateFavoriteIcon(false);
        String text = bean.FullText;
        Intrinsics.checkNotNullExpressionValue(text, "FullText");
        fullText = text;
        String picksId = this.picksId;
        String fileName = this.fileName;
        if (fileName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFileName");
            fileName = null;
        }
        String url = ApiUrls.getGensShareUrl(picksId, fileName);
        Intrinsics.checkNotNullExpressionValue(url, "getGensShareUrl(...)");
        shareUrl = url;
        updateCollectVisibility();
    }

    /**
     * With favorite true the icon shows as favorite. With favorite false, it means HomeFragment's
     * list contains fileName; if that list is null it stays false. The icon is made visible only
     * here, so it appears after the first load.
     */
    private void updateFavoriteIcon(boolean favorite) {
        isFavorite = favorite;
        String name = null;
        if (!isFavorite) {
            HomeFragment.Companion companion = HomeFragment.Companion;
            if (companion.getFragments() != null) {
                ArrayList schools = companion.getFragments();
                String fileName2 = this.fileName;
                if (fileName2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFileName");
                } else {
                    name = fileName2;
                }

                isFavorite = schools.contains(name);
            }
        }
        binding.iconView.setVisibility(View.VISIBLE);
        binding.iconView.setImageResource(
                (isFavorite) ? 2131230845 : 2131234184
        );
    }

    /**
     * The dbType is mapped to a collection type before the login check. A user who is not logged
     * in is sent to login and nothing else happens. Otherwise a confirm dialog is shown, and its
     * callback sets the icon and shared state on success or reverts the icon on failure.
     */
    public void toggleCollect(final AppCompatImageView icon, final boolean collect) {
        // collection type derived from the database type
        int type = 8;

        // The checks run in order and the first substring match wins. For example, "CJFD2023"
        // gives 9, "XZYW" gives 10, and a dbType containing both "CJFD" and "GNZL" still gives 9.
        // A dbType matching none of them keeps 8.
        if (kotlin.text.StringsKt.contains(dbType, "CJFD", false)
                || kotlin.text.StringsKt.contains(dbType, "期刊", false)) {
            type = 9;
        } else if (kotlin.text.StringsKt.contains(dbType, "XZYW", false)) {
            type = 10;
        } else if (kotlin.text.StringsKt.contains(dbType, "GNZL", false)) {
            type = 11;
        } else if (kotlin.text.StringsKt.contains(dbType, "HWZL", false)) {
            type = 12;
        }

        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this);
            return;
        }
        String fileName = this.fileName;
        if (fileName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFileName");
            fileName = null;
        }
        String title = this.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitle");
            title = null;
        }
        NDI0100 ndi = new NDI0100(fileName, title);
        // A null icon returns here after the login check, so no dialog or animation appears.
        if (icon == null) return;
        AnimationHelper.startAnimation((View) icon);
        CollectDialogs.showCollectAction(getSupportFragmentManager(), CollectionModelFactory.buildNdiCollection(ndi, type, "", picksId, version, column, collect), new ConfirmCallback() {  // from class: com.drarorel.client.core.course.main.activity.ArticleXmlNodeActivity.toggleCollect.1
            @Override // collect.callback.ConfirmCallback
            public void onFailure() {
                // The icon is reset to the image for the state that existed before the request:
                // collect true shows the non-favorite image again. The animation started above is
                // cleared one second later.
                icon.postDelayed(() -> {
                    clearAnimationAfterCancel(icon);
                }, 1000);
                icon.setImageResource(
                        (collect) ? 2131234184 : 2131230845
                );
            }

            @Override // collect.callback.ConfirmCallback
            public void onSuccess() {
                // The shared list is toggled by membership rather than by collect: fileName is
                // removed if present and added otherwise. The broadcast fires only when the list
                // exists.
                HomeFragment.Companion companion = HomeFragment.Companion;
                if (companion.getFragments() != null) {
                    ArrayList schools = companion.getFragments();
                    String fileName = ArticleXmlNodeActivity.this.fileName;
                    if (fileName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFileName");
                        fileName = null;
                    }
                    if (schools.contains(fileName)) {
                        ArrayList schools2 = companion.getFragments();
                        String fileName2 = ArticleXmlNodeActivity.this.fileName;
                        if (fileName2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFileName");
                            fileName2 = null;
                        }
                        schools2.remove(fileName2);
                    }
                    else {
                        ArrayList schools3 = companion.getFragments();
                        String fileName3 = ArticleXmlNodeActivity.this.fileName;
                        if (fileName3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFileName");
                            fileName3 = null;
                        }
                        schools3.add(fileName3);
                    }
                    AppBroadcasts.notifyCollectStateChanged();
                }

                // isFavorite and the icon follow the requested state even when the shared list is
                // null.
                ArticleXmlNodeActivity.this.isFavorite = collect;
                icon.postDelayed(() -> clearAnimationAfterConfirm(icon), 1000L);
                icon.setImageResource(
                        collect ? 2131230845 : 2131234184
                );
            }

            private static final void clearAnimationAfterCancel(AppCompatImageView $icon) {
                $icon.clearAnimation();
            }

            private static final void clearAnimationAfterConfirm(AppCompatImageView $icon) {
                $icon.clearAnimation();
            }
        });

    }

    @Override
    public void onClick(View view) {
        // A null view yields 0, which matches no branch, so the click is ignored.
        final int id = (view != null) ? view.getId() : 0;

        final int n1 = 2131363476;

        final int n3 = 2131363477;
        if (id == 2131363482) {
            ShareDialogBuilder builder = ShareDialogBuilder.newBuilder();

            // The share title is the article title followed by a fixed suffix. The content is the
            // loaded full text.
            String shareTitle = TextFormats.formatLocale(
                    "%s——Acme资讯",
                    title
            );

            String url = ApiUrls.titleImageUrl();

            builder.setTitle(shareTitle)
                    .setContent(fullText)
                    .setUrl(shareUrl)
                    .setImageUrl(url)
                    .show(getSupportFragmentManager());
        }
        else if (id == 2131363481) {
            com.lanvarix.utils.library.a_2.h(this, "搜索");
        }
        else if (id == n1)
            ActivityNavigator.finish(this);
        else if (id == n3) {
            ImageActionBinding2 imageActionBinding2 = binding;
            if (imageActionBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            }
            // XOR with true negates the flag: a non-favorite article (false) is sent as collect =
            // true.
            toggleCollect(imageActionBinding2.iconView, (this.isFavorite ^ true));
        }
    }

}
