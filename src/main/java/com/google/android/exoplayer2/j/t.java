package com.google.android.exoplayer2.j;

import android.os.Build;

public final class t {

    /**
     * The SDK level of the device the code runs on.
     */
    public static final int a_4 = Build.VERSION.SDK_INT;
}
