package sdk.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzen;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

import java.util.List;

public final class Report extends zzeh implements zzfn {
    static final Report DEFAULT_INSTANCE = new Report();
    private int bitField0;
    private int type_;
    private Body body_;
    private double score_;
    private int level_;
    private boolean visible_ = true;
    private zzco extra_;
    private Header header_;
    private Footer footer_;
    private Meta meta_;
    private Settings settings_;
    private Config config_;
    private Extras extras_;
    private DetailSection detail_;
    private Input input_;
    private Detail detailGroup_;
    private byte memoizedIsInitialized = 2;
    private zzdf source_ = zzdf.zzb;
    private String title_ = "";
    zzeo items_ = zzeh.zzP();
    private zzen attr_ = zzeh.zzO();
    private String description_ = "";
    private zzeo remedy_2 = zzeh.zzP();
    private zzdf styles_ = zzdf.zzb;

    static {
        zzeh.zzV(Report.class, DEFAULT_INSTANCE);
    }

    private Report() {
    }

    // Replaces the item at the given index, copying the list first when it is not mutable.
    static void setItem(Report report, int index, Item item) {
        item.getClass();
        zzeo items = report.items_;
        if (!items.zzc()) {
            report.items_ = zzeh.zzQ(items);
        }
        report.items_.set(index, item);
    }

    public int getType() {
        int number = ReportType.forNumber(this.type_);
        return number == 0 ? 1 : number;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public DetailSection getDetail() {
        DetailSection result = this.detail_;
        return result != null ? result : DetailSection.getDefaultInstance();
    }

    public Header getHeader() {
        Header result = this.header_;
        return result != null ? result : Header.getDefaultInstance();
    }

    public Input getInput() {
        Input result = this.input_;
        return result != null ? result : Input.getDefaultInstance();
    }

    public Footer getFooter() {
        Footer result = this.footer_;
        return result != null ? result : Footer.getDefaultInstance();
    }

    public Extras getExtras() {
        Extras result = this.extras_;
        return result != null ? result : Extras.getDefaultInstance();
    }

    public Meta getMeta() {
        Meta result = this.meta_;
        return result != null ? result : Meta.getDefaultInstance();
    }

    public Config getConfig() {
        Config result = this.config_;
        return result != null ? result : Config.getDefaultInstance();
    }

    public Settings getSettings() {
        Settings result = this.settings_;
        return result != null ? result : Settings.getDefaultInstance();
    }

    public zzdf getSource() {
        return this.source_;
    }

    public String getTitle() {
        return this.title_;
    }

    public List getItems() {
        return this.items_;
    }

    public boolean hasTags() {
        return (this.bitField0 & 4096) != 0;
    }

    public boolean hasHeader() {
        return (this.bitField0 & 32) != 0;
    }

    public boolean hasVisible() {
        return (this.bitField0 & 8192) != 0;
    }

    public boolean hasFooter() {
        return (this.bitField0 & 64) != 0;
    }

    public boolean hasConfig() {
        return (this.bitField0 & 2048) != 0;
    }

    public boolean hasSettings() {
        return (this.bitField0 & 128) != 0;
    }

    public boolean hasMeta() {
        return (this.bitField0 & 256) != 0;
    }

    public boolean hasExtras() {
        return (this.bitField0 & 1024) != 0;
    }

    public boolean hasInput() {
        return (this.bitField0 & 512) != 0;
    }

    public int getLevel() {
        int number = ReportLevel.forNumber(this.level_);
        return number == 0 ? 1 : number;
    }

    public zzco getExtra() {
        zzco result = this.extra_;
        return result != null ? result : zzco.zzb();
    }

    // Dispatches the protobuf-lite runtime operations; any unlisted operation records the initialization state.
    @Override
    protected final Object zzg(int method, Object o, Object o2) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return zzeh.zzS(DEFAULT_INSTANCE, "", new Object[]{"", "", ValidKindVerifier.INSTANCE, "", "", "", ValidModeVerifier.INSTANCE, "", "", "", "", "", "", "", Item.class, "", "", Item.class, "", "", "", "", "", "", "", "", ""});
            case 3:
                return new Report();
            case 4:
                return new ItemsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = (o == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
