// Stand-in for RuStore pay (ru.rustore.sdk.pay.RuStorePayClient): no RuStore app here, so every store call
// fails and no purchase succeeds (unpaid). Only a test's own call to setTestAnswer makes it answer paid.
package ru.rustore.sdk.pay;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import ru.rustore.sdk.pay.model.AcknowledgementState;
import ru.rustore.sdk.pay.model.PreferredPurchaseType;
import ru.rustore.sdk.pay.model.Product;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductPurchaseParams;
import ru.rustore.sdk.pay.model.ProductPurchaseResult;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;

/**
 * Static test state drives every interactor: while unset, each call fails; once set, purchase and
 * acknowledgement succeed and getPurchases answers an empty list.
 */
public class RuStorePayClient {
    public static final Companion Companion = new Companion();
    private static final RuStorePayClient INSTANCE = new RuStorePayClient();
    private static List<Product> testProducts;
    private static ProductPurchaseResult testPurchase;

    /** Test hook: the store offers these products and each purchase succeeds with this result. Null, null: unpaid again. */
    public static void setTestAnswer(List<Product> products, ProductPurchaseResult purchase) {
        testProducts = products;
        testPurchase = purchase;
    }

    private static <T> Task<T> unavailable() {
        return Task.failure(new RuStorePaymentException("RuStore is not installed on this device"));
    }

    public IntentInteractor getIntentInteractor() { return new IntentInteractor(); }

    public ProductInteractor getProductInteractor() { return new ProductInteractor(); }

    public PurchaseInteractor getPurchaseInteractor() { return new PurchaseInteractor(); }

    public static class Companion {
        public RuStorePayClient getInstance() { return INSTANCE; }
    }

    public static class IntentInteractor {
        public void proceedIntent(Intent intent, SdkTheme theme) { }
    }

    public static class ProductInteractor {
        public Task<List<Product>> getProducts(List<ProductId> ids) {
            if (testProducts == null) return unavailable();
            List<Product> found = new ArrayList<>();
            // Products are matched by id value in testProducts order, and a product is added once
            // per matching id, so a repeated id adds it twice.
            for (Product p : testProducts)
                for (ProductId id : ids) if (id.getValue().equals(p.getProductId().getValue())) found.add(p);
            return Task.success(found);
        }
    }

    public static class PurchaseInteractor {
        public Task<ProductPurchaseResult> purchase(ProductPurchaseParams params, PreferredPurchaseType type, SdkTheme theme, Object extras) {
            return testPurchase == null ? unavailable() : Task.success(testPurchase);
        }

        public Task<List<Purchase>> getPurchases(Object productType, Object purchaseStatus, AcknowledgementState state) {
            return testProducts == null ? unavailable() : Task.success(new ArrayList<>());
        }

        public Task<Void> updateAcknowledgementState(PurchaseId purchaseId, AcknowledgementState state, Object extras) {
            return testPurchase == null ? unavailable() : Task.success(null);
        }
    }
}
