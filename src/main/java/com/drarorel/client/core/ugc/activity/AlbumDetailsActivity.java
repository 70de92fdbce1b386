/*
 * Shows one album's details screen: it reads the album id from the launching intent, fetches the
 * album and then its author's card, and only after both succeed binds the header and builds a
 * three-tab pager. A state animator shows child 0 before each load, 1 on success and 2 on a failed
 * request or a non-200 code. The login broadcast, the toolbar click and a successful payment all
 * rerun this load chain. Follow, like and favorite clicks post to the server and flip local flags
 * and icons only on a code-200 reply. A bottom comment bar, shown only on the comments tab,
 * handles replies and image picking, and reply offsets and sent comments go to the shared view
 * model.
 */
package com.drarorel.client.core.ugc.activity;

import app.activity.ActivityNavigator;

import app.account2.AccountPrefs;

import app.arrays.CollectionUtils;

import app.binding.ArticleBaseBinding;
import app.binding.ProfileBaseBinding;

import app.broadcast.AppBroadcasts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.copy.ToastUtils;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import app.permission.PermissionHelper;

import app.pay.dialog2.FreePageDialog;
import app.pay.dialog2.PaymentDialog2;

import app.ui.dialog2.PermissionDialog;

import app.ugc.AlbumFragment;
import app.ugc.CommentFragment;

import com.lanvarix.utils.library.SettingsUtils;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import app.viewmodel4.ResultViewModel;

import share.ShareDialogBuilder;
import log.Logger;

import statusbar.StatusBarHelper;

import androidx.core.content.ContextCompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.comment.CMI0000;
import com.drarorel.client.bean.comment.CMI0100;
import com.drarorel.client.bean.comment.CMI0200;
import com.drarorel.client.bean.album.ALB0001;
import com.drarorel.client.bean.album.ALB0002;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress;
import com.drarorel.client.core.ugc.view.CommentCubeBottomView;
import com.drarorel.client.widget.cropimage.ImagePickerIntents;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Headers;

/**
 * 专辑详情
 */
