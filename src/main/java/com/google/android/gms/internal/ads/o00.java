/*
 * J10 task with zza value 21. Its zzb submits, through the ek0's b1, a callable that builds a p00
 * with true only when the requester type of the n60's d field equals requester_type_2.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

import concurrent.PendingResult;

import request.RequestInfo;

public final class o00 implements J10 {
    public final ek0 a;
    public final n60 b;

    public o00(ek0 executorService, n60 params) {
        this.a = executorService;
        this.b = params;
    }

    @Override
    public final int zza() {
        return 21;
    }

    @Override
    public final PendingResult zzb() {
        Callable callable = () -> {
            String requesterType = RequestInfo.requesterType(this.b.d);
            return new p00("requester_type_2".equals(requesterType));
        };
        return this.a.b1(callable);
    }
}
