// Stand-in for Firebase's Kotlin entry object (com.google.firebase:firebase-common, not served here);
// the analytics and remote-config stand-ins hang off it.
package com.google.firebase

object Firebase
