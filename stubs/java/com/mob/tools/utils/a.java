package com.mob.tools.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Stand-in for MobTools' bitmap helper (com.mob.tools.utils.BitmapHelper, kept under its
 * obfuscated name a): a(view, width, height) draws the view into a bitmap of that size.
 */
public class a {
    public static Bitmap a(View view, int width, int height) throws Throwable {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
