/*
 * Binds one recommended article of type HRD0100 in the home feed and wires every action on its
 * card: opening the article, author screens, following scholars, collecting, and a two-level
 * dialog for hiding the article. Each click handler re-reads the item from GridItemAdapter by its
 * current binding position, so it acts on the row as it is now. Several actions change the item or
 * the adapter's list and then call notifyDataSetChanged, which rebinds every visible row through
 * bindData. Login is checked before following and collecting, and a logged-out tap opens the login
 * screen instead.
 */
package app.viewholder;

import common.PublicationType;
import common.SyncReceiver;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.collect.convert.CollectionModelFactory;
import app.common.CachedViewHolder;
import app.dialog.scholar.ScholarDialogs;
import app.dialog8.ScholarFollowDialog;
import app.dialog8.TopicSelectDialog;
import app.home2.GridItemAdapter;
import app.home3.HomeFragment;
import app.host.BaseRecyclerAdapter;
import app.icon.LetterIcons;
import app.literature2.LiteratureOpener;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.stats.StatisticsReporter;
import app.util.DensityUtils;
import app.util.TextFormats;

import anim.AnimationHelper;
import app.net.callback.ResponseCallback;
import app.client.ClientIdProvider;
import app.font.FontUtil;
import collect.dialog.CollectDialogs;

