package datasets;

import entries.ChartEntry;

/**
 * Hands out the entries of one data set of a chart by index.
 */
public interface ChartDataProvider {

    /**
     * The entry at the index, or null past the end.
     */
    ChartEntry getEntryForIndex(int index);
}
