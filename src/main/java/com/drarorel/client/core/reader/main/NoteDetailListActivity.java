/*
 * Shows the notes saved against one reading record, ten per request, and lets the user pick some
 * and export them as shared text. init runs the steps in a fixed order: the record comes from the
 * intent, the lists and header are built from it, the adapter is wired, and then loadData starts.
 * loadData fetches share info for the header first and only then asks for the first page of notes.
 * Later pages come from the list's load-more callback. Both note lists grow only in bindView, and
 * selectedNotes is always filled from allNotes. The adapter reads that selection to draw check
 * states.
 */
package com.drarorel.client.core.reader.main;

import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import app.binding.ArticleCardBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.panel.NdlListAdapter;
import statusbar.StatusBarHelper;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.NDL.NDL0100;
import com.drarorel.client.bean.NDL.NDL0200;
import com.drarorel.client.bean.RNC.RNC0000;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.reader.BookShareLoader;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.reader.bean.Data;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import app.net.callback.ResponseCallback;

import constants.AppConstants;

import share.ShareDialog;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class NoteDetailListActivity
extends BaseActivity
implements View.OnClickListener,
LoadMoreListener {
    private ArticleCardBinding binding;
    /**
     * One-based index of the next page to request. It moves forward only after a non-empty page
     * arrives, so a failed or empty request is retried with the same index.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private RNC0000 recordInfo;
    // Holds the record header (NDL0100) followed by the loaded notes
    private List noteList;
    /**
     * Only the notes, without the header entry. Select-all and the selected count compare against
     * this list rather than noteList.
     */
    private List<NDL0200> allNotes;
    /**
     * Shared with the adapter through setItems, so changes here show up after
     * notifyDataSetChanged.
     */
    private List<NDL0200> selectedNotes;
    private NdlListAdapter adapter;
    private NDL0100 noteRecord;

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void prepData() {
        Intent intent = this.getIntent();
        // Every later step reads recordInfo, and initData dereferences it, so this activity needs
        // a RNC0000 under the "VALUE" extra.
        this.recordInfo = (RNC0000)intent.getSerializableExtra("VALUE");
    }

    private void initData() {
        this.noteList = new ArrayList<>();
        this.allNotes = new ArrayList<NDL0200>();
        this.selectedNotes = new ArrayList<NDL0200>();
        this.noteRecord = this.recordInfo.toNDL0100();
    }

    private void initView() {
        this.adapter = new NdlListAdapter();
        this.adapter.setData(this.noteList);
        this.adapter.setItems(this.selectedNotes);
        // Tapping a note toggles its selection. The select-all label flips once the selection size
        // reaches the number of loaded notes.
        this.adapter.setListener(ndl -> {
            if (this.selectedNotes.contains(ndl)) {
                this.selectedNotes.remove(ndl);
            } else {
                this.selectedNotes.add(ndl);
            }
            this.adapter.notifyDataSetChanged();
            this.binding.selectAllButton.setText(this.selectedNotes.size() == this.allNotes.size() ? "取消全选" : "全选");
            this.binding.selectedCount.setText(TextFormats.formatLocale("已选择%s条笔记", this.selectedNotes.size()));
        });
        // The adapter's retry action clears the load-more state and reruns the whole load. It
        // requests the current pageIndex, not page one.
        this.adapter.setClickListener(() -> {
            this.binding.monitorView.resetLoadMore();
            this.loadData();
        });
        this.adapter.setFragmentManager(this.getSupportFragmentManager());
        this.binding.monitorView.setLoadMoreListener(this);
        this.binding.monitorView.setCompatAdapter(this.adapter);
        this.binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void loadData() {
        Book book = new Book();
        book.setCode(this.noteRecord.getCode());
        // Book carries only the code and sort key needed for the share-info lookup.
        book.setSort(this.mapTypeToSort(this.noteRecord.getType()));
        BookShareLoader.loadShareInfo(book, new BookShareLoader.ShareCallback(){

            // When the share lookup fails, an empty Data still goes through fillRecordInfo. This
            // keeps the header in the list, and the notes are requested either way.
            @Override
            public void onFailure4() {
                NoteDetailListActivity.this.fillRecordInfo(new Data());
                NoteDetailListActivity.this.requestNotePage(NoteDetailListActivity.this.pageIndex);
            }

            @Override
            public void onLoaded(Data data) {
                NoteDetailListActivity.this.fillRecordInfo(data);
                NoteDetailListActivity.this.requestNotePage(NoteDetailListActivity.this.pageIndex);
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Maps the record type to a sort key: 1 gives ART, 2 BOK, 3 JOU and 4 COR, and anything else
     * gives UKN. The numbering differs from ReadRecordActivity, which uses categories 101 to 104.
     */
    private String mapTypeToSort(int n) {
        switch (n) {
            case 3: {
                return "JOU";
            }
            case 2: {
                return "BOK";
            }
            case 1: {
                return "ART";
            }
            case 4: {
                return "COR";
            }
        }
        return "UKN";
    }

    private void fillRecordInfo(Data source) {
        // The header entry is appended to noteList only once.
        if (source != null && this.noteRecord != null) {
            this.noteRecord.setSource(source.getSource());
            this.noteRecord.setAuthor(source.getAuthor());
            this.noteRecord.setCoverPic(source.getCover());
            // A retry calls this again with the same noteRecord object, so the check stops a
            // second header row from appearing.
            if (!this.noteList.contains(this.noteRecord)) {
                this.noteList.add(this.noteRecord);
            }
        }
    }

    private void requestNotePage(int pageIndex) {
        AbstractMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("limit", 10);
        params.put("os", "android");
        params.put("appid", AppConstants.APP_ID);
        params.put("type", this.recordInfo.getType());
        params.put("code", this.recordInfo.getCode());
        // The offset comes from the page index and the fixed limit of 10. For example, pageIndex 3
        // gives offset 20, which asks for notes 21 to 30.
        params.put("offset", (pageIndex - 1) * 10);
        params.put("username", AccountPrefs.getLoginRealName());
        String json = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayload(ApiUrls.noteListUrl(), json, new ResponseCallback(){

            @Override
            public void onSuccess(int n, Headers headers, Object body) {
                // Forwards to the String overload, which expects the body as raw JSON text.
                this.onSuccess(n, headers, (String)body);
            }

            public void onSuccess(int n, Headers headers, String body) {
                try {
                    JSONObject jsonResponse = JSON.parseObject(body);
                    // A missing "list" or body that is not JSON throws inside the try, and the
                    // catch sends it to loadFailure.
                    JSONArray noteArray = jsonResponse.getJSONArray("list");
                    List<NDL0200> notes = JSON.parseArray(noteArray.toJSONString(), NDL0200.class);
                    NoteDetailListActivity.this.bindView(notes);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    NoteDetailListActivity.this.loadFailure();
                }
            }

            @Override
            public void onFailure(Exception e) {
                NoteDetailListActivity.this.loadFailure();
            }
        });
    }

    private void bindView(List<NDL0200> records) {
        // The first page always swaps the state flipper to the content child, even when it comes
        // back empty, so the header row still shows.
        if (this.pageIndex == 1) {
            ViewAnimatorUtils.showChild(this.binding.stateFlipper, 1);
        }
        if (records != null && records.size() > 0) {
            this.noteList.addAll(records);
            this.allNotes.addAll(records);
            this.adapter.notifyDataSetChanged();
            this.binding.monitorView.setProcess(false);
            ++this.pageIndex;
            // A short page marks the end. For example, 7 notes on page 1 add 7 rows, move
            // pageIndex to 2 and stop further load-more calls.
            if (records.size() < 10) {
                this.binding.monitorView.loadMoreEnd();
            }
        } else {
            this.binding.monitorView.loadMoreEnd();
        }
    }

    private void loadFailure() {
        // With nothing shown yet, the flipper shows the error child, whose reset button reloads.
        // Otherwise only the load-more footer reports the failure, and the loaded rows stay.
        if (this.pageIndex == 1) {
            ViewAnimatorUtils.showChild(this.binding.stateFlipper, 2);
        } else {
            this.binding.monitorView.loadMoreFailed();
        }
    }

    private void exportSelectedNotes() {
        if (this.selectedNotes != null && this.selectedNotes.size() > 0) {
            // The text is built as the filename, then the note count, then each note's chapter,
            // comment and source on separate lines. Notes follow the order in which they were
            // selected.
            StringBuilder text = new StringBuilder();
            text.append(TextFormats.formatLocale("%s", this.recordInfo.getFilename()));
            text.append(TextFormats.formatLocale("\n%s个笔记", this.selectedNotes.size()));
            for (NDL0200 note : this.selectedNotes) {
                text.append(TextFormats.formatLocale("\n\r%s\n%s\n%s", note.getChapter(), note.getComment(), note.getSource()));
            }
            ShareDialog.show(this, text.toString(), "导出到");
        }
    }

    // Switches between normal mode and export mode (all notes preselected)
    private void toggleSelectMode() {
        // Leaving select mode clears the selection and hides the select-all button and the export
        // panel.
        if (this.adapter.isSelectable()) {
            this.selectedNotes.clear();
            this.adapter.setSelectable(false);
            this.binding.exportButton.setText("导出");
            this.binding.selectAllButton.setVisibility(View.GONE);
            this.binding.exportPanel.setVisibility(View.GONE);
        } else {
            this.selectedNotes.clear();
            // Entering select mode starts with every loaded note selected. Notes loaded later are
            // not added.
            this.selectedNotes.addAll(this.allNotes);
            this.adapter.setSelectable(true);
            this.binding.exportButton.setText("取消");
            this.binding.selectAllButton.setText("取消全选");
            this.binding.selectAllButton.setVisibility(View.VISIBLE);
            this.binding.exportPanel.setVisibility(View.VISIBLE);
            this.binding.selectedCount.setText(TextFormats.formatLocale("已选择%s条笔记", this.selectedNotes.size()));
        }
    }

    @Override
    public void onLoadMore() {
        // Skips the share-info step, because the header was already added by the first load.
        this.requestNotePage(this.pageIndex);
    }

    @Override
    public void init() {
        this.setupStatusBar();
        this.prepData();
        this.initData();
        this.initView();
        this.loadData();
    }

    @Override
    public void initContentView() {
        this.binding = (ArticleCardBinding)DataBindingUtil.setContentView(this, R.layout.activity_note_detail_list);
        this.binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.list_back) {
            ActivityNavigator.finish(this);
        } else if (id == R.id.list_more) {
            this.toggleSelectMode();
        } else if (id == R.id.header_error_reset) {
            // Shows the loading child again before the full load is retried.
            ViewAnimatorUtils.showChild(this.binding.stateFlipper, 0);
            this.loadData();
        } else if (id == R.id.note_export) {
            if (this.selectedNotes != null && this.selectedNotes.size() > 0) {
                this.exportSelectedNotes();
                // Leaving select mode after export clears the selection and hides the export
                // controls.
                this.toggleSelectMode();
            } else {
                com.lanvarix.utils.library.a_2.h(this, "请选择要导出的笔记");
            }
        } else if (id == R.id.click_reload_view) {
            // Acts as the select-all toggle. If every loaded note is selected it clears them all,
            // and otherwise it selects them all again.
            if (this.selectedNotes.size() == this.allNotes.size()) {
                this.selectedNotes.clear();
                this.binding.selectAllButton.setText("全选");
            } else {
                this.selectedNotes.clear();
                this.selectedNotes.addAll(this.allNotes);
                this.binding.selectAllButton.setText("取消全选");
            }
            this.adapter.notifyDataSetChanged();
            this.binding.selectedCount.setText(TextFormats.formatLocale("已选择%s条笔记", this.selectedNotes.size()));
        }
    }
}
