// Stand-in for a Firebase Remote Config value (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean();

    long asLong();

    double asDouble();

    int getSource();
}
