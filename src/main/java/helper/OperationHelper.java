package helper;

/**
 * Keeps the editor's last selection and last text change as the page reported them.
 */
public final class OperationHelper {

    private int selectionIndex;
    private int selectionLength;
    private String lastDelta;
    private int changeIndex;
    private int deleteCount;

    public void recordSelection(int index, int length) {
        selectionIndex = index;
        selectionLength = length;
    }

    public void recordText(String delta, int index, int deleteCount) {
        this.lastDelta = delta;
        this.changeIndex = index;
        this.deleteCount = deleteCount;
    }

    public int getSelectionIndex() {
        return selectionIndex;
    }

    public int getSelectionLength() {
        return selectionLength;
    }

    public String getLastDelta() {
        return lastDelta;
    }

    public int getChangeIndex() {
        return changeIndex;
    }

    public int getDeleteCount() {
        return deleteCount;
    }
}
