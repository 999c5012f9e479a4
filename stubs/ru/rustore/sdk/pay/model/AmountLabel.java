// Stand-in for RuStore pay's AmountLabel value (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public class AmountLabel {
    private final String value;

    public AmountLabel(String value) { this.value = value; }

    public String getValue() { return value; }
}
