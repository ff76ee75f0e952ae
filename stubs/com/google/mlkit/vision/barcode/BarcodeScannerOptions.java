// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit.vision.barcode): the formats a
// BarcodeScanning client looks for (ML Kit's vision engine can't load here).
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
  private final int formats;

  private BarcodeScannerOptions(int formats) {
    this.formats = formats;
  }

  /** Bit set of Barcode.FORMAT_* values; 0 stands for every format. */
  public int getBarcodeFormats() {
    return formats;
  }

  public static class Builder {
    private int formats = 0;

    public Builder setBarcodeFormats(int format, int... moreFormats) {
      formats = format;
      for (int f : moreFormats) {
        formats |= f;
      }
      return this;
    }

    public BarcodeScannerOptions build() {
      return new BarcodeScannerOptions(formats);
    }
  }
}
