// Stand-in for ML Kit's BarcodeScanner client (com.google.mlkit.vision.barcode).
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface BarcodeScanner {
  Task<List<Barcode>> process(InputImage image);

  /** ZXing holds nothing between calls, so there is nothing to release. */
  default void close() {}
}
