package res;

import com.selriro.coupons.R;

/**
 * The notification icons that SahsehApp hands to the push SDK.
 */
public final class Drawables {
    public static final int smallIcon = R.drawable.small_icon;
    public static final int largeIcon = R.drawable.large_icon;
}
