/*
 * ky0 provider that builds a new kI on each zzb call from nineteen stored ty0 providers, fields a
 * through s. Each field is turned into one constructor argument in field order, and kI receives
 * them in that same order. Some providers are cast to concrete classes (zA, JI, RI, xH, HI, Hu,
 * su) and called through those classes' own methods. Others are called through ty0.zzb with the
 * result cast. Fields h to l are passed through jy0.a instead.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import client.ClientInfo;

public final class lI implements ky0 {
    public final ty0 a;
    public final ty0 b;
    public final ty0 c;
    public final ty0 d;
    public final ty0 e;
    public final ty0 f;
    public final ty0 g;
    public final ty0 h;
    public final ty0 i;
    public final ty0 j;
    public final ty0 k;
    public final ty0 l;
    public final ty0 m;
    public final ty0 n;
    public final ty0 o;
    public final ty0 p;
    public final ty0 q;
    public final ty0 r;
    public final ty0 s;

    public lI(
        ty0 qzProvider,
        ty0 executorProvider,
        ty0 pIProvider,
        ty0 xIProvider,
        ty0 qiProvider,
        ty0 uIProvider,
        ty0 biProvider,
        ty0 ey0Provider,
        ty0 ey1Provider,
        ty0 ey2Provider,
        ty0 ey3Provider,
        ty0 ey4Provider,
        ty0 epProvider,
        ty0 z9Provider,
        ty0 adapterProvider,
        ty0 contextProvider,
        ty0 mIProvider,
        ty0 xwProvider,
        ty0 nbProvider) {
        this.a = qzProvider;
        this.b = executorProvider;
        this.c = pIProvider;
        this.d = xIProvider;
        this.e = qiProvider;
        this.f = uIProvider;
        this.g = biProvider;
        this.h = ey0Provider;
        this.i = ey1Provider;
        this.j = ey2Provider;
        this.k = ey3Provider;
        this.l = ey4Provider;
        this.m = epProvider;
        this.n = z9Provider;
        this.o = adapterProvider;
        this.p = contextProvider;
        this.q = mIProvider;
        this.r = xwProvider;
        this.s = nbProvider;
    }

    @Override
    public final Object zzb() {
        // These casts require the constructor arguments in those positions to be of the named
        // classes, and any other ty0 there makes zzb throw ClassCastException.
        qz qzValue = ((zA) a).zzb();
        Executor executor = (Executor) b.zzb();
        pI pIValue = ((JI) c).a();
        xI xIValue = (xI) d.zzb();
        QI qiValue = ((RI) e).zzb();
        uI uIValue = (uI) f.zzb();
        BI biValue = ((xH) g).a();
        // These five go through jy0.a rather than zzb, and kI receives the ey0 values jy0.a
        // returns.
        ey0 lazy0 = jy0.a(h);
        ey0 lazy1 = jy0.a(i);
        ey0 lazy2 = jy0.a(j);
        ey0 lazy3 = jy0.a(k);
        ey0 lazy4 = jy0.a(l);
        Ep epValue = ((HI) m).zzb();
        z9_2 z9Value = (z9_2) n.zzb();
        ClientInfo clientInfo = ((Hu) o).a();
        Context context = ((su) p).a();
        mI mIValue = (mI) q.zzb();
        XW xwValue = (XW) r.zzb();
        nb_2 nbValue = (nb_2) s.zzb();

        // Argument order must match kI's constructor. The statements above also fix the order in
        // which the providers are called on each zzb.
        return new kI(
            qzValue,
            executor,
            pIValue,
            xIValue,
            qiValue,
            uIValue,
            biValue,
            lazy0,
            lazy1,
            lazy2,
            lazy3,
            lazy4,
            epValue,
            z9Value,
            clientInfo,
            context,
            mIValue,
            xwValue,
            nbValue
        );
    }
}
