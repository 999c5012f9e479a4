// Stand-in for RuStore pay's PreferredPurchaseType (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public enum PreferredPurchaseType { ONE_STEP }
