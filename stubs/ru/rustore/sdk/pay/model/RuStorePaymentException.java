// Stand-in for RuStore pay's RuStorePaymentException (ru.rustore.sdk.pay.model): why a store call failed.
package ru.rustore.sdk.pay.model;

public class RuStorePaymentException extends RuntimeException {
    public RuStorePaymentException(String message) { super(message); }

    public static class ProductPurchaseCancelled extends RuStorePaymentException {
        public ProductPurchaseCancelled() { super("Purchase cancelled"); }
    }
}
