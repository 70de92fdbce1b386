package app.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes text files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Replaces the content of the file with the text, encoded in the named charset.
     */
    public static void writeText(File file, String text, String charsetName) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), charsetName)) {
            writer.write(text);
        }
    }
}
