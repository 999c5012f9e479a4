/*
 * Carries one purchasable product or package record, and keeps every value as a String, including
 * prices, sort order and flags. Setters store the value as given, null included. Each getter
 * passes its field through Objects.toString with an empty-string default, so readers never receive
 * null; after setPrice(null), for example, getPrice returns an empty string. Because all fields
 * are text, any numeric use needs parsing by the caller.
 */
package com.lorvelin.sulink.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping fields changes it.
 */
public class APayProductBean implements Serializable {
    private String id;
    private String packageDay;
    private String skuType;
    private String currencyCode;
    private String currencySymbol;
    private String packageMonth;
    private String promoType;
    private String regionCode;
    private String appId;
    private String recordType;
    private String type;
    private String policy;
    /**
     * price, productPrice and markPrice are three separate strings, and nothing in this class
     * relates them, so callers decide which one is shown or used.
     */
    private String price;
    /**
     * sortNum is text, so sorting by the string compares characters: "10" orders before "9" unless
     * the caller parses it to a number first.
     */
    private String sortNum;
    private String skuId;
    private String platform;
    private String productPrice;
    /**
     * isTop is a string rather than a boolean; getIsTop yields an empty string when unset, which a
     * caller must handle apart from whatever flag values are stored.
     */
    private String isTop;
    private String name;
    private String markPrice;

    public String getId() {
        // Objects.toString returns the default only when the field is null, so a stored empty
        // string also comes back empty and the getter cannot tell unset from blank.
        return Objects.toString(id,"");
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageDay() {
        return Objects.toString(packageDay,"");
    }

    public void setPackageDay(String packageDay) {
        this.packageDay = packageDay;
    }

    public String getSkuType() {
        return Objects.toString(skuType,"");
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public String getCurrencyCode() {
        return Objects.toString(currencyCode,"");
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencySymbol() {
        return Objects.toString(currencySymbol,"");
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getPackageMonth() {
        return Objects.toString(packageMonth,"");
    }

    public void setPackageMonth(String packageMonth) {
        this.packageMonth = packageMonth;
    }

    public String getRegionCode() {
        return Objects.toString(regionCode,"");
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getAppId() {
        return Objects.toString(appId,"");
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getRecordType() {
        return Objects.toString(recordType,"");
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getType() {
        return Objects.toString(type,"");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPolicy() {
        return Objects.toString(policy,"");
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPrice() {
        return Objects.toString(price,"");
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSortNum() {
        return Objects.toString(sortNum,"");
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getSkuId() {
        return Objects.toString(skuId,"");
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getPlatform() {
        return Objects.toString(platform,"");
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getProductPrice() {
        return Objects.toString(productPrice,"");
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getIsTop() {
        return Objects.toString(isTop,"");
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getPromoType() {
        return Objects.toString(promoType,"");
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getName() {
        return Objects.toString(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMarkPrice() {
        return Objects.toString(markPrice, "");
    }

    public void setMarkPrice(String markPrice) {
        this.markPrice = markPrice;
    }
}
