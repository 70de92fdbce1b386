/*
 * Builds the flat item list for a home screen by interleaving fixed marker objects with data read
 * through CacheFiles, in one hard-coded order. Most sections run as a PMI0400 with a code, then
 * the loaded items, then a PMI0900 with the same code, then a PMI0800. The RMBD section has no
 * PMI0900. Every item goes through ListBorders, and the result is an untyped ArrayList, so whoever
 * renders it must tell items apart by their runtime class.
 */
package app.cache2;

import android.content.Context;

import com.drarorel.client.bean.PMI.PMI01200;
import com.drarorel.client.bean.PMI.PMI01300;
import com.drarorel.client.bean.PMI.PMI0200;
import com.drarorel.client.bean.PMI.PMI0400;
import com.drarorel.client.bean.PMI.PMI0800;
import com.drarorel.client.bean.PMI.PMI0900;
import com.drarorel.client.bean.PMI.PMI1400;

import java.util.ArrayList;
import java.util.List;

import collect2.ListBorders;
import collect2.ListShuffler;

public abstract class HomeListBuilder {

    /**
     * Reads and parses the cache files synchronously on every call. An empty cache still leaves
     * its section's PMI0400 and PMI0900 markers in place.
     */
    public static ArrayList buildItems(Context context) {
        final ArrayList<Object> citations = new ArrayList<>();

        ListBorders.addWithBorder(citations, CacheFiles.loadPmi0100(context));
        ListBorders.addWithBorder(citations, new PMI0200());
        ListBorders.addWithBorder(citations, new PMI1400());
        ListBorders.addWithBorder(citations, new PMI0800());
        ListBorders.addWithBorder(citations, new PMI0400("RMTJ"));
        // shuffleAndTrim is applied here with 6, whereas the PMI01200 and PMI01300 lists come back
        // from CacheFiles already passed through it with 4.
        ListBorders.addAllWithBorder(citations, ListShuffler.shuffleAndTrim(CacheFiles.loadPmi0501List(context), 6));
        ListBorders.addWithBorder(citations, new PMI0900("RMTJ"));
        ListBorders.addWithBorder(citations, new PMI0800());
        ListBorders.addWithBorder(citations, new PMI0400("YSS"));
        // The first entry is converted with toPMI01000 and added on its own; the next three follow
        // only when at least four entries exist. With 4 entries, index 0 is converted and indexes
        // 1, 2 and 3 are appended. With 2 or 3 entries, only the converted first entry appears.
        List<PMI01200> cznList = CacheFiles.loadPmi01200List(context);
        if (cznList != null && cznList.size() > 0) {
            ListBorders.addWithBorder(citations, cznList.get(0).toPMI01000());
            // subList(1, 4) needs a size of at least 4, which this check guarantees.
            if (cznList.size() >= 4) ListBorders.addAllWithBorder(citations, cznList.subList(1, 4));
        }
        ListBorders.addWithBorder(citations, new PMI0900("YSS"));
        ListBorders.addWithBorder(citations, new PMI0800());
        ListBorders.addWithBorder(citations, new PMI0400("KEC"));
        // Same pattern as the PMI01200 block, using toPMI01100 for the first entry.
        List<PMI01300> xsscList = CacheFiles.loadPmi01300List(context);
        if (xsscList != null && xsscList.size() > 0) {
            ListBorders.addWithBorder(citations, xsscList.get(0).toPMI01100());
            if (xsscList.size() >= 4) ListBorders.addAllWithBorder(citations, xsscList.subList(1, 4));
        }
        ListBorders.addWithBorder(citations, new PMI0900("KEC"));
        ListBorders.addWithBorder(citations, new PMI0800());
        ListBorders.addWithBorder(citations, new PMI0400("XSTJ"));
        ListBorders.addAllWithBorder(citations, ListShuffler.shuffleAndTrim(CacheFiles.loadPmi0506List(context), 6));
        ListBorders.addWithBorder(citations, new PMI0900("XSTJ"));
        ListBorders.addWithBorder(citations, new PMI0800());
        ListBorders.addWithBorder(citations, new PMI0400("HSJX"));
        ListBorders.addAllWithBorder(citations, ListShuffler.shuffleAndTrim(CacheFiles.loadPmi0502List(context), 6));
        ListBorders.addWithBorder(citations, new PMI0900("HSJX"));
        ListBorders.addWithBorder(citations, new PMI0800());
        ListBorders.addWithBorder(citations, new PMI0400("RMBD"));
        // Added in file order without shuffling, and followed directly by a PMI0800 with no
        // PMI0900.
        ListBorders.addAllWithBorder(citations, CacheFiles.loadPmi0600List(context));
        ListBorders.addWithBorder(citations, new PMI0800());
        ListBorders.addWithBorder(citations, new PMI0400("WXYS"));
        ListBorders.addAllWithBorder(citations, ListShuffler.shuffleAndTrim(CacheFiles.loadPmi0503List(context), 6));
        ListBorders.addWithBorder(citations, new PMI0900("WXYS"));
        ListBorders.addWithBorder(citations, new PMI0800());
        ListBorders.addWithBorder(citations, new PMI0400("SHXX"));
        ListBorders.addAllWithBorder(citations, ListShuffler.shuffleAndTrim(CacheFiles.loadPmi0504List(context), 6));
        ListBorders.addWithBorder(citations, new PMI0900("SHXX"));
        ListBorders.addWithBorder(citations, new PMI0800());
        ListBorders.addWithBorder(citations, new PMI0400("RMFL"));
        // Also added unshuffled, unlike the PMI0500 sections.
        ListBorders.addAllWithBorder(citations, CacheFiles.loadPmi0700List(context));
        ListBorders.addWithBorder(citations, new PMI0900("RMFL"));
        ListBorders.addWithBorder(citations, new PMI0800());
        ListBorders.addWithBorder(citations, new PMI0400("CSKP"));
        ListBorders.addAllWithBorder(citations, ListShuffler.shuffleAndTrim(CacheFiles.loadPmi0505List(context), 6));
        ListBorders.addWithBorder(citations, new PMI0900("CSKP"));
        ListBorders.addWithBorder(citations, new PMI0800());

        return citations;
    }
}
