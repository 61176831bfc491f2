// Stand-in for Firebase's FirebaseApp: initializeApp sets nothing up and returns an app object.
// Not the real SDK.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
