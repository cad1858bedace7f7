// Stand-in for the ads SDK's mediation listener type.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import errors.ErrorInfo;

public interface xl {
    void m5(ErrorInfo errorInfo) throws RemoteException;

    void m1(int code, String message) throws RemoteException;

    void y(int code) throws RemoteException;
}
