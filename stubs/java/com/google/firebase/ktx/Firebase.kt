// Stand-in for the Firebase KTX entry object (`Firebase.auth` hangs off it). Not the real SDK.
package com.google.firebase.ktx

object Firebase
