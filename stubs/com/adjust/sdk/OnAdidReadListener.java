// Stand-in for the Adjust device-id listener (see Adjust).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
