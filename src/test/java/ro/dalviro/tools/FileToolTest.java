/*
 * Checks that FileTool.getContent reads a file as UTF-8, keeping diacritics and the final line
 * break. An empty file gives "" and a missing file gives null.
 */
package ro.dalviro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileToolTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsUtf8File() throws Exception {
        File file = folder.newFile("text.txt");
        FileOutputStream out = new FileOutputStream(file);
        // The bytes are written explicitly as UTF-8, so the expected text does not depend on the
        // platform charset.
        out.write("Bună ziua, școală\n".getBytes("UTF-8"));
        out.close();
        assertEquals("Bună ziua, școală\n", FileTool.getContent(file));
        assertEquals("", FileTool.getContent(folder.newFile("empty.txt")));
        assertNull(FileTool.getContent(new File(folder.getRoot(), "missing.txt")));
    }
}
