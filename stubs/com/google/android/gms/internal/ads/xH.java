// Stand-in for the ads SDK's provider of BI: hands out the value it was given.
package com.google.android.gms.internal.ads;

public final class xH implements ty0 {
    private final BI value;

    public xH(BI value) {
        this.value = value;
    }

    public final BI a() {
        return value;
    }

    @Override
    public final BI zzb() {
        return a();
    }
}
