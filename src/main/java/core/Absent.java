package core;

public final class Absent {
    public static final Absent INSTANCE = new Absent();

    private Absent() {
    }
}
