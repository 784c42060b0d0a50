package com.tiny.billing;

/**
 * Stands in for the paid-item billing of the phone operator, which a desktop can't reach: every
 * request comes back unpaid.
 */
public final class Billing {

    /** the answer given; it starts unpaid and only a test sets it */
    public static boolean paid = false;

    /**
     * asks to pay price for item id
     * @return whether it was paid
     */
    public static boolean pay(int price, int id) {
        return paid;
    }
}
