// Stand-in for Firebase Remote Config's settings: the stand-in config fetches nothing, so the
// fetch interval is accepted and ignored. Not the real SDK.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
