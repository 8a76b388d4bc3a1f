/*
 * Builds small PNG files byte by byte: digits draws each digit of the code as a 3x5 grid of
 * 5-pixel dark-blue blocks on a light background inside a 6-pixel margin, and square fills 16x16
 * pixels with one colour. encode writes each row as filter byte 0 followed by RGB triples,
 * deflates the rows, and wraps them in IHDR (8-bit truecolour), IDAT and IEND chunks, each
 * carrying a CRC32.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Part of the stand-in for the app's server (see StandInServer): writes the small PNG images it
 * answers with, the picture of a verification code and the plain squares it serves for image paths.
 */
final class Png {
    /** Digits 0-9 on a 3x5 grid, row by row. */
    private static final String[] DIGITS = {
        "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
        "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111",
    };
    private static final int SCALE = 5;
    private static final int MARGIN = 6;

    private Png() {
    }

    /** The code drawn in dark digits on a light background. */
    static byte[] digits(String code) {
        int w = MARGIN * 2 + code.length() * 4 * SCALE - SCALE;
        int h = MARGIN * 2 + 5 * SCALE;
        int[] rgb = new int[w * h];
        java.util.Arrays.fill(rgb, 0xEEF2F7);
        for (int c = 0; c < code.length(); c++) {
            String glyph = DIGITS[code.charAt(c) - '0'];
            for (int i = 0; i < glyph.length(); i++) {
                if (glyph.charAt(i) == '1') {
                    int x0 = MARGIN + c * 4 * SCALE + (i % 3) * SCALE;
                    int y0 = MARGIN + (i / 3) * SCALE;
                    for (int y = y0; y < y0 + SCALE; y++) {
                        for (int x = x0; x < x0 + SCALE; x++) {
                            rgb[y * w + x] = 0x1F3A68;
                        }
                    }
                }
            }
        }
        return encode(w, h, rgb);
    }

    /** A 16x16 square of one colour. */
    static byte[] square(int color) {
        int[] rgb = new int[16 * 16];
        java.util.Arrays.fill(rgb, color & 0xFFFFFF);
        return encode(16, 16, rgb);
    }

    private static byte[] encode(int w, int h, int[] rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    int p = rgb[y * w + x];
                    z.write(p >> 16);
                    z.write(p >> 8);
                    z.write(p);
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        putInt(header, 0, w);
        putInt(header, 4, h);
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        CRC32 crc = new CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.writeBytes(t);
        out.writeBytes(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.writeBytes(sum);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
