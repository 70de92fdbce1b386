package app.net;

import java.io.File;

/**
 * The file parts of a multipart form.
 */
public class FormData {

    /**
     * One file of a form: the field name, the file name sent and the file.
     */
    public static class FormPart {
        public String key;
        public String filename;
        public File file;

        public FormPart(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }
}
