package core;

final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }

    public static final kotlin.KotlinVersion currentVersion() {
        return new kotlin.KotlinVersion(2, 1, 10);
    }

}
