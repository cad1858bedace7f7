// Stand-in for the ads SDK's provider of Context: hands out the value it was given.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class su implements ty0 {
    private final Context value;

    public su(Context value) {
        this.value = value;
    }

    public final Context a() {
        return value;
    }

    @Override
    public final Context zzb() {
        return a();
    }
}
