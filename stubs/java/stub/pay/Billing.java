// Stands in for the payment service (no payment SDK here): answers unpaid unless a test sets it to paid.
package stub.pay;

public class Billing {
    private static boolean paid;

    public static void setPaid(boolean value) {
        paid = value;
    }

    public static boolean pay(String orderSn, String amount) {
        return paid;
    }
}
