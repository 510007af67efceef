package com.syvelix.learnenglishlockscreen;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test host: Robolectric's own WallpaperManager shadow names a class that SDK 35 lacks, so this
 * one stands in for it. The system wallpaper is whatever a test sets; null makes reading it fail.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    public static Drawable wallpaper;

    @Implementation
    protected Drawable getDrawable() {
        if (wallpaper == null) {
            throw new IllegalStateException("no wallpaper");
        }
        return wallpaper;
    }
}
