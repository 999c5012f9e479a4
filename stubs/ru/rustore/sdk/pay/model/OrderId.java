// Stand-in for RuStore pay's OrderId value (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public class OrderId {
    private final String value;

    public OrderId(String value) { this.value = value; }

    public String getValue() { return value; }
}
