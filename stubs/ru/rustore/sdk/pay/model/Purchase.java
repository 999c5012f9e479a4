// Stand-in for RuStore pay's Purchase (ru.rustore.sdk.pay.model): a purchase the store holds.
package ru.rustore.sdk.pay.model;

public interface Purchase {
    PurchaseId getPurchaseId();

    InvoiceId getInvoiceId();

    OrderId getOrderId();

    DeveloperPayload getDeveloperPayload();

    boolean getSandbox();
}
