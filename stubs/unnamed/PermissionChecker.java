// Stand-in for the support library's PermissionChecker: forwards to the platform check.
package unnamed;

import android.content.Context;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
