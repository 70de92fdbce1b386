/*
 * Shows one AI-written literature review for a document and lets the user download and open it as
 * PDF or EPUB. Arguments give the document id, title and answer state; the outline is fetched,
 * flattened into typed list items and either shown as-is or generated item by item over
 * server-sent event streams. Each stream's close callback picks the next item to generate, so one
 * generation run is a chain of generateContent calls. The concatenated text is hashed into
 * summaryCode, and download records are matched by a hash of docId plus that code, so regenerating
 * text detaches the old downloads from the buttons. A content observer and a login broadcast keep
 * the two download buttons in step with the download database.
 */
package vip.coupon;

import app.account2.AccountPrefs;
import app.adapter9.ActionAdapter;
import app.net.api.ApiUrls;
import app.binding.ReaderDownloadBinding;
import app.bookmark.BookOpenDialog;
import app.net.callback.ActivityAwareCallback;
import app.dialog9.NoticeDialog;
import app.dialog9.OptionDialog;
import app.dialog9.TipDialog2;
import app.download2.DownloadHelper;
import app.net2.HttpRequests;
import log.Logger;
import app.prompt.SseClient;
import app.prompt.SseListener;
import app.download3.Downloads;
import app.reader.ReaderLauncher;
import app.storage.StoreDao;
import app.util.HashUtils;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.ASF.ASF0000;
import com.drarorel.client.bean.ASF.ASF0100;
import com.drarorel.client.bean.ASF.ASF0200;
import com.drarorel.client.bean.ASF.ASF0300;
import com.drarorel.client.bean.ASF.ASF0400;
import com.drarorel.client.bean.ASF.ASF0500;
import com.drarorel.client.bean.STO.STO0100;
import com.drarorel.client.bean.aps.APS0100;
import com.drarorel.client.core.aiplus.main.AiProfessionalSumupActivity;
import com.drarorel.client.core.navigator.main.HomeActivity;
import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.reader.bean.Book;
import com.sam.lib.progresslayout.DownloadProgressButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.sse.EventSource;

public class ReviewFragment extends Fragment implements View.OnClickListener, ActionAdapter.ActionListener {
    private ReaderDownloadBinding binding;
    private ActionAdapter adapter;
    /**
     * Leaf item whose earlier text was just regenerated (status 2 or 3); while set,
     * handleBusyState blocks downloads, opening and clicks until the user keeps or abandons the
     * new text.
     */
    private ASF0300 pendingRetryItem;
    private String docId = "";
    private String title = "";
    /**
     * Answer state from the arguments; 0 means the review is generated here on load, any other
     * value means the loaded text is shown as it is.
     */
    private int status = 0;
    /**
     * Hash of all item text, set by updateSummaryHash; part of every download code, so it must be
     * current before buttons are refreshed or a download starts.
     */
    private String summaryCode = "";
    private ResourceObserver resourceObserver;
    /**
     * Rough target length of the generated text, 700 characters per outline leaf, used only to
     * scale the progress button.
     */
    private int estimatedLength = 0;
    /**
     * Items parsed from the server that are not yet in the adapter during an initial generation
     * run; drainNextPending takes them from the front.
     */
    private List pendingItems = new ArrayList<>();
    private boolean generating = false;
    /**
     * Titles of existing downloads per format, refilled by reloadDownloadStates and read by
     * uniqueFileName to avoid name clashes.
     */
    private final ArrayList pdfTitles = new ArrayList<>();
    private final ArrayList epubTitles = new ArrayList<>();
    /**
     * True once the list has been scrolled to the bottom and false after any upward scroll;
     * streamed text only follows the last item while it is true.
     */
    private boolean autoScroll = false;

