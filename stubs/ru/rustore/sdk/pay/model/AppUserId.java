// Stand-in for RuStore pay's AppUserId value (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public class AppUserId {
    private final String value;

    public AppUserId(String value) { this.value = value; }

    public String getValue() { return value; }
}
