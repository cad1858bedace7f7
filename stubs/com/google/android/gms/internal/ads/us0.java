// Stand-in for the ads SDK's key-material enum: only the constants Oo0 names.
package com.google.android.gms.internal.ads;

public enum us0 {
    SYMMETRIC,
    ASYMMETRIC_PRIVATE
}
