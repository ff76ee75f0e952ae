package sdk.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

final class ValidKindVerifier implements zzel {
    static final zzel INSTANCE = new ValidKindVerifier();

    private ValidKindVerifier() {
    }

    @Override
    public final boolean zza(int number) {
        return ReportLevel.forNumber(number) != 0;
    }
}
