// Stand-in for RuStore pay's Product (ru.rustore.sdk.pay.model): a store product and its price.
package ru.rustore.sdk.pay.model;

public class Product {
    private final ProductId productId;
    private final Title title;
    private final AmountLabel amountLabel;
    private final Currency currency;

    public Product(ProductId productId, Title title, AmountLabel amountLabel, Currency currency) {
        this.productId = productId;
        this.title = title;
        this.amountLabel = amountLabel;
        this.currency = currency;
    }

    public ProductId getProductId() { return productId; }

    public Title getTitle() { return title; }

    public AmountLabel getAmountLabel() { return amountLabel; }

    public Currency getCurrency() { return currency; }
}
