/*
 * Picks a placeholder avatar drawable for a display name from its first character. That character
 * is converted to pinyin and upper-cased, and the first letter of the result is taken.
 * iconForLetter then indexes the static letterIcons list, which the static block fills with 26
 * A-to-Z ids followed by one catch-all. Empty names, conversion failures and non-letter results
 * all receive that last entry.
 */
package app.icon;

import android.text.TextUtils;

import pinyin.PinyinHelper;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.Random;

public abstract class LetterIcons {

    /**
     * Raw list of Integer resource ids. Indexes 0..25 match letters A..Z and index 26 is the
     * fallback, so the order of the adds in the static block must stay aligned with the cases in
     * iconForLetter.
     */
    private static final ArrayList letterIcons = new ArrayList();

    private static final Random random = new Random();

    /**
     * Example: a name starting with "b" becomes "B", which selects index 1. A null or empty name
     * skips the pinyin conversion entirely.
     */
    public static int getIconForName(String name) {
        if (!TextUtils.isEmpty(name)) {
            try {
                // Any exception raised along this chain is caught below and turned into the
                // fallback icon. One example is charAt(0) on an empty conversion result.
                return iconForLetter(String.valueOf(PinyinHelper.toPinyin(name.charAt(0)).toUpperCase().charAt(0)));
            } catch (Exception e) {
                // The fallback is read as size()-1 rather than a fixed index, so it stays the
                // last-added entry.
                return (Integer) letterIcons.get(letterIcons.size() - 1);
            }
        } else {
            return (Integer) letterIcons.get(letterIcons.size() - 1);
        }
    }

    /**
     * Only the single upper-case ASCII letters A..Z hit a case. Digits, punctuation, lower case
     * and multi-character strings go to the default branch.
     */
    private static int iconForLetter(String letter) {
        switch (letter) {
            case "A":
                return (Integer) letterIcons.get(0);
            case "B":
                return (Integer) letterIcons.get(1);
            case "C":
                return (Integer) letterIcons.get(2);
            case "D":
                return (Integer) letterIcons.get(3);
            case "E":
                return (Integer) letterIcons.get(4);
            case "F":
                return (Integer) letterIcons.get(5);
            case "G":
                return (Integer) letterIcons.get(6);
            case "H":
                return (Integer) letterIcons.get(7);
            case "I":
                return (Integer) letterIcons.get(8);
            case "J":
                return (Integer) letterIcons.get(9);
            case "K":
                return (Integer) letterIcons.get(10);
            case "L":
                return (Integer) letterIcons.get(11);
            case "M":
                return (Integer) letterIcons.get(12);
            case "N":
                return (Integer) letterIcons.get(13);
            case "O":
                return (Integer) letterIcons.get(14);
            case "P":
                return (Integer) letterIcons.get(15);
            case "Q":
                return (Integer) letterIcons.get(16);
            case "R":
                return (Integer) letterIcons.get(17);
            case "S":
                return (Integer) letterIcons.get(18);
            case "T":
                return (Integer) letterIcons.get(19);
            case "U":
                return (Integer) letterIcons.get(20);
            case "V":
                return (Integer) letterIcons.get(21);
            case "W":
                return (Integer) letterIcons.get(22);
            case "X":
                return (Integer) letterIcons.get(23);
            case "Y":
                return (Integer) letterIcons.get(24);
            case "Z":
                return (Integer) letterIcons.get(25);
            default:
                return (Integer) letterIcons.get(letterIcons.size() - 1);
        }
    }

    static {
        // Runs once at class load, before any lookup can happen.
        letterIcons.add(R.drawable.ic_defimg_a);
        letterIcons.add(R.drawable.ic_defimg_b);
        letterIcons.add(R.drawable.ic_defimg_c);
        letterIcons.add(R.drawable.ic_defimg_d);
        letterIcons.add(R.drawable.ic_defimg_e);
        letterIcons.add(R.drawable.ic_defimg_f);
        letterIcons.add(R.drawable.ic_defimg_g);
        letterIcons.add(R.drawable.ic_defimg_h);
        letterIcons.add(R.drawable.ic_defimg_i);
        letterIcons.add(R.drawable.ic_defimg_j);
        letterIcons.add(R.drawable.ic_defimg_k);
        letterIcons.add(R.drawable.ic_defimg_l);
        letterIcons.add(R.drawable.ic_defimg_m);
        letterIcons.add(R.drawable.ic_defimg_n);
        letterIcons.add(R.drawable.ic_defimg_o);
        letterIcons.add(R.drawable.ic_defimg_p);
        letterIcons.add(R.drawable.ic_defimg_q);
        letterIcons.add(R.drawable.ic_defimg_r);
        letterIcons.add(R.drawable.ic_defimg_s);
        letterIcons.add(R.drawable.ic_defimg_t);
        letterIcons.add(R.drawable.ic_defimg_u);
        letterIcons.add(R.drawable.ic_defimg_v);
        letterIcons.add(R.drawable.ic_defimg_w);
        letterIcons.add(R.drawable.ic_defimg_x);
        letterIcons.add(R.drawable.ic_defimg_y);
        letterIcons.add(R.drawable.ic_defimg_z);
        // This entry must remain last, because every fallback path reads the final index.
        letterIcons.add(R.drawable.ic_defimg_more);
    }
}
