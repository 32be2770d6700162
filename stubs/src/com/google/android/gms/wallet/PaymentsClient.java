// Stand-in for Google Pay's PaymentsClient (not served by any registry; billing): not ready to pay and every payment sheet cancelled, unless a test's own call sets an answer.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {
    private static boolean testReadyToPay;
    private static String testPaymentDataJson;

    PaymentsClient() {
    }

    /** For tests only: the answers of every client until reset with (false, null). */
    public static void setTestAnswer(boolean readyToPay, String paymentDataJson) {
        testReadyToPay = readyToPay;
        testPaymentDataJson = paymentDataJson;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        // The request is ignored; Google Pay evaluates it.
        return Tasks.forResult(testReadyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = testPaymentDataJson;
        return json == null ? Tasks.<PaymentData>forCanceled() : Tasks.forResult(new PaymentData(json));
    }
}
