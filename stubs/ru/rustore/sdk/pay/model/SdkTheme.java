// Stand-in for RuStore pay's SdkTheme (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public enum SdkTheme { LIGHT }
