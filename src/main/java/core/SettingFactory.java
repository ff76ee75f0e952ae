package core;

public abstract class SettingFactory {
    public static final Setting create(Object defaultValue, Object validator) {
        return new Setting(defaultValue, validator);
    }
}