import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.HHT.HHT0002;
import com.drarorel.client.bean.HRD.HRD0100;
import com.drarorel.client.bean.HRD.HRD0101;
import com.drarorel.client.bean.HRD.HRD0102;
import com.lanvarix.mark.library.MarkTextView;
import com.lanvarix.utils.library.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class PaperItemHolder extends CachedViewHolder {

    /**
     * Holds the second-level choices for the hide dialog. It is cleared and refilled each time
     * type D is chosen, so it only holds the latest set.
     */
    private final ArrayList shieldItems = new ArrayList();

    /**
     * The gap in pixels between cells of the inner three-column grid, converted from 5dp once at
     * construction.
     */
    private final int spacing;

    public PaperItemHolder(@NonNull View itemView, @NonNull GridItemAdapter adapter) {
        super(itemView, adapter);
        spacing = DensityUtils.dpToPx(itemView.getContext(), 5.0f);
        ((RecyclerView) getView(R.id.list)).setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        ((RecyclerView) getView(R.id.list)).addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, final RecyclerView parent, @NonNull final RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Cell 0 gets no left gap and cell 2 no right gap, so the first row sits flush
                // with the grid's edges. Cell 1 and every cell in later rows get spacing on both
                // sides, and top and bottom are zeroed after the super call.
                int position = parent.getChildAdapterPosition(view);
                outRect.left = position == 0 ? 0 : spacing;
                outRect.right = position == 2 ? 0 : spacing;
                outRect.bottom = 0;
                outRect.top = 0;
            }
        });

        // Listeners are set once here and resolve the item at click time, so recycled rows need no
        // new handlers. article_author and article_authors both open the first author's detail
        // screen.
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
        getView(R.id.article_author).setOnClickListener(v -> onAuthorClick(adapter, v));
        getView(R.id.article_authors).setOnClickListener(v -> onFirstAuthorClick(adapter, v));
        getView(R.id.article_about).setOnClickListener(v -> showShieldDialog(adapter, itemView, v));
        getView(R.id.article_empty).setOnClickListener(v -> toggleOpen(adapter, v));
        getView(R.id.article_operate).setOnClickListener(v -> openAuthorDetail(adapter, v));
        getView(R.id.article_look_like).setOnClickListener(v -> onAuthorsClick(adapter, v));
        getView(R.id.article_collect).setOnClickListener(v -> onCollectClick(adapter, v));
    }

    private void loadRecommendAuthors(final GridItemAdapter adapter, HRD0100 article) {
        // A LinkedHashMap keeps the keys in insertion order in the JSON body. The request asks for
        // the first 30 peer scholars, skipping 0, for the article's first author, and sends the
        // login uid and client id with it.
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("top", "30");
        parameters.put("skip", "0");
        parameters.put("idenID", AccountPrefs.getLoginUid());
        parameters.put("platformURL", "sjzw@sjzw-android");
        parameters.put("authorID", article.getFirstAuthorId());
        parameters.put("clientID", ClientIdProvider.getClientId());

        String body = JSON.toJSONString(parameters);
        HttpRequests.postJsonWithPayload(ApiUrls.peersScholarsUrl(), body, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
            }

            @Override
            public void onSuccess(int code, Headers headers, String json) {
                // A parse error or a missing success flag, whose unboxing throws, lands in the
                // catch and is only printed, leaving the article unchanged.
                try {
                    JSONObject object = JSON.parseObject(json);
                    boolean success = object.getBoolean("success");
                    if (success) {
                        JSONArray array = object.getJSONArray("data");
                        // Only a non-empty data array updates the article: the recommendations are
                        // cached on it, its open flag is set and all rows are rebound. An empty or
                        // absent array leaves the list null, so the next follow tap requests
                        // again.
                        boolean canFetch = array != null && array.size() > 0;
                        if (canFetch && adapter != null) {
                            List<HRD0102> authors = JSON.parseArray(array.toJSONString(), HRD0102.class);
                            article.setRecommendAuthor(authors);
                            article.setOpen(true);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    // Maps the source database name to the type code used for display and collection.
    private int resolveDatabaseType(String fromDatabase) {
        // Unknown names fall to the default and return 1. Type 2 is also what makes bindData show
        // the publish date instead of the journal year and issue.
        switch (PublicationType.fromText(fromDatabase)) {
            case 会议:
                return 3;
            case 博士:
            case 硕士:
                return 4;
            case 报纸:
                return 2;
            default:
                return 1;
        }
    }

    private void onItemClick(final GridItemAdapter adapter, View itemView, View v) {
        // The article is opened and its access then reported, and both happen only while the row
        // still has a position.
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            HRD0100 article = (HRD0100) adapter.getItem(position);
            LiteratureOpener.openPeriodicalArticle(itemView.getContext(), article);
            StatisticsReporter.reportHrdAccess(article);
        }
    }

    private void onAuthorClick(final GridItemAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            HRD0100 article = (HRD0100) adapter.getItem(position);
            ActivityNavigator.startAuthorDetail(v.getContext(), article.getFirstAuthorId(), article.getFirstAuthorName());
        }
    }

    private void onFirstAuthorClick(final GridItemAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            HRD0100 article = (HRD0100) adapter.getItem(position);
            ActivityNavigator.startAuthorDetail(v.getContext(), article.getFirstAuthorId(), article.getFirstAuthorName());
        }
    }

    private void handleShieldChoice(final GridItemAdapter adapter, View itemView, TopicSelectDialog dialog, HHT0002 work) {
        if (work == null) {
            return;
        }
        // The position is read when the dialog reports a choice, which can be well after it
        // opened; if the row is gone by then, the choice is dropped.
        int position = getBindingAdapterPosition();
        if (position < 0) {
            return;
        }

        HRD0100 article = (HRD0100) adapter.getItem(position);
        String type = work.getType();
        // Types A, B and C remove the article at once, each with its own feedback type and an
        // empty reason; only A also shows a toast.
        if ("A".equals(type)) {
            ToastUtils.showWithGravity(itemView.getContext(), "将减少此类内容的推荐", Gravity.CENTER);
            removeAndShield(dialog, adapter, article, "Uninterest", "");
            return;
        }

        if ("B".equals(type)) {
            removeAndShield(dialog, adapter, article, "RopyContent", "");
            return;
        }

        if ("C".equals(type)) {
            removeAndShield(dialog, adapter, article, "RepeatContent", "");
            return;
        }

        // Type D removes nothing and instead swaps the dialog's list for a second level. The D00
        // header and the D01 author entry are always added, with the name falling back to "" when
        // author info is null. D02 and D03 appear only for a non-empty source or unit, so an
        // article with a source but no unit gets three entries: D00, D01 and D02.
        if ("D".equals(type)) {
            shieldItems.clear();
            final HHT0002 topicItem = new HHT0002(R.mipmap.ic_locker, "屏蔽", "", "D00");
            final HRD0101 authorInfo = article.getAuthorInfo();
            final HHT0002 authorItem = new HHT0002(0, "屏蔽：" + (authorInfo == null ? "" : authorInfo.getName()), "", "D01");
            shieldItems.add(topicItem);
            shieldItems.add(authorItem);

            if (!TextUtils.isEmpty(article.getSource())) {
                HHT0002 sourceItem = new HHT0002(0, "屏蔽：" + article.getSource(), "", "D02");
                shieldItems.add(sourceItem);
            }

            if (authorInfo != null && !TextUtils.isEmpty(authorInfo.getUnit())) {
                HHT0002 centerItem = new HHT0002(0, "屏蔽：" + authorInfo.getUnit(), "", "D03");
                shieldItems.add(centerItem);
            }

            dialog.updateTopics(shieldItems);
            return;
        }

        // Choosing the D00 header passes null to updateTopics and keeps the dialog open.
        if ("D00".equals(type)) {
            dialog.updateTopics(null);
            return;
        }

        // D01, D02 and D03 hide by author, source or organization respectively; any other type
        // code is ignored.
        if ("D01".equals(type)) {
            removeAndShield(dialog, adapter, article, "Shield", "Author");
        } else if ("D02".equals(type)) {
            removeAndShield(dialog, adapter, article, "Shield", "Source");
        } else if ("D03".equals(type)) {
            removeAndShield(dialog, adapter, article, "Shield", "Organization");
        }
    }

    private void showShieldDialog(GridItemAdapter adapter, View itemView, View v) {
        FragmentManager fm = adapter.getFragmentManager();
        // The dialog calls back with itself and the chosen entry, so handleShieldChoice can refill
        // or dismiss the same instance.
        TopicSelectDialog.showDialog(fm, (dialog, work) -> handleShieldChoice(adapter, itemView, dialog, work));
    }

    private void toggleOpen(GridItemAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            HRD0100 article = (HRD0100) adapter.getItem(position);
            // This flips the open flag and rebinds all rows. Unlike the follow tap, nothing here
            // loads recommendations.
            boolean isOpen = article.isOpen();
            article.setOpen(!isOpen);
            adapter.notifyDataSetChanged();
        }
    }

    private void openAuthorDetail(GridItemAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            HRD0100 article = (HRD0100) adapter.getItem(position);
            ActivityNavigator.startHomeScholarRecommend(v.getContext(), article.getFirstAuthorId());
        }
    }

    private void onAuthorsClick(final GridItemAdapter adapter, View v) {
        // Logged-out users go to login. When logged in, a row that has lost its position does
        // nothing.
        if (AccountPrefs.isLoggedIn()) {
            int position = getBindingAdapterPosition();
            if (position >= 0) {
                HRD0100 article = (HRD0100) adapter.getItem(position);
                // A single author with a non-empty id uses the scholar status, and more than one
                // author opens a dialog listing all authors. A single author without an id, or
                // zero authors, does nothing.
                if (article.getAuthorCount() == 1 && !TextUtils.isEmpty(article.getFirstAuthorId())) {
                    int status = SyncReceiver.getScholarStatus(article.getFirstAuthorId());
                    switch (status) {
                        // For status 0, recommendations are fetched only while the cached list is
                        // null; otherwise the open flag is set, and the follow dialog opens in
                        // mode "0". Status 2 clears the open flag and opens mode "1", while status
                        // 1 and other values do nothing.
                        case 0:
                            if (article.getRecommendAuthor() == null) {
                                loadRecommendAuthors(adapter, article);
                            } else {
                                article.setOpen(true);
                            }
                            FragmentManager fm = adapter.getFragmentManager();
                            ScholarDialogs.showFollow(fm, CollectionModelFactory.hrd0100ToScholar(article), "0");
                            break;
                        case 2:
                            article.setOpen(false);
                            ScholarDialogs.showFollow(adapter.getFragmentManager(), CollectionModelFactory.hrd0100ToScholar(article), "1");
                            break;
                        case 1:
                        default:
                            break;
                    }
                } else if (article.getAuthorCount() > 1) {
                    ScholarFollowDialog.showDialog(adapter.getFragmentManager(), article.getAuthors());
                }
            }
        } else {
            ActivityNavigator.startLogin(v.getContext());
        }

    }

    private void onCollectClick(final GridItemAdapter adapter, View v) {
        final int position = getBindingAdapterPosition();
        if (position >= 0) {
            final HRD0100 article = (HRD0100) adapter.getItem(position);
            if (AccountPrefs.isLoggedIn()) {
                // The flag is true when the file name is not yet among the favorites, e.g. true
                // for an uncollected article. It is passed both to the collection model and to
                // FavoriteCallback.
                boolean collected = !HomeFragment.Companion.getFavorites().contains(article.getFileName());
                HRD0101 group = article.getAuthorInfo();
                // A null author info gives an empty string rather than failing. The name is stored
                // as the favorite's "author", which the collection list shows.
                String author = group == null ? "" : group.getName();

                AnimationHelper.animateClick(v);

                FragmentManager fm = adapter.getFragmentManager();
                // The type code from resolveDatabaseType, e.g. 4 for a 博士 or 硕士 source, goes into
                // the collection model built from the article's NDI0100 form.
                int type = resolveDatabaseType(article.getFromDatabase());
                CollectDialogs.showCollectAction(fm,
                        CollectionModelFactory.buildNdiSimpleCollection(article.toNDI0100(), type, author, collected),
                        new FavoriteCallback(this, collected, article, v));
            } else {
                ActivityNavigator.startLogin(v.getContext());
            }
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindData(((HRD0100) holder), position, (GridItemAdapter) adapter);
    }

    public void removeAndShield(TopicSelectDialog dialog, GridItemAdapter adapter, HRD0100 article, String type, String reason) {
        // The article is removed from the adapter's list before the refresh, so the rebind no
        // longer shows it. dismissAllowingStateLoss lets the dialog close even after its host's
        // state has been saved.
        adapter.getData().remove(article);

        adapter.notifyDataSetChanged();
        dialog.dismissAllowingStateLoss();
        StatisticsReporter.reportHrdFeedback(article, type, reason);
    }

    public void bindData(final HRD0100 article, int position, GridItemAdapter adapter) {
        CircleImageView author_icon = (CircleImageView) getView(R.id.article_author);
        MarkTextView author_name = (MarkTextView) getView(R.id.article_authors);
        AppCompatTextView article_title = (AppCompatTextView) getView(R.id.article_title);
        AppCompatTextView article_from = (AppCompatTextView) getView(R.id.article_publish);
        AppCompatTextView article_abstract = (AppCompatTextView) getView(R.id.article_summary);
        AppCompatImageView article_about = (AppCompatImageView) getView(R.id.article_about);
        AppCompatImageView article_collect = (AppCompatImageView) getView(R.id.article_collect);
        AppCompatTextView article_downloads = (AppCompatTextView) getView(R.id.article_downloads);
        AppCompatTextView article_publish_date = (AppCompatTextView) getView(R.id.article_publish_date);
        LinearLayoutCompat article_publish_layout = (LinearLayoutCompat) getView(R.id.article_publish_layout);

        // The avatar is a letter icon chosen from the first author's name, so no image is loaded.
        author_icon.setImageResource(LetterIcons.getIconForName(article.getFirstAuthorName()));
        article_abstract.setVisibility(TextUtils.isEmpty(article.getSummary()) ? View.GONE : View.VISIBLE);
        // Summary and title may carry HTML markup rendered by Html.fromHtml. Empty values are set
        // as "" so a recycled row does not keep old text.
        article_abstract.setText(TextUtils.isEmpty(article.getSummary()) ? "" : Html.fromHtml(article.getSummary()));
        article_title.setText(TextUtils.isEmpty(article.getFileTitle()) ? "" : Html.fromHtml(article.getFileTitle()));
        article_downloads.setText(String.valueOf(article.getDownloadTimes()));
        // Both fake bold and a bold font are applied, and the font is loaded again on each bind.
        article_title.getPaint().setFakeBoldText(true);
        article_title.setTypeface(FontUtil.loadTypeface(CnkiApplication.getAppContext(), R.font.bold));

        String source = article.getSource();
        String publishDate = article.getPublishDate();
        String journalYear = article.getJournalYear();
        // The issue text is empty when there is no issue, so the date shows only the journal year;
        // year "Y" with issue "3" gives "Y第3期".
        String issue = TextUtils.isEmpty(article.getJournalIssue()) ? "" : TextFormats.formatLocale("第%s期", article.getJournalIssue());
        article_from.setText(source);
        // Type 2 shows the publish date and every other type shows year plus issue. In either case
        // the whole date layout hides when its source value is empty.
        if (2 == resolveDatabaseType(article.getFromDatabase())) {
            article_publish_layout.setVisibility(TextUtils.isEmpty(publishDate) ? View.GONE : View.VISIBLE);
            article_publish_date.setText(publishDate);
        } else {
            article_publish_layout.setVisibility(TextUtils.isEmpty(journalYear) ? View.GONE : View.VISIBLE);
            article_publish_date.setText(TextFormats.formatLocale("%s%s", journalYear, issue));
        }

        HRD0101 group = article.getAuthorInfo();
        if (group != null) {
            String name = !article.getAuthors().isEmpty() ?
                    article.getAuthors().get(0).getName() : "";
            // The separators ;, , and full-width ， all become 、 before splitting, and the first
            // piece is the affiliation, e.g. "A;B，C" becomes "A、B、C" and yields "A". The name
            // comes from the first listed author, or "" if the list is empty.
            String unit = group.getUnit().replaceAll("[;,，]", "、");
            String[] splits = unit.split("、");
            String affiliate = splits.length > 0 ? splits[0] : "";
            // With several authors the extra count is marked, e.g. 4 authors show "+3"; a single
            // author shows only the name and affiliation.
            if (article.getAuthorCount() > 1) {
                String more = TextFormats.formatLocale("+%d", article.getAuthorCount() - 1);
                author_name.setMarkText(TextFormats.formatLocale("%s %s", name, affiliate), more, R.color.NOTES);
            } else {
                author_name.setText(TextFormats.formatLocale("%s %s", name, affiliate));
            }
        } else {
            author_name.setText("");
        }

        // The hide-menu button is hidden only for a single author whose scholar status is 2.
        article_about.setVisibility(article.getAuthorCount() == 1 &&
                2 == SyncReceiver.getScholarStatus(article.getFirstAuthorId()) ?
                View.GONE : View.VISIBLE);

        // The collect icon reflects whether the file name is in the shared favorites at bind time,
        // so it changes only when the row is rebound.
        article_collect.setImageResource(HomeFragment.Companion.getFavorites().contains(article.getFileName()) ?
                R.mipmap.skin_icon_card_save_active :
                R.mipmap.skin_icon_card_save_default);
    }

}
