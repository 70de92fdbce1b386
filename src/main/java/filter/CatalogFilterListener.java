package filter;

/**
 * Told by a catalogue page when the shown paper or its filter changes; the host screen updates its
 * title from name.
 */
public interface CatalogFilterListener {

    void onFilterChanged(String year, String name, String code, String month);
}
