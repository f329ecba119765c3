package com.google.android.exoplayer2.b;

import android.media.MediaCodec;
import android.os.Build;

import com.google.android.exoplayer2.j.t;

public final class b {

    private final MediaCodec.CryptoInfo i;
    private final a j;
    /**
     * The number of sub-samples in the sample.
     */
    public int f;
    /**
     * The number of leading unencrypted bytes in each sub-sample.
     */
    public int[] d;
    /**
     * The number of trailing encrypted bytes in each sub-sample.
     */
    public int[] e;
    /**
     * The key id.
     */
    public byte[] b_3;
    /**
     * The initialization vector.
     */
    public byte[] a_4;
    /**
     * The type of encryption that has been applied.
     */
    public int c;
    /**
     * Number of encrypted blocks in the repeating pattern.
     */
    public int g;
    /**
     * Number of clear blocks in the repeating pattern.
     */
    public int h_3;

    public b() {
        // Below 16 both fields stay null, so a() then returns null; below 24 only j is null.
        i = t.a_4 >= Build.VERSION_CODES.JELLY_BEAN ? b() : null;
        j = t.a_4 >= Build.VERSION_CODES.N ? new a(i) : null;
    }

    public void a(
            int numSubSamples,
            int[] numBytesOfClearData,
            int[] numBytesOfEncryptedData,
            byte[] key,
            byte[] iv,
            int mode) {
        this.f = numSubSamples;
        this.d = numBytesOfClearData;
        this.e = numBytesOfEncryptedData;
        this.b_3 = key;
        this.a_4 = iv;
        this.c = mode;
        // The pattern counts reset to zero on every call, so an earlier sample's pattern never
        // carries over.
        g = 0;
        h_3 = 0;
        // Same threshold as the constructor, so c() only runs when i exists.
        if (t.a_4 >= Build.VERSION_CODES.JELLY_BEAN) {
            c();
        }
    }

    private MediaCodec.CryptoInfo b() {
        return new MediaCodec.CryptoInfo();
    }

    private void c() {
        i.numSubSamples = f;
        i.numBytesOfClearData = d;
        i.numBytesOfEncryptedData = e;
        i.key = b_3;
        i.iv = a_4;
        i.mode = c;
        // j exists only at 24 and above; this check keeps it from being used while null.
        if (t.a_4 >= Build.VERSION_CODES.N) {
            j.a(g, h_3);
        }
    }

    public MediaCodec.CryptoInfo a() {
        return i;
    }

    private static final class a {
        private final MediaCodec.CryptoInfo a;
        private final MediaCodec.CryptoInfo.Pattern b;

        private a(MediaCodec.CryptoInfo cryptoInfo) {
            this.a = cryptoInfo;
            b = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        private void a(int encryptedBlocks, int clearBlocks) {
            // One Pattern object is reused and applied again for every sample.
            b.set(encryptedBlocks, clearBlocks);
            a.setPattern(b);
        }
    }
}
