/*
 * Single shared helper for the phrase database. getInstance creates it once and keeps the first
 * context it receives. openDatabase opens a writable handle on demand and keeps it in a static
 * field, and randomPhrase reads one random row and maps it through toPhrase. The mapping takes the
 * translation column named by the saved language code and decrypts both the translation and the
 * audio values with PasswordCipher. getInstance must run before the static openDatabase, because
 * openDatabase uses the instance.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class PhraseDatabaseHelper extends DatabaseHelperBase {
    private static PhraseDatabaseHelper instance;
    private static String databasePath = "";

    /**
     * Shared by all callers. openDatabase replaces it when it is null or has been closed.
     */
    public static SQLiteDatabase database;
    private Context context;

    public static synchronized PhraseDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PhraseDatabaseHelper(context);
        }
        return instance;
    }

    private PhraseDatabaseHelper(Context context) {
        super(context, "diddo");
        this.context = context;
        // Set to the app's files directory plus /databases/, once, when the single instance is
        // built.
        databasePath = new ContextWrapper(context).getFilesDir().getAbsolutePath() + "/databases/";
    }

    protected final void finalize() throws Throwable {
        if (instance != null) {
            instance.close();
        }
        super.finalize();
    }

    public static boolean openDatabase() {
        try {
            // If getInstance hasn't run yet, the null instance throws here, and the catch turns
            // that into a false result.
            if (PhraseDatabaseHelper.database == null || PhraseDatabaseHelper.database != null && !database.isOpen()) {
                PhraseDatabaseHelper.database = instance.getWritableDatabase();
            }
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    public final Phrase toPhrase(Cursor cursor) {
        Phrase phrase = new Phrase();
        phrase.id = cursor.getInt(cursor.getColumnIndex("_id"));
        phrase.english = cursor.getString(cursor.getColumnIndex("english"));
        SharedPreferences preferences = AppPreferences.getPreferences(this.context);
        // The language code picks the translation column. With the default vi, the translation
        // comes from the column named vi.
        final String selectedLanguge = preferences.getString(PrefKeys.LANGUAGE_CODE_KEY, "vi");
        phrase.language = PasswordCipher.decrypt(this.context,
                cursor.getString(cursor.getColumnIndex(selectedLanguge)));
        phrase.audio = PasswordCipher.decrypt(this.context,
                cursor.getString(cursor.getColumnIndex("audio")));
        phrase.categoryId = cursor.getString(cursor.getColumnIndex("category_id"));
        return phrase;
    }

    public final Phrase randomPhrase() {
        PhraseDatabaseHelper.openDatabase();
        // The query yields at most one row, chosen at random by SQLite, and moveToFirst positions
        // the cursor on it before mapping.
        Cursor cursor = PhraseDatabaseHelper.database.rawQuery("Select * from phrase order by RANDOM() limit 1", null);
        cursor.moveToFirst();
        Phrase phrase = toPhrase(cursor);
        // The cursor is closed once mapping is done, and the returned Phrase keeps only copied
        // field values.
        cursor.close();
        return phrase;
    }
}
