// Stand-in for Google Pay's AutoResolveHelper (not served by any registry): delivers a payment task's outcome to the activity's onActivityResult.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.wallet.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }

    /** Success gives RESULT_OK with the payment data, a failure RESULT_ERROR with its status, a cancel RESULT_CANCELED without data. */
    public static void resolveTask(Task<PaymentData> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(new OnCompleteListener<PaymentData>() {
            @Override
            public void onComplete(Task<PaymentData> done) {
                if (done.isCanceled()) {
                    deliver(activity, requestCode, Activity.RESULT_CANCELED, null);
                } else if (done.isSuccessful()) {
                    deliver(activity, requestCode, Activity.RESULT_OK,
                            new Intent().putExtra(PaymentData.EXTRA, done.getResult().toJson()));
                } else {
                    Exception e = done.getException();
                    // Every failure becomes RESULT_ERROR here, unlike Google Pay, whose helper
                    // first launches a ResolvableApiException's resolution, such as the payment
                    // sheet, and reports how that ends.
                    Status status = e instanceof ApiException
                            ? new Status(((ApiException) e).getStatusCode(), ((ApiException) e).getStatusMessage())
                            : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e));
                    deliver(activity, requestCode, RESULT_ERROR, new Intent().putExtra(EXTRA_STATUS, status));
                }
            }
        });
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            // Calls the activity's protected onActivityResult directly through reflection.
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
