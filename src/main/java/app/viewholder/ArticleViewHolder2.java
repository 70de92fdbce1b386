/*
 * Binds one article row in a grid feed and handles its taps: opening the article, a "more" dialog
 * of feedback choices, and a favorite toggle. The constructor wires the listeners once. Each
 * handler finds the current article through getBindingAdapterPosition and the adapter instead of
 * keeping the bound item. Favorite state lives in the collected-files set on
 * HomeFragment.Companion: bindData reads it to pick the icon, and toggleFavorite changes it only
 * after confirmation. Feedback choices that drop an article go through removeAndReport.
 */
package app.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.HHT.HHT0002;
import com.drarorel.client.bean.HRD.HRD0200;
import com.lanvarix.utils.library.ToastUtils;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.collect.convert.CollectionModelFactory;
import app.common.CachedViewHolder;
import app.dialog8.TopicSelectDialog;
import app.home2.GridItemAdapter;
import app.home3.HomeFragment;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.stats.StatisticsReporter;
import app.util.TextFormats;

import anim.AnimationHelper;
import collect.callback.ConfirmCallback;
import collect.dialog.CollectDialogs;

import java.util.ArrayList;

public class ArticleViewHolder2 extends CachedViewHolder {

	/**
	 * Reused list for the second-level "D" menu. It is cleared before each rebuild and handed to
	 * the dialog, so the dialog sees whatever this holder last filled in.
	 */
	private final ArrayList<HHT0002> menuItems = new ArrayList<>();

	public ArticleViewHolder2(View itemView, GridItemAdapter adapter) {
		super(itemView, adapter);
		// A negative binding position means the holder is no longer tied to an adapter item, so
		// each handler checks it before calling getItem. Because the item is looked up at tap
		// time, a recycled holder acts on the row it currently shows.
		itemView.setOnClickListener(v -> openItem(adapter, itemView));
		getView(R.id.tv_item_more).setOnClickListener(v -> showMoreMenu(adapter, itemView, v));
		getView(R.id.tv_item_feedback).setOnClickListener(this::onMoreClick);
		getView(R.id.tv_item_collect).setOnClickListener(v -> onFavoriteClick(adapter, v));
	}

