/*
 * Helpers for reading script assets: splitStatements cuts script text into statements, copyStream
 * and openFirstZipEntry move or unpack raw bytes, and readAll loads a whole stream as one string.
 * Exceptions are rethrown unchanged through sneakyThrow, so callers receive the original
 * IOException without a throws clause.
 */
package unnamed;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class ScriptUtils {
    private final static String TAG = DatabaseHelperBase.class.getSimpleName();

    // Splits a script on semicolons that are not inside double quotes.
    public static List<String> splitStatements(String script) {
        List<String> statements = new ArrayList<>();

        StringBuilder inst = new StringBuilder();

        char[] chars = script.toCharArray();

        boolean quote = false;

        // Quote state flips on every double quote, so a semicolon inside quotes stays in the
        // statement; a;"b;c";d yields a, "b;c" and d. An adjacent ;; adds nothing, but whitespace
        // between semicolons adds an empty string after trimming.
        for (int i = 0; i < script.length(); i++) {
            if (chars[i] == '"') {
                quote = !quote;
            }

            if (chars[i] == ';' && !quote) {
                if (inst.length() > 0) {
                    statements.add(inst.toString().trim());
                }
                inst = new StringBuilder();
            } else {
                inst.append(chars[i]);
            }
        }

        if (inst.length() > 0) {
            statements.add(inst.toString().trim());
        }

        return statements;
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) {
        try {
            byte[] buffer = new byte[1024];
            int length;
            // The loop stops when read returns -1 at end of stream, or 0; both streams are closed
            // afterwards, so callers cannot reuse them.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static ZipInputStream openFirstZipEntry(InputStream inputStream) {
        try {
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
            ZipEntry entry = zipInputStream.getNextEntry();
            // The returned stream is positioned at the first entry, so reads yield that entry's
            // bytes; an archive with no entries gives null.
            if (entry != null) {
                Log.w(TAG, "extracting file: '" + entry.getName() + "'...");
                return zipInputStream;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        return null;
    }

    public static String readAll(InputStream inputStream) {
        // The \A delimiter matches only at the start of input, so next returns the whole stream as
        // one token; an empty stream makes next throw NoSuchElementException.
        return new Scanner(inputStream).useDelimiter("\\A").next();
    }

    /**
     * The unchecked cast to T erases to Throwable, so the original exception, checked or not, is
     * thrown as is; the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
