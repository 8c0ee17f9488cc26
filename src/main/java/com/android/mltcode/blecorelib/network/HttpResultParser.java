package com.android.mltcode.blecorelib.network;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class HttpResultParser {
    /**
     * Signature of a request: the MD5, as 32 lower-case hex digits, of the parameter values in
     * key order followed by key.
     */
    public static String getMd5Sign(Map<String, String> params, String key) {
        StringBuilder builder = new StringBuilder();
        for (String value : new TreeMap<>(params).values()) {
            builder.append(value);
        }
        builder.append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
