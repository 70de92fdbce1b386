package cursor;

/**
 * A screen that keeps a cursor over its download rows: whether it holds one, how to requery it,
 * and how to redraw the download controls when the rows change.
 */
public interface CursorHost {

    boolean hasCursor();

    void requeryCursor();

    void refreshDownloads();
}
