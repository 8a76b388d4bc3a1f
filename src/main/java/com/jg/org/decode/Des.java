/*
 * Turns a string into uppercase hexadecimal DES ciphertext: the public encrypt converts text and
 * key to bytes, the byte-array encrypt builds a DES key from the key bytes and runs the cipher,
 * and byte2hex renders the result. Errors are caught only at the string level.
 */
package com.jg.org.decode;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 说明: des加密类
 */
public class Des {
    // 加密算法
    private static final String ALGORITHM = "DES";

    /**
     * Each byte is masked with 0xFF so negative values become 0 to 255, then padded to two digits;
     * for bytes {10, -1} this gives "0a" + "ff", returned as "0AFF".
     */
    static String byte2hex(byte[] b) {
        // 二行制转字符串
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp;
            } else {
                hs = hs + stmp;
            }

        }
        return hs.toUpperCase();
    }


    public static final String encrypt(String content, String key) {
        String result = "";
        try {
            // Both strings are encoded with the platform default charset; a key shorter than 8
            // bytes makes DESKeySpec throw, and any exception leaves the result empty.
            result = byte2hex(encrypt(content.getBytes(), key.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    static byte[] encrypt(byte[] originContent, byte[] originKey)
            throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecureRandom random = new SecureRandom();
        DESKeySpec desKeySpec = new DESKeySpec(originKey);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey securekey = keyFactory.generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
        return cipher.doFinal(originContent);
    }

}
