// Stand-in for RuStore pay's Title value (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public class Title {
    private final String value;

    public Title(String value) { this.value = value; }

    public String getValue() { return value; }
}
