package core;

import java.io.Serializable;

public final class ReadyValue implements LazyDelegate, Serializable {
    private final Object value;

    public ReadyValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
