// Stand-in for the ads SDK's provider of Ep: hands out the value it was given.
package com.google.android.gms.internal.ads;

public final class HI implements ty0 {
    private final Ep value;

    public HI(Ep value) {
        this.value = value;
    }

    @Override
    public final Ep zzb() {
        return value;
    }
}
