/*
 * Copies a set of Binding objects, each pairing a Class with a Provider, into a private HashMap
 * keyed by class; the constructor is the only code that writes to it.
 */
package app.registry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ClassRegistry {

    // Maps each binding's class to its handler.
    private final Map bindings = new HashMap();

    public ClassRegistry(Set bindings) {
        Iterator iterator = bindings.iterator();

        while (iterator.hasNext()) {

            // Each element must be a Binding or the cast throws ClassCastException; if two
            // bindings share a type, the one iterated last overwrites the earlier entry.
            ClassRegistry.Binding binding = (Binding) iterator.next();
            this.bindings.put(binding.getType(), binding.getValue());
        }

    }

    public static class Binding {

        private final Class type;

        private final com.google.firebase.inject.Provider value;

        public Binding(Class type, com.google.firebase.inject.Provider value) {
            this.type = type;
            this.value = value;
        }

        final com.google.firebase.inject.Provider getValue() {
            return this.value;
        }

        final Class getType() {
            return this.type;
        }
    }
}
