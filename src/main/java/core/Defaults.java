package core;

final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }

    public static final Version defaults() {
        return new Version(2, 1, 10);
    }

}