public final class AlbumDetailsActivity extends BaseActivity
	implements View.OnClickListener, CommentFragment.CommentActions, CommentCubeBottomView.CommentListener2, CommentCubeBottomView.InputDismissListener
{

	public static final Companion companion = new Companion(null);
	/**
	 * Set in initContentView; initData dereferences it through commentBar, so initContentView must
	 * have run before init.
	 */
	private ArticleBaseBinding binding;
	/**
	 * Alias of binding.tabContainer, assigned in initView; bindView writes the header fields
	 * through it.
	 */
	private ProfileBaseBinding appbarBinding;

	@NonNull
	private final List tabTitles = CollectionUtils.listOf("目录", "简介", "评论");
	/**
	 * Read from the "ID" intent extra and 0 when absent; it is the content id for every request,
	 * the comment bar, the pager fragments and sharing.
	 */
	private int albumId;
	/**
	 * Top offset of the view last replied to; it is sent positive to the view model when input
	 * opens, sent negated on dismiss, then reset to 0.
	 */
	private int scrollY;
	private int tabPosition;
	/**
	 * Start as default instances so both are non-null before the first load; loadData and
	 * loadAuthor replace them with the parsed response data.
	 */
	private ALB0001 album = new ALB0001();
	private ALB0002 author = new ALB0002();
	/**
	 * Overwritten in initData with the activity-scoped instance from ViewModelProvider; reply
	 * offsets, sent comments and the album owner id all go to that instance.
	 */
	private ResultViewModel viewModel = new ResultViewModel();
	/**
	 * Kept so onDestroy can unregister the same instance that init registered.
	 */
	private LoginReceiver loginReceiver;
	/**
	 * Both are held between pager rebuilds so setupViewPager can detach the old mediator and
	 * unregister the old callback first; otherwise each reload would stack another listener on the
	 * same pager.
	 */
	private TabLayoutMediator tabMediator;
	private ViewPager2.OnPageChangeCallback pageCallback;


	/**
	 * Reruns the whole album-then-author load when the login-success action arrives, so the screen
	 * is fetched again for the new account.
	 */
	public final class LoginReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(intent, "intent");
			if (intent.getAction() != null && Intrinsics.areEqual(intent.getAction(), "com.drarorel.client.user.login.success"))
			{
				reloadData();
			}
		}
	}

	/**
	 * initData must run first because loadData builds its URL from albumId, and the receiver is
	 * registered before the first request starts.
	 */
	@Override
	public void init()
	{
		initData();
		registerLoginReceiver();
		initView();
		loadData();
	}

	private void registerLoginReceiver()
	{
		loginReceiver = new LoginReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.drarorel.client.user.login.success");
		ReceiverUtils.registerLocalReceiver(this, loginReceiver, filter);
	}

	/**
	 * Shows state child 0, then restarts the chain; showContent later switches to child 1, or a
	 * failure switches to child 2.
	 */
	private void reloadData()
	{
		ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
		loadData();
	}

	/**
	 * Closes any open input dialog, records the tapped view's top offset and reopens input aimed
	 * at that comment. For example, a view at top 480 sends 480 to setTotalCount, and
	 * onInputDismiss later sends -480 and clears scrollY. With a null view the offset step is
	 * skipped and scrollY keeps its value. A CMI0100 is targeted by its own id with an empty
	 * fourth argument, a CMI0200 by its parent id plus its user id; any other subtype only gets
	 * the dialog closed.
	 */
	private void showReplyInput(View view, CMI0000 comment, int position)
	{
		binding.commentBar.dismissDialog();
		if (view != null)
		{
			int offset = view.getTop();
			this.scrollY = offset;

			viewModel.setTotalCount(offset);
		}
		if (comment instanceof CMI0100)
		{
			binding.commentBar.setReplyTarget(true, position, ((CMI0100) comment).getId(), "");
			binding.commentBar.openCommentInput("回复 @" + ((CMI0100) comment).getUserShowName());
		}
		else if (comment instanceof CMI0200)
		{
			binding.commentBar.setReplyTarget(true, position, comment.getParentId(), ((CMI0200) comment).getUserId());
			binding.commentBar.openCommentInput("回复 @" + ((CMI0200) comment).getUserShowName());
		}
	}

	/**
	 * Runs after every successful load, so flag-driven views are set for both branches; a reload
	 * after login or payment can then hide what an earlier bind showed.
	 */
	private void bindView()
	{
		appbarBinding.countText.setText(album.getTitle());
		// With a count of 12 this reads 共12个内容 followed by the update time.
		appbarBinding.infoText.setText(TextFormats.formatLocale("共%d个内容  最近更新：%s",
			album.getCount(), album.getUpdatedAt()));
		appbarBinding.actionText.setText(TextFormats.formatLocale("￥%s", album.getPrice()));
		Glide.with(appbarBinding.coverImage)
			.load(ApiUrls.fileViewPathUrl(album.getCoverImage()))
			.into(appbarBinding.coverImage);
		appbarBinding.badgeText.setText(String.valueOf(album.getReadCount()));
		binding.countText.setText(TextFormats.formatLocale("￥%s", album.getPrice()));
		// The original price goes into subtitleText, which initView strikes through.
		binding.subtitleText.setText(TextFormats.formatLocale("￥%s", album.getOriginalPrice()));
		// shareButton carries the favorite icon and moreButton the like icon; onClick uses the
		// same pairing.
		binding.shareButton.setImageResource(album.getFavorite() ? R.mipmap.icon_collect_focus : R.mipmap.icon_collect_normal);
		binding.moreButton.setImageResource(album.getLiked() ? R.mipmap.icon_contentdetails_liked : R.mipmap.icon_contentdetails_like);
		appbarBinding.subtitleText.setText(author.getAccountName());
		appbarBinding.titleText.setText(author.getDetails());
		// An empty details string hides the line.
		appbarBinding.titleText.setVisibility(author.getDetails().length() > 0 ? View.VISIBLE : View.GONE);
		// The flipper child index is the follow flag itself, 0 or 1; children 2 and 3 are shown
		// only by onFollowClick while a request is pending.
		ViewAnimatorUtils.showChild(appbarBinding.flipper, author.isFollow());

		//关注1（1已关注 0未关注）
		Glide.with(appbarBinding.avatar)
			.load(ApiUrls.fileViewPathUrl(author.getAvatarThumb()))
			.into(appbarBinding.avatar);
		binding.emptyLayout.setVisibility(View.VISIBLE);

		// isFree() 为 1 时免费，不显示价格
		appbarBinding.actionText.setVisibility(album.isFree() == 1 ? View.GONE : View.VISIBLE);
		// This rereads the freshly fetched album, so a reload after a successful payment hides the
		// purchase area once the server reports the album as purchased.
		if (album.isFree() == 1 || album.getPurchased()) /*专辑已购买或者是免费资源时*/
		{
			binding.contentLayout.setVisibility(View.GONE);
			binding.divider.setVisibility(View.GONE);
		}
		else
		{
			binding.contentLayout.setVisibility(View.VISIBLE);
			binding.divider.setVisibility(View.VISIBLE);
		}

		// 专辑创建人
		viewModel.setPageNumber(album.getAccountId());
	}

	/**
	 * Configures binding.commentBar, so it must follow initContentView. The bar gets content type
	 * 5 with the album id, the fragment manager for its dialogs, and this activity as the
	 * sent-comment and dismiss listener.
	 */
	private final void initData()
	{
		albumId = getIntent().getIntExtra("ID", 0);
		viewModel = new ViewModelProvider(this).get(ResultViewModel.class);
		binding.commentBar.setMManager(getSupportFragmentManager());
		binding.commentBar.setContent(5, String.valueOf(albumId));
		binding.commentBar.setActivity(this);
		binding.commentBar.setMListener(this);
		binding.commentBar.setMInputDialogDisMissListener(this);
	}

	private final void initView()
	{
		StatusBarHelper.setup(this);
		// adjustPan | stateAlwaysHidden
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		ProfileBaseBinding appbarView = binding.tabContainer;
		Intrinsics.checkNotNullExpressionValue(appbarView, "layoutAlbumDetailsAppbar");
		appbarBinding = appbarView;
		// 16 | 1 is Paint.STRIKE_THRU_TEXT_FLAG plus ANTI_ALIAS_FLAG, striking the original price
		// through; it replaces any flags the view had.
		binding.subtitleText.setPaintFlags(16 | 1);
		// The toolbar click handler doubles as a retry and reruns the full load.
		binding.toolbar.setClickHandler(v ->
		{
			reloadData();
		});
	}

	/**
	 * Runs on every successful load. A new adapter each time recreates the tab fragments with the
	 * current albumId and details, and the pager returns to tab 0 without animation.
	 */
	private final void setupViewPager()
	{
		if (tabMediator != null)
		{
			tabMediator.detach();
		}
		if (pageCallback != null)
		{
			binding.viewPager.unregisterOnPageChangeCallback(pageCallback);
		}
		AlbumPagerAdapter adapter = new AlbumPagerAdapter(this);
		binding.viewPager.setAdapter(adapter);
		binding.viewPager.setCurrentItem(0, false);
		tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
			tab.setText((CharSequence) tabTitles.get(position))
		);
		tabMediator.attach();
		pageCallback = new ViewPager2.OnPageChangeCallback()
		{
			@Override
			public void onPageSelected(int position)
			{
				super.onPageSelected(position);
				// 评论输入栏只在评论页显示
				binding.commentBar.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
			}
		};
		binding.viewPager.registerOnPageChangeCallback(pageCallback);
	}

	/**
	 * First of two chained GETs: only a code-200 album reply calls loadAuthor with the album's
	 * account id; a network error or any other code shows state child 2 and ends the chain.
	 */
	private final void loadData()
	{
		HttpRequests.getFromUrl("V5", ApiUrls.albumUrl(String.valueOf(albumId)),
			new ActivityAwareCallback(this)
			{
				@Override
				public void onError(Exception e)
				{
					Logger.log("专辑详情:" + e);
					ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
				}

				@Override
				public void parseResponse(int statusCode, Headers headers, String response)
				{
					Logger.log("专辑详情:" + response);
					JSONObject jSONObject = JSON.parseObject(response);
					if (jSONObject.getIntValue("code") == 200)
					{
						JSONObject data = jSONObject.getJSONObject("data");
						// Re-serialises the data object so fastjson can bind it to ALB0001.
						Object parseObject = JSON.parseObject(data.toJSONString(), ALB0001.class);
						Intrinsics.checkNotNullExpressionValue(parseObject, "parseObject(...)");
						album = (ALB0001) parseObject;
						loadAuthor(album.getAccountId());
					}
					else
					{
						ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
					}
				}
			});
	}

	/**
	 * Flips the local flag instead of reading server state, so it must be called once per
	 * successful request and never on failure.
	 */
	private final void toggleFavoriteUi()
	{
		album.setFavorite(!album.getFavorite());
		binding.shareButton.setImageResource(album.getFavorite() ? R.mipmap.icon_collect_focus :
			R.mipmap.icon_collect_normal);
	}

	/**
	 * Posts the album owner's account id to the follow URL. On error or a non-200 reply the
	 * flipper goes back to the unchanged follow flag, replacing the pending child that
	 * onFollowClick showed; a non-200 reply also toasts the server's msg.
	 */
	private final void followAuthor()
	{
		String url = ApiUrls.followAccountUrl(true);
		JSONObject object = new JSONObject();
		object.put("accountId", album.getAccountId());
		String param = object.toJSONString();
		Logger.log(url + param);
		HttpRequests.postJsonWithPayload(url, param, new ActivityAwareCallback(this)
		{
			@Override
			public void onError(Exception e)
			{
				Logger.log(e != null ? e.getMessage() : null);
				ViewAnimatorUtils.showChild(appbarBinding.flipper, author.isFollow());
			}

			@Override
			public void parseResponse(int statusCode, @Nullable Headers headers, String response)
			{
				Logger.log(response);
				JSONObject jSONObject = JSON.parseObject(response);
				int code = jSONObject.getIntValue("code");
				String msg = jSONObject.getString("msg");
				if (code == 200)
				{
					toggleFollowUi();
				}
				else
				{
					ViewAnimatorUtils.showChild(appbarBinding.flipper, author.isFollow());
					ToastUtils.showShort(AlbumDetailsActivity.this, msg);
				}
			}
		});
	}


	/**
	 * Mirrors followAuthor with the unfollow URL and postJsonWithUid; success still goes through
	 * toggleFollowUi, which flips 1 to 0.
	 */
	private void unfollowAuthor()
	{
		String url = ApiUrls.followAccountUrl(false);
		JSONObject object = new JSONObject();
		object.put("accountId", album.getAccountId());
		String param = object.toJSONString();
		Logger.log(url + param);
		HttpRequests.postJsonWithUid(url, param, new ActivityAwareCallback(this)
		{
			@Override
			public void onError(Exception e)
			{
				Logger.log(e != null ? e.getMessage() : null);
				ViewAnimatorUtils.showChild(appbarBinding.flipper, author.isFollow());
			}

			@Override
			public void parseResponse(int statusCode, @Nullable Headers headers, String response)
			{
				Logger.log(response);
				JSONObject jSONObject = JSON.parseObject(response);
				int code = jSONObject.getIntValue("code");
				String msg = jSONObject.getString("msg");
				if (code == 200)
				{
					toggleFollowUi();
				}
				else
				{
					ViewAnimatorUtils.showChild(appbarBinding.flipper, author.isFollow());
					ToastUtils.showShort(AlbumDetailsActivity.this, msg);
				}
			}
		});
	}

	/**
	 * type 0 is like and 1 is favorite, matching moreButton and shareButton in onClick, which
	 * calls this only when that flag is already set. Content type 5 and albumId identify the
	 * album; the local flag flips only on code 200, and a network error toasts without touching
	 * the icon.
	 */
	private void cancelLikeOrFavorite(final int type)
	{
		String url = "";
		switch (type)
		{
			case 0:
			{
				url = ApiUrls.contentLikeUrl(false);
				break;
			}
			case 1:
			{
				url = ApiUrls.contentFavoriteUrl(false);
				break;
			}
		}
		JSONObject object = new JSONObject();
		object.put("contentType", 5);
		object.put("contentId", albumId);
		String param = object.toJSONString();
		Logger.log(url + param);
		HttpRequests.postJsonWithUid(url, param, new ActivityAwareCallback(this)
		{
			@Override
			public void onError(Exception e)
			{
				Logger.log(e != null ? e.getMessage() : null);
				ToastUtils.showShort(AlbumDetailsActivity.this, "网络异常，请稍后重试...");
			}

			@Override
			public void parseResponse(int statusCode, @Nullable Headers headers, String response)
			{
				Logger.log(response);
				JSONObject jSONObject = JSON.parseObject(response);
				int code = jSONObject.getIntValue("code");
				String msg = jSONObject.getString("msg");
				if (code == 200)
				{
					switch (type)
					{
						case 0:
						{
							toggleLikeUi();
							break;
						}
						case 1:
						{
							toggleFavoriteUi();
							break;
						}
					}
				}
				else
				{
					ToastUtils.showShort(AlbumDetailsActivity.this, msg);
				}
			}
		});
	}

	@PermissionFail(requestCode = 200)
	@Keep
	private final void onPermissionFail()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setTitle("权限申请");
		builder.setMessage("在设置-应用-手机知网-权限中开启相机，以正常使用手机知网功能");
		builder.setNegativeButton("取消", null);
		builder.setPositiveButton("设置", (dialog, which) ->
			SettingsUtils.openSettings(this, this.getPackageName())
		);
		builder.show();
	}

	/**
	 * Runs when request 300 is denied and asks again through PermissionHelper; choosing settings
	 * opens the app's settings page, and a further denial does nothing.
	 */
	@PermissionFail(requestCode = 300)
	@Keep
	private final void onStoragePermissionFail()
	{
		PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback()
		{
			@Override
			public void onGoToSettings()
			{
				SettingsUtils.openSettings(AlbumDetailsActivity.this,
					AlbumDetailsActivity.this.getPackageName());
			}

			@Override
			public void onDenied()
			{
			}
		};
		String[] images = IMAGES;
		// Arrays.copyOf hands the helper its own array rather than IMAGES itself.
		PermissionHelper.requestPermissions(this, callback, Arrays.copyOf(images, images.length));
	}

	/**
	 * Chooses follow or unfollow from the current flag, then at once shows flipper child 2 when
	 * following starts or 3 when unfollowing starts; the request callbacks later replace it with
	 * child 0 or 1. Logged-out users go to login and nothing is sent.
	 */
	private void onFollowClick()
	{
		if (AccountPrefs.isLoggedIn())
		{
			if (author.isFollow() == 0)
			{
				followAuthor();
			}
			else
			{
				unfollowAuthor();
			}
			ViewAnimatorUtils.showChild(appbarBinding.flipper, author.isFollow() == 0 ? 2 : 3);
		}
		else
		{
			ActivityNavigator.startLogin(this);
		}
	}

	/**
	 * Flips the flag between 0 and 1, shows the matching flipper child and broadcasts the author's
	 * id with the new flag.
	 */
	private final void toggleFollowUi()
	{
		author.setFollow(author.isFollow() == 0 ? 1 : 0);
		ViewAnimatorUtils.showChild(appbarBinding.flipper, author.isFollow());

		AppBroadcasts.sendFocusStateChanged(author.getId(), author.isFollow());
	}

	/**
	 * Counterpart of cancelLikeOrFavorite with the add URLs and postJsonWithPayload; onClick calls
	 * it only while the matching flag is false, so the success flip sets it to true.
	 */
	private void submitLikeOrFavorite(final int type)
	{
		String url = "";
		switch (type)
		{
			case 0:
			{
				url = ApiUrls.contentLikeUrl(true);
				break;
			}
			case 1:
			{
				url = ApiUrls.contentFavoriteUrl(true);
				break;
			}
		}
		JSONObject object = new JSONObject();
		object.put("contentType", 5);
		object.put("contentId", albumId);
		String param = object.toJSONString();
		Logger.log(url + param);
		HttpRequests.postJsonWithPayload(url, param, new ActivityAwareCallback(this)
		{
			@Override
			public void onError(Exception e)
			{
				Logger.log(e != null ? e.getMessage() : null);
				ToastUtils.showShort(AlbumDetailsActivity.this, "网络异常，请稍后重试...");
			}

			@Override
			public void parseResponse(int statusCode, @Nullable Headers headers, String response)
			{
				Logger.log(response);
				JSONObject jSONObject = JSON.parseObject(response);
				int code = jSONObject.getIntValue("code");
				String msg = jSONObject.getString("msg");
				if (code == 200)
				{
					switch (type)
					{
						case 0:
						{
							toggleLikeUi();
							break;
						}
						case 1:
						{
							toggleFavoriteUi();
							break;
						}
					}
				}
				else
				{
					ToastUtils.showShort(AlbumDetailsActivity.this, msg);
				}
			}
		});
	}

	private final void toggleLikeUi()
	{
		album.setLiked(!album.getLiked());
		binding.moreButton.setImageResource(album.getLiked() ? R.mipmap.icon_contentdetails_liked :
			R.mipmap.icon_contentdetails_like);
	}

	/**
	 * Second step of the chain: showContent runs only when the author card parses, so the header
	 * and pager never appear with album data but no author.
	 */
	private final void loadAuthor(int accountId)
	{
		HttpRequests.getFromUrl("V5", ApiUrls.accountAuthorCardUrl(accountId),
			new ActivityAwareCallback(this)
			{
				@Override
				public void onError(Exception e)
				{
					Logger.log("知网号信息:" + e);
					ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
				}

				@Override
				public void parseResponse(int statusCode, Headers headers, String response)
				{
					Logger.log("知网号信息:" + response);
					JSONObject jSONObject = JSON.parseObject(response);
					if (jSONObject.getIntValue("code") == 200)
					{
						JSONObject data = jSONObject.getJSONObject("data");
						Object parseObject = JSON.parseObject(data.toJSONString(), ALB0002.class);
						Intrinsics.checkNotNullExpressionValue(parseObject, "parseObject(...)");
						author = (ALB0002) parseObject;
						showContent();
					}
					else
					{
						ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
					}
				}
			});
	}

	/**
	 * Reached only after both requests succeed; the pager is rebuilt here so createFragment reads
	 * the album just fetched.
	 */
	private final void showContent()
	{
		bindView();
		setupViewPager();
		ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
	}

	/**
	 * Packs the album into a ReadingProgress for the payment dialog: price in progress, title in
	 * statusText, album id in currentIndex, and 5 in totalCount, the same content type used for
	 * comments, likes and sharing. On success it shows FreePageDialog and reloads so the purchased
	 * flag is fetched again; the dialog can't be cancelled.
	 */
	private final void startPurchase()
	{
		if (AccountPrefs.isLoggedIn())
		{
			ReadingProgress readingProgress = new ReadingProgress();
			readingProgress.setProgress(album.getPrice());
			readingProgress.setStatusText(album.getTitle());
			readingProgress.setCurrentIndex(album.getId());
			readingProgress.setTotalCount(5);
			PaymentDialog2.factory.create(readingProgress, new PaymentDialog2.ResultListener()
			{
				@Override
				public void onSuccess5()
				{
					FreePageDialog.FACTORY.create()
						.setGravity(Gravity.CENTER)
						.setAnimation(0)
						.show(AlbumDetailsActivity.this.getSupportFragmentManager());
					reloadData();
				}

				@Override
				public void onFailure()
				{
					ToastUtils.showShort(AlbumDetailsActivity.this, "支付失败");
				}
			}).setCancelAble(false).show(getSupportFragmentManager());
		}
		else
		{
			ActivityNavigator.startLogin(this);
		}
	}

	public static final class Companion
	{
		private Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}

	/**
	 * Checks READ_MEDIA_IMAGES on TIRAMISU and later and WRITE_EXTERNAL_STORAGE before that; 0 is
	 * PackageManager.PERMISSION_GRANTED. If granted, it goes straight to PermissionGen request
	 * 300; otherwise an explanation dialog appears first, and its confirm action issues the same
	 * request.
	 */
	@Override
	public void onPickPicture()
	{
		if (ContextCompat.checkSelfPermission(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
			"android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
		{
			PermissionGen.needPermission(this, 300, IMAGES);
		}
		else
		{
			String title = getString(R.string.PERMISS_STORAGE_TITLE);
			Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
			String message =
				getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? R.string.PERMISSION_CANDIDATE_NO_EXTERNAL : R.string.PERMISSION_CANDIDATE2);
			Intrinsics.checkNotNull(message);
			PermissionDialog.launchDefault(getSupportFragmentManager(), title, message, () ->
			{
				PermissionGen.needPermission(this, 300, IMAGES);
			});
		}
	}

	/**
	 * PermissionGen calls this when request 300 is granted; it starts the picker with request code
	 * 512, which onActivityResult matches.
	 */
	@PermissionSuccess(requestCode = 300)
	@Keep
	public final void onStoragePermissionSuccess()
	{
		Intent createIntent = ImagePickerIntents.createIntent();
		startActivityForResult(createIntent, 512);
	}

	/**
	 * Reverses the offset sent by showReplyInput and clears it, so a second dismiss sends 0 rather
	 * than repeating the shift.
	 */
	@Override
	public void onInputDismiss()
	{
		viewModel.setTotalCount(-scrollY);
		scrollY = 0;
	}

	/**
	 * Stamps the list position and parent id onto the new comment before publishing it through
	 * setDetail, so the published item carries both.
	 */
	@Override
	public void onCommentSent(String parentId, int position, CMI0000 data)
	{
		Intrinsics.checkNotNullParameter(parentId, "parentId");
		Intrinsics.checkNotNullParameter(data, "data");
		data.setPosition(position);
		data.setParentId(parentId);
		viewModel.setDetail(data);
	}

	@Override
	public void reloadComments()
	{
		binding.commentBar.openCommentInput("");
	}

	@Override
	public void selectPage(int position)
	{
		this.tabPosition = position;
	}

	/**
	 * Inflates activity_album_details through data binding and gives the binding this activity as
	 * its click listener.
	 */
	@Override
	public void initContentView()
	{
		ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_album_details);
		Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
		this.binding = (ArticleBaseBinding) contentView;
		binding.setClickListener(this);
	}

	/**
	 * Both reply entry points from CommentFragment go into showReplyInput, which picks the reply
	 * target by the item's runtime type.
	 */
	@Override
	public void onReplyAction(View view, CMI0200 item, int position)
	{
		Intrinsics.checkNotNullParameter(item, "item");
		showReplyInput(view, item, position);
	}

	@Override
	public void onCommentAction(View view, CMI0100 item, int position)
	{
		Intrinsics.checkNotNullParameter(item, "item");
		showReplyInput(view, item, position);
	}

	/**
	 * Three pages from tabTitles: position 2 is the comment list, and 0 and 1 are AlbumFragment
	 * instances given their position, albumId and the album details read when each fragment is
	 * created.
	 */
	private final class AlbumPagerAdapter extends FragmentStateAdapter
	{
		public AlbumPagerAdapter(@NonNull FragmentActivity fragmentActivity)
		{
			super(fragmentActivity);
			Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
		}

		@Override
		public int getItemCount()
		{
			return tabTitles.size();
		}

		@NonNull
		@Override
		public Fragment createFragment(int position)
		{
			return position == 2 ? CommentFragment.Companion.newInstance(albumId) :
				AlbumFragment.Companion.newInstance(position, albumId, album.getDetails());
		}
	}


	/**
	 * Only the picker result (request 512, RESULT_OK) with a non-null URI reaches the comment bar;
	 * cancelled or empty results are dropped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 512 && resultCode == RESULT_OK && data != null)
		{
			Uri output = data.getData();
			if (output != null)
			{
				binding.commentBar.setPicture(output);
			}
		}
	}

	/**
	 * The favorite, like, follow and purchase actions need login and otherwise open the login
	 * screen; favorite and like choose add or cancel from the current flag.
	 */
	@Override
	public void onClick(View v)
	{
		Intrinsics.checkNotNullParameter(v, "v");
		switch (v.getId())
		{
			case R.id.backButton:
				ActivityNavigator.finish(this);
				break;

			case R.id.searchButton:
				ActivityNavigator.startUgcSearch(this);
				break;

			case R.id.countText:
				// Index 2 is the comments tab.
				binding.viewPager.setCurrentItem(2);
				break;

			case R.id.btnPurchase:
				startPurchase();
				break;

			case R.id.shareButton:
				if (AccountPrefs.isLoggedIn())
				{
					if (!album.getFavorite())
					submitLikeOrFavorite(1);
					else
					cancelLikeOrFavorite(1);
				}
				else
				{
					ActivityNavigator.startLogin(this);
				}
				break;

			case R.id.moreButton:
				if (AccountPrefs.isLoggedIn())
				{
					if (!album.getLiked())
					submitLikeOrFavorite(0);
					else
					cancelLikeOrFavorite(0);
				}
				else
				{
					ActivityNavigator.startLogin(this);
				}
				break;

			case R.id.layout_header_container:
				ActivityNavigator.startPersonalHomepage(this, author.getId(), author.getAccountType());
				break;

			case R.id.flipper:
				onFollowClick();
				break;

			case R.id.btnShare:
				// The share image falls back to the author's avatar when the cover path is empty.
				// The description is the details converted from HTML to plain text, or the app
				// name when details are empty.
				final String shareUrl = ApiUrls.albumDetailPageUrl(albumId);
				String coverImage = album.getCoverImage();
				if((coverImage.length() == 0))
				{
					coverImage = author.getAvatarThumb();
				}
				final String imageUrl = ApiUrls.fileViewPathUrl(coverImage);
				String article_abstract;
				if(album.getDetails().length() > 0)
				{
					article_abstract = Html.fromHtml(album.getDetails()).toString();
				}
				else
				{
					article_abstract = getResources().getString(R.string.app_name);
				}
				ShareDialogBuilder.newInstance()
					.setTitle(album.getTitle() + "-知网文库")
					.setDescription(article_abstract)
					.setUrl(shareUrl)
					.setImageUrl(imageUrl)
					.setType(5)
					.setId(albumId)
					.show(getSupportFragmentManager());
				break;
		}
	}

	/**
	 * Unregisters the same receiver instance that init registered.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		ReceiverUtils.unregisterLocalReceiver(this, this.loginReceiver);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
	{
		Intrinsics.checkNotNullParameter(permissions, "permissions");
		Intrinsics.checkNotNullParameter(grantResults, "grantResults");
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionGen.onRequestPermissionsResult(
			this, requestCode, permissions, grantResults
		);
	}

}
