package com.selriro.coupons;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import platform.FactoryRegistry;

/**
 * Native ad factory that MainActivity registers with the ads plugin while its engine lives.
 */
public final class ListTileFactory implements FactoryRegistry.Factory {
    public final Context context;

    public ListTileFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
