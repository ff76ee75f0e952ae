package sdk.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ItemsBuilder extends zzeb implements zzfn {
    ItemsBuilder(BuilderAccess access) {
        super(Report.DEFAULT_INSTANCE);
    }

    public final ItemsBuilder addItem(int index, Item item) {
        zzm();
        Report.setItem((Report) this.zza, index, item);
        return this;
    }
}
