// Stand-in for RuStore pay's ProductPurchase (ru.rustore.sdk.pay.model): a one-time product purchase.
package ru.rustore.sdk.pay.model;

public interface ProductPurchase extends Purchase {
    ProductId getProductId();
}
