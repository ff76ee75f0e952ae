package sdk.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

final class ValidModeVerifier implements zzel {
    static final zzel INSTANCE = new ValidModeVerifier();

    private ValidModeVerifier() {
    }

    @Override
    public final boolean zza(int number) {
        return ReportType.forNumber(number) != 0;
    }
}
