// Stand-in for the ads SDK's signal of the same name.
package com.google.android.gms.internal.ads;

public final class p00 {
    public final boolean a;

    public p00(boolean a) {
        this.a = a;
    }
}
