// Stand-in for the ads SDK's request parameters: the ad request's extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class n60 {
    public final Bundle d;

    public n60(Bundle d) {
        this.d = d;
    }
}
