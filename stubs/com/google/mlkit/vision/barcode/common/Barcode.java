// Stand-in for ML Kit's Barcode (com.google.mlkit.vision.barcode.common): one decoded code with
// its raw text, its ML Kit value type and the typed fields the app reads.
package com.google.mlkit.vision.barcode.common;

import java.util.List;

public class Barcode {
  public static final int FORMAT_CODE_128 = 1;
  public static final int FORMAT_QR_CODE = 256;
  public static final int FORMAT_AZTEC = 4096;

  public static final int TYPE_UNKNOWN = 0;
  public static final int TYPE_CONTACT_INFO = 1;
  public static final int TYPE_EMAIL = 2;
  public static final int TYPE_ISBN = 3;
  public static final int TYPE_PHONE = 4;
  public static final int TYPE_PRODUCT = 5;
  public static final int TYPE_SMS = 6;
  public static final int TYPE_TEXT = 7;
  public static final int TYPE_URL = 8;
  public static final int TYPE_WIFI = 9;
  public static final int TYPE_GEO = 10;
  public static final int TYPE_CALENDAR_EVENT = 11;

  private final String rawValue;
  private final int valueType;
  private final WiFi wifi;
  private final UrlBookmark url;
  private final Phone phone;
  private final ContactInfo contactInfo;

  /**
   * ML Kit fills only the typed field that matches the value type and leaves the others null; this
   * stub stores whatever it is given, so the type and the set fields may disagree.
   */
  public Barcode(String rawValue, int valueType, WiFi wifi, UrlBookmark url, Phone phone,
      ContactInfo contactInfo) {
    this.rawValue = rawValue;
    this.valueType = valueType;
    this.wifi = wifi;
    this.url = url;
    this.phone = phone;
    this.contactInfo = contactInfo;
  }

  public String getRawValue() { return rawValue; }

  public int getValueType() { return valueType; }

  public WiFi getWifi() { return wifi; }

  public UrlBookmark getUrl() { return url; }

  public Phone getPhone() { return phone; }

  public ContactInfo getContactInfo() { return contactInfo; }

  public static class WiFi {
    private final String ssid;
    private final String password;

    public WiFi(String ssid, String password) {
      this.ssid = ssid;
      this.password = password;
    }

    public String getSsid() { return ssid; }

    public String getPassword() { return password; }
  }

  public static class UrlBookmark {
    private final String title;
    private final String url;

    public UrlBookmark(String title, String url) {
      this.title = title;
      this.url = url;
    }

    public String getTitle() { return title; }

    public String getUrl() { return url; }
  }

  public static class Phone {
    private final String number;

    public Phone(String number) {
      this.number = number;
    }

    public String getNumber() { return number; }
  }

  public static class PersonName {
    private final String formattedName;

    public PersonName(String formattedName) {
      this.formattedName = formattedName;
    }

    public String getFormattedName() { return formattedName; }
  }

  public static class Address {
    private final String[] addressLines;

    public Address(String[] addressLines) {
      this.addressLines = addressLines;
    }

    public String[] getAddressLines() { return addressLines; }
  }

  public static class ContactInfo {
    private final String title;
    private final PersonName name;
    private final List<Phone> phones;
    private final List<Address> addresses;

    public ContactInfo(String title, PersonName name, List<Phone> phones, List<Address> addresses) {
      this.title = title;
      this.name = name;
      this.phones = phones;
      this.addresses = addresses;
    }

    public String getTitle() { return title; }

    public PersonName getName() { return name; }

    public List<Phone> getPhones() { return phones; }

    public List<Address> getAddresses() { return addresses; }
  }
}
