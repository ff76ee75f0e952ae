package core;

public class SettingError extends RuntimeException {
}
