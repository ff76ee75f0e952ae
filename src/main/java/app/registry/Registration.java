/*
 * An abstract subclass of RegistryBase that declares no members of its own.
 */
package app.registry;

public abstract class Registration extends RegistryBase {
}
