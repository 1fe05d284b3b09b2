// Stand-in for reCAPTCHA Enterprise's task client (AAR-only).
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
