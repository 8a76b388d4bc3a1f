/*
 * Thin wrappers over the ImageLoader singleton, plus a Base64-to-bitmap decoder. Every display
 * overload ends in the same displayImage call, and none of them reads the context. ImageLoader
 * must have been initialised before the first display call.
 */
package com.teldabex.app.libbusiness.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows images through the image loader; the size hints of the overloads are not used by it.
 */
public class ImageUtils {
    public static void display(Context context, String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    public static void display(Context context, String url, ImageView imageView, String sizeSuffix) {
        display(context, url, imageView);
    }

    public static void display(Context context, String url, ImageView imageView, int width, int height) {
        display(context, url, imageView);
    }

    public static Bitmap stringToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed input; BitmapFactory returns
        // null when the bytes are not an image it can read, and that null is passed on to the
        // caller.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
