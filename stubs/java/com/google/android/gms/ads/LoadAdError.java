// Stand-in for Google Mobile Ads' LoadAdError: the error an ad load can end with (the stand-in's
// loads are always filled). Not the real SDK.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
