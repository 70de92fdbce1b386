/*
 * Plain holder for a file's size, title, path, MIME type and name.
 */
package app.location;

public class FileInfo {
    public long size;
    public String title;
    public String path;
    public String mimeType;
    public String name;
}
