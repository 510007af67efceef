package unnamed;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens a database shipped in assets/databases, copying it into place on first use.
 */
public class DatabaseHelperBase extends SQLiteAssetHelper {

    public DatabaseHelperBase(Context context, String name) {
        super(context, name, null, 1);
    }
}
