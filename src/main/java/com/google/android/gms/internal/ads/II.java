/*
 * Provider of ky0 whose zzb always returns null, ignoring its argument.
 */
package com.google.android.gms.internal.ads;

public final class II implements ky0 {
    public II(CI component) {}

    @Override
    public final Object zzb() {
        return null;
    }
}
