/*
 * MediationLoadCallback that reports a mediation adapter's load failure: it logs the adapter's
 * class name with the error's code, message and domain, then hands the error to the stored xl
 * through m5, m1 and y. A RemoteException from those calls is logged and not rethrown.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import client.AdLog;

import errors.LoadError;

import mediation.MediationAdapter;
import mediation.MediationLoadCallback;

public final class Il implements MediationLoadCallback {
    public final xl a;
    public final Ql c;
    public final MediationAdapter b;

    public Il(Ql owner, xl listener, MediationAdapter adapter) {
        this.a = listener;
        this.b = adapter;
        this.c = owner;
    }

    @Override
    public final void onFailure(LoadError error) {
        try {
            String canonicalName = this.b.getClass().getCanonicalName();

            AdLog.debug(canonicalName +
                    "failed to load mediation ad: ErrorCode = " +
                    error.getCode() +
                    ". ErrorMessage = " +
                    error.getMessage() +
                    ". ErrorDomain = " +
                    error.getDomain());

            // The three calls run in this order, and if one throws RemoteException the ones after
            // it are skipped and only the error log in the catch runs.
            this.a.m5(error.toErrorInfo());
            this.a.m1(error.getCode(), error.getMessage());

            this.a.y(error.getCode());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }
}
