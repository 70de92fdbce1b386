/*
 * Holds one font entry for the font list. The constructor fixes its display data: title, file
 * name, icon kind, subtitle and readiness. Download data is set later: path, local file, progress
 * and state. Instances compare by an order field.
 */
package app.panel;

import java.io.File;

public class FontItem implements Comparable {

    private File file;
    private String title;
    private String fileName;
    private String subtitle;
    /**
     * The list adapter uses this as an image resource id, with 0 meaning no icon.
     */
    private int kind;
    /**
     * A non-null path marks the font as usable locally, and the adapter then hides its download
     * controls.
     */
    private String path;
    private boolean ready;
    private int order;
    /**
     * Read as a fraction; the adapter multiplies it by 100 for the progress button.
     */
    private float progress;
    private float rate;
    /**
     * Download state read by the adapter: 1 shows progress, 2 hides all controls, and 0 and 3 both
     * reset the button to state 0.
     */
    private int state;

    public FontItem(String title, String fileName, int kind, String subtitle, String path, boolean ready) {
        this.title = title;
        this.fileName = fileName;
        this.kind = kind;
        this.subtitle = subtitle;
        this.path = path;
        this.ready = ready;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int compareOrder(FontItem other) {
        // Subtraction yields a negative, zero or positive result for ascending order.
        return order - other.order;
    }

    @Override
    public int compareTo(Object o) {
        // The cast throws ClassCastException if the argument is not a FontItem.
        return compareOrder((FontItem) o);
    }

    public String getPath() {
        return path;
    }

    public int getKind() {
        return kind;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public float getProgress() {
        return progress;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getState() {
        return state;
    }

    public boolean isReady() {
        return ready;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }
}
