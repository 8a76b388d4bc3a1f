/*
 * Turns an in-memory bitmap into a file path that file-based code can use.
 */
package com.teldabex.app.libbusiness.common.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * Saves the bitmap as a JPEG under the given name in the temporary folder (the app's cache on
     * Android) and returns its path, or null when it cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        // ".jpg" is appended to the name, so "avatar" becomes "avatar.jpg"; an existing file with
        // that name is overwritten.
        File file = new File(System.getProperty("java.io.tmpdir"), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 on the 0 to 100 scale that compress takes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
