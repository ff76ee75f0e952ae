/*
 * A LiveData that delivers each set value to observers at most once. setValue raises a pending
 * flag, and the first delivering observer clears it.
 */
package ads

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T>: MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver only a value that was set since the last delivery
        super.observe(owner) {
            // compareAndSet clears the flag atomically, so with several observers only the first
            // one receives the value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
