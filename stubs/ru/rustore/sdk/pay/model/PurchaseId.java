// Stand-in for RuStore pay's PurchaseId value (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public class PurchaseId {
    private final String value;

    public PurchaseId(String value) { this.value = value; }

    public String getValue() { return value; }
}
