package com.lorvelin.sulink.entity;

/**
 * A 4G data card's state: cardStatus 1 is active, remainingDays of service left, message to show.
 */
public class cardstatusBean {
    private int cardStatus;
    private int remainingDays;
    private String message;

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
