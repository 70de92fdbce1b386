/*
 * Builds the ordered, mixed-type list that the home screen shows from the cached section files,
 * and records which content ids those sections contain. Fixed items and MVH0200 headers are
 * interleaved with beans loaded through CacheFiles2. The static id list is cleared and refilled on
 * each build, then used to drop recommendations already shown above.
 */
package app.cache;

import android.content.Context;

import com.drarorel.client.bean.mvh.MVH0100;
import com.drarorel.client.bean.mvh.MVH0200;
import com.drarorel.client.bean.mvh.MVH0300;
import com.drarorel.client.bean.mvh.MVH0301;
import com.drarorel.client.bean.mvh.MVH0400;
import com.drarorel.client.bean.mvh.MVH0401;
import com.drarorel.client.bean.mvh.MVH0402;
import com.drarorel.client.bean.mvh.MVH0500;
import com.drarorel.client.bean.mvh.MVH0501;
import com.drarorel.client.bean.mvh.MVH0600;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeList {

    /**
     * Shared across all calls and handed out live by getContentIds. Its contents reflect only the
     * latest buildHomeList run.
     */
    private static final ArrayList<Integer> contentIds = new ArrayList<>();

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        public final ArrayList<Integer> getContentIds() {
            return HomeList.contentIds;
        }


        /**
         * Section order is fixed: the 0700 bean, an MVH0100, then a header followed by the 0300,
         * 0400, audio 0500 and video 0500 sections. Last comes a header followed by each kept
         * recommendation.
         */
        public final List<Object> buildHomeList(Context context) {
            List<Object> uiList = new ArrayList<>();
            uiList.add(CacheFiles2.Companion.loadMvh0700(context));
            uiList.add(new MVH0100());
            uiList.add(new MVH0200("新课上架"));

            // Cleared before any section is read, so ids from an earlier build cannot hide
            // recommendations now.
            getContentIds().clear();
            MVH0300 mvh0300 = CacheFiles2.Companion.loadMvh0300(context);
            for (MVH0301 mediaArticleItem : mvh0300.getDatas()) {
                String foreignKeyString = mediaArticleItem.getForeignkeyid();
                if (foreignKeyString == null) {
                    continue;
                }
                // These ids arrive as strings and are parsed here. A non-numeric value throws
                // NumberFormatException, which this method does not catch.
                getContentIds().add(Integer.parseInt(foreignKeyString));
            }
            uiList.add(mvh0300);


            uiList.add(new MVH0200("排行榜"));


            MVH0400 datas = CacheFiles2.Companion.loadMvh0400(context);


            // Ids come from the entries nested inside each MVH0401, and entries without an id are
            // skipped.
            for (MVH0401 item : datas.getDatas()) {
                for (MVH0402 mediaSectionEntryItem : item.getDatas()) {
                    Number intNumber = mediaSectionEntryItem.getId();
                    if (intNumber == null) {
                        continue;
                    }
                    getContentIds().add(intNumber.intValue());
                }
            }
            uiList.add(datas);

            uiList.add(new MVH0200("音频课程"));

            MVH0500 mvh0500 = CacheFiles2.Companion.loadMvh0500(context);
            for (MVH0501 resultItem : mvh0500.getDatas()) {
                getContentIds().add(resultItem.getId());
            }
            uiList.add(mvh0500);

            uiList.add(new MVH0200("视频课程"));

            MVH0500 mvh0500Video = CacheFiles2.Companion.loadMvh0500Video(context);
            for (MVH0501 resultItem : mvh0500Video.getDatas()) {
                getContentIds().add(resultItem.getId());
            }
            uiList.add(mvh0500Video);

            uiList.add(new MVH0200("为你推荐"));

            // Recommendations already shown in the sections above are skipped.
            List<MVH0600> mvh0600 = CacheFiles2.Companion.loadMvh0600(context);
            List<MVH0600> filteredMVH0600 = new ArrayList<>();
            for (MVH0600 mediaKeywordBean : mvh0600) {
                // Uses the list's equals check, with one linear scan per recommendation. Example:
                // a 0300 item with foreignkeyid "12" puts 12 in the list, so a recommendation
                // whose getId() equals Integer 12 is left out.
                if (!getContentIds().contains(mediaKeywordBean.getId())) {
                    filteredMVH0600.add(mediaKeywordBean);
                }
            }
            // Recommendations are added one by one rather than as a single bean, so the tail of
            // the list has one element per kept item.
            uiList.addAll(filteredMVH0600);


            return uiList;
        }
    }
}
