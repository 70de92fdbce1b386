package com.lanvarix.reader.library.cover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bookshelf's cover of an EPUB, taken from the image its package names as the cover. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpubCoverTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final byte[] FRONT = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};

    private File epub(String opfPath) throws Exception {
        File file = folder.newFile("book.epub");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?>"
                    + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"" + opfPath + "\" media-type=\"application/oebps-package+xml\"/>"
                    + "</rootfiles></container>");
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\"?>"
                    + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><manifest>"
                    + "<item id=\"ch1\" href=\"text/ch1.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "<item id=\"cover-back\" href=\"img/back.jpg\" media-type=\"image/jpeg\"/>"
                    + "<item id=\"frontcover\" href=\"img/front.jpg\" media-type=\"image/jpeg\"/>"
                    + "</manifest></package>");
            zip.putNextEntry(new ZipEntry("OEBPS/img/front.jpg"));
            zip.write(FRONT);
            put(zip, "OEBPS/img/back.jpg", "back");
        }
        return file;
    }

    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void frontCoverIsCopiedOutOfTheBook() throws Exception {
        String coverDir = folder.newFolder("covers").getAbsolutePath() + "/";

        String cover = EpubCover.getCover(RuntimeEnvironment.getApplication(),
                epub("OEBPS/content.opf").getAbsolutePath(), coverDir, "book.jpg");

        assertEquals(coverDir + "book.jpg", cover);
        assertArrayEquals(FRONT, Files.readAllBytes(new File(cover).toPath()));
    }

    @Test
    public void coverOfAPackageTwoFoldersDeepIsFoundFromItsFolder() throws Exception {
        String coverDir = folder.newFolder("covers").getAbsolutePath() + "/";
        File file = folder.newFile("deep.epub");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container><rootfiles>"
                    + "<rootfile full-path=\"OPS/book/content.opf\"/></rootfiles></container>");
            put(zip, "OPS/book/content.opf", "<?xml version=\"1.0\"?><package><manifest>"
                    + "<item id=\"frontcover\" href=\"../img/front.jpg\" media-type=\"image/jpeg\"/>"
                    + "</manifest></package>");
            zip.putNextEntry(new ZipEntry("OPS/img/front.jpg"));
            zip.write(FRONT);
        }

        String cover = EpubCover.getCover(RuntimeEnvironment.getApplication(), file.getAbsolutePath(),
                coverDir, "deep.jpg");

        assertEquals(coverDir + "deep.jpg", cover);
        assertArrayEquals(FRONT, Files.readAllBytes(new File(cover).toPath()));
    }

    @Test
    public void otherFilesAndPackagesOutsideTheBookGiveNoCover() throws Exception {
        String coverDir = folder.newFolder("covers").getAbsolutePath() + "/";
        Application app = RuntimeEnvironment.getApplication();

        assertNull(EpubCover.getCover(app, epub("../content.opf").getAbsolutePath(), coverDir, "a.jpg"));
        assertNull(EpubCover.getCover(app, folder.newFile("paper.pdf").getAbsolutePath(), coverDir, "b.jpg"));
        assertNull(EpubCover.getCover(app, folder.newFile("missing.epub").getAbsolutePath(), coverDir, "c.jpg"));
    }
}
