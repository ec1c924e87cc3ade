/*
 * Data holder for one payment's id, status, order time, transaction URL and total price. Its
 * constructor fills every field, and the fields are public.
 */
package com.ObvaTec.hk;

public class RequestPaymentResponse {
    public String paymentId;
    public int paymentStatus;
    public float orderTime;
    public String transactionUrl;
    /**
     * Boxed, so the total can be null, unlike the primitive status and order time.
     */
    public Double totalPrice;

    public RequestPaymentResponse(String paymentId, int paymentStatus, float orderTime, String transactionUrl, Double totalPrice){
        this.paymentId = paymentId;
        this.paymentStatus = paymentStatus;
        this.orderTime = orderTime;
        this.transactionUrl = transactionUrl;
        this.totalPrice = totalPrice;
    }
}
