// Stand-in for the ads SDK's output-prefix enum: only the constants Oo0 names.
package com.google.android.gms.internal.ads;

public enum bt0 {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
