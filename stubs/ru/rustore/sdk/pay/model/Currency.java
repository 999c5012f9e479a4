// Stand-in for RuStore pay's Currency value (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public class Currency {
    private final String value;

    public Currency(String value) { this.value = value; }

    public String getValue() { return value; }
}
