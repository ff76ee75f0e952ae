// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common): ML Kit's vision engine is
// native Android code that can't load here. Holds the picture read from a content Uri.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class InputImage {
  private final BufferedImage picture;

  private InputImage(BufferedImage picture) {
    this.picture = picture;
  }

  public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
    try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
      if (in == null) {
        throw new IOException("Can't open " + imageUri);
      }
      // ImageIO reads fewer formats than Android's decoders, so a picture ML Kit accepts may fail
      // here as "Not an image".
      BufferedImage picture = ImageIO.read(in);
      if (picture == null) {
        throw new IOException("Not an image: " + imageUri);
      }
      return new InputImage(picture);
    }
  }

  /** The decoded picture, for the barcode stand-in. */
  public BufferedImage getPicture() {
    return picture;
  }
}
