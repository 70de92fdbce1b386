/*
 * Stand-in for the Readium SDK (org.readium.sdk.android), a native EPUB engine that the registry does
 * not serve.
 * Plain stand-in: the reading screen. With no engine no book is shown: it has no pages and no
 * file, and keeps only the viewer settings and which screen is open.
 */
package org.readium.sdk.android.launcher;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import com.drarorel.android.epub3.Note;
import com.drarorel.android.epub3.TextSelectionAction;

import org.readium.sdk.android.launcher.model.ViewerSettings;

public class WebViewActivity extends Activity {

    private static WebViewActivity instance;

    private ViewerSettings viewerSettings =
            new ViewerSettings(ViewerSettings.PageMode.CONTINUOUS, 100, 20, Color.WHITE, Color.BLACK);

    public static WebViewActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        viewerSettings.loadSettings(this);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public String getFileId() {
        return null;
    }

    public String getFileTitle() {
        return null;
    }

    public ViewerSettings getViewerSettings() {
        return viewerSettings;
    }

    /** Keeps the given settings (or the current ones when null) and saves them. */
    public void updateSettings(ViewerSettings settings) {
        if (settings != null) {
            viewerSettings = settings;
        }
        viewerSettings.saveSettrings(this);
    }

    public boolean isNotch() {
        return false;
    }

    public int getPageCount() {
        return 0;
    }

    public int getCurPageIndex() {
        return 0;
    }

    public void turnTo(int pageIndex) {
    }

    public boolean isFirstSpine() {
        return true;
    }

    public boolean isLastSpine() {
        return true;
    }

    public void refreshPubNote(Note note) {
    }

    public void editNoteAnnotText(Note note, String text, boolean isNew, boolean editable, boolean publish) {
    }

    public void doTextSelectionAction(TextSelectionAction.ACTION_TYPE type) {
    }

    public interface EditNoteListener {
        void finish(Note note);

        void cancel(Note note);
    }
}
