package app.recommend;

import com.drarorel.client.core.catalog.bean.WrapJournalData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a journal's recommendation grid: the similar journals loaded into its data (JCD0800 covers,
 * three to a row). No data or no similar list gives an empty list.
 */
public final class RecommendItems {

    private RecommendItems() {
    }

    public static List build(WrapJournalData data) {
        List items = new ArrayList();
        if (data != null && data.getSimilarList() != null) {
            items.addAll(data.getSimilarList());
        }
        return items;
    }
}
