/*
 * Lists what the audio screen can ask of its header. AudioPlayerPresenter implements it to show
 * the cover, ad, chapter tabs, prices, purchase and shelf states and progress. It also reports the
 * theme colour taken from the cover palette.
 */
package app.audio;

import com.drarorel.client.bean.MAO.MAO0100;

import java.util.List;

public interface AudioPlayerView {
    void applyThemeColor(int color);

    /**
     * In AudioPlayerPresenter this is 0 until a cover palette has been applied.
     */
    int getThemeColor();

    void seekTo(int position);

    void setSeekEnabled(boolean isEnabled);

    void setShelfText(boolean alreadyChecked);

    void showAd(String toolbarTitle, String tag, MAO0100.Adtip adtip);

    void showBuyButton(boolean isPurchased, float userBalance);

    /**
     * sortDate is passed through to the catalog fragment created for the chapter tab.
     */
    void showChapters(String md5, String title, String coverKeId, List chapters, boolean sortDate);

    void showCover(String imageUrl, String title);

    void showDiscountPrice(float originalPrice, float price, long deadlineMillis);

    void showEmptyState();

    void showFreeState(boolean isEnabled);

    void showLoadingState();

    void showPaidState(boolean isPurchased);

    void showPrice(float salePrice, float originalPrice, boolean isVip);

    void showProgress(String progressDescription, int progress, String progressText, int max);

    void showPurchaseState(boolean isPurchased, boolean isEnabled, boolean isFree);

    void showShelfState(boolean isShelfEnabled);

    void showTrialPrice(float price, boolean isVip);

    void toggleSortOrder();
}
