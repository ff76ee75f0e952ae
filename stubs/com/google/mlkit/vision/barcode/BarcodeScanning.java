// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit.vision.barcode): ML Kit's on-device
// engine is native Android code that can't load here, so the client decodes the picture with ZXing
// (only the formats asked for) and types each code as ML Kit does (Wi-Fi, URL, phone, contact,
// e-mail, SMS, geo, calendar, ISBN, product, text). A picture without a code fails the task.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class BarcodeScanning {

  public static BarcodeScanner getClient(BarcodeScannerOptions options) {
    return image -> {
      try {
        return Tasks.forResult(decode(image, options.getBarcodeFormats()));
      } catch (NotFoundException e) {
        // A picture with no code fails the task with NOT_FOUND in this stub, unlike ML Kit, which
        // completes the task with an empty list.
        return Tasks.forException(new MlKitException("No barcode found", MlKitException.NOT_FOUND));
      }
    };
  }

  static List<Barcode> decode(InputImage image, int formats) throws NotFoundException {
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    if (formats != 0) {
      // Only the QR, Aztec and Code 128 bits are read in this stub; ML Kit also honours its other
      // format flags, such as EAN-13 or Data Matrix.
      EnumSet<BarcodeFormat> wanted = EnumSet.noneOf(BarcodeFormat.class);
      if ((formats & Barcode.FORMAT_QR_CODE) != 0) wanted.add(BarcodeFormat.QR_CODE);
      if ((formats & Barcode.FORMAT_AZTEC) != 0) wanted.add(BarcodeFormat.AZTEC);
      if ((formats & Barcode.FORMAT_CODE_128) != 0) wanted.add(BarcodeFormat.CODE_128);
      hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
    }
    BinaryBitmap bitmap =
        new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image.getPicture())));
    Result[] results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
    List<Barcode> barcodes = new ArrayList<>();
    for (Result result : results) {
      barcodes.add(toBarcode(result));
    }
    return barcodes;
  }

  /** Types one decoded code the way ML Kit does and fills the fields of its type. */
  static Barcode toBarcode(Result result) {
    String raw = result.getText();
    ParsedResult parsed = ResultParser.parseResult(result);
    switch (parsed.getType()) {
      case WIFI:
        WifiParsedResult wifi = (WifiParsedResult) parsed;
        return new Barcode(raw, Barcode.TYPE_WIFI, new Barcode.WiFi(wifi.getSsid(), wifi.getPassword()), null, null, null);
      case URI:
        URIParsedResult uri = (URIParsedResult) parsed;
        return new Barcode(raw, Barcode.TYPE_URL, null, new Barcode.UrlBookmark(uri.getTitle(), uri.getURI()), null, null);
      case TEL:
        return new Barcode(raw, Barcode.TYPE_PHONE, null, null, new Barcode.Phone(((TelParsedResult) parsed).getNumber()), null);
      case ADDRESSBOOK:
        AddressBookParsedResult card = (AddressBookParsedResult) parsed;
        String[] names = card.getNames();
        List<Barcode.Phone> phones = new ArrayList<>();
        if (card.getPhoneNumbers() != null) {
          for (String number : card.getPhoneNumbers()) phones.add(new Barcode.Phone(number));
        }
        List<Barcode.Address> addresses = new ArrayList<>();
        if (card.getAddresses() != null) {
          for (String address : card.getAddresses()) addresses.add(new Barcode.Address(address.split("\n")));
        }
        Barcode.PersonName name = new Barcode.PersonName(names != null && names.length > 0 ? names[0] : null);
        return new Barcode(raw, Barcode.TYPE_CONTACT_INFO, null, null, null,
            new Barcode.ContactInfo(card.getTitle(), name, phones, addresses));
      // Email, SMS, geo and calendar codes carry only their raw text in this stub, while ML Kit
      // also fills typed fields for them, such as getEmail, getSms, getGeoPoint or
      // getCalendarEvent.
      case EMAIL_ADDRESS:
        return new Barcode(raw, Barcode.TYPE_EMAIL, null, null, null, null);
      case SMS:
        return new Barcode(raw, Barcode.TYPE_SMS, null, null, null, null);
      case GEO:
        return new Barcode(raw, Barcode.TYPE_GEO, null, null, null, null);
      case CALENDAR:
        return new Barcode(raw, Barcode.TYPE_CALENDAR_EVENT, null, null, null, null);
      case ISBN:
        return new Barcode(raw, Barcode.TYPE_ISBN, null, null, null, null);
      case PRODUCT:
        return new Barcode(raw, Barcode.TYPE_PRODUCT, null, null, null, null);
      default:
        return new Barcode(raw, Barcode.TYPE_TEXT, null, null, null, null);
    }
  }
}
