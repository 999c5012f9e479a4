// Stand-in for RuStore pay's DeveloperPayload value (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public class DeveloperPayload {
    private final String value;

    public DeveloperPayload(String value) { this.value = value; }

    public String getValue() { return value; }
}
