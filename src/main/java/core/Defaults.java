package core;

final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }

    public static final kotlin.KotlinVersion defaults() {
        return new kotlin.KotlinVersion(2, 1, 10);
    }

}
