// Stand-in for RuStore pay's InvoiceId value (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public class InvoiceId {
    private final String value;

    public InvoiceId(String value) { this.value = value; }

    public String getValue() { return value; }
}
