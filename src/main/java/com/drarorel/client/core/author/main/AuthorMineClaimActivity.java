/*
 * Shows a paged list of claimed items fetched for the current user, filtered by a type code and a
 * date range, together with an avatar, a display name and a banner whose visibility comes from a
 * separate stats request. init reads the name extra, builds the popups and adapter, then starts
 * the list and stats requests; each response updates the binding in its callback. pageIndex,
 * maxPage, claimedCount and totalCount are shared by loadData, bindData and the dialogs: filter
 * changes and refreshes set pageIndex back to 1, and bindData advances it after each non-empty
 * page. A select mode lets the user check rows and pass the checked ones to a RefundDialog, whose
 * confirm reloads the first page.
 */
package com.drarorel.client.core.author.main;

import com.lanvarix.swipe.library.OnRefreshListener;

import com.bumptech.glide.request.RequestOptions;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.binding.ProfileCardBinding2;
import app.net.callback.ActivityAwareCallback;
import app.dialog4.OptionPopup;
import app.dialog4.OptionPopup2;
import app.dialog4.RefundDialog;
import app.dialog4.SpreadAuthDialog;
import app.icon.ThumbnailPaths;
import log.Logger;
import app.activity.ActivityNavigator;
import app.net2.HttpRequests;
import app.copy.ToastUtils;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import lists.AuthorListAdapter;

import app.span.HighlightUtil;
import app.span.SpanBuilder;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.RequestBuilder;
import com.drarorel.client.R;
import com.drarorel.client.bean.ARC.ARC0000;
import com.drarorel.client.bean.ARC.ARC0200;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Headers;

