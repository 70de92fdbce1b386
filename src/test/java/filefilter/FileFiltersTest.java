/*
 * Checks the directory filter, its negation, and the And and Or combinations against a temporary
 * folder that holds one file.
 */
package filefilter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class FileFiltersTest {

    @Test
    public void combinedFiltersPickDirectoriesAndPlainFiles() throws IOException {
        File dir = Files.createTempDirectory("filters").toFile();
        File file = new File(dir, "a.txt");
        assertTrue(file.createNewFile());
        IOFileFilter directories = DirectoryFileFilter.INSTANCE;
        IOFileFilter files = new NotFileFilter(directories);

        assertTrue(directories.accept(dir));
        assertFalse(directories.accept(file));
        assertTrue(files.accept(file));
        // The folder passes the directory filter but not its negation, so And rejects it; the file
        // passes the negation, so Or accepts it.
        assertFalse(new AndFileFilter(Arrays.asList(directories, files)).accept(dir));
        assertTrue(new OrFileFilter(Arrays.asList(directories, files)).accept(file));
        // the name form asks about the file of that name in the folder
        assertTrue(files.accept(dir, "a.txt"));
    }

    @Test
    public void emptyCombinationsAcceptNothing() {
        File any = new File(".");
        // An And over an empty list and an Or built from null both reject everything; an empty And
        // is not treated as vacuously true.
        assertFalse(new AndFileFilter(Collections.emptyList()).accept(any));
        assertFalse(new OrFileFilter(null).accept(any));
    }
}
