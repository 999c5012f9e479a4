// Stand-in for RuStore pay's ProductPurchaseParams (ru.rustore.sdk.pay.model): what a purchase asks for.
package ru.rustore.sdk.pay.model;

public class ProductPurchaseParams {
    public ProductPurchaseParams(ProductId productId, Integer quantity, OrderId orderId,
                                 DeveloperPayload developerPayload, AppUserId appUserId, String appUserEmail) { }
}
