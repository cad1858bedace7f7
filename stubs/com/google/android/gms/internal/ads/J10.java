// Stand-in for the ads SDK's signal source type.
package com.google.android.gms.internal.ads;

import concurrent.PendingResult;

public interface J10 {
    int zza();

    PendingResult zzb();
}
