/*
 * Binds one literature item (HHT0100) from search results into a card showing title, summary,
 * first author with affiliation, source, year and issue, download count, and a star taken from the
 * shared collected-file set. The click handlers are wired once in the constructor. Each one looks
 * up its item from the holder's current binding position rather than keeping the bound item, and
 * does nothing when that position is negative. Several handlers change the item's state (open
 * flag, recommended authors, removal from the adapter's data) and then call notifyDataSetChanged
 * so the whole list is bound again. Feedback runs through a TopicSelectDialog whose second level
 * is built in shieldItems. The recommend button may fetch peer scholars over HTTP before the card
 * expands.
 */
package app.viewholder;

import common.PublicationType;
import common.SyncReceiver;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.collect.convert.CollectionModelFactory;
import app.common.CachedViewHolder;
import collect.dialog.CollectDialogs;
import app.dialog.scholar.ScholarDialogs;
import app.dialog8.ScholarFollowDialog;
import app.dialog8.TopicSelectDialog;
import app.home2.SearchItemAdapter;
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

import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.R;
import com.drarorel.client.bean.HHT.HHT0002;
import com.drarorel.client.bean.HHT.HHT0100;
import com.drarorel.client.bean.HHT.HHT0101;
import com.drarorel.client.bean.HRD.HRD0102;
import com.lanvarix.mark.library.MarkTextView;
import com.lanvarix.utils.library.a_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.client.ClientIdProvider;

import okhttp3.Headers;

/**
 * One holder is reused for many items, so the only state it keeps itself is the spacing value and
 * the reusable shieldItems list.
 */
public class ArticleViewHolder3 extends CachedViewHolder {

    /**
     * Second-level options for the feedback dialog: cleared and refilled each time option D is
     * chosen, then handed to the dialog.
     */
    private final ArrayList<HHT0002> shieldItems = new ArrayList<>();

    /**
     * Pixel gap for the grid cells, converted from 5dp once at construction.
     */
    private final int spacing;

