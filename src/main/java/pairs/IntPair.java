/*
 * Holds two ints fixed at construction; only getters are exposed, so the values cannot change
 * afterwards.
 */
package pairs;

/**
 * 整型二元组
 **/

public class IntPair {
    private int first;
    private int second;
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
    public int getSecond() {
        return second;
    }
    public int getFirst() {
        return first;
    }
}
