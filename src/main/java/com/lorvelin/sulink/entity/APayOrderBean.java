/*
 * Holds one order as plain fields, each read and written through its own getter and setter, with
 * no logic between them. Implementing Serializable lets the whole order be put into a Bundle or
 * Intent extra as one value.
 */
package com.lorvelin.sulink.entity;

import java.io.Serializable;

/**
 * One cloud-plan order of the "records" list of /app/assign/ospay/getOrderList.
 */
public class APayOrderBean implements Serializable {
    private String id;
    private String skuId;
    private String packageName;
    /**
     * price is kept as a String, so it is shown exactly as received; any sum or comparison needs
     * it parsed to a number first.
     */
    private String price;
    private int recordType;
    private int packageDay;
    private int isPay;
    /**
     * Like the int fields, orderTime stays 0 until set.
     */
    private long orderTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getPackageDay() {
        return packageDay;
    }

    public void setPackageDay(int packageDay) {
        this.packageDay = packageDay;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }
}
