// Stand-in for RuStore pay's SubscriptionPurchase (ru.rustore.sdk.pay.model): a subscription purchase.
package ru.rustore.sdk.pay.model;

public interface SubscriptionPurchase extends Purchase {
    ProductId getProductId();
}
