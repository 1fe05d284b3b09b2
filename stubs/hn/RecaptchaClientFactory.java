// Stand-in for Firebase Auth's reCAPTCHA client factory (AAR-only).
package hn;

public interface RecaptchaClientFactory {
}
