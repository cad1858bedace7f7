// Stand-in for the ads SDK's provider of ClientInfo: hands out the value it was given.
package com.google.android.gms.internal.ads;

import client.ClientInfo;

public final class Hu implements ty0 {
    private final ClientInfo value;

    public Hu(ClientInfo value) {
        this.value = value;
    }

    public final ClientInfo a() {
        return value;
    }

    @Override
    public final ClientInfo zzb() {
        return a();
    }
}
