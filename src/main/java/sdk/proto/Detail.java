package sdk.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Detail extends zzeh implements zzfn {
    private int bitField0;
    private String id_ = "";
    private zzeo items_ = zzeh.zzP();

    private Detail() {
    }

    // Dispatches the protobuf-lite runtime operations.
    @Override
    protected final Object zzg(int method, Object o, Object o2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", "", DetailEntry.class});
            case 3:
                return new Detail();
            case 4:
                return new DetailBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        Detail detail = new Detail();
        DEFAULT_INSTANCE = detail;
        zzeh.zzV(Detail.class, detail);
    }

    static final Detail DEFAULT_INSTANCE;
}
