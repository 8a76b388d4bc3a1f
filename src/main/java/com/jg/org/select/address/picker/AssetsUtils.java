/*
 * Reads a whole asset file as UTF-8 text, ending every line with a newline.
 */
package com.jg.org.select.address.picker;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 说明:从assets文件读取文本
 */
public class AssetsUtils {
    public static String readText(Context context, String file) {
        String result = "";
        try {
            StringBuilder Result = new StringBuilder();
            InputStream is = context.getAssets().open(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));

            // Reading stops once ready reports no buffered input; any exception is swallowed and
            // the method returns an empty string, even if some lines were already read.
            while (br.ready()) {
                String line = br.readLine();
                if (line != null)
                    Result.append(line).append("\n");
            }

            br.close();
            is.close();
            result = Result.toString();
        } catch (Exception e) {
        }
        return result;
    }
}
