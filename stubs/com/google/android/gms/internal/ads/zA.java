// Stand-in for the ads SDK's provider of qz: hands out the value it was given.
package com.google.android.gms.internal.ads;

public final class zA implements ty0 {
    private final qz value;

    public zA(qz value) {
        this.value = value;
    }

    @Override
    public final qz zzb() {
        return value;
    }
}
