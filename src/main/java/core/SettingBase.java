package core;

/**
 * Base of AbstractSetting; it has no members of its own.
 */
public abstract class SettingBase {
}
