package listener;

import com.google.android.material.appbar.AppBarLayout;

import imagecolor.ImageResult;

/**
 * What a journal detail fragment tells the screen that hosts it.
 */
public interface JournalDetailListener {

    /**
     * The user asks for another issue of the journal.
     */
    void onCatalogClick();

    /**
     * The cover has loaded and its colours are known.
     */
    void onColorReady(ImageResult result);

    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
