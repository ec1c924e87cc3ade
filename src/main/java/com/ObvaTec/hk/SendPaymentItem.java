/*
 * Description of one item sent with a payment request. It holds the item's price and quantity, its
 * display text and image, the callback URL and the order it belongs to.
 */
package com.ObvaTec.hk;

public class SendPaymentItem {
        public String itemId;
        public String itemName;
        /**
         * Boxed, so the unit price may be null, while quantity is a primitive int.
         */
        public Double unitPrice;
        public int quantity;
        public String description;
        public String imageUrl;
        public String callbackUrl;
        public String orderId;

        public SendPaymentItem(String itemId, String itemName, Double unitPrice, int quantity, String description, String imageUrl, String callbackUrl, String orderId) {
            this.itemId = itemId;
            this.itemName = itemName;
            this.unitPrice = unitPrice;
            this.quantity = quantity;
            this.description = description;
            this.imageUrl = imageUrl;
            this.callbackUrl = callbackUrl;
            this.orderId = orderId;
        }
}
