package sdk.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Settings extends zzeh implements zzfn {
    private int bitField0;
    private int kind_;
    private boolean enabled_;
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String value_ = "";

    private Settings() {
    }

    public int getKind() {
        int number = SettingsKind.forNumber(this.kind_);
        return number == 0 ? 1 : number;
    }

    public String getValue() {
        return this.value_;
    }

    public String getName() {
        return this.name_;
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static final Settings DEFAULT_INSTANCE = new Settings();

    static {
        zzeh.zzV(Settings.class, DEFAULT_INSTANCE);
    }

    // Dispatches the protobuf-lite runtime operations; any unlisted operation records the initialization state.
    @Override
    protected final Object zzg(int method, Object o, Object o2) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsKindVerifier.INSTANCE, "", ""});
            case 3:
                return new Settings();
            case 4:
                return new SettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = (o == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
