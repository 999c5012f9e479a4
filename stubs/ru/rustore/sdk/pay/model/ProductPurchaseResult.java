// Stand-in for RuStore pay's ProductPurchaseResult (ru.rustore.sdk.pay.model): a completed purchase.
package ru.rustore.sdk.pay.model;

public class ProductPurchaseResult {
    private final PurchaseId purchaseId;
    private final InvoiceId invoiceId;
    private final ProductId productId;
    private final boolean sandbox;

    public ProductPurchaseResult(PurchaseId purchaseId, InvoiceId invoiceId, ProductId productId, boolean sandbox) {
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
        this.productId = productId;
        this.sandbox = sandbox;
    }

    public PurchaseId getPurchaseId() { return purchaseId; }

    public InvoiceId getInvoiceId() { return invoiceId; }

    public ProductId getProductId() { return productId; }

    public boolean getSandbox() { return sandbox; }
}
