/*
 * Hands out int arrays describing the reader's toolbars: element 0 is a layout resource and the
 * rest are button ids, in the order listed. Every call builds a new array, so a caller may change
 * one without affecting later results.
 */
package com.lanvarix.reader;

import com.lanvarix.reader.ReaderResources.Ids;
import com.lanvarix.reader.ReaderResources.layout;

/**
 * The reader's custom toolbars, handed to CAJReaderManager.setupReaderToolbar: each is the
 * toolbar's layout followed by the ids of its buttons, in order.
 */
public final class ReaderToolbars {

    private ReaderToolbars() {
    }

    public static int[] topToolbar() {
        return new int[]{layout.cajreader_top_toolbar, Ids.btn_back, Ids.btn_add_bookmark, Ids.btn_text_search, Ids.btn_more};
    }

    public static int[] bottomToolbar() {
        return new int[]{layout.cajreader_bottom_toolbar, Ids.btn_catalog, Ids.btn_progress, Ids.btn_display_setting, Ids.btn_show_note};
    }

    public static int[] bottomToolbar1() {
        return new int[]{layout.cajreader_bottom_toolbar_g, Ids.btn_first_page, Ids.btn_prev_page, Ids.btn_next_page, Ids.btn_last_page};
    }

    public static int[] bottomToolbar2() {
        return new int[]{layout.cajreader_bottom_toolbar_s, Ids.btn_read_mode1, Ids.btn_read_mode2, Ids.btn_auto_mode};
    }

    public static int[] menuMore() {
        // The more panel lists seven buttons, more than any toolbar here.
        return new int[]{layout.cajreader_more_panel, Ids.btn_bookmark, Ids.btn_screenshot, Ids.btn_print, Ids.btn_comment, Ids.btn_forum, Ids.btn_isearch, Ids.btn_pencil};
    }

    public static int[] epubTopToolbar() {
        // Delegates, so EPUB documents get exactly the plain top toolbar; the three EPUB methods
        // below do the same for their counterparts.
        return topToolbar();
    }

    public static int[] epubBottomToolbar() {
        return bottomToolbar();
    }

    public static int[] epubBottomToolbar1() {
        return bottomToolbar1();
    }

    public static int[] epubBottomToolbar2() {
        return bottomToolbar2();
    }
}
