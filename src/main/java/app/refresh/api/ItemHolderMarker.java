package app.refresh.api;

/**
 * A component shown below the list (pull up to load more).
 */
public interface ItemHolderMarker extends RefreshComponent {

    /**
     * Returns true when the component shows the no-more-data state itself.
     */
    boolean setNoMoreData(boolean noMoreData);

}
