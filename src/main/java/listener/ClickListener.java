package listener;

/**
 * Told when the footer of a BaseRecyclerAdapter list is tapped, e.g. to retry loading. The
 * adapter calls onFootClick, which reaches onRefresh unless it is overridden.
 */
public interface ClickListener {

    void onRefresh();

    default void onFootClick() {
        onRefresh();
    }
}
