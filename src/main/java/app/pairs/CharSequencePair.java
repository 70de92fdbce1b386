/*
 * Immutable holder for two CharSequence values; the package-private constructor limits creation to
 * code in app.pairs.
 */
package app.pairs;

public class CharSequencePair {

    public final CharSequence first;
    public final CharSequence second;

    CharSequencePair(CharSequence first, CharSequence second) {
        this.first = first;
        this.second = second;
    }

}
