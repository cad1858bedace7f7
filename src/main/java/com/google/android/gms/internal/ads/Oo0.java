/*
 * Lookup tables from the ordinals of enums us0 and bt0 to small case numbers starting at 1, filled
 * once in the static initializer. A slot that is never set reads 0. Each store sits in its own try
 * that swallows NoSuchFieldError, so a constant absent at run time leaves its slot 0 while the
 * remaining stores still run.
 */
package com.google.android.gms.internal.ads;

public abstract class Oo0 {
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$us0 = new int[us0.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$bt0;

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$ads$us0[us0.SYMMETRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$us0[us0.ASYMMETRIC_PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$gms$internal$ads$bt0 = new int[bt0.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$ads$bt0[bt0.TINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$bt0[bt0.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$bt0[bt0.RAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$bt0[bt0.CRUNCHY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
