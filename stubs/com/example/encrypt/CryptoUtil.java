// Stand-in for com.example.encrypt.CryptoUtil, the cipher that seals assets/butt_legs_all_exercises.json.
// It decodes nothing.
package com.example.encrypt;

public class CryptoUtil {

    public static String decrypt(String key, String data) {
        throw new UnsupportedOperationException("The catalogue cipher is not available");
    }
}
