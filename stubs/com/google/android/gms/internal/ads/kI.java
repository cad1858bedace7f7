// Stand-in for the ads SDK's loader component: keeps its 19 parts in fields a to s.
package com.google.android.gms.internal.ads;

import android.content.Context;

import client.ClientInfo;

import java.util.concurrent.Executor;

public final class kI {
    public final qz a;
    public final Executor b;
    public final pI c;
    public final xI d;
    public final QI e;
    public final uI f;
    public final BI g;
    public final ey0 h;
    public final ey0 i;
    public final ey0 j;
    public final ey0 k;
    public final ey0 l;
    public final Ep m;
    public final z9_2 n;
    public final ClientInfo o;
    public final Context p;
    public final mI q;
    public final XW r;
    public final nb_2 s;

    public kI(
            qz a,
            Executor b,
            pI c,
            xI d,
            QI e,
            uI f,
            BI g,
            ey0 h,
            ey0 i,
            ey0 j,
            ey0 k,
            ey0 l,
            Ep m,
            z9_2 n,
            ClientInfo o,
            Context p,
            mI q,
            XW r,
            nb_2 s) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
