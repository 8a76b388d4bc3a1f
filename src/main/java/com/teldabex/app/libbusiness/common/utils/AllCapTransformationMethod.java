/*
 * ReplacementTransformationMethod swaps each character found in getOriginal for the one at the
 * same index of getReplacement when the view draws, so the two 26-letter tables built here decide
 * what is shown. Only the letters a to z and A to Z change; digits and other characters show as
 * typed.
 */
package com.teldabex.app.libbusiness.common.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the typed letters in upper case, or in lower case when built with false; the text itself
 * keeps what was typed.
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {
    private final char[] from = new char[26];
    private final char[] to = new char[26];

    public AllCapTransformationMethod(boolean allCaps) {
        for (int i = 0; i < 26; i++) {
            // With true, i = 2 gives from 'c' and to 'C'; with false the pair is reversed.
            from[i] = (char) ((allCaps ? 'a' : 'A') + i);
            to[i] = (char) ((allCaps ? 'A' : 'a') + i);
        }
    }

    @Override
    protected char[] getOriginal() {
        return from;
    }

    @Override
    protected char[] getReplacement() {
        return to;
    }
}
