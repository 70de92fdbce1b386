/*
 * Plain holder for a result's code, path, MIME type, message and title.
 */
package app.location;

public final class ResultInfo {
    public int code;
    public String path;
    public String mimeType;
    public String message;
    public String title;
}
