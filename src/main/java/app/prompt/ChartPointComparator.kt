package app.prompt

/**
 * Comparator ordering chart data points by their numeric code, ascending
 */
internal class ChartPointComparator : Comparator<Pair<String, Long>> {
    /**
     * Codes are parsed as Int on every comparison, so "9" sorts before "10". A non-numeric code
     * throws NumberFormatException.
     */
    override fun compare(o1: Pair<String, Long>, o2: Pair<String, Long>): Int {
        return compareValues(
            o1.first.toInt(),
            o2.first.toInt()
        )
    }
}
