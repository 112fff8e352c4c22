/*
 * Public mutable holder for fields read from a machine-readable zone, plus check results for
 * several of them. Text fields are Strings and results are boxed Booleans.
 */
package com.dalratix.docv.capturesdk.core.extractor.model;

/**
 * Machine-readable zone (MRZ) data extracted from passports and travel documents.
 */
public final class ExtractedMrz extends ExtractedData {

    public String issuingCountry;
    public String surName;
    public String  firstName;
    public String fullName;
    public String documentNumber;
    public String nationality;
    public String dob;
    public String sex;
    public String expirationDate;
    public String personalNumber;
    /**
     * These Boolean wrappers start as null, which gives a third state besides true and false.
     * Unboxing one that was never set throws a NullPointerException.
     */
    public Boolean validDocumentNumber;
    public Boolean validDateOfBirth;
    public Boolean validExpirationDate;
    public Boolean isPersonalNumberValid;
    public Boolean validComposite;

    @Override
    public String toString() {
        // The first four entries, from code to format, are fixed literal text that no field
        // supplies. The rest print each field, with null values shown as null.
        return "ExtractedMrz(code=null, code1=null, code2=null, format=null, issuingCountry=" + issuingCountry +
                ", surName=" + surName +
                ", firstName=" + firstName +
                ", fullName=" + fullName +
                ", documentNumber=" + documentNumber +
                ", nationality=" + nationality +
                ", dob=" + dob +
                ", sex=" + sex +
                ", expirationDate=" + expirationDate +
                ", personalNumber=" + personalNumber +
                ", validDocumentNumber=" + validDocumentNumber +
                ", validDateOfBirth=" + validDateOfBirth +
                ", validExpirationDate=" + validExpirationDate +
                ", isPersonalNumberValid=" + isPersonalNumberValid +
                ", validComposite=" + validComposite + ")";
    }


}
