/*
 * Thread for one lookup; isCancelled returns false unless overridden, and subclasses define
 * onResult.
 */
package app.smartview;

abstract class LookupThread extends Thread {
    LookupThread(Runnable target) {
        super(target);
    }

    boolean isCancelled() {
        return false;
    }

    abstract void onResult();
}
