package core;

public abstract class SettingFactory {
    public static final kotlin.Pair create(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }
}
