// Stands in for the maker's request-signing helper: the MD5 hex of appId, appKey and the time in seconds.
package com.sign.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignUtil {
    private SignUtil() {
    }

    public static String getAppSign(String appId, String appKey, long appTime) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((appId + appKey + appTime).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
