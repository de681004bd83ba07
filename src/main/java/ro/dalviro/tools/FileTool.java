package ro.dalviro.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileTool {

    /**
     * Reads the whole file as UTF-8. An empty file gives "", and any IOException gives null; the
     * file is closed either way.
     */
    public static String getContent(File file) {
        StringBuffer result = null;
        String ret = null;
        try (FileInputStream fis = new FileInputStream(file)) {
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            char buf[] = new char[2048];
            result = new StringBuffer();
            int read = isr.read(buf, 0, buf.length);
            while (read > 0) {
                result.append(buf, 0, read);
                read = isr.read(buf, 0, buf.length);
            }
            isr.close();
            ret = result.toString();
        } catch (IOException e) {
            ret = null;
        }
        return ret;
    }

}
