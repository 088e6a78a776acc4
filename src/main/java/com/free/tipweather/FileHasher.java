/*
 * Computes the MD5 of a file by streaming it through a MessageDigest in 1024-byte chunks and
 * formatting the digest as 32 lowercase hex digits; computeMd5 just wraps a path in a File.
 */
package com.free.tipweather;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileHasher {
    @Nullable
    public static final String computeMd5(String path) throws IOException, NoSuchAlgorithmException {
        return computeFileMd5(new File(path));
    }

    @Nullable
    public static String computeFileMd5(File file) throws IOException, NoSuchAlgorithmException {
        String md5;
        InputStream inputStream = new BufferedInputStream(new FileInputStream(file), 1024);
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int read;
            do {
                read = inputStream.read(buffer);
                // A zero-length read adds nothing, and the loop ends only at end of stream, so an
                // empty file still yields the 32-digit digest of no input.
                if (read > 0) {
                    digest.update(buffer, 0, read);
                }
            } while (read != -1);
            // Signum 1 treats the digest as unsigned. Leading zeros are padded back, so the result
            // is always 32 characters: a digest starting 0x0a gives "0a...".
            md5 = String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Throwable th) {
            // Any failure is rethrown after closing the stream, with a close error attached as
            // suppressed so the original one propagates.
            try {
                throw th;
            } finally {
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
        }
        inputStream.close();
        return md5;
    }
}
