// Stand-in for the ads SDK's component of the same name; a plain value here.
package com.google.android.gms.internal.ads;

public final class Ql {
}
