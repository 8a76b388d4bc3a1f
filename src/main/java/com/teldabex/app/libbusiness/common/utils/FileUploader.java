/*
 * Sends images to the upload endpoint in one POST and returns the server's answer as text. Each
 * non-null path becomes one "file" part, made of a boundary line and part headers followed by the
 * raw file bytes, and a closing boundary ends the body. Any failure while connecting, writing or
 * reading is turned into the same "false|" shape as a refusal from the server, so callers check
 * one string.
 */
package com.teldabex.app.libbusiness.common.utils;

import com.teldabex.app.libbusiness.common.AppSession;
import com.teldabex.app.libbusiness.common.config.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads image files to the server as one multipart form. The server answers the addresses of the
 * stored images joined by "|", or "false|" and the reason.
 */
public class FileUploader {
    private static final String BOUNDARY = "----image-upload-boundary";

    public static String uploadImage(String path) {
        // The single-path form uses the token of the current session.
        return uploadImage(AppSession.getInstance().getToken(), new String[]{path});
    }

    public static String uploadImage(String token, String[] paths) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerConfig.apiUrl + "/v1/upload/images").openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", "bearer " + token);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            // The body must be fully written and this stream closed before getInputStream, which
            // completes the request and waits for the answer.
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                for (String path : paths) {
                    // Null paths are skipped; an array holding only nulls still sends a body with
                    // just the closing boundary.
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    // Every part is labelled image/jpeg, whatever the file holds.
                    out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                            + file.getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n");
                    try (InputStream in = new FileInputStream(file)) {
                        copy(in, out);
                    }
                    out.writeBytes("\r\n");
                }
                out.writeBytes("--" + BOUNDARY + "--\r\n");
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                copy(in, answer);
            }
            return answer.toString("UTF-8");
        } catch (Exception e) {
            // HttpURLConnection throws from getInputStream on an error status such as 401 or 500,
            // so server errors also end up here, with the exception's message after the bar; a
            // missing file lands here too.
            return "false|" + e.getMessage();
        }
    }

    private static void copy(InputStream in, java.io.OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        // Copies until read returns -1 at end of stream, reusing the one 8192-byte buffer for
        // every chunk.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
