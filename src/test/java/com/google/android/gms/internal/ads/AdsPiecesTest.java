/*
 * Checks several ads classes only by what they return or pass on. One zzb result is null. A
 * builder's zzb must hand each supplied object through unchanged and fetch lazy values only when
 * asked. o00 must flag a single requester type, and Il must report a load error to its listener in
 * a fixed order, stopping at the first RemoteException. Oo0's tables must map enum ordinals to
 * case numbers.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import client.ClientInfo;

import errors.ErrorInfo;
import errors.LoadError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import mediation.MediationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsPiecesTest {
    @Test
    public void iiGivesNull() {
        assertNull(new II(new CI()).zzb());
    }

    @Test
    public void lIBuildsKIFromItsProvidersInOrder() {
        qz qz = new qz();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        pI pI = new pI();
        xI xI = new xI();
        QI qi = new QI();
        uI uI = new uI();
        BI bi = new BI();
        Ep ep = new Ep();
        z9_2 z9 = new z9_2();
        ClientInfo clientInfo = new ClientInfo();
        Context context = RuntimeEnvironment.getApplication();
        mI mI = new mI();
        XW xw = new XW();
        nb_2 nb = new nb_2();
        // Counts every lazy provider call, so the test can tell values fetched during building
        // from values fetched on request.
        AtomicInteger asked = new AtomicInteger();
        Object[] lazyValues = {"h", "i", "j", "k", "l"};
        ty0[] lazy = new ty0[5];
        for (int n = 0; n < 5; n++) {
            // Copied into a local because the lambda can only capture an effectively final
            // variable, and n keeps changing.
            Object value = lazyValues[n];
            lazy[n] = () -> {
                asked.incrementAndGet();
                return value;
            };
        }
        // Providers are passed by position. The expected array below lists the non-lazy ones in
        // the same order.
        kI built = (kI) new lI(new zA(qz), () -> executor, new JI(pI), () -> xI, new RI(qi), () -> uI, new xH(bi),
                lazy[0], lazy[1], lazy[2], lazy[3], lazy[4], new HI(ep), () -> z9, new Hu(clientInfo),
                new su(context), () -> mI, () -> xw, () -> nb).zzb();
        // assertSame requires each field a to g and m to s to hold the exact object supplied, not
        // a copy.
        Object[] expected = {qz, executor, pI, xI, qi, uI, bi, ep, z9, clientInfo, context, mI, xw, nb};
        Object[] actual = {built.a, built.b, built.c, built.d, built.e, built.f, built.g, built.m, built.n, built.o,
                built.p, built.q, built.r, built.s};
        for (int n = 0; n < expected.length; n++) {
            assertSame(expected[n], actual[n]);
        }
        // Zero means building the object fetched none of the five lazy values.
        assertEquals(0, asked.get());
        // h is read twice, but the count below reaches only 5, not 6, so the second read of h does
        // not call its provider again.
        Object[] resolved = {built.h.zzb(), built.i.zzb(), built.j.zzb(), built.k.zzb(), built.l.zzb(), built.h.zzb()};
        assertArrayEquals(new Object[] {"h", "i", "j", "k", "l", "h"}, resolved);
        assertEquals(5, asked.get());
        // Shutdown lets the executor's thread end once the test is done.
        executor.shutdown();
    }

    /**
     * get() blocks until the future finishes, and the executor is shut down in finally even if the
     * call throws.
     */
    static boolean signal(Bundle extras) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return ((p00) new o00(new ek0(executor), new n60(extras)).zzb().get()).a;
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void o00FlagsOnlyRequesterType2() throws Exception {
        Bundle type2 = new Bundle();
        type2.putString("requester_type", "requester_type_2");
        Bundle type1 = new Bundle();
        type1.putString("requester_type", "requester_type_1");
        // Only "requester_type_2" gives true; "requester_type_1" and a missing key both give
        // false.
        assertTrue(signal(type2));
        assertFalse(signal(type1));
        assertFalse(signal(new Bundle()));
        // zza is called on an object built from nulls and is expected to give 21.
        assertEquals(21, new o00(null, null).zza());
    }

    /**
     * Records each callback as text. It throws RemoteException for calls whose text begins with
     * failOn, so a test can break the chain at one step.
     */
    static final class Listener implements xl {
        final List<String> calls = new ArrayList<>();
        final String failOn;

        Listener(String failOn) {
            this.failOn = failOn;
        }

        void call(String name) throws RemoteException {
            calls.add(name);
            // A null failOn never throws, so every call is recorded.
            if (failOn != null && name.startsWith(failOn)) {
                throw new RemoteException("listener gone");
            }
        }

        public void m5(ErrorInfo info) throws RemoteException {
            call("m5 " + info.code + " " + info.message + " " + info.domain);
        }

        public void m1(int code, String message) throws RemoteException {
            call("m1 " + code + " " + message);
        }

        public void y(int code) throws RemoteException {
            call("y " + code);
        }
    }

    static final class Adapter implements MediationAdapter {
    }

    @Test
    public void ilReportsFailureToTheListenerInOrder() {
        Listener listener = new Listener(null);
        ShadowLog.clear();
        // With LoadError(3, "no fill", "ads"), m5 gets all three fields, m1 gets the code and
        // message, and y gets only the code, in that order.
        new Il(new Ql(), listener, new Adapter()).onFailure(new LoadError(3, "no fill", "ads"));
        assertEquals(List.of("m5 3 no fill ads", "m1 3 no fill", "y 3"), listener.calls);
        // The first "Ads" log message starts with the adapter's canonical class name.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith(Adapter.class.getCanonicalName()));

        Listener failing = new Listener("m1");
        // Failing at m1 means y is never called, yet onFailure returns normally; the exception
        // shows up in the log instead.
        new Il(new Ql(), failing, new Adapter()).onFailure(new LoadError(3, "no fill", "ads"));
        assertEquals(List.of("m5 3 no fill ads", "m1 3 no fill"), failing.calls);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.throwable instanceof RemoteException));
    }

    @Test
    public void oo0MapsOrdinalsToCases() {
        // Each table is indexed by ordinal: SYMMETRIC gives 1 and ASYMMETRIC_PRIVATE gives 2.
        // TINK, LEGACY, RAW and CRUNCHY give 1 to 4.
        assertEquals(1, Oo0.$SwitchMap$com$google$android$gms$internal$ads$us0[us0.SYMMETRIC.ordinal()]);
        assertEquals(2, Oo0.$SwitchMap$com$google$android$gms$internal$ads$us0[us0.ASYMMETRIC_PRIVATE.ordinal()]);
        int[] bt0Cases = Oo0.$SwitchMap$com$google$android$gms$internal$ads$bt0;
        assertArrayEquals(new int[] {1, 2, 3, 4}, new int[] {bt0Cases[bt0.TINK.ordinal()], bt0Cases[bt0.LEGACY.ordinal()],
                bt0Cases[bt0.RAW.ordinal()], bt0Cases[bt0.CRUNCHY.ordinal()]});
    }
}