    /**
     * Writes the bean's current answer state into the arguments, then marks a bean with state 0 as
     * 1. The new fragment still generates, but a later fragment built from the same bean loads the
     * stored text instead of generating it again.
     */
    public static ReviewFragment newInstance(APS0100 bean) {
        ReviewFragment fragment = new ReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DOC_ID, bean.getDocid());
        bundle.putString(TITLE, bean.getQuestion());
        bundle.putInt(STATUS, bean.getAnswer_state());
        if (bean.getAnswer_state() == 0) {
            bean.setAnswer_state(1);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReaderDownloadBinding.inflate(inflater, container, false);
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        unregisterReceivers();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Arguments must be read before the view and the request use docId and title, and the adapter
     * must exist before the response arrives; the receivers and the first button refresh come
     * last.
     */
    private void init() {
        readArguments();
        initView();
        loadSummaryData();
        registerReceivers();
        reloadDownloadStates();
    }

    private void initView() {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Animations are off because streaming calls notifyItemChanged once per chunk.
        binding.monitorView.setItemAnimator(null);
        adapter = new ActionAdapter();
        adapter.setListener(this);
        adapter.setData(new ArrayList<>());
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reaching the bottom, where the list can scroll no further down, turns following
                // on; the dy check below runs afterwards so an upward scroll in the same callback
                // wins.
                if (!recyclerView.canScrollVertically(1)) {
                    autoScroll = true;
                }
                // 如果向上滑动，则表示不自动滚动
                if (dy < 0) {
                    autoScroll = false;
                }
            }
        });
    }

    private void readArguments() {
        docId = requireArguments().getString(DOC_ID, "");
        title = requireArguments().getString(TITLE, "");
        status = requireArguments().getInt(STATUS, 0);
    }

    /**
     * Fetches the abstract, outline and references for docId; code 1 in the reply means success
     * and anything else, like a network error, shows the error child of the animator.
     */
    private void loadSummaryData() {
        JSONObject object = new JSONObject();
        object.put("docid", docId);
        HttpRequests.postJsonWithPayload(ApiUrls.ainoteChapterDetailUrl(), object.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                ReviewFragment.this.showLoadError();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                Logger.log(body);
                JSONObject entity = JSONObject.parseObject(body);
                if (entity.getIntValue("code") == 1) {
                    ReviewFragment.this.onDataLoaded(ReviewFragment.this.parseOutlineResponse(entity.getJSONObject("data")));
                } else {
                    ReviewFragment.this.showLoadError();
                }
            }
        });
    }

    private void showLoadError() {
        ViewAnimatorUtils.showChild(binding.secondAnimator, 2);
    }

    /**
     * State 0: the parsed list is held back in pendingItems, an empty abstract item with the title
     * goes to the top, and a chain starts at position 0. Otherwise the list is shown at once with
     * a size footer appended and the hash computed. Both paths then leave the loading view.
     */
    private void onDataLoaded(final List list) {
        if (this.status == 0) {
            pendingItems = list;
            ASF0100 abstractItem = new ASF0100();
            abstractItem.setContent("");
            abstractItem.setTitle(title);
            adapter.getData().add(0, abstractItem);
            adapter.notifyDataSetChanged();
            generateContent(abstractItem, 0, true);
        } else {
            list.add(new ASF0500(countContentLength(list)));
            binding.monitorView.setSuccess(list);
            updateSummaryHash();
        }
        ViewAnimatorUtils.showChild(binding.secondAnimator, 1);
    }

    /**
     * Builds the flat item list in display order: abstract entries, then the outline flattened
     * depth-first, then references. A missing key is skipped and null data gives an empty list,
     * which also leaves estimatedLength at its old value. Example: an outline with two sections
     * holding 2 and 1 leaves gives 3 leaf items and estimatedLength 3 * 700 = 2100.
     */
    private List parseOutlineResponse(final JSONObject data) {
        List list = new ArrayList<>();
        if (data == null) return list;
        if (data.containsKey("abstract")) {
            List asf0100 = JSON.parseArray(data.getJSONArray("abstract").toJSONString(), ASF0100.class);
            // Only the first abstract entry gets the review title.
            if (asf0100 != null && !asf0100.isEmpty()) ((ASF0100) asf0100.get(0)).setTitle(title);
            list.addAll(asf0100);
        }
        if (data.containsKey("outline")) {
            List outline = JSON.parseArray(data.getJSONArray("outline").toJSONString(), ASF0000.class);
            for (int index = 0; index < outline.size(); ++index) flattenOutline(list, (ASF0000) outline.get(index));
        }
        if (data.containsKey("ref")) {
            list.addAll(JSON.parseArray(data.getJSONArray("ref").toJSONString(), ASF0400.class));
        }
        int sectionCount = 0;
        for (int index = 0; index < list.size(); ++index) {
            if (list.get(index) instanceof ASF0300) {
                ++sectionCount;
            }
        }
        estimatedLength = sectionCount * 700;
        return list;
    }

    /**
     * A node without children becomes a leaf item (ASF0300); a node with children becomes a
     * heading item (ASF0200) followed by all its descendants, so a heading always precedes its own
     * leaves. Each copy is made by a JSON round trip into the target type.
     */
    private void flattenOutline(final List list, final ASF0000 asf0000) {
        if (asf0000.getChildren() == null || asf0000.getChildren().isEmpty()) {
            list.add(JSON.parseObject(JSON.toJSONString(asf0000), ASF0300.class));
            return;
        }
        list.add(JSON.parseObject(JSON.toJSONString(asf0000), ASF0200.class));
        Iterator iterator = asf0000.getChildren().iterator();
        while (iterator.hasNext()) this.flattenOutline(list, (ASF0000) iterator.next());
    }

    /**
     * Progress is the stripped text length as a percent of estimatedLength, capped at 95 until the
     * run finishes. Example: estimatedLength 2100 and 1050 visible characters give 50; 2500
     * characters exceed the estimate and leave 95, as does an estimate of 0. Only a finished call
     * sets 100 and state 2.
     */
    private void updateProgress(final boolean finished) {
        String text = "";
        for (ASF0000 asf0000 : (List<ASF0000>) adapter.getData()) text += asf0000.getContent();
        int progress = 95;
        if (estimatedLength > 0 && Html.fromHtml(text).toString().length() <= estimatedLength)
            progress = Math.min(Html.fromHtml(text).toString().length() * 100 / estimatedLength, progress);
        binding.thirdDownloadButton.setProgress(progress);
        binding.thirdDownloadButton.setState(1);
        if (finished) {
            binding.thirdDownloadButton.setProgress(100);
            binding.thirdDownloadButton.setState(2);
        }
        // Animator child 0 is shown after a finished run and child 1 while generating.
        ViewAnimatorUtils.showChild(this.binding.animator, finished ? 0 : 1);
    }

    /**
     * Recomputes summaryCode from all item text and refreshes the buttons against it; called after
     * every change that settles the text, since a stale code would link buttons to downloads of an
     * older version.
     */
    private void updateSummaryHash() {
        StringBuilder sb = new StringBuilder();
        final Iterator iterator = adapter.getData().iterator();
        while (iterator.hasNext()) sb.append(((ASF0000) iterator.next()).getContent());
        summaryCode = HashUtils.hash(sb.toString());
        binding.secondDownloadButton.setState(0);
        reloadDownloadStates();
    }

    /**
     * Counts visible characters over number, label and HTML-stripped content, each treated as 0
     * when empty. Example: number "1.2", label "Intro" and content "<b>Hi</b>" add 3 + 5 + 2 = 10.
     */
    private int countContentLength(final List list) {
        int n = 0;
        for (ASF0000 asf0000 : (Iterable<ASF0000>) list) {
            final int lengthWithNumber = n += (TextUtils.isEmpty(asf0000.getNumber()) ? 0 : asf0000.getNumber().length());
            n = lengthWithNumber + (TextUtils.isEmpty(asf0000.getLabel()) ? 0 : asf0000.getLabel().length());
            n += (TextUtils.isEmpty(asf0000.getContent()) ? 0 : Html.fromHtml(asf0000.getContent()).length());
        }
        return n;
    }

    /**
     * Streams new text for one item. continueNext true starts or continues a chain that goes on to
     * further items when the stream closes; false regenerates this item alone. position must be
     * the item's adapter index, since chunks refresh only that row.
     */
    private void generateContent(final ASF0000 item, final int position, final boolean continueNext) {
        if (continueNext) updateProgress(false);
        setGenerating(true);
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("docid", docId);
        // Leaf items also send their id and current text so the server can rewrite that section;
        // other types send only docId.
        if (item instanceof ASF0300) {
            jsonObject.put("titleid", item.getId());
            jsonObject.put("content", item.getContent());
        }
        // The old text is kept so an error or failure can put it back; status 2 marks a
        // regeneration of existing text and 1 a first generation.
        item.setOldContent(item.getContent());
        item.setGenerateStatus(!TextUtils.isEmpty(item.getContent()) ? 2 : 1);
        item.setContent("");
        adapter.notifyDataSetChanged();
        // A regenerated leaf becomes the pending decision right away, before the stream ends.
        if (item.getGenerateStatus() == 2 && item instanceof ASF0300)
            pendingRetryItem = (ASF0300) item;
        String url = "";
        if (item instanceof ASF0100) url = ApiUrls.chatStreamUrl();
        else if (item instanceof ASF0300)
            url = ApiUrls.outlineChatStreamUrl();
        else if (item instanceof ASF0400) url = ApiUrls.chapterRefChatStreamUrl();
        SseClient.connect(url, jsonObject.toJSONString(), new SseListener(ReviewFragment.this) {
            // Per-stream chain flag; an inline error clears it so the close callback ends the run
            // instead of moving on.
            boolean active = continueNext;

            @Override
            public void onSseOpen(EventSource eventSource, final Response response) {
                item.setRefresh(false);
                item.setContent("");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSseEvent(EventSource eventSource, String id, String type, final String data) {
                // The server can report an error as an ordinary event wrapped in Error tags; the
                // item is restored and the message is shown with markup stripped.
                if (!TextUtils.isEmpty(data) && data.contains("<Error>") && data.contains("</Error>")) {
                    item.setContent(item.getOldContent());
                    item.setGenerateStatus(0);
                    adapter.notifyDataSetChanged();
                    pendingRetryItem = null;
                    this.active = false;
                    TipDialog2.Companion.show(getChildFragmentManager(), Html.fromHtml(data).toString());
                } else {
                    // The flag is read before the append so the decision to follow matches the
                    // state when the chunk arrived.
                    final boolean autoScroll = ReviewFragment.this.autoScroll;
                    item.setContent(item.getContent() + data);
                    adapter.notifyItemChanged(position);
                    if (autoScroll) scrollToLastItem(position);
                }
                if (continueNext) updateProgress(false);
            }

            @Override
            public void onSseClosed(EventSource eventSource) {
                setGenerating(false);
                // A regeneration moves from 2 to 3 and keeps pendingRetryItem set; any other state
                // returns to 0.
                item.setGenerateStatus(item.getGenerateStatus() == 2 ? 3 : 0);
                adapter.notifyDataSetChanged();
                // A single-item run, or a chain stopped by an inline error, ends here. The footer
                // size, the hash and the progress are brought up to date. A stopped initial chain
                // hands its items not yet generated to the list without text, as a failure does.
                if (!active) {
                    if (continueNext && pendingItems != null && !pendingItems.isEmpty()) {
                        binding.monitorView.setSuccess(pendingItems);
                        pendingItems.clear();
                    }
                    refreshSizeFooter();
                    updateSummaryHash();
                    updateProgress(true);
                    return;
                }
                // Initial chain: the next leaf is appended at the end by drainNextPending, hence
                // position size - 1.
                final ASF0300 drainNextPending = drainNextPending();
                if (drainNextPending != null) {
                    generateContent(drainNextPending, adapter.getData().size() - 1, true);
                    return;
                }
                // With nothing pending, the next leaf after this one in the adapter that still has
                // no text is generated. If there is none, one empty reference item is added and
                // generated unless this item is a reference or one already exists.
                final ASF0300 pending = findPending(item);
                final int indexOfPending = indexOfPending(item);
                if (pending == null || indexOfPending == -1) {
                    final Iterator<ASF0000> iterator = adapter.getData().iterator();
                    boolean hasReference = false;
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof ASF0400) {
                            hasReference = true;
                            break;
                        }
                    }
                    if (!(item instanceof ASF0400) && !hasReference) {
                        final boolean autoScroll = ReviewFragment.this.autoScroll;
                        final ASF0400 asf0400 = new ASF0400();
                        asf0400.setContent("");
                        // The reference goes in front of the size footer when the footer is last;
                        // its index is then size - 2. It runs with continueNext false, so its
                        // close takes the branch above that refreshes footer, hash and progress.
                        if (adapter.getData().get(adapter.getData().size() - 1) instanceof ASF0500) {
                            adapter.getData().add(adapter.getData().size() - 1, (ASF0000) asf0400);
                            adapter.notifyItemInserted(adapter.getData().size() - 2);
                            if (autoScroll) scrollToLastItem(adapter.getData().size() - 2);
                            generateContent(asf0400, adapter.getData().size() - 2, false);
                            return;
                        }
                        adapter.getData().add(asf0400);
                        adapter.notifyItemInserted(adapter.getData().size() - 1);
                        if (autoScroll) scrollToLastItem(adapter.getData().size() - 1);
                        generateContent(asf0400, adapter.getData().size() - 1, false);
                    } else {
                        updateProgress(true);
                        updateSummaryHash();
                    }
                } else {
                    generateContent(pending, indexOfPending, true);
                }
            }

            @Override
            public void onSseFailure(EventSource eventSource, Throwable t, final Response response) {
                setGenerating(false);
                item.setRefresh(false);
                item.setGenerateStatus(0);
                item.setContent(item.getOldContent());
                adapter.notifyDataSetChanged();
                pendingRetryItem = null;
                if (continueNext && pendingItems != null && !pendingItems.isEmpty()) {
                    binding.monitorView.setSuccess(pendingItems);
                    pendingItems.clear();
                    refreshSizeFooter();
                }
                updateProgress(true);
                updateSummaryHash();
                com.lanvarix.utils.library.a_2.r(getContext(), "生成失败");
            }
        });
    }

    /**
     * Returns the index of the first empty leaf after the given leaf in adapter order, or -1 when
     * there is none or the item is not a leaf. Example: leaves with ids 1, 2, 3, where only 3 is
     * empty, and item id 1 give the index of leaf 3. Leaves before the match are never chosen.
     */
    private int indexOfPending(final ASF0000 item) {
        if (item == null) return -1;
        boolean found = false;
        final List data = adapter.getData();
        for (int index = 0; index < data.size(); ++index) {
            if (data.get(index) instanceof ASF0300) {
                if (item instanceof ASF0300 && found && TextUtils.isEmpty(((ASF0000) data.get(index)).getContent())) {
                    return index;
                }
                if (TextUtils.equals(((ASF0000) data.get(index)).getId(), item.getId())) {
                    found = true;
                }
            }
        }
        return -1;
    }

    /**
     * Same search as indexOfPending, returning the item itself or null; the two are called
     * together in the close callback.
     */
    private ASF0300 findPending(final ASF0000 item) {
        if (item == null) return null;
        boolean found = false;
        final List data = adapter.getData();
        for (int index = 0; index < data.size(); ++index) {
            if (data.get(index) instanceof ASF0300) {
                if (item instanceof ASF0300 && found && TextUtils.isEmpty(((ASF0000) data.get(index)).getContent())) {
                    return (ASF0300) data.get(index);
                }
                if (TextUtils.equals(((ASF0000) data.get(index)).getId(), item.getId())) {
                    found = true;
                }
            }
        }
        return null;
    }

    /**
     * Moves items from the front of pendingItems into the adapter. Non-leaf items are appended as
     * they are and the loop goes on; the first leaf is reset to status 1 with empty text and
     * returned for generation. A null element, like an empty queue, returns null.
     */
    private ASF0300 drainNextPending() {
        if (pendingItems == null || pendingItems.isEmpty()) return null;
        while (!pendingItems.isEmpty()) {
            final ASF0000 asf0000 = (ASF0000) pendingItems.remove(0);
            if (asf0000 == null) {
                return null;
            }
            final boolean autoScroll = this.autoScroll;
            if (asf0000 instanceof ASF0300) {
                asf0000.setGenerateStatus(1);
                asf0000.setContent("");
                adapter.getData().add(asf0000);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                if (autoScroll) scrollToLastItem(adapter.getItemCount() - 1);
                return (ASF0300) asf0000;
            }
            adapter.getData().add(asf0000);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            if (autoScroll) scrollToLastItem(adapter.getItemCount() - 1);
        }
        return null;
    }

    /**
     * Updates the first size footer's total, or appends a footer when there is none, then redraws
     * the whole list.
     */
    private void refreshSizeFooter() {
        final Iterator iterator = adapter.getData().iterator();
        boolean found = false;
        while (iterator.hasNext()) {
            final ASF0000 next = (ASF0000) iterator.next();
            if (next instanceof ASF0500) {
                ((ASF0500) next).setTotalSize(countContentLength(adapter.getData()));
                found = true;
                break;
            }
        }
        if (!found) adapter.getData().add(new ASF0500(countContentLength(adapter.getData())));
        adapter.notifyDataSetChanged();
    }

    /**
     * The flag is mirrored to the host, which must be an AiProfessionalSumupActivity, or the cast
     * throws; it is skipped once the fragment is detached.
     */
    private void setGenerating(final boolean generating) {
        this.generating = generating;
        if (isAdded() && getActivity() != null)
            ((AiProfessionalSumupActivity) getActivity()).setGenerating(generating);
    }

    /**
     * Only scrolls when position is the last row. The scroll is posted so the row has been laid
     * out with its new text first.
     */
    private void scrollToLastItem(final int position) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.monitorView.getLayoutManager();
        if (linearLayoutManager == null) return;
        if (position != adapter.getItemCount() - 1) return;
        binding.monitorView.post(() -> ReviewFragment.this.scrollItemIntoView(linearLayoutManager, position));
    }

    /**
     * A row taller than the list is aligned by its bottom edge. Example: row 1500 px in a 1000 px
     * list gives offset 1000 - 1500 = -500, so the row's last 1000 px show. A shorter or not yet
     * laid-out row is just scrolled into view.
     */
    private void scrollItemIntoView(final LinearLayoutManager linearLayoutManager, final int position) {
        final View viewByPosition = linearLayoutManager.findViewByPosition(position);
        if (viewByPosition == null) {
            binding.monitorView.scrollToPosition(position);
            return;
        }
        int height = viewByPosition.getHeight();
        final int listHeight = binding.monitorView.getHeight();
        if (height > listHeight) {
            height = listHeight - height;
            linearLayoutManager.scrollToPositionWithOffset(position, height);
        } else {
            binding.monitorView.scrollToPosition(position);
        }
    }

    /**
     * Returns true when an action must wait: while a stream runs it shows a notice; while a
     * regenerated leaf awaits a decision it offers two choices, the first keeping the new text and
     * the second abandoning it on the server and restoring the old text.
     */
    private boolean handleBusyState() {
        if (generating) {
            NoticeDialog.Companion.showWithNotice(getChildFragmentManager(), "您的综述正在生成中，请稍后操作...");
            return true;
        }
        if (pendingRetryItem != null) {
            OptionDialog.companion.show(getChildFragmentManager(), new OptionDialog.OptionListener() {
                @Override
                public void onFirstAction() {
                    if (pendingRetryItem != null) onItemRemove(pendingRetryItem);
                }

                @Override
                public void onSecondAction() {
                    if (pendingRetryItem != null) onItemEdit(pendingRetryItem);
                }
            });
            return true;
        }
        return false;
    }

    private static final String DOC_ID = "DOC_ID";
    private static final String TITLE = "TITLE";
    private static final String STATUS = "STATUS";

    /**
     * The record gets the current download code and docId as parent; the URL depends only on docId
     * and the format, PDF for "pdf" and EPUB otherwise.
     */
    private void downloadFile(String format) {
        if (handleBusyState()) return;
        String code = buildDownloadCode(docId, summaryCode);
        String titleWithOptionalSuffix = uniqueFileName(title, format);
        DownLoadBean bean = new DownLoadBean();
        bean.setCode(code);
        bean.setParentCode(docId);
        bean.setType("文献综述");
        bean.setFileFormat(format);
        bean.setName(titleWithOptionalSuffix);
        bean.setDownLoadUrl(StringUtils.equals(format, "pdf") ? ApiUrls.pdfDownloadUrl(docId) : ApiUrls.epubDownloadUrl(docId));
        DownloadHelper.startDownload(requireContext(), bean);
    }

    /**
     * Returns the first name not yet used by a download of that format: the base name, then
     * "name(1)", "name(2)" and so on. Example: PDF titles "Review" and "Review(1)" give
     * "Review(2)".
     */
    private String uniqueFileName(String baseName, String format) {
        for (int suffixIndex = 0; suffixIndex < Integer.MAX_VALUE; ++suffixIndex) {
            String candidateTitle = suffixIndex == 0 ? baseName : TextFormats.formatLocale("%s(%s)", baseName, suffixIndex);
            if (StringUtils.equals(format, "pdf")) {
                if (!pdfTitles.contains(candidateTitle)) return candidateTitle;
                continue;
            }
            if (StringUtils.equals(format, "epub") && !epubTitles.contains(candidateTitle)) return candidateTitle;
        }
        return baseName;
    }

    /**
     * Both registrations trigger reloadDownloadStates and are undone in onDestroyView through
     * unregisterReceivers. The observer watches all download rows including descendants of the
     * URI.
     */
    private void registerReceivers() {
        Uri uri = Downloads.ALL_DOWNLOADS_URI;
        resourceObserver = new ResourceObserver();
        requireContext().getContentResolver().registerContentObserver(uri, true, resourceObserver);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(requireContext(), loginReceiver, filter);
    }

    class ResourceObserver extends ContentObserver {

        public ResourceObserver() {
            // The handler binds to the creating thread, the main thread here, so onChange may
            // touch the buttons.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            ReviewFragment.this.reloadDownloadStates();
        }
    }

    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ReviewFragment.this.reloadDownloadStates();
        }
    };

    /**
     * Both buttons are reset to state 0 first, then each download row for this user and docId adds
     * its title and may update its format's button. Only rows whose code matches the current
     * review hash change a button, and a later matching row overrides an earlier one. Errors are
     * printed and the rest of the rows are skipped.
     */
    private void reloadDownloadStates() {
        try {
            pdfTitles.clear();
            epubTitles.clear();
            binding.secondDownloadButton.setState(0);
            binding.downloadButton.setState(0);
            Cursor query = DownloadHelper.queryByParent(AccountPrefs.getLoginUserName(), docId);
            if (query != null) {
                while (query.moveToNext()) {
                    int status = query.getInt(query.getColumnIndexOrThrow("status"));
                    String code = query.getString(query.getColumnIndexOrThrow("Code"));
                    String suffix = query.getString(query.getColumnIndexOrThrow("Title"));
                    long total = query.getLong(query.getColumnIndexOrThrow("total_size"));
                    long done = query.getLong(query.getColumnIndexOrThrow("bytes_so_far"));
                    String format = query.getString(query.getColumnIndexOrThrow("FileFormat"));
                    if (StringUtils.equals(format, "pdf")) {
                        pdfTitles.add(suffix);
                    } else if (StringUtils.equals(format, "epub")) {
                        epubTitles.add(suffix);
                    }
                    updateDownloadState(status, format, code, done, total);
                }
                query.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats other than pdf and epub change no button.
     */
    private void updateDownloadState(int status, String format, String code, long done, long total) {
        switch (format) {
            case "pdf":
                updateDownloadButton(binding.secondDownloadButton, status, code, done, total);
                break;
            case "epub":
                updateDownloadButton(binding.downloadButton, status, code, done, total);
                break;
        }
    }

    /**
     * Example: 512000 of 2048000 bytes gives 25 percent; a total of 0 or less gives 0. Success
     * sets state 2 (tap opens), failure state 0 (tap downloads again) and any other status state 1
     * with progress.
     */
    private void updateDownloadButton(DownloadProgressButton button, int status, String code, long done, long total) {
        String code2 = buildDownloadCode(docId, summaryCode);
        if (TextUtils.equals(code, code2)) {
            int progress = total <= 0 ? 0 : (int) (done * 100 / total);
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    button.setState(2);
                    break;
                case DownloadManager.STATUS_FAILED:
                    button.setState(0);
                    break;
                default:
                    button.setState(1);
                    button.setProgress(progress);
                    break;
            }
        }
    }

    private String buildDownloadCode(String docid, String code) {
        return HashUtils.hash(docid + code);
    }

    /**
     * Maps the two known source labels to 2 and 1; any other label gives 0.
     */
    private int parseSourceType(String source) {
        switch (source) {
            case "本地":
                return 2;
            case "网络":
                return 1;
        }
        return 0;
    }

    public void unregisterReceivers() {
        if (getContext() != null) {
            ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
            getContext().getContentResolver().unregisterContentObserver(resourceObserver);
        }
    }

    /**
     * State 0 starts a download and state 2 opens the file; a button in state 1 ignores taps.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.second_button:
                if (binding.secondDownloadButton.getState() == 0) {
                    downloadFile("pdf");
                } else if (binding.secondDownloadButton.getState() == 2) {
                    openLocalFile("pdf");
                }
                break;
            case R.id.download_button:
                if (binding.downloadButton.getState() == 0) {
                    downloadFile("epub");
                } else if (binding.downloadButton.getState() == 2) {
                    openLocalFile("epub");
                }
                break;
            case R.id.retry_button:
                // Leaves the error child before reloading, so a second error shows it again.
                ViewAnimatorUtils.showChild(binding.secondAnimator, 1);
                loadSummaryData();
                break;
        }
    }

    /**
     * Opens the first download of this format whose code matches the current review hash. EPUB
     * files go to the book reader with a Book built from the row, other formats to a reader chosen
     * by category. After opening, the row is copied to the store; a missing file only shows a
     * message. Errors are printed and swallowed.
     */
    private void openLocalFile(String format) {
        if (handleBusyState()) return;
        try {
            Cursor cursor = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), buildDownloadCode(docId, summaryCode), format);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
                        String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
                        String writers = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
                        String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                        int sub = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));
                        File file = new File(path);
                        if (file.isFile() && file.exists()) {
                            if ("epub".equals(format)) {
                                Book bean = new Book();
                                bean.setName(title);
                                bean.setCode(code);
                                bean.setPath(path);
                                bean.setAuthor(writers);
                                bean.setSort("ART");
                                bean.setCate(String.valueOf(sub));
                                BookOpenDialog.startReader(requireActivity(), bean);
                            } else {
                                ReaderLauncher.openByCategory(requireActivity(), category, path);
                            }
                            saveDownloadedRecord(cursor);
                            cursor.close();
                        } else {
                            com.lanvarix.utils.library.a_2.l(requireContext(), "文件不存在");
                        }
                    }
                } catch (Throwable e) {
                    try {
                        cursor.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a finished download into the local store once per code and format pair; rows with any
     * status other than successful are ignored.
     */
    private void saveDownloadedRecord(Cursor cursor) {
        String parentCode = cursor.getString(cursor.getColumnIndexOrThrow("ParentCode"));
        String parentName = cursor.getString(cursor.getColumnIndexOrThrow("ParentName"));
        long rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String cid = cursor.getString(cursor.getColumnIndexOrThrow("Cid"));
        String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
        String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
        String author = cursor.getString(cursor.getColumnIndexOrThrow("Author"));
        String path = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
        String fileFormat = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
        long totalSize = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"));
        int media = cursor.getInt(cursor.getColumnIndexOrThrow("Media"));
        String source = cursor.getString(cursor.getColumnIndexOrThrow("Source"));
        String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
        int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        int sub = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"));
        if (DownloadManager.STATUS_SUCCESSFUL == status && !StoreDao.existsByCodeAndFormat(code, fileFormat)) {
            int parseSourceType = parseSourceType(source);
            StoreDao.insertWithFolder(new STO0100(parentCode, parentName, rowId, code, title, path, fileFormat, author, totalSize, media, parseSourceType, 1, HomeActivity.getTypeCode(category), sub), cid);
        }
    }

    /**
     * An empty leaf starts a chain that goes on to the following empty leaves; a leaf with text is
     * regenerated alone and becomes the pending decision.
     */
    @Override
    public void onItemClick(final int position, final ASF0300 asf0300) {
        if (this.handleBusyState()) {
            return;
        }
        asf0300.setRefresh(true);
        adapter.notifyDataSetChanged();
        this.generateContent(asf0300, position, TextUtils.isEmpty(asf0300.getContent()));
    }

    @Override
    public void onItemEdit(final ASF0300 asf0300) {
        this.retryGeneration(asf0300);
    }

    /**
     * Asks the server to drop the regenerated text for this leaf; on code 1 the old text and
     * status 0 return and the hash is recomputed. The pending decision is cleared before the
     * request, whatever its result.
     */
    private void retryGeneration(final ASF0300 asf0300) {
        this.pendingRetryItem = null;
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("docid", docId);
        jsonObject.put("titleid", asf0300.getId());
        HttpRequests.postJsonWithPayload(ApiUrls.ainoteAbandonUrl(), jsonObject.toJSONString(), new ActivityAwareCallback(ReviewFragment.this) {
            @Override
            public void onError(Exception e) {
                ReviewFragment.this.showLoadError();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String body) {
                Logger.log(body);
                if (JSONObject.parseObject(body).getIntValue("code") == 1) {
                    asf0300.setGenerateStatus(0);
                    asf0300.setContent(asf0300.getOldContent());
                    adapter.notifyDataSetChanged();
                    updateSummaryHash();
                }
            }
        });
    }

    /**
     * Keeps the regenerated text: the decision is cleared and the item's status returns to 0
     * without any request.
     */
    @Override
    public void onItemRemove(final ASF0300 pendingRetryItem) {
        this.pendingRetryItem = null;
        pendingRetryItem.setGenerateStatus(0);
        adapter.notifyDataSetChanged();
    }
}
