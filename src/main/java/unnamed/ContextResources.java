package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * A {@link Resources} wrapper that loads drawables through {@link DrawableManager} while its context is still reachable.
 */
public final class ContextResources extends Resources {

	/**
	 * Controls whether the wrapper should be used at all.
	 */
	private static boolean fallbackEnabled = false;

	/**
	 * Returns true only when fallbackEnabled is set and the device runs API 20 or lower; both
	 * conditions must hold.
	 */
	public static boolean shouldUseFallback() {
		// Only used up to API 20
		return fallbackEnabled && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH;
	}



	private final WeakReference<Context> contextRef;


	public ContextResources(Context context, Resources wrapped) {
		super(wrapped.getAssets(), wrapped.getDisplayMetrics(), wrapped.getConfiguration());
		// The context is held weakly so this wrapper never keeps it alive on its own.
		this.contextRef = new WeakReference<>(context);
	}

	@Override
	public final Drawable getDrawable(int id) {
		// Once the context has been collected, drawables come from the plain Resources path
		// instead of DrawableManager.
		Context context = contextRef.get();
		return context != null ? DrawableManager.get().loadDrawable(context, this, id) : super.getDrawable(id);
	}

	/**
	 * Loads straight from the base Resources and skips the override above.
	 */
	final Drawable getSuperDrawable(int id) {
		return super.getDrawable(id);
	}
}
