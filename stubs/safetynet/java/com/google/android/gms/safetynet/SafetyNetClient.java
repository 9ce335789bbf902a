// Stand-in for Play services SafetyNet's client: reCAPTCHA verification answers at once with a fresh random
// token, or fails with DEVELOPER_ERROR for an empty site key, on the real Task of play-services-tasks.
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.UUID;

public class SafetyNetClient {
    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        TaskCompletionSource<SafetyNetApi.RecaptchaTokenResponse> source = new TaskCompletionSource<>();
        if (siteKey == null || siteKey.isEmpty()) {
            source.setException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR)));
        } else {
            // A server checking this token with reCAPTCHA siteverify would reject it.
            source.setResult(new SafetyNetApi.RecaptchaTokenResponse(UUID.randomUUID().toString()));
        }
        return source.getTask();
    }
}
