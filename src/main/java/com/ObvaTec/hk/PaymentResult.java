/*
 * Holder for a payment reply, made of a status code, a message and the payment details.
 */
package com.ObvaTec.hk;

public class PaymentResult {
    public int code;
    public RequestPaymentResponse data;
    public String message;

    public PaymentResult(int code, RequestPaymentResponse data, String message){
        this.code = code;
        this.data = data;
        this.message = message;
    }

}
