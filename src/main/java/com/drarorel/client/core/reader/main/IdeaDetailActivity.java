/*
 * Shows one reading note in detail and lets the user copy, share, edit or delete it, or open its
 * source document. The note arrives as a serialized extra. init reads it, then loadData fetches
 * share information for the note's document through BookShareLoader. Only after that callback sets
 * data does requestDetail post the note's identifiers and replace the note with the server copy.
 * bindView fills the views from note and data together, so it shows nothing until data is set. The
 * click handler and dialogs then act on whichever note object is current.
 */
package com.drarorel.client.core.reader.main;

import app.activity.ActivityNavigator;
import app.binding.CardGridBinding2;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import statusbar.StatusBarHelper;
import app.ui.dialog.CommentEditDialog;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.DeleteDialog;
import app.util.DateUtils2;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDL.NDL0200;
import com.drarorel.client.reader.BookShareLoader;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.reader.bean.Data;
import com.lanvarix.utils.library.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import org.geometerplus.fbreader.book.Note;

public class IdeaDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Document built in loadData from the note's code and type, and handed to the share screen.
     */
    private Book book;

    /**
     * Starts as the note from the intent extra and is replaced by the parsed server response in
     * requestDetail; the views and actions read their fields from it.
     */
    private NDL0200 note;

    private CardGridBinding2 binding;

    /**
     * Share information for the note's document, or an empty Data when loading fails, so it is
     * non-null by the time requestDetail runs; bindView does nothing while it is null.
     */
    private Data data;

    @Override
    public void init() {
        setupStatusBar();
        // prepData must run before loadData, which reads the note's code and type and later its
        // identifiers.
        prepData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idea_detail);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.click_reload_view) {

            ActivityNavigator.finish(this);

        } else if (id == R.id.copyView) {

            // Copies a five-line plain-text summary of the note built by buildShareText.
            String text = buildShareText();

            copyToClipboard(text);

        } else if (id == R.id.shareView) {
            // The share screen gets a reader Note carrying the quoted source as its text and the
            // user's comment as its idea, together with the book and share data.
            Note n = new Note();
            n.setText(this.note.getSource());
            n.setIdea(this.note.getComment());
            {
                ActivityNavigator.startNoteShare(
                        IdeaDetailActivity.this,
                        book,
                        n,
                        data
                );
            }
        } else if (id == R.id.deleteImage) {
            delete();
        } else if (id == R.id.editImage) {
            {
                // When the edit dialog reports back, the views are rebound from the same note
                // object, so the result shows without a reload.
                CommentEditDialog.showCommentDialog(getSupportFragmentManager(), this.note, () -> {
                    IdeaDetailActivity.this.bindView();
                });
            }
        } else if (id == R.id.fourthSubView) {
            openSource();
        } else if (id == R.id.statusView) {
            // Switches the animator back to child 0 and repeats the whole load chain: share info
            // first, then the note detail.
            ViewAnimatorUtils.showChild(binding.animator, 0);
            loadData();
        }
    }

    /**
     * Fills every view from note and data, then shows animator child 1. It skips everything while
     * data is still null, for example if the edit dialog returns before loading has finished.
     */
    private void bindView() {
        if (data != null) {
            String source = this.note.getSource();
            // The source becomes the tappable row that openSource handles, wrapped in link icons,
            // or the row is hidden when the source is empty.
            showSource(
                    source
            );
            // The title shows the author from the share data, not the note's filename.
            binding.titleView.setText(data.getAuthor());
            binding.thirdTitleView.setText(this.note.getComment());
            binding.thirdSubView.setText(
                    this.note.getFilename()
            );

            binding.firstTitleView.setText(
                    this.note.getChapter()
            );

            binding.footerView
                    .setText(formatDate(
                            this.note.getCreatetime()));
            // An empty comment hides its row.
            binding.thirdTitleView.setVisibility(TextUtils.isEmpty(this.note.getComment()) ? View.GONE : View.VISIBLE);
            if (1 == this.note.getType()) {
                // Article notes show a flag icon chosen by the note's category.
                if (!StringUtils.isEmpty(this.note.getCate())) {
                    try {
                        // A category of "202" selects flag b, and any other number selects the
                        // default flag; text that is not a number throws here, is caught below and
                        // also gets the default.
                        int i = Integer.parseInt(this.note.getCate());
                        switch (i) {
                            case 201:
                                binding.firstIconView.setImageResource(
                                        R.drawable.ic_note_icon_flag_a
                                );
                                break;
                            case 202:
                                binding.firstIconView.setImageResource(
                                        R.drawable.ic_note_icon_flag_b
                                );
                                break;
                            case 203:
                                binding.firstIconView.setImageResource(
                                        R.drawable.ic_note_icon_flag_c
                                );
                                break;
                            default:
                                binding.firstIconView.setImageResource(
                                        R.drawable.ic_note_icon_flag_default
                                );
                                break;
                        }
                    } catch (Exception var5) {
                        binding.firstIconView.
                                setImageResource(
                                        R.drawable.ic_note_icon_flag_default
                                );
                    }
                } else {
                    binding.firstIconView.
                            setImageResource(
                                    R.drawable.ic_note_icon_flag_default
                            );
                }
            } else {
                // Non-article notes show the document cover from the share data, with the
                // placeholder drawable shown while it loads.
                Glide.with(binding.firstIconView)
                        .load(data.getCover())
                        .apply((new RequestOptions())
                                .placeholder(R.drawable.partgraphic)).into(binding.firstIconView);
            }

            // Child 1 is shown only here, after every view has been filled.
            ViewAnimatorUtils.showChild(binding.animator, 1);
        }
    }

    private void showSource(String source) {
        if (!StringUtils.isEmpty(source)) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            // Left icon, source text, right icon, each icon being a one-character image span.
            spannable.append(
                    this.createIconSpan(R.drawable.ic_note_link_left));
            spannable.append(source);
            spannable.append(
                    this.createIconSpan(R.drawable.ic_note_link_right));
            binding.fourthSubView.setText(spannable);
            binding.fourthSubView.setVisibility(View.VISIBLE);
        } else {
            binding.fourthSubView.setVisibility(View.GONE);
        }
    }

    // A one-character span drawn as the given drawable.
    private SpannableString createIconSpan(int resId) {
        Drawable d = ContextCompat.getDrawable(this, resId);
        if (d != null) {
            // ImageSpan draws within the drawable's bounds, so its intrinsic size is set here;
            // without bounds the icon would have no size.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }

        // The single space is the character that the image span draws over.
        SpannableString content = new SpannableString(" ");
        content.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * Deleting takes two dialogs: a confirmation first, then DeleteDialog, which receives the
     * note's uuid and reports through DeleteCallback.
     */
    private void delete() {
        {
            ConfirmDialog.showConfirmDialog(IdeaDetailActivity.this.getSupportFragmentManager(), () -> {
                IdeaDetailActivity.this.deleteRemote();
            });
        }
    }

    private void deleteRemote() {
        {
            DeleteDialog.showDeleteDialogDefault(
                    this.getSupportFragmentManager(),
                    this.note.getUuid(),
                    new IdeaDetailActivity.DeleteCallback()
            );

        }
    }

    private void requestDetail() {
        {
            // LinkedHashMap keeps the JSON keys in insertion order: os, uuid, appid, username.
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("os", this.note.getOs());
            payload.put("uuid", this.note.getUuid());
            payload.put("appid", this.note.getAppid());
            payload.put("username", this.note.getUsername());
            String payloadText = JSON.toJSONString(payload);
            String endpoint = ApiUrls.noteByUuidUrl();
            HttpRequests.postJsonWithPayload(endpoint, payloadText, new ResponseCallback<String>() {
                @Override
                public void onSuccess(int code, Headers headers, String responseText) {
                    try {
                        JSONObject root = JSON.parseObject(responseText);
                        String message = root.getString("msg");
                        int result = root.getIntValue("code");
                        // A code of 0 means success; any other code toasts the server's msg and
                        // shows child 2.
                        if (result == 0) {
                            JSONObject dataObject = root.getJSONObject("data");
                            if (dataObject != null) {
                                NDL0200 parsed = JSON.parseObject(dataObject.toJSONString(), NDL0200.class);
                                // The server copy replaces the intent's note, so later edits,
                                // shares and deletes use its fields.
                                IdeaDetailActivity.this.note = parsed;
                                IdeaDetailActivity.this.bindView();

                            } else {
                                // A successful response without a data object shows child 3 and a
                                // toast saying the note does not exist.
                                ViewAnimatorUtils.showChild(IdeaDetailActivity.this.binding.viewAnimator, 3);
                                ToastUtils.show(IdeaDetailActivity.this,
                                        "笔记不存在");
                            }
                        } else {
                            ToastUtils.show(IdeaDetailActivity.this,
                                    message);
                            ViewAnimatorUtils.showChild(IdeaDetailActivity.this.binding.viewAnimator, 2);
                        }
                    } catch (Exception ex) {
                        // A malformed response, or an exception thrown inside bindView, ends here
                        // and shows the same child as a network failure.
                        ViewAnimatorUtils.showChild(IdeaDetailActivity.this.binding.viewAnimator, 2);

                    }

                }

                @Override
                public void onFailure(Exception exception) {
                    ViewAnimatorUtils.showChild(IdeaDetailActivity.this.binding.viewAnimator, 2);
                }
            });
        }
    }

    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(
                CLIPBOARD_SERVICE);
        // The clip label is a fixed string, and the toast reports that the copy succeeded.
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.show(IdeaDetailActivity.this,
                "复制成功");
    }

    private String buildShareText() {
        String title = this.note.getFilename();
        String quote = this.note.getChapter();
        String comment = this.note.getComment();
        String cost = this.note.getSource();
        // The five lines are filename, a fixed line meaning "one note", chapter, comment and
        // source.
        return TextFormats.formatLocale("%s\n1个笔记\n%s\n%s\n%s", new Object[]{title, quote, comment, cost});
    }

    private void openSource() {
        {
            // Each note type opens a different detail screen; a type outside 1 to 4 opens nothing.
            int noteType = this.note.getType();
            switch (noteType) {
                case 1:
                    // Articles are routed by the source text in the share data rather than by the
                    // note's code.
                    this.openByType(this,
                            this.note,
                            this.data.getSource());
                    break;
                case 2:
                    ActivityNavigator.startPinDeDetail(this,
                            this.note.getCode());
                    break;
                case 3:
                    // Journal codes hold the journal code, year and issue in fixed positions.
                    JCU0100 node = new JCU0100();
                    node.setType("p");
                    node.setName(this.note.getFilename());
                    // These substrings need a code of at least eight characters; with twelve,
                    // characters 0–3, 4–7 and 8–11 become code, year and month.
                    node.setCode(this.note.getCode().substring(0, 4));
                    node.setYear(this.note.getCode().substring(4, 8));
                    node.setMonth(this.note.getCode().substring(8));
                    ActivityNavigator.startJournalDetail(this, node);
                    break;
                case 4:
                    ActivityNavigator.startCorpusDetail(this,
                            this.note.getCode());
            }

        }
    }

    /**
     * Picks a detail screen from words in the source text. It checks journal, doctoral, master's,
     * conference and newspaper in that order and takes the first match. Doctoral and master's
     * share the academic screen, and an empty source or no match opens nothing.
     */
    private void openByType(Context context, NDL0200 entry, String cost) {
        {
            if (!TextUtils.isEmpty(cost)) {
                if (cost.contains("期刊")) {
                    ActivityNavigator.startJouNode(
                            context,
                            entry.toNDI0100()
                    );
                } else if (cost.contains("博士")) {
                    ActivityNavigator.startAcaNode(
                            context,
                            entry.toNDI0100()
                    );
                } else if (cost.contains("硕士")) {
                    ActivityNavigator.startAcaNode(context,
                            entry.toNDI0100());
                } else if (cost.contains("会议")) {
                    ActivityNavigator.startConNode(context,
                            entry.toNDI0100());
                } else if (cost.contains("报纸")) {
                    ActivityNavigator.startNewNode(context,
                            entry.toNDI0100());
                }
            }
        }
    }

    /**
     * Turns a timestamp with a T separator, milliseconds and a zone offset into year/month/day;
     * any exception while reformatting yields an empty footer.
     */
    private String formatDate(String raw) {
        try {
            return DateUtils2.reformatDate(raw,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    "yyyy/MM/dd");
        } catch (Exception var3) {
            return "";
        }
    }

    // Maps the note's document type to the reader's sort code.
    private String toDocTypeCode(int type) {
        switch (type) {
            case 1:
                return "ART";
            case 2:
                return "BOK";
            case 3:
                return "JOU";
            case 4:
                return "COR";
            default:
                return "UKN";
        }
    }

    private void loadData() {
        // A fresh Book is built on every load, including retries from the status view.
        this.book = new Book();
        this.book.setCode(this.note.getCode());
        this.book.setSort(this.toDocTypeCode(this.note.getType()));
        // onStart does nothing, and both other outcomes lead to requestDetail, so the detail is
        // requested whether or not the share info loads.
        BookShareLoader.loadShareInfo(this.book, new BookShareLoader.ShareCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoaded(Data data) {
                IdeaDetailActivity.this.data = data;
                IdeaDetailActivity.this.requestDetail();

            }

            @Override
            public void onFailure4() {
                // On failure an empty Data is kept, so bindView still runs and takes author and
                // cover from that empty object.
                IdeaDetailActivity.this.data = new Data();
                IdeaDetailActivity.this.requestDetail();
            }
        });
    }

    private void prepData() {
        // The note is read from the VALUE extra as a serialized NDL0200; loadData and every click
        // handler assume it is present.
        note = (NDL0200) this.getIntent().getSerializableExtra("VALUE");
    }

    /**
     * Closes the screen once the remote delete succeeds; on failure the screen stays open and
     * shows the message.
     */
    private class DeleteCallback implements DeleteDialog.DeleteCallback {
        public DeleteCallback() {
        }

        @Override
        public void onSuccess() {
            ActivityNavigator.finish(IdeaDetailActivity.this);
        }

        @Override
        public void onFailure(String message) {
            ToastUtils.show(IdeaDetailActivity.this,
                    message);

        }
    }
}
