package core;

public abstract class SettingFactory {
    public static final kotlin.Pair create(Object defaultValue, Object validator) {
        return new kotlin.Pair(defaultValue, validator);
    }
}
