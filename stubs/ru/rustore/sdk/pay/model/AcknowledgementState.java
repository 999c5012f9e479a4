// Stand-in for RuStore pay's AcknowledgementState (ru.rustore.sdk.pay.model).
package ru.rustore.sdk.pay.model;

public enum AcknowledgementState { PENDING, ACKNOWLEDGED }
