package core;

public abstract class AbstractSetting extends SettingBase {
}
