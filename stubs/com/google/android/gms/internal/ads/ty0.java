// Stand-in for the ads SDK's provider type.
package com.google.android.gms.internal.ads;

public interface ty0 {
    Object zzb();
}
