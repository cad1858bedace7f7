// Stand-in for the ads SDK's provider of QI: hands out the value it was given.
package com.google.android.gms.internal.ads;

public final class RI implements ty0 {
    private final QI value;

    public RI(QI value) {
        this.value = value;
    }

    @Override
    public final QI zzb() {
        return value;
    }
}