	@Override
	public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
		bindData((HRD0200) data, position, (GridItemAdapter) adapter);
	}

	private void openItem(GridItemAdapter adapter, View v) {
		int position = getBindingAdapterPosition();
		if (position >= 0) {
			HRD0200 article = (HRD0200) adapter.getItem(position);
			StatisticsReporter.reportWwjdAccess(article);
			ActivityNavigator.startIntNode(v.getContext(), article.toNDI0100());
		}
	}

	// 点击事件
	private void onMoreActionSelected(GridItemAdapter adapter, View itemView, TopicSelectDialog dialog, HHT0002 item) {
		// Dispatches on the chosen item's type code. A, B and C remove the article with their own
		// report type, D swaps the dialog to a submenu, and D01 and D02 remove the article with
		// the author or the source as the cause. A code that matches no branch does nothing.
		if (item == null) return;
		int position = getBindingAdapterPosition();
		if (position < 0) return;
		HRD0200 article = (HRD0200) adapter.getItem(position);
		String code = item.getType();

		if ("A".equals(code)) {
			// Only the A choice shows a toast before removal; B and C remove the article without
			// one.
			ToastUtils.show(itemView.getContext(), "将减少此类内容的推荐", 17);
			removeAndReport(dialog, adapter, article, "Uninterest", "");
		} else if ("B".equals(code)) {
			removeAndReport(dialog, adapter, article, "RopyContent", "");
		} else if ("C".equals(code)) {
			removeAndReport(dialog, adapter, article, "RepeatContent", "");
		}

		// 进入下一级菜单
		else if ("D".equals(code)) {
			// Builds the submenu: a heading entry D00, an author entry D01, and a source entry D02
			// only when the article's source is non-empty. An article with an empty source gets
			// two entries.
			menuItems.clear();
			HHT0002 item1 = new HHT0002(2131233842, "屏蔽", "", "D00");
			HHT0002 item2 = new HHT0002(0, "屏蔽：" + article.getAuthorInfo().getName(), "", "D01");
			menuItems.add(item1);
			menuItems.add(item2);
			if (!TextUtils.isEmpty(article.getSource())) {
				HHT0002 item3 = new HHT0002(0, "屏蔽：" + article.getSource(), "", "D02");
				menuItems.add(item3);
			}
			dialog.updateTopics(menuItems);
		} else if ("D00".equals(code)) {
			dialog.updateTopics(null);
		} else if ("D01".equals(code)) {
			removeAndReport(dialog, adapter, article, "Shield", "Author");
		} else if ("D02".equals(code)) {
			removeAndReport(dialog, adapter, article, "Shield", "Source");
		} else if ("D03".equals(code)) {
			removeAndReport(dialog, adapter, article, "Shield", "Organization");
		}
	}

	private void showMoreMenu(GridItemAdapter adapter, View itemView, View anchor) {
		TopicSelectDialog.showDialog(adapter.getFragmentManager(), (dialog, item) ->
				onMoreActionSelected(adapter, itemView, dialog, item));
	}

	private void onMoreClick(View itemView) {
		getView(R.id.tv_item_collect).callOnClick();
	}

	private void onFavoriteClick(GridItemAdapter adapter, View collectButton) {
		int position = getBindingAdapterPosition();
		if (position >= 0) {
			HRD0200 article = (HRD0200) adapter.getItem(position);
			if (AccountPrefs.isLoggedIn()) {
				toggleFavorite(adapter.getFragmentManager(), article, collectButton);
			} else {
				ActivityNavigator.startLogin(collectButton.getContext());
			}
		}
	}

	private void toggleFavorite(FragmentManager fragment, HRD0200 article, View target) {
		if (fragment == null || article == null || target == null) return;
		// The direction is decided once from the shared set, before the dialog opens. A file name
		// not yet in the set means this tap adds it, and both callbacks use that same value.
		boolean isAdding = !HomeFragment.Companion.getCollectedFiles().contains(article.getFileName());
		AnimationHelper.playAnimation(target);

		ConfirmCallback listener = new ConfirmCallback() {
			@Override
			public void onConfirm() {
				// The shared set changes only on confirm. Cancel leaves the set alone and puts
				// back the icon for the prior state: when adding, cancel shows the not-collected
				// icon.
				if (isAdding) {
					HomeFragment.Companion.getCollectedFiles().add(article.getFileName());
				} else {
					HomeFragment.Companion.getCollectedFiles().remove(article.getFileName());
				}
				target.postDelayed(target::clearAnimation, 1000);
				((AppCompatImageView) target).setImageResource(isAdding ? 2131232918 : 2131232916);
			}

			@Override
			public void onCancel() {
				target.postDelayed(target::clearAnimation, 1000);
				((AppCompatImageView) target).setImageResource(isAdding ? 2131232916 : 2131232918);
			}
		};

		CollectDialogs.showCollectAction(fragment, CollectionModelFactory.buildNdiSimpleCollection(
				article.toNDI0100(), 5, article.getAuthorInfo().getName(), isAdding), listener);
	}

	/**
	 * Removes the article from the adapter's backing list and refreshes the whole list.
	 * dismissAllowingStateLoss closes the dialog without throwing if the activity state was
	 * already saved. The report is sent last, with the given type and cause.
	 */
	public void removeAndReport(TopicSelectDialog dialog, GridItemAdapter adapter,
								HRD0200 article, String type, String cause) {
		adapter.getData().remove(article);
		adapter.notifyDataSetChanged();
		dialog.dismissAllowingStateLoss();
		StatisticsReporter.reportWwjdFeedback(article, type, cause);
	}

	public void bindData(HRD0200 data, int position, GridItemAdapter adapter) {
		TextView articleTitle = (AppCompatTextView) getView(R.id.tv_item_title);
		TextView articleAuthor = (AppCompatTextView) getView(R.id.tv_item_name);
		TextView articleSource = (AppCompatTextView) getView(R.id.tv_item_source);
		AppCompatTextView articleDesc = (AppCompatTextView) getView(R.id.tv_item_desc);
		AppCompatImageView articleCollect = (AppCompatImageView) getView(R.id.tv_item_collect);
		AppCompatTextView articleEngTitle = (AppCompatTextView) getView(R.id.tv_item_title_other);
		articleAuthor.setText(Html.fromHtml(data.getAuthorInfo().getName()));
		articleEngTitle.setText(TextUtils.isEmpty(data.getMTTI()) ? "" : Html.fromHtml(data.getMTTI()));
		articleTitle.setText(TextUtils.isEmpty(data.getFileTitle()) ? "" : Html.fromHtml(data.getFileTitle()));
		// The translated-title row shows only when the translate switch in AppPrefs is on and the
		// article has a translated title.
		articleEngTitle.setVisibility(AppPrefs.isTranslateSwitchState(articleEngTitle.getContext())
				&& !TextUtils.isEmpty(data.getMTTI()) ? View.VISIBLE : View.GONE);
		articleSource.setText(TextFormats.formatLocale("%s %s", data.getSource(), data.getPublishDate()));
		articleDesc.setVisibility(TextUtils.isEmpty(data.getSummary()) ? View.GONE : View.VISIBLE);
		articleDesc.setText(!TextUtils.isEmpty(data.getSummary()) ? Html.fromHtml(data.getSummary()) : "");
		// The icon comes from the same shared set that toggleFavorite edits, so a confirmed toggle
		// still shows after the row is rebound.
		articleCollect.setImageResource(HomeFragment.Companion.getCollectedFiles().contains(data.getFileName()) ? 2131232918 : 2131232916);
	}
}
