/*
 * Extends a nested WebView so that, once a cid is set, its text-selection menu holds three custom
 * entries. Copy and AI run a script that returns the page selection. WebView passes the result as
 * a JSON-encoded string, which is decoded before the text is put on the clipboard or given to
 * ConceptToolDialog together with the cid. Select all runs a page script and only logs its result.
 * setCid and setFragmentManager need to be called before the menu is used, since the AI entry
 * passes the fragment manager and cid to the dialog.
 */
package app.reader2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.copy.ToastUtils;
import app.dialog9.ConceptToolDialog;
import log.Logger;

import com.alibaba.fastjson2.JSON;
import com.lanvarix.nest.library.nested.NestedWebView;

public class SelectableWebView extends NestedWebView implements MenuItem.OnMenuItemClickListener {

    /**
     * The most recent selection mode, kept so that it can be finished after a copy or when the
     * dialog calls back.
     */
    private ActionMode actionMode;
    private String cid;
    private FragmentManager fragmentManager;

    private void requestAiSelection() {
        evaluateJavascript("(function(){return window.getSelection().toString()})()", this::openAiReader);
    }

    private void requestCopySelection() {
        evaluateJavascript("(function(){return window.getSelection().toString()})()", this::copySelectedText);
    }

    private void dismissActionMode(int result) {
        // The result value is not used. Any callback from the dialog closes the selection mode.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    private void openAiReader(String text) {
        // Decodes the JSON string: "\"a\\nb\"" becomes a, a line break and b.
        text = JSON.parseObject(text, String.class);
        // dismissActionMode is passed as the callback, which keeps the selection open while the
        // dialog is in use.
        ConceptToolDialog.companion.show114(fragmentManager, cid, text, this::dismissActionMode);
    }

    private void copySelectedText(String text) {
        // Decodes the JSON string result before it is put on the clipboard.
        text = JSON.parseObject(text, String.class);
        ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("Label", text));
        ToastUtils.showCenter(getContext(), "复制成功");
    }

    private static void logSelection(String s) {
        Logger.log("CNKIFU:全选" + s);
    }

    private void runSelectAllScript() {
        evaluateJavascript("(function() { document.execCommand('selectAll'); })()", SelectableWebView::logSelection);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Titles are matched by text, so these strings must stay identical to the ones added in
        // startActionMode.
        if ("复制".equals(menuItem.getTitle().toString())) {
            requestCopySelection();
            if (actionMode != null) {
                actionMode.finish();
            }
            // Copy finishes the selection right away. The copy itself completes later, when the
            // script result arrives.
            return false;
        }
        if ("AI伴读".equals(menuItem.getTitle().toString())) {
            requestAiSelection();
            return true;
        }
        if ("全选".equals(menuItem.getTitle().toString())) {
            runSelectAllScript();
            // The mode stays open after select all, so the new selection can be acted on.
            return true;
        }
        return false;
    }

    public SelectableWebView(@NonNull Context context) {
        super(context);
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Nullable
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        ActionMode mode = super.startActionMode(callback);
        this.actionMode = mode;
        // With no cid the system menu is kept unchanged. Otherwise it is cleared and replaced by
        // the three custom entries.
        if (!TextUtils.isEmpty(cid)) {
            mode.getMenu().clear();
            mode.getMenu().add("复制").setOnMenuItemClickListener(this);
            mode.getMenu().add("全选").setOnMenuItemClickListener(this);
            mode.getMenu().add("AI伴读").setOnMenuItemClickListener(this);
        }
        return mode;
    }

    @Nullable
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        // Applies the same menu replacement as the single-argument overload, for callers that pass
        // a mode type.
        ActionMode mode = super.startActionMode(callback, type);
        this.actionMode = mode;
        if (!TextUtils.isEmpty(cid)) {
            mode.getMenu().clear();
            mode.getMenu().add("复制").setOnMenuItemClickListener(this);
            mode.getMenu().add("全选").setOnMenuItemClickListener(this);
            mode.getMenu().add("AI伴读").setOnMenuItemClickListener(this);
        }
        return mode;
    }

}
