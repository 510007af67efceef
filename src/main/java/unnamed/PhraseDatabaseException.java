/*
 * SQLite exception type for phrase database errors, created with or without a message.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

public final class PhraseDatabaseException extends SQLiteException {
    public PhraseDatabaseException() {

    }

    public PhraseDatabaseException(String message) {
        super(message);
    }

}
