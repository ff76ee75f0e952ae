/*
 * Keeps a random UUID string in private SharedPreferences, creating it on first request and
 * returning the stored value afterwards; a Firebase component builds the store from the
 * container's Context.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class InstanceIdStore {

    /**
     * Both MlKitContext and Context are declared as required dependencies, but the factory only
     * reads Context.
     */
    public static final Component<InstanceIdStore> COMPONENT =
            Component.builder(InstanceIdStore.class)
                    .add(Dependency.required(com.google.mlkit.common.sdkinternal.MlKitContext.class))
                    .add(Dependency.required(Context.class))
                    .factory(container -> new InstanceIdStore(container.get(Context.class)))
                    .build();

    protected final Context context;
    public InstanceIdStore(Context con) {
        context = con;
    }
    /**
     * Synchronized so two threads on the same instance cannot each read null and store different
     * IDs. apply() writes to disk in the background but updates the in-memory preferences at once.
     */
    public synchronized String getOrCreateInstanceId() {
        String stored = getPreferences().getString("ml_sdk_instance_id", null);
        if (stored != null) {
            return stored;
        } else {
            String generated = UUID.randomUUID().toString();
            getPreferences().edit().putString("ml_sdk_instance_id", generated).apply();
            return generated;
        }
    }
    protected final SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
    }
}
