/*
 * Presents several ImageLists as one list ordered by getDateTaken, ascending when order is 1 and
 * descending otherwise, using a k-way merge over a priority queue that holds one cursor per
 * source. Items are merged lazily: each item pulled from the queue is recorded in runs as a
 * run-length entry of source index and count. Positions already merged are then answered by
 * replaying runs, without touching the queue. Positions past that prefix pull further items until
 * the requested one is reached. getCount sums the source counts, findByUri asks the sources in
 * array order, and close closes every source.
 */
package media.image;

import android.net.Uri;

import java.util.Arrays;
import java.util.Comparator;
import java.util.PriorityQueue;

public class MergedImageList implements ImageList {
    private final ImageList sources[];
    /**
     * Holds one cursor for each source that still has unmerged items; its head is the next merged
     * item.
     */
    private final PriorityQueue queue;
    private int runCount;
    private long runs[];
    /**
     * Scratch space for getItem, reset on each call, that counts how many items of each source
     * come before the current run.
     */
    private int consumed[];
    /**
     * Source of the most recently pulled item, or -1 before any pull, so that consecutive pulls
     * from one source extend a single run.
     */
    private int lastSourceIndex;

    public MergedImageList(ImageList list[], int order) {
        sources = list.clone();

        queue = new PriorityQueue(4,
                order == 1 ? new AscendingComparator()
                        : new DescendingComparator());
        runCount = 0;
        runs = new long[16];
        consumed = new int[sources.length];
        lastSourceIndex = -1;

        queue.clear();

        // Each source is primed with its first item, and an empty source never enters the queue.
        for (int i = 0, n = sources.length; i < n; ++i) {
            SourceCursor item = new SourceCursor(sources[i], i);
            if (item.advance()) {
                queue.add(item);
            }
        }
    }

    /**
     * For pulls from sources 0, 0, 1 and 0, runs becomes (0,2), (1,1), (0,1); when runs is full it
     * is doubled, for example from 16 to 32 entries.
     */
    private SourceCursor pollNext() {
        SourceCursor top = (SourceCursor) queue.poll();
        if (top == null)
            return null;

        int sourceIndex = top.sourceIndex;
        if (sourceIndex == lastSourceIndex) {
            runs[runCount - 1] += 1;
        } else {
            lastSourceIndex = sourceIndex;
            if (runs.length == runCount) {
                long temp[] = new long[runCount * 2];
                System.arraycopy(runs, 0, temp, 0, runCount);
                runs = temp;
            }
            // low 32 bits: run length, high 32 bits: source index
            runs[runCount++] = 1L | ((long) lastSourceIndex << 32);
        }
        return top;
    }

    @Override
    public ImageItem getItem(int index) {
        // An index equal to getCount() passes this check; the merge then runs out of items and
        // null is returned.
        if (index < 0 || index > getCount()) {
            throw new IndexOutOfBoundsException("index " + index
                    + " out of range max is " + getCount());
        }

        Arrays.fill(consumed, 0);
        int pos = 0;

        // Replay example with runs (0,2), (1,1), (0,1) and index 3: after two runs pos is 3,
        // consumed[0] is 2 and consumed[1] is 1; the third run ends at 4, which is greater than 3,
        // so source 0's item 2 is returned.
        for (int i = 0; i < runCount; ++i) {
            long r = runs[i];
            // The cast keeps the low 32 bits, the run length; the shift recovers the source index.
            int offset = (int) r;
            int sourceIndex = (int) (r >> 32);

            int sourceEnd = pos + offset;

            if (sourceEnd > index) {
                int sourcePos = consumed[sourceIndex] + (index - pos);

                return sources[sourceIndex].getItem(sourcePos);
            }
            consumed[sourceIndex] += offset;
            pos = sourceEnd;
        }

        // Reached with pos equal to the number of items already merged; every item pulled here,
        // including ones before index, is recorded by pollNext, so later calls for them are
        // replayed.
        while (true) {
            SourceCursor top = pollNext();
            if (top == null)
                return null;

            if (pos == index) {
                // The item is taken before advance, because advance overwrites the cursor's item
                // with its next one.
                ImageItem item = top.item;
                if (top.advance()) {
                    queue.add(top);
                }
                return item;
            }

            if (top.advance()) {
                queue.add(top);
            }
            ++pos;
        }
    }

    @Override
    public ImageItem findByUri(Uri uri) {
        // Returns the first match in source order, not in merged order.
        for (ImageList source : sources) {
            ImageItem item = source.findByUri(uri);
            if (item != null)
                return item;
        }
        return null;
    }

    @Override
    public void close() {
        for (int i = 0, n = sources.length; i < n; ++i) {
            sources[i].close();
        }
    }

    @Override
    public int getCount() {
        // Recomputed on every call, so it follows the sources' current counts.
        int count = 0;
        for (ImageList source : sources) {
            count += source.getCount();
        }
        return count;
    }

    private static class SourceCursor {
        private int index = -1;
        private final ImageList source;
        int sourceIndex;
        ImageItem item;
        long sortKey;

        public SourceCursor(ImageList source, int sourceIndex) {
            this.source = source;
            this.sourceIndex = sourceIndex;
        }

        /**
         * index starts at -1, so the first call loads item 0; it returns false once the source's
         * last item has been loaded, which drops the cursor from the merge.
         */
        public boolean advance() {
            if (index >= source.getCount() - 1)
                return false;
            item = source.getItem(++index);
            sortKey = item.getDateTaken();

            return true;
        }
    }

    private static class AscendingComparator implements Comparator {
        public int compareBySortKey(SourceCursor c1, SourceCursor c2) {
            if (c1.sortKey != c2.sortKey) {
                return c1.sortKey < c2.sortKey ? -1 : 1;
            }
            // On equal dates the lower source index comes first, in this order and in the
            // descending one.
            return c1.sourceIndex - c2.sourceIndex;
        }

        @Override
        public int compare(Object object1, Object object2) {
            SourceCursor c1 = (SourceCursor) object1;
            SourceCursor c2 = (SourceCursor) object2;
            return compareBySortKey(c1, c2);
        }
    }

    private static class DescendingComparator implements Comparator {
        public int compareBySortKey(SourceCursor c1, SourceCursor c2) {
            if (c1.sortKey != c2.sortKey) {
                // The comparison is reversed, so with keys 5 and 3 the cursor holding 5 sorts
                // first.
                return c1.sortKey < c2.sortKey ? 1 : -1;
            }
            return c1.sourceIndex - c2.sourceIndex;
        }

        @Override
        public int compare(Object object1, Object object2) {
            SourceCursor c1 = (SourceCursor) object1;
            SourceCursor c2 = (SourceCursor) object2;
            return compareBySortKey(c1, c2);
        }
    }
}
