package app.registry;

/**
 * Base of Registration; it has no members of its own.
 */
public abstract class RegistryBase {
}
