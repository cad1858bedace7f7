// Stand-in for the ads SDK's provider of pI: hands out the value it was given.
package com.google.android.gms.internal.ads;

public final class JI implements ty0 {
    private final pI value;

    public JI(pI value) {
        this.value = value;
    }

    public final pI a() {
        return value;
    }

    @Override
    public final pI zzb() {
        return a();
    }
}