public final class AuthorMineClaimActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

	// 视图绑定
	private ProfileCardBinding2 binding;
	// 作者名称
	private String authorName = "";
	/**
	 * Given to the adapter in initView and cleared by bindData when page 1 arrives with data.
	 */
	private final ArrayList dataList = new ArrayList<>();

	// 页码、一页显示数据
	private int pageIndex = 1;
	/**
	 * With this size one request normally covers the whole set; bindData stops paging once
	 * pageIndex passes maxPage.
	 */
	private int pageSize = 9999;
	// 触发加载数据状态
	private String claimTypeCode = "";
	/**
	 * Date popup sets this to 3 for option 0 and to 0 for any other option.
	 */
	private int dateRange = 3;
	/**
	 * Taken only from the first response with a non-zero total and kept after that; it gates
	 * select mode, the status text and the empty bottom state.
	 */
	private int claimedCount;
	/**
	 * Overwritten by every successful response, and lowered locally after a refund confirm until
	 * the reload answers.
	 */
	private int totalCount;
	private int maxPage;

	private OptionPopup2 claimTypeCube;
	private OptionPopup claimDateCube;
	private AuthorListAdapter claimAdapter;

	@Override
	public void init() {
		// Must run before initView and loadAvatar, which both read authorName.
		readAuthorNameExtra();
		initView();
		loadAvatar();
		loadData();
		loadAuthorStats();
	}

	@Override
	public void onRefresh() {
		pageIndex = 1;
		loadData();
	}

	@Override
	public void onLoadMore() {
	}

	private void initView() {
		// Maps the option to claimTypeCode (only option 7 gives a non-empty code, and any option
		// outside 1 to 9 clears it), shows the label, then restarts at page 1 with footer child 0
		// visible.
		claimTypeCube = new OptionPopup2(this, new OptionPopup2.OptionListener() {
			@Override
			public void onOptionSelected(int option) {
				String typeCode = "";
				switch (option) {
					case 1:
						claimTypeCode = typeCode;
						break;
					case 2:
						claimTypeCode = typeCode;
						break;
					case 3:
						claimTypeCode = typeCode;
						break;
					case 4:
						claimTypeCode = typeCode;
						break;
					case 5:
						claimTypeCode = typeCode;
						break;
					case 6:
						claimTypeCode = typeCode;
						break;
					case 7:
						claimTypeCode = "SNAD";
						break;
					case 8:
						claimTypeCode = typeCode;
						break;
					case 9:
						claimTypeCode = typeCode;
						break;
					default:
						claimTypeCode = "";
						break;
				}
				String typeLabel = "";
				switch (option) {
					case 1:
						typeLabel = "";
						break;
					case 2:
						typeLabel = "";
						break;
					case 3:
						typeLabel = "";
						break;
					case 4:
						typeLabel = "";
						break;
					case 5:
						typeLabel = "";
						break;
					case 6:
						typeLabel = "";
						break;
					case 7:
						typeLabel = "";
						break;
					case 8:
						typeLabel = "";
						break;
					case 9:
						typeLabel = "";
						break;
					default:
						break;
				}
				binding.authorText.setText(typeLabel);
				pageIndex = 1;
				ViewAnimatorUtils.showChild(binding.footerFlipper, 0);
				loadData();
			}
		});
		claimDateCube = new OptionPopup(this, new OptionPopup.Listener() {
			@Override
			public void onItemSelected(int option) {
				// Example: option 1 gives dateRange 0; option 0 restores the default 3.
				dateRange = option != 0 ? 0 : 3;
				String rangeLabel = "";
				if (option != 0 && option == 1) {
					rangeLabel = "";
				}
				binding.subtitleText.setText(rangeLabel);
				pageIndex = 1;
				ViewAnimatorUtils.showChild(binding.footerFlipper, 0);
				loadData();
			}
		});
		binding.swipeLayout.setOnRefreshListener(this);
		// Paging is driven by monitorView's own load-more listener below, not by the swipe layout.
		binding.swipeLayout.setLoadMoreEnabled(false);
		binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
		final AuthorMineClaimActivity activity = this;
		binding.monitorView.setLoadMoreListener(() -> {
			// Fetches at the current pageIndex, which bindData already moved past the last loaded
			// page.
			loadNextPage(activity);
		});
		claimAdapter = new AuthorListAdapter();
		claimAdapter.setAuthorName(authorName);
		if (claimAdapter != null) {
			claimAdapter.setClickListener(() -> {
				// Resets the list view and reloads, but keeps pageIndex as it is.
				refreshPage(activity);
			});
		}
		if (claimAdapter != null) {
			claimAdapter.setListener(new AuthorListAdapter.OnAuthorChangeListener() {
				@Override
				public void onAuthorChanged(int position, boolean expanded) {
					// Any row check change recounts the selection shown in titleText.
					updateSelectedCount();
				}
			});
		}
		if (claimAdapter != null) {
			claimAdapter.setData(dataList);
		}
		binding.monitorView.setCompatAdapter(claimAdapter);
	}

	/**
	 * Sends the current page, size, type and range; success goes to bindData and failure to
	 * loadFailure.
	 */
	private void loadData() {
		String url = ApiUrls.claimedPagedUrl(pageIndex, pageSize, claimTypeCode, dateRange);
		HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {

			@Override
			public void parseResponse(int statusCode, Headers headers, String response) {

				// Runs before the code check so the spinner stops on server errors as well.
				stopRefreshingSwipe();
				Logger.debug(response);
				JSONObject o = JSON.parseObject(response);
				// On a non-200 code pageIndex stays unchanged, so the next load-more retries the
				// same page.
				if (o.getIntValue("code") != 200) {
					com.lanvarix.utils.library.a_2.h(AuthorMineClaimActivity.this, o.getString("message"));
					binding.monitorView.loadMoreFailed();
					return;
				}
				// 总页数
				maxPage = ((o.getJSONObject("data").getIntValue("total") - 1) / pageSize) + 1;
				if (claimedCount == 0) {
					claimedCount = o.getJSONObject("data").getIntValue("total");
				}
				totalCount = o.getJSONObject("data").getIntValue("total");
				List<ARC0200> data = JSON.parseArray(o.getJSONObject("data").getJSONArray("data").toJSONString(), ARC0200.class);
				bindData(data);
			}

			@Override
			public void onError(Exception exc) {
				if (exc != null) {
					exc.printStackTrace();
				}
				loadFailure();
			}
		});
	}

	/**
	 * Shows content in both flippers and the total, then appends the page at the adapter's current
	 * item count. A non-empty page advances pageIndex and ends paging once it exceeds maxPage,
	 * e.g. maxPage 1: after page 1 pageIndex becomes 2, so no more data. An empty page ends paging
	 * at once and, on page 1, shows footer child 3.
	 */
	private void bindData(List data) {
		Collection collection = (Collection) data;
		ViewAnimatorUtils.showChild(binding.bottomFlipper, 1);
		ViewAnimatorUtils.showChild(binding.footerFlipper, 1);
		binding.dateText.setText("" + totalCount + "");
		if (!collection.isEmpty()) {
			// Only the first page replaces earlier rows; later pages are appended.
			if (pageIndex == 1) {
				dataList.clear();
				binding.monitorView.reset();
				binding.monitorView.setProcess(false);
			}
			int size = claimAdapter.getData().size();
			binding.monitorView.appendData(data, size, data.size());
			int i = pageIndex + 1;
			pageIndex = i;
			if (i > maxPage) {
				binding.monitorView.setNoMoreData();
			}
			updateSelectedCount();
		} else {
			if (pageIndex == 1) {
				ViewAnimatorUtils.showChild(binding.footerFlipper, 3);
			}
			int size2 = claimAdapter.getData().size();
			binding.monitorView.appendData(data, size2, data.size());
			binding.monitorView.setNoMoreData();
		}
		// With nothing ever claimed the bottom flipper switches to child 3, replacing the content
		// child set above.
		if (claimedCount == 0) {
			ViewAnimatorUtils.showChild(binding.bottomFlipper, 3);
		}
		binding.statusText.setText(claimedCount > 0 ? TextFormats.formatLocale("已认领%s篇文献", Integer.valueOf(claimedCount)) : "");
	}

	/**
	 * Shows bottom child 2; the download_btn click goes back to child 0 and retries both requests.
	 */
	private void loadFailure() {
		ViewAnimatorUtils.showChild(binding.bottomFlipper, 2);
		stopRefreshingSwipe();
	}

	/**
	 * isGeneralizedAuth 1 hides emptyText and shows titleFlipper only when generalAll is 1; value
	 * 2 shows emptyText and hides titleFlipper; other values leave both views as they are. Errors
	 * are only logged.
	 */
	private void loadAuthorStats() {
		String generalizedAuthUrl = ApiUrls.generalizedAuthUrl();
		HttpRequests.getWithUid(generalizedAuthUrl, new ActivityAwareCallback(this) {

			@Override
			public void parseResponse(int statusCode, Headers headers, String response) {
				Logger.debug("" + response);
				JSONObject o = JSON.parseObject(response);
				Boolean success = o.getBoolean("success");
				JSONObject data = o.getJSONObject("data");
				if (success && data != null) {
					int generalizedAuth = data.getIntValue("isGeneralizedAuth");
					int generalAll = data.getIntValue("generalAll");
					if (generalizedAuth == 1) {
						binding.emptyText.setVisibility(View.GONE);
						if (generalAll == 1) {
							binding.titleFlipper.setVisibility(View.VISIBLE);
						} else {
							binding.titleFlipper.setVisibility(View.GONE);
						}
					} else if (generalizedAuth == 2) {
						binding.emptyText.setVisibility(View.VISIBLE);
						binding.titleFlipper.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onError(Exception exc) {
				Logger.debug("" + exc);
			}
		});
	}

	/**
	 * Tries a local icon file first and loads it without memory or disk cache so a replaced file
	 * shows at once; with no file and no avatar URL it shows a fixed drawable, otherwise it loads
	 * the URL with that drawable as placeholder.
	 */
	private void loadAvatar() {
		String userIconFile = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginUserName());
		boolean isEmpty = StringUtils.isEmpty(userIconFile);
		if (!isEmpty && new File(userIconFile).exists()) {
			RequestBuilder request = ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(new File(userIconFile)).skipMemoryCache(true)).
					apply(new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE));
			request.into(binding.avatarImage);
		} else if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
			binding.avatarImage.setImageResource(2131233113);
		} else {
			RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(this).
					load(AccountPrefs.getUserAvatar()).
					apply(new RequestOptions().placeholder(2131233113)).
					diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
			request.into(binding.avatarImage);
		}
		// Falls back to the login user name when no name extra was passed.
		binding.timeText.setText(TextUtils.isEmpty(authorName) ? AccountPrefs.getLoginUserName() : authorName);
	}

	private static void loadNextPage(AuthorMineClaimActivity activity) {
		activity.loadData();
	}

	private static void refreshPage(AuthorMineClaimActivity activity) {
		activity.binding.monitorView.reset();
		activity.loadData();
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Back leaves select mode first when the selection header is showing, and closes the screen
	 * otherwise.
	 */
	private void handleBack() {
		// 选择模式下返回先退出选择模式
		if (binding.headerLayout.getVisibility() == View.VISIBLE) {
			updateSelectMode(false);
		} else {
			ActivityNavigator.finish(this);
		}
	}

	/**
	 * Does nothing before anything is claimed. Both entering and leaving clear every check, so a
	 * new selection always starts empty; the header, the adapter's expanded state and
	 * listFlipper's child follow the flag.
	 */
	private void updateSelectMode(boolean selecting) {
		if (claimedCount == 0) {
			return;
		}
		AuthorListAdapter claimAdapter = this.claimAdapter;
		if (claimAdapter != null) {
			List<ARC0000> data = claimAdapter.getData();
			if (data != null) {
				for (ARC0000 arc0000 : data) {
					if (arc0000 instanceof ARC0200) {
						((ARC0200) arc0000).setChecked(false);
					}
				}
			}
		}
		updateSelectedCount();
		binding.headerLayout.setVisibility(selecting ? View.VISIBLE : View.GONE);
		AuthorListAdapter uploadAdapter = this.claimAdapter;
		if (uploadAdapter != null) {
			uploadAdapter.setExpanded(selecting);
		}
		binding.listFlipper.setDisplayedChild(selecting ? 1 : 0);
	}

	/**
	 * Converts each checked row with toASC0200 for the dialog; with none checked it shows a toast
	 * and stops.
	 */
	private void claimSelected() {
		ArrayList selected = new ArrayList();
		ArrayList unselected = new ArrayList();
		final AuthorListAdapter authorListAdapter = this.claimAdapter;
		if (authorListAdapter != null) {
			List<ARC0000> data = authorListAdapter.getData();
			if (data != null) {
				for (Object item : data) {
					ARC0200 arc0200 = null;
					ARC0000 arc0000 = (ARC0000) item;
					if (arc0000 instanceof ARC0200 && ((ARC0200) arc0000).isChecked()) {
						arc0200 = (ARC0200) arc0000;
					}
					if (arc0200 != null) {
						selected.add(arc0200.toASC0200());
					}
					if ((arc0000 instanceof ARC0200) && !((ARC0200) arc0000).isChecked()) {
						unselected.add(arc0000);
					}
				}
			}
		}
		final ArrayList authors = selected;
		if (authors.size() == 0) {
			ToastUtils.showTop(this, "");
			return;
		}
		RefundDialog.newInstance().setItems(authors).setListener(new RefundDialog.Listener() {

			@Override
			public void onConfirm() {
				// Reloads from page 1; the local subtraction shows a lower total until the
				// reload's response overwrites totalCount with the server value.
				pageIndex = 1;
				loadData();
				totalCount -= authors.size();
				binding.dateText.setText("" + totalCount + "");
			}

			@Override
			public void onCancel() {
				// Cancel leaves select mode, which also clears the checks.
				updateSelectMode(false);
			}
		}).setFragmentManager(getSupportFragmentManager()).show(getSupportFragmentManager());
	}

	/**
	 * Counts only checked ARC0200 rows, writes the number into titleText, then applies a colored
	 * span from index 3 to one before the text's end.
	 */
	private void updateSelectedCount() {
		int checkedCount = 0;
		AuthorListAdapter authorListAdapter = this.claimAdapter;
		if (authorListAdapter != null) {
			List data = authorListAdapter.getData();
			if (data != null) {
				for (Object item : data) {
					ARC0000 arc0000 = (ARC0000) item;
					boolean claimable = arc0000 instanceof ARC0200;
					if (claimable && ((ARC0200) arc0000).isChecked()) {
						checkedCount++;
					}
				}
			}
		}
		binding.titleText.setText("" + checkedCount + "");
		AppCompatTextView appCompatTextView = binding.titleText;
		SpanBuilder.Builder spanBuilder = new SpanBuilder.Builder().color(Color.parseColor(""));
		int length = binding.titleText.getText().length();
		HighlightUtil.apply(appCompatTextView, spanBuilder.range(3, length - 1).build());
	}

	/**
	 * Once the content dialog's callback fires, the stats request is rerun so the banner reflects
	 * the new auth state.
	 */
	private static void showConfirmDialog(AuthorMineClaimActivity activity, String content) {

		SpreadAuthDialog.showWithContent(activity.getSupportFragmentManager(), activity, 0, content, () -> {
			reloadStats(activity);
		});
	}

	private static void reloadStats(AuthorMineClaimActivity activity) {
		activity.loadAuthorStats();
	}

	/**
	 * A missing intent or extra yields "", so authorName is never null.
	 */
	private void readAuthorNameExtra() {
		Intent intent = getIntent();
		String name;
		if (intent != null) {
			name = intent.getStringExtra("AUTHOR_NAME");
		} else {
			name = null;
		}
		if (name == null) {
			name = "";
		}
		authorName = name;
	}

	private void stopRefreshingSwipe() {
		binding.swipeLayout.setRefreshing(false);
	}

	@Override
	public void initContentView() {
		// Every other method dereferences binding; setClickHandler routes the layout's clicks to
		// onClick.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_author_mine_claim);
		binding.setClickHandler(this);
	}

	@Override
	public void onReset() {
	}

	@Override
	public void onCancel() {
	}

	/**
	 * A null view matches no branch, so the click is ignored.
	 */
	@Override
	public void onClick(View view) {
		Integer viewId;
		if (view != null) {
			viewId = view.getId();
		} else {
			viewId = null;
		}
		if (viewId != null && viewId.intValue() == R.id.title_back) {
			handleBack();
		} else if (viewId != null && viewId.intValue() == R.id.refresh_label) {
			AuthorMineClaimActivity activity = this;
			// The protocol dialog hands its text to showConfirmDialog, which opens the content
			// dialog with it.
			SpreadAuthDialog.showProtocol(getSupportFragmentManager(), this, 0, text -> {
				showConfirmDialog(activity, text);
			});
		} else if (viewId != null && viewId.intValue() == R.id.update_btn) {
			updateSelectMode(true);
		} else if (viewId != null && viewId.intValue() == R.id.download_btn) {
			// Retry after a failure: shows the loading child and reruns both requests.
			ViewAnimatorUtils.showChild(binding.bottomFlipper, 0);
			loadData();
			loadAuthorStats();
		} else if (viewId != null && viewId.intValue() == R.id.only_text) {
			claimTypeCube.show(view, DensityUtils.dp2px(view.getContext(), 20.0f), DensityUtils.dp2px(view.getContext(), 0.0f));
		} else if (viewId != null && viewId.intValue() == R.id.time_text) {
			this.claimDateCube.show(view, DensityUtils.dp2px(view.getContext(), 20.0f), DensityUtils.dp2px(view.getContext(), 0.0f));
		} else if (viewId != null && viewId.intValue() == R.id.author_mine_claim_number) {
			claimSelected();
		}
	}
}
