// Stand-in for Google Mobile Ads' LoadAdError: the error every ad load ends with ("no fill").
// Not the real SDK.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
