/*
 * Tests, under Robolectric, that the six-argument call on b fills the MediaCodec.CryptoInfo
 * returned by its no-argument a() call. The second test repeats the fill call on one b and checks
 * that the same object comes back, with its old values overwritten.
 */
package com.google.android.exoplayer2.b;

import static org.junit.Assert.*;

import android.media.MediaCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    /**
     * Each fixture array has distinct values, and assertSame checks identity, so the tests expect
     * these exact arrays to be stored, not copies.
     */
    private final int[] clear = {1, 2};
    private final int[] encrypted = {3, 4};
    private final byte[] key = {5};
    private final byte[] iv = {6};

    @Test
    public void fillsCryptoInfo() {
        b sample = new b();
        sample.a(2, clear, encrypted, key, iv, MediaCodec.CRYPTO_MODE_AES_CBC);
        MediaCodec.CryptoInfo info = sample.a();
        assertEquals(2, info.numSubSamples);
        assertSame(clear, info.numBytesOfClearData);
        assertSame(encrypted, info.numBytesOfEncryptedData);
        assertSame(key, info.key);
        assertSame(iv, info.iv);
        assertEquals(MediaCodec.CRYPTO_MODE_AES_CBC, info.mode);
        // With no pattern passed, a pattern of zero encrypt and zero skip blocks is expected.
        assertEquals(0, info.getPattern().getEncryptBlocks());
        assertEquals(0, info.getPattern().getSkipBlocks());
    }

    @Test
    public void secondSampleReplacesFirstAndResetsPattern() {
        b sample = new b();
        sample.a(2, clear, encrypted, key, iv, MediaCodec.CRYPTO_MODE_AES_CBC);
        MediaCodec.CryptoInfo first = sample.a();
        // g and h_3 are set before refilling, yet the pattern checks below still expect zeros.
        sample.g = 1;
        sample.h_3 = 9;
        int[] other = {7};
        // key and iv are passed in swapped order, so the key check can show it was overwritten.
        sample.a(1, other, other, iv, key, MediaCodec.CRYPTO_MODE_AES_CTR);
        assertSame(first, sample.a());
        assertEquals(1, first.numSubSamples);
        assertSame(other, first.numBytesOfClearData);
        assertSame(iv, first.key);
        assertEquals(MediaCodec.CRYPTO_MODE_AES_CTR, first.mode);
        assertEquals(0, first.getPattern().getEncryptBlocks());
        assertEquals(0, first.getPattern().getSkipBlocks());
    }
}
