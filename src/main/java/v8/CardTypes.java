package v8;

import android.text.TextUtils;

/**
 * Checks on card numbers and search input of the V8 card service.
 */
public final class CardTypes {

    private CardTypes() {
    }

    /**
     * Whether the text holds a search value: true when it is not blank.
     */
    public static Boolean check(String text) {
        return text != null && !TextUtils.isEmpty(text.trim());
    }

    /**
     * Whether the card comes from the new card bag. Old reading cards are numbered with digits
     * only; cards of the card bag carry ids with letters or dashes.
     */
    public static boolean isNewCard(String cardId) {
        return !TextUtils.isEmpty(cardId) && !TextUtils.isDigitsOnly(cardId);
    }
}
