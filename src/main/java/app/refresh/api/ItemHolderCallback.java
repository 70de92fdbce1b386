package app.refresh.api;

/**
 * A component shown above the list (pull down to refresh).
 */
public interface ItemHolderCallback extends RefreshComponent {
}
