// Stand-in for the support library's drawable manager: loads through the plain Resources path.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    public Drawable loadDrawable(Context context, ContextResources resources, int id) {
        return resources.getSuperDrawable(id);
    }
}
