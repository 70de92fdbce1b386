package prompt;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Character diff of two texts, used to show what a polish changed: compare gives, in order, the
 * runs kept from both texts, the runs deleted from the first and the runs inserted from the second.
 * cleanup then merges neighbouring runs of the same kind.
 */
public class TextDiff {

    public enum Operation {
        EQUAL, DELETE, INSERT
    }

    public static class Diff {
        public Operation operation;
        public String text;

        public Diff(Operation operation, String text) {
            this.operation = operation;
            this.text = text;
        }
    }

    /**
     * Above this many cells the middle part is reported as one deletion and one insertion rather
     * than compared character by character.
     */
    private static final long MAX_CELLS = 4_000_000L;

    /**
     * A null text counts as empty.
     */
    public LinkedList<Diff> compare(String text1, String text2) {
        String a = text1 == null ? "" : text1;
        String b = text2 == null ? "" : text2;
        LinkedList<Diff> diffs = new LinkedList<>();
        int prefix = 0;
        while (prefix < a.length() && prefix < b.length() && a.charAt(prefix) == b.charAt(prefix)) {
            prefix++;
        }
        int suffix = 0;
        while (suffix < a.length() - prefix && suffix < b.length() - prefix
                && a.charAt(a.length() - 1 - suffix) == b.charAt(b.length() - 1 - suffix)) {
            suffix++;
        }
        if (prefix > 0) diffs.add(new Diff(Operation.EQUAL, a.substring(0, prefix)));
        String midA = a.substring(prefix, a.length() - suffix);
        String midB = b.substring(prefix, b.length() - suffix);
        if ((long) midA.length() * midB.length() > MAX_CELLS) {
            if (!midA.isEmpty()) diffs.add(new Diff(Operation.DELETE, midA));
            if (!midB.isEmpty()) diffs.add(new Diff(Operation.INSERT, midB));
        } else {
            diffs.addAll(lcsDiff(midA, midB));
        }
        if (suffix > 0) diffs.add(new Diff(Operation.EQUAL, a.substring(a.length() - suffix)));
        return diffs;
    }

    /**
     * Merges neighbouring runs of the same kind and drops empty ones, in place.
     */
    public void cleanup(List<Diff> diffs) {
        if (diffs == null) return;
        Diff previous = null;
        Iterator<Diff> it = diffs.iterator();
        while (it.hasNext()) {
            Diff diff = it.next();
            if (diff.text == null || diff.text.isEmpty()) {
                it.remove();
            } else if (previous != null && previous.operation == diff.operation) {
                previous.text = previous.text + diff.text;
                it.remove();
            } else {
                previous = diff;
            }
        }
    }

    /**
     * Longest common subsequence of the two texts; characters outside it are deletions from a and
     * insertions from b, deletions first where both fall between the same kept characters.
     */
    private static LinkedList<Diff> lcsDiff(String a, String b) {
        int n = a.length();
        int m = b.length();
        int[][] len = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                len[i][j] = a.charAt(i) == b.charAt(j) ? len[i + 1][j + 1] + 1 : Math.max(len[i + 1][j], len[i][j + 1]);
            }
        }
        LinkedList<Diff> diffs = new LinkedList<>();
        int i = 0;
        int j = 0;
        while (i < n || j < m) {
            if (i < n && j < m && a.charAt(i) == b.charAt(j)) {
                append(diffs, Operation.EQUAL, a.charAt(i));
                i++;
                j++;
            } else if (j >= m || (i < n && len[i + 1][j] >= len[i][j + 1])) {
                append(diffs, Operation.DELETE, a.charAt(i));
                i++;
            } else {
                append(diffs, Operation.INSERT, b.charAt(j));
                j++;
            }
        }
        return diffs;
    }

    private static void append(LinkedList<Diff> diffs, Operation operation, char c) {
        Diff last = diffs.peekLast();
        if (last != null && last.operation == operation) {
            last.text = last.text + c;
        } else {
            diffs.add(new Diff(operation, String.valueOf(c)));
        }
    }
}
