// Stand-in for the ads SDK's lazy wrapper: asks its provider once, on the first zzb(), and keeps the value.
package com.google.android.gms.internal.ads;

public final class jy0 implements ey0 {
    private ty0 provider;
    private Object value;

    private jy0(ty0 provider) {
        this.provider = provider;
    }

    public static ey0 a(ty0 provider) {
        return new jy0(provider);
    }

    @Override
    public synchronized Object zzb() {
        if (provider != null) {
            value = provider.zzb();
            provider = null;
        }
        return value;
    }
}
