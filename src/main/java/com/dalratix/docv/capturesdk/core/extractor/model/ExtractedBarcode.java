/*
 * Plain data holder for fields read from a document barcode. Every field is a public, mutable
 * String with no validation, so callers set and read them directly.
 */
package com.dalratix.docv.capturesdk.core.extractor.model;

/**
 * Barcode data extracted from identity documents.
 */
public final class ExtractedBarcode extends ExtractedData {

    public String eyeColor;
    public String firstName;
    public String sex;
    public String state;
    public String address;
    public String address2;
    public String postalCode;
    public String city;
    public String lastName;
    public String documentNumber;
    public String issueDate;
    public String expirationDate;
    public String fullName;
    public String heightIn;
    /**
     * Height is kept twice, once per unit, and nothing here keeps heightIn and heightCm consistent
     * with each other.
     */
    public String heightCm;
    public String dob;
    /**
     * formattedDob sits alongside the raw dob and is set independently of it.
     */
    public String formattedDob;
    public String country;

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order. String concatenation prints any unset
        // field as the text null instead of throwing.
        return "ExtractedBarcode(eyeColor=" + eyeColor +
                ", firstName=" + firstName +
                ", sex=" + sex +
                ", state=" + state +
                ", address=" + address +
                ", address2=" + address2 +
                ", postalCode=" + postalCode +
                ", city=" + city +
                ", lastName=" + lastName +
                ", documentNumber=" + documentNumber +
                ", issueDate=" + issueDate +
                ", expirationDate=" + expirationDate +
                ", fullName=" + fullName +
                ", heightIn=" + heightIn +
                ", heightCm=" + heightCm +
                ", dob=" + dob +
                ", formattedDob=" + formattedDob +
                ", country=" + country + ")";
    }
}
