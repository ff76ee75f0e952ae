/*
 * Implementers supply a Result through getResult and handle argumentless notifyChanged calls.
 */
package app.ble.events;

import common.Result;

public interface ActionCallback {
    Result getResult();

    void notifyChanged();
}
