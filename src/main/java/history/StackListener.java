package history;

/**
 * Told each time a {@link HistoryStack} changes.
 */
public interface StackListener {

    void onChanged(HistoryStack stack);
}
