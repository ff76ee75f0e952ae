package sdk.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class DetailBuilder extends zzeb implements zzfn {
    DetailBuilder(BuilderAccess access) {
        super(Detail.DEFAULT_INSTANCE);
    }
}
