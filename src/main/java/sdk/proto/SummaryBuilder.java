package sdk.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class SummaryBuilder extends zzeb implements zzfn {
    SummaryBuilder(BuilderAccess access) {
        super(Summary.DEFAULT_INSTANCE);
    }
}
