// Stand-in for the ads SDK's request reader.
package request;

import android.os.Bundle;

public final class RequestInfo {
    /** The extras' "requester_type", null when absent. */
    public static String requesterType(Bundle extras) {
        return extras.getString("requester_type");
    }
}
