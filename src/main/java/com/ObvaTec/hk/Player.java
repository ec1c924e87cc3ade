/*
 * Lazily created holder, shared across the process, for the current payment id, the player info
 * and a payment flag. Every field is reached only through plain getters and setters.
 */
package com.ObvaTec.hk;

public class Player {

    private static Player instance;
    private String paymentId;
    private String playerInfo;
    /**
     * Starts false and is set to true by NativeMethod's payment call.
     */
    private boolean isPayment = false;

    public static Player getInstance() {
        if (instance == null) {
            instance = new Player();
        }
        return instance;
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    public String getPlayerInfo(){
        return this.playerInfo;
    }

    public boolean isPayment(){
        return this.isPayment;
    }

    public void setPayment(boolean isPayment){
        this.isPayment = isPayment;
    }

    public void setPaymentId(String paymentId){
        this.paymentId = paymentId;
    }

    public void setPlayerInfo(String playerInfo){
        this.playerInfo = playerInfo;
    }
}