    public ArticleViewHolder3(View itemView, SearchItemAdapter adapter) {
        super(itemView, adapter);
        spacing = DensityUtils.dp2px(itemView.getContext(), 5.0F);
        RecyclerView flowView = getView(R.id.flow_view);
        flowView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        // Horizontal gaps between the cells; none left of the first or right of the third item
        flowView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int adapterPosition = parent.getChildAdapterPosition(view);
                // Offsets depend only on adapter position: position 0 gets left 0 and right
                // spacing, position 2 gets left spacing and right 0, and every other position,
                // including later rows, gets spacing on both sides.
                outRect.left = adapterPosition == 0 ? 0 : spacing;
                outRect.right = adapterPosition == 2 ? 0 : spacing;
                outRect.bottom = 0;
                outRect.top = 0;
            }
        });
        // Listeners get the adapter passed in here and resolve their item only when clicked, so a
        // recycled holder always acts on the item it currently shows.
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
        getView(R.id.avatar).setOnClickListener(v -> onAuthorClick(adapter, v));
        getView(R.id.author).setOnClickListener(v -> onNameClick(adapter, v));
        getView(R.id.feed_back).setOnClickListener(v -> showShieldDialog(adapter, itemView, v));
        getView(R.id.expand).setOnClickListener(v -> toggleOpen(adapter, v));
        getView(R.id.name).setOnClickListener(v -> openAuthorPage(adapter, v));
        getView(R.id.follow).setOnClickListener(v -> onRecommendClick(adapter, v));
        getView(R.id.star).setOnClickListener(v -> onFavoriteClick(adapter, v));
    }

    /**
     * Posts a JSON body asking for up to 30 scholars related to the item's first author, starting
     * at offset 0, with the login uid and client id. On success with a non-empty data array, it
     * stores the parsed list on the item, marks the item open and refreshes the list. The callback
     * holds the item object, not a position, so it updates that item even if the list has moved.
     * Failures and parse errors are only printed.
     */
    private void loadRecommendAuthors(SearchItemAdapter adapter, HHT0100 item) {
        // LinkedHashMap keeps the keys in insertion order in the serialized JSON.
        final Map<String, Object> params = new LinkedHashMap<>();
        params.put("top", "30");
        params.put("skip", "0");
        params.put("idenID", AccountPrefs.getLoginUid());
        params.put("platformURL", "sjzw@sjzw-android");
        params.put("authorID", item.getFirstAuthorId());
        params.put("clientID", ClientIdProvider.getClientId());
        final String json = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.peersScholarsUrl(), json, new ResponseCallback<String>() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    final com.alibaba.fastjson2.JSONObject result = JSON.parseObject(response);
                    // getBoolean gives a Boolean, so a missing success key fails on unboxing; the
                    // catch below absorbs that.
                    if (result.getBoolean("success")) {
                        final JSONArray jsonArray = result.getJSONArray("data");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            // Re-serializes the array so it can be parsed into typed HRD0102
                            // objects.
                            final List<HRD0102> authors = JSON.parseArray(jsonArray.toJSONString(), HRD0102.class);
                            item.setRecommendAuthor(authors);
                            item.setOpen(true);
                            // An empty or missing data array leaves recommendAuthor null, so the
                            // next recommend click tries the request again.
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The casts assume this holder is only bound to HHT0100 items by a SearchItemAdapter; anything
     * else throws ClassCastException.
     */
    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindItem((HHT0100) holder, position, (SearchItemAdapter) adapter);
    }

    // Maps the source database of an item to the type code of the collection model
    private int getTypeCode(String type) {
        // For example, master's and doctoral theses (硕士, 博士) give 4, conference papers 3,
        // newspapers 2, and every other publication type 1.
        switch (PublicationType.fromText(type)) {
            case 硕士:
            case 博士:
                return 4;
            case 会议:
                return 3;
            case 报纸:
                return 2;
            default:
                return 1;
        }
    }

    private void onItemClick(
            SearchItemAdapter adapter,
            View itemView,
            View view
    ) {
        // A negative position means the holder is not bound to a live item, for example during
        // removal, and the click is ignored.
        final int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition >= 0) {
            final HHT0100 item = (HHT0100) adapter.getItem(adapterPosition);
            // Opens the item first, then records the access for statistics.
            LiteratureOpener.openHht(itemView.getContext(), item);
            StatisticsReporter.reportHhtAccess(item);
        }
    }

    /**
     * The avatar tap does the same as onNameClick on the author line: both open the first author's
     * detail page.
     */
    private void onAuthorClick(
            SearchItemAdapter adapter,
            View view
    ) {
        final int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition >= 0) {
            final HHT0100 item = (HHT0100) adapter.getItem(adapterPosition);
            ActivityNavigator.startAuthorDetail(view.getContext(), item.getFirstAuthorId(), item.getFirstAuthorName());
        }
    }

    private void onNameClick(
            SearchItemAdapter adapter,
            View view
    ) {
        final int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition >= 0) {
            final HHT0100 item = (HHT0100) adapter.getItem(adapterPosition);
            ActivityNavigator.startAuthorDetail(view.getContext(), item.getFirstAuthorId(), item.getFirstAuthorName());
        }
    }

    /**
     * Removes the item from the adapter's backing list, refreshes the list and closes the dialog.
     * It then reports the feedback id and type together with the adapter's current search keyword.
     */
    public void shield(TopicSelectDialog dialog, SearchItemAdapter adapter, HHT0100 item, String feedbackID, String type) {
        adapter.getData().remove(item);
        adapter.notifyDataSetChanged();
        dialog.dismissAllowingStateLoss();
        StatisticsReporter.reportHhtFeedback(item, feedbackID, type, adapter.getKeyword());
    }

    /**
     * Every view is set on each bind, including the empty cases, so nothing from a previously
     * bound item stays visible.
     */
    public void bindItem(HHT0100 item, int position, SearchItemAdapter adapter) {
        final CircleImageView avatar = getView(R.id.avatar);
        final AppCompatTextView title = getView(R.id.title);
        final MarkTextView author = getView(R.id.author);
        final AppCompatTextView source = getView(R.id.source);
        final AppCompatTextView desc = getView(R.id.desc);
        final AppCompatImageView feedBack = getView(R.id.feed_back);
        final AppCompatImageView star = getView(R.id.star);
        final AppCompatTextView download = getView(R.id.download);
        final AppCompatTextView year = getView(R.id.year);
        final LinearLayoutCompat ppp = getView(R.id.ppp);

        avatar.setImageResource(LetterIcons.getIconForName(item.getFirstAuthorName()));
        // An empty summary hides the description and clears its text; otherwise the summary is
        // rendered as HTML.
        desc.setVisibility(TextUtils.isEmpty(item.getSummary()) ? View.GONE : View.VISIBLE);
        desc.setText(TextUtils.isEmpty(item.getSummary()) ? "" : Html.fromHtml(item.getSummary()));
        title.setText(TextUtils.isEmpty(item.getFileTitle()) ? "" : Html.fromHtml(item.getFileTitle()));
        download.setText(String.valueOf(item.getDownloadTimes()));

        String name = "";
        final String journalName = item.getSource();
        final String journalYear = item.getJournalYear();
        // The issue is wrapped as 第N期 only when present: year "Y" with issue "3" shows "Y第3期", and
        // with no issue only the year is shown.
        final String journalIssue = TextUtils.isEmpty(item.getJournalIssue()) ? "" : TextFormats.formatLocale("第%s期", item.getJournalIssue());
        source.setText(journalName);
        // The year row is hidden when the year is empty, although its text is still set below.
        ppp.setVisibility(TextUtils.isEmpty(journalYear) ? View.GONE : View.VISIBLE);
        year.setText(TextFormats.formatLocale("%s%s", journalYear, journalIssue));

        final HHT0101 authorInfo = item.getAuthorInfo();
        if (authorInfo != null) {
            String firstAuthor = "";
            // The name comes from the authors list while the affiliation comes from authorInfo; an
            // empty list leaves the name blank.
            if (!item.getAuthors().isEmpty()) {
                firstAuthor = item.getAuthors().get(0).getName();
            }
            // Affiliations separated by ';', ',' or full-width '，' are unified to '、' and only the
            // first is shown. For example, "Unit A;Unit B" displays as "Unit A".
            String formatAuthor = authorInfo.getUnit().replaceAll("[;,，]", "、");
            String[] strings = formatAuthor.split("、");
            if (strings.length > 0) {
                name = strings[0];
            }
            // With several authors, the count of the others goes to g as a separate part with a
            // tip colour; for example, authorCount 4 gives "+3".
            if (item.getAuthorCount() > 1) {
                author.g(TextFormats.formatLocale("%s %s", firstAuthor, name), TextFormats.formatLocale("+%d", (item.getAuthorCount() - 1)), R.color.widget_background_tips);
            } else {
                author.setText(TextFormats.formatLocale("%s %s", firstAuthor, name));
            }
        } else {
            author.setText("");
        }
        // The feedback button is hidden only for a single-author item whose first author has
        // scholar status 2.
        feedBack.setVisibility(item.getAuthorCount() == 1 && SyncReceiver.getScholarStatus(item.getFirstAuthorId()) == 2 ? View.GONE : View.VISIBLE);
        // The star reflects the shared collected-file set, keyed by file name, which
        // FavoriteCallback2 updates.
        star.setImageResource(HomeFragment.Companion.getCollectedFiles().contains(item.getFileName()) ? R.drawable.tool_star3 : R.drawable.tool_star2);
    }

    /**
     * The dialog's callback can run more than once, because option D keeps the dialog open with
     * new options; each run goes to onShieldSelected.
     */
    private void showShieldDialog(
            SearchItemAdapter adapter,
            View itemView,
            View view
    ) {
        TopicSelectDialog.showDialog(adapter.getFragmentManager(), (dialog, shield) -> onShieldSelected(adapter, itemView, dialog, shield));
    }

    /**
     * Dispatches on the chosen type code. A, B and C remove the item at once as Uninterest,
     * RopyContent or RepeatContent, and A also shows a centred message. D swaps in a second level,
     * and D00 calls updateTopics(null). D01, D02 and D03 remove the item as a Shield of Author,
     * Source or Organization. A null choice or an unknown code does nothing.
     */
    private void onShieldSelected(
            SearchItemAdapter adapter,
            View itemView,
            TopicSelectDialog dialog,
            HHT0002 it
    ) {
        if (it != null) {
            final int adapterPosition = getBindingAdapterPosition();
            if (adapterPosition >= 0) {
                final HHT0100 item = (HHT0100) adapter.getItem(adapterPosition);
                final String type = it.getType();
                if ("A".equals(type)) {
                    a_2.d(itemView.getContext(), "将减少此类内容的推荐", Gravity.CENTER);
                    shield(dialog, adapter, item, "Uninterest", "");
                } else if ("B".equals(type)) {
                    shield(dialog, adapter, item, "RopyContent", "");
                } else if ("C".equals(type)) {
                    shield(dialog, adapter, item, "RepeatContent", "");
                } else if ("D".equals(type)) {
                    shieldItems.clear();
                    // The second level always holds the D00 header and the author entry, whose
                    // name is empty without authorInfo. Source and unit entries are added only
                    // when non-empty, so it has 2 to 4 options.
                    final HHT0002 shield = new HHT0002(R.drawable.info_ban, "屏蔽", "", "D00");
                    final HHT0002 s1 = new HHT0002(0, "屏蔽：" + (item.getAuthorInfo() == null ? "" : item.getAuthorInfo().getName()), "", "D01");
                    shieldItems.add(shield);
                    shieldItems.add(s1);
                    if (!TextUtils.isEmpty(item.getSource())) {
                        final HHT0002 s2 = new HHT0002(0, "屏蔽：" + item.getSource(), "", "D02");
                        shieldItems.add(s2);
                    }
                    // This entry shows the whole unit string, not just the first affiliation that
                    // the card displays.
                    if (item.getAuthorInfo() != null && !TextUtils.isEmpty(item.getAuthorInfo().getUnit())) {
                        final HHT0002 s3 = new HHT0002(0, "屏蔽：" + item.getAuthorInfo().getUnit(), "", "D03");
                        shieldItems.add(s3);
                    }
                    // The same list object is passed every time; it is cleared and refilled before
                    // each hand-off.
                    dialog.updateTopics(shieldItems);
                } else if ("D00".equals(type)) {
                    dialog.updateTopics(null);
                } else if ("D01".equals(type)) {
                    shield(dialog, adapter, item, "Shield", "Author");
                } else if ("D02".equals(type)) {
                    shield(dialog, adapter, item, "Shield", "Source");
                } else if ("D03".equals(type)) {
                    shield(dialog, adapter, item, "Shield", "Organization");
                }
            }
        }
    }

    /**
     * Only flips the open flag stored on the item, then refreshes the whole list so the flag is
     * bound again.
     */
    private void toggleOpen(SearchItemAdapter adapter, View view) {
        final int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition >= 0) {
            final HHT0100 hht0100 = (HHT0100) adapter.getItem(adapterPosition);
            hht0100.setOpen(!hht0100.isOpen());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The name tap opens the first author's scholar recommendation page, unlike the avatar and
     * author line, which open the detail page.
     */
    private void openAuthorPage(SearchItemAdapter adapter, View view) {
        final int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition >= 0) {
            final HHT0100 item = (HHT0100) adapter.getItem(adapterPosition);
            ActivityNavigator.startHomeScholarRecommend(view.getContext(), item.getFirstAuthorId());
        }
    }

    /**
     * Users who are not logged in are sent to login. For a single author with an id, status 0
     * expands the card with peer scholars and opens the follow dialog with "0". Status 2 collapses
     * the card and opens it with "1", and any other status does nothing. Several authors open the
     * multi-author follow dialog; a single author without an id does nothing.
     */
    private void onRecommendClick(SearchItemAdapter adapter, View view) {
        if (AccountPrefs.isLoggedIn()) {
            final int adapterPosition = getBindingAdapterPosition();
            if (adapterPosition >= 0) {
                final HHT0100 item = (HHT0100) adapter.getItem(adapterPosition);
                if (item.getAuthorCount() == 1 && !TextUtils.isEmpty(item.getFirstAuthorId())) {
                    int status = SyncReceiver.getScholarStatus(item.getFirstAuthorId());
                    if (status == 0) {
                        // Null means the peers were never loaded successfully; once stored, the
                        // list is reused without another request.
                        if (item.getRecommendAuthor() == null) {
                            loadRecommendAuthors(adapter, item);
                        } else {
                            item.setOpen(true);
                            adapter.notifyDataSetChanged();
                        }
                        // The follow dialog opens at once, without waiting for the peer request to
                        // finish.
                        ScholarDialogs.showFollow(adapter.getFragmentManager(), CollectionModelFactory.hhtToScholar(item), "0");
                    } else if (status == 2) {
                        item.setOpen(false);
                        adapter.notifyDataSetChanged();
                        ScholarDialogs.showFollow(adapter.getFragmentManager(), CollectionModelFactory.hhtToScholar(item), "1");
                    }
                } else {
                    if (item.getAuthorCount() > 1) {
                        ScholarFollowDialog.showDialog(adapter.getFragmentManager(), item.getAuthors());
                    }
                }
            }
        } else {
            ActivityNavigator.startLogin(view.getContext());
        }
    }

    private void onFavoriteClick(SearchItemAdapter adapter, View view) {
        final int adapterPosition = getBindingAdapterPosition();
        if (adapterPosition >= 0) {
            final HHT0100 item = (HHT0100) adapter.getItem(adapterPosition);
            // likeMode is true when the file name is not yet in the shared set (so the action
            // collects it) and false when it is already there (so the action removes it).
            final boolean likeMode = !HomeFragment.Companion.getCollectedFiles().contains(item.getFileName());
            if (AccountPrefs.isLoggedIn()) {
                final HHT0101 authorInfo = item.getAuthorInfo();
                final String authorName = authorInfo == null ? "" : authorInfo.getName();
                // The animation started here is cleared by FavoriteCallback2 one second after the
                // dialog reports back.
                AnimationHelper.startAnimation(view);
                // The collection model gets the type code from getTypeCode and the author name,
                // which is empty without authorInfo. The callback gets this holder, the mode, the
                // item and the star view.
                CollectDialogs.showCollectAction(adapter.getFragmentManager(), CollectionModelFactory.buildNdiSimpleCollection(item.toNDI0100(),
                        getTypeCode(item.getFromDatabase()), authorName, likeMode), new FavoriteCallback2(this, likeMode, item, view));
            } else {
                ActivityNavigator.startLogin(view.getContext());
            }
        }
    }
}
