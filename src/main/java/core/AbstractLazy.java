package core;

public abstract class AbstractLazy extends LazyBase {
}
