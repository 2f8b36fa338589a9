// Stand-in for com.example.encrypt.JNIUtil, which reads the catalogue key from a native library that isn't here.
package com.example.encrypt;

import android.content.Context;

public class JNIUtil {

    /** The key: none here. */
    public static String a(Context context) {
        return null;
    }
}
