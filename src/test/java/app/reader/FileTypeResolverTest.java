/*
 * Checks FileTypeResolver, which maps a type code or a category name together with a file path to
 * an open code, giving 999 when the pair gets no reader.
 */
package app.reader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The open codes that decide which reader opens a downloaded file. */
public class FileTypeResolverTest {

    @Test
    public void typeCodeAndExtensionGiveTheOpenCode() {
        // For type 101 the extension decides regardless of case: caj gives 101, pdf gives 100,
        // anything else gives 999.
        assertEquals(101, FileTypeResolver.getFileTypeCode(101, "/d/paper.caj"));
        assertEquals(100, FileTypeResolver.getFileTypeCode(101, "/d/Paper.PDF"));
        assertEquals(999, FileTypeResolver.getFileTypeCode(101, "/d/paper.txt"));
        assertEquals(200, FileTypeResolver.getFileTypeCode(102, "a.pdf"));
        // A null path gives 999 rather than throwing.
        assertEquals(999, FileTypeResolver.getFileTypeCode(102, null));
    }

    @Test
    public void reportsFallThroughToTheReviewCodes() {
        // Type 109 gives 700 for pdf, 1001 for epub and 999 otherwise.
        assertEquals(700, FileTypeResolver.getFileTypeCode(109, "a.pdf"));
        assertEquals(1001, FileTypeResolver.getFileTypeCode(109, "a.epub"));
        assertEquals(999, FileTypeResolver.getFileTypeCode(109, "a.txt"));
        // A category name reaches the same 1001 code as type 109 for an epub.
        assertEquals(1001, FileTypeResolver.getCategoryCode("查重报告", "a.epub"));
        assertEquals(800, FileTypeResolver.getCategoryCode("文库", "a.pdf"));
    }

    @Test
    public void categoryNamesGiveTheSameCodes() {
        // Each category name yields its own code for the same epub path.
        assertEquals(102, FileTypeResolver.getCategoryCode("文献", "a.epub"));
        assertEquals(201, FileTypeResolver.getCategoryCode("期刊", "a.epub"));
        assertEquals(999, FileTypeResolver.getCategoryCode("其他", "a.pdf"));
    }
}
