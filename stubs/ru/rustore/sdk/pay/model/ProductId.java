// Stand-in for RuStore pay's ProductId value (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public class ProductId {
    private final String value;

    public ProductId(String value) { this.value = value; }

    public String getValue() { return value; }
}
