/*
 * Groups unrelated static helpers with an abstract contract: a Compose banner that renders HTML
 * text beside an info icon, window-size lookups that turn the current window into dp and classify
 * it, JSON parsers for session configuration and first-contentful-paint data that log and return
 * null on bad input, and converters between auth SDK objects and plain maps or result records. The
 * auth helpers share AuthStore.credentials: toAuthResult stores each OAuth credential under its
 * hash code and reports that id, and credentialFromMap can later resolve a map carrying that id as
 * "token", so the store must be filled first. Subclasses provide copy, element and schema access.
 */
package app.util5;

import ai.ixtalia.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.EventWriter;
import app.activity.ActivityLocals;
import app.checks.ArgumentChecks;
import app.collections.ListHelpers;
import app.collections.ListUtils;
import app.coroutine.ComposeLocals;
import app.coroutine2.BackgroundModifiers;
import app.diagnostics.ErrorLogger;
import app.display.DisplayBounds;
import app.error.AdditionalInfo;
import app.error.AuthResultData;
import app.error.AuthStore;
import app.error.AuthUser;
import app.error.CodedException;
import app.error.CredentialInfo;
import app.error.EmailCredential;
import app.error.ExtraUserInfo;
import app.error.FacebookCredential;
import app.error.GithubCredential;
import app.error.GoogleCredential;
import app.error.IdTokenData;
import app.error.LoginCredential;
import app.error.OAuthLoginCredential;
import app.error.PhoneCredentialFactory;
import app.error.PhoneProviderInfo;
import app.error.PlayGamesCredential;
import app.error.ProviderEntry;
import app.error.ProviderInfo;
import app.error.ProviderProfile;
import app.error.TokenInfo;
import app.error.TwitterCredential;
import app.error.UserDetails;
import app.error.UserInfoBundle;
import app.error.UserInfoData;
import app.error.UserMetadata;
import app.error.UserPayload;
import app.failures.Failures;
import app.foundation.AspectRatioModifiers;
import app.foundation.ColumnSpecProvider;
import app.foundation.ColumnArrangement;
import app.foundation.SizeModifier;
import app.foundation.TextAlignment;
import app.gestures.LayoutAxis;
import app.intercom.theme.ThemeState;
import app.intercom.ui.SpannedConverter;
import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;
import app.layout.VerticalAlignment;
import app.lazy.PackedSize;
import androidx.compose.runtime.CompositionLocalMap;
import app.logging.MessageLogger;
import app.maps.ProfileMap;
import app.metrics.WindowProvider;
import app.metrics.WindowProviders;
import app.model.Element;
import app.model.Schema;
import paywallui.PaywallMode;
import app.node.ComposeLayoutNode;
import app.node.ComposeNodeFactory;
import app.offers.PackageButtonModel;
import app.picker.PickerDispatchLambda;
import app.result2.Attribute2;
import app.result2.ResultUtils;
import app.rum.FirstContentfulPaint;
import app.rum.SessionConfiguration;
import k1.Composer;
import app.runtime.NodeUpdater;
import composition.ScopeUpdate;
import androidx.compose.ui.graphics.Shape;
import app.shapes.ShapeFactory;
import app.sizing.HeightClass;
import app.sizing.Palette;
import app.sizing.PaletteDefaults;
import app.ui4.IconBox;
import app.ui4.Surface2;
import app.units.Bounds;
import units.Dimensions;
import app.windowing.WindowMetricsApi30;
import app.windowing.WindowMetricsApi34;
import app.windowing.WindowMetricsLegacy;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuthResponseMapper {
   /**
    * Composable that draws a full-width bordered row with an info icon and the HTML text;
    * htmlContent is parsed on each run of the body, modifier falls back to ModifierCompanion when
    * bit 2 of i2 is set, and i and i2 carry the caller's change and default flags.
    */
   public static final void ShowHtmlText(String htmlContent, Modifier2 modifier, Composer composer, int i, int i2) {
      composer.startRestartGroup(-1272749637);
      int dirty;
      // The bits of i masked by 6 hold what the caller knows about htmlContent; when they are zero
      // the composer is asked, and 4 (changed) or 2 (same) is recorded.
      if ((i & 6) == 0) {
         dirty = i | (composer.changed(htmlContent) ? 4 : 2);
      } else {
         dirty = i;
      }
      int modifierDefaulted = i2 & 2;
      Modifier2 resolvedModifier = modifier;
      if (modifierDefaulted != 0) {
         // A defaulted modifier is marked 48, which includes the 16 "same" bit, so on its own it
         // never forces the body to run.
         dirty |= 48;
      } else if ((i & 48) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      // Mask 19 covers both "same" bits (2 and 16) plus bit 1; a result of 18 means both
      // parameters are unchanged, so a skipping composer reuses the last output. Example: i = 0,
      // i2 = 2 and htmlContent unchanged give 2, then 2 | 48 = 50, and 50 & 19 = 18, so the body
      // is skipped.
      if ((dirty & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
         if (modifierDefaulted != 0) {
            resolvedModifier = modifierCompanion;
         }
         // One shape serves both background and border so their outlines match.
         Shape shape = ShapeFactory.roundedCorners(20);
         j0.i_2 arrangement = ColumnSpecProvider.rowArrangement;
         VerticalAlignment rowAlignment = Alignment.rowAlignment;
         // Order matters: width is filled first, then the neutral container background, then a
         // 1-unit border in the theme border colour, all layered onto the caller's modifier.
         Modifier2 modifierBordered = BackgroundModifiers.border(BackgroundModifiers.background(SizeModifier.fillMaxWidth(resolvedModifier, 1.0f), ThemeState.colors((k1.g0_2) composer).containerColors.neutral, shape), 1, ThemeState.colors((k1.g0_2) composer).border, shape);
         float iconSize = 16;
         // Pads by 16 and 12; iconSize doubles as the first padding value, so changing it moves
         // both.
         Modifier2 modifierPadded = AspectRatioModifiers.withPadding(modifierBordered, iconSize, 12);
         j0.b2_2 measurePolicy = ColumnArrangement.rowMeasurePolicy(arrangement, rowAlignment, composer, 54);
         int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap locals = composer.currentLocals();
         Modifier2 materialized = ModifierLayout.materialize(modifierPadded, composer);
         ComposeNodeFactory composeNodeFactory = ComposeLayoutNode.factory;
         // Opens the row's layout node: a new node is created while inserting, otherwise the
         // existing one is reused, and the setters below write measure policy, locals, composite
         // key and modifier into it before any child is emitted.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(ComposeLayoutNode.measurePolicySetter, measurePolicy, composer);
         NodeUpdater.set(ComposeLayoutNode.localsSetter, locals, composer);
         NodeUpdater.set(ComposeLayoutNode.keySetter, Integer.valueOf(compositeKeyHash), composer);
         NodeUpdater.apply(ComposeLayoutNode.keyApplier, composer);
         NodeUpdater.set(ComposeLayoutNode.modifierSetter, materialized, composer);
         // Children in order: a 16-unit info icon tinted with the theme's default icon colour, an
         // 8-unit spacer, then the text.
         IconBox.icon(IconResolverKt.loadPainterResource(R.drawable.intercom_ic_info_filled, 0, (app.runtime.UiComposer) composer), null, SizeModifier.size(modifierCompanion, iconSize), ThemeState.colors((k1.g0_2) composer).iconColors.defaultColor, composer, 440, 0);
         AspectRatioModifiers.spacer(SizeModifier.width(modifierCompanion, 8), composer);
         TextAlignment textAlignment = new TextAlignment(Alignment.textAlignment);
         // Flag 0 is the legacy HTML mode; markup becomes spans that SpannedConverter turns into
         // an annotated string using the local Context.
         Spanned spannedFromHtml = Html.fromHtml(htmlContent, 0);
         Surface2.text(SpannedConverter.buildDefaultAnnotatedString(spannedFromHtml, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), textAlignment, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, ThemeState.typography((k1.g0_2) composer).type04, composer, 0, 0, 262140);
         // Closes the row node opened by startReusableNode.
         composer.endGroup(true);
      }
      // When the scope can restart, the stored lambda captures the original arguments and flags so
      // a later restart rebuilds with the same inputs.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new PickerDispatchLambda(htmlContent, (a2.q) resolvedModifier, i, i2);
      }
   }

   /**
    * Returns the Palette for the current window: bounds in pixels from WindowProviders.current,
    * converted to a dp size with the local density, then classified through EventWriter.fromSize.
    */
   public static final Palette windowSizeClass(Composer composer) {
      // The Configuration is read only so this composable depends on it and re-runs the lookup
      // after a configuration change; its value is not used.
      composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
      WindowProvider windowProvider = WindowProviders.current;
      Rect rect = windowProvider.currentMetrics((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).bounds.toRect();
      // Width and height are packed into one value before conversion, and Bounds.width and
      // Bounds.height unpack the dp results.
      long sizeDp = ((Dimensions) composer.consume(ComposeLocals.localDensity)).toDpSize(app.util.SizeUtil.toSize(AttributeUtils.packInts(rect.width(), rect.height())));
      List breakpoints = PaletteDefaults.breakpoints;
      return EventWriter.fromSize(Bounds.width(sizeDp), Bounds.height(sizeDp)).toPalette();
   }

   /**
    * session_sample_rate is required; the replay, profiling and trace rates and the experimental
    * feature list are optional, and an absent optional key gives null rather than a failure.
    */
   public static SessionConfiguration parseConfiguration(JsonObject jsonObject) {
      ArrayList experimentalFeatures;
      try {
         // A missing key makes get return null, so getAsNumber throws NullPointerException, which
         // the handler below turns into a null result.
         Number sessionSampleRate = jsonObject.get("session_sample_rate").getAsNumber();
         JsonElement replayRateElement = jsonObject.get("session_replay_sample_rate");
         Number sessionReplaySampleRate = replayRateElement != null ? replayRateElement.getAsNumber() : null;
         JsonElement profilingRateElement = jsonObject.get("profiling_sample_rate");
         Number profilingSampleRate = profilingRateElement != null ? profilingRateElement.getAsNumber() : null;
         JsonElement traceRateElement = jsonObject.get("trace_sample_rate");
         Number traceSampleRate = traceRateElement != null ? traceRateElement.getAsNumber() : null;
         JsonElement experimentalFeaturesElement = jsonObject.get("session_replay_experimental_features");
         if (experimentalFeaturesElement != null) {
            // getAsJsonArray throws IllegalStateException when the value is not an array, ending
            // the parse with null.
            JsonArray featuresArray = experimentalFeaturesElement.getAsJsonArray();
            if (featuresArray != null) {
               experimentalFeatures = new ArrayList(featuresArray.size());
               Iterator it = featuresArray.iterator();
               while (it.hasNext()) {
                  // Features keep their array order, so ["a","b"] becomes a two-item list.
                  experimentalFeatures.add(((JsonElement) it.next()).getAsString());
               }
            } else {
               experimentalFeatures = null;
            }
         } else {
            experimentalFeatures = null;
         }
         return new SessionConfiguration(Objects.requireNonNull(sessionSampleRate), sessionReplaySampleRate, profilingSampleRate, traceSampleRate, experimentalFeatures);
      } catch (IllegalStateException e) {
         ErrorLogger.logError("Unable to parse json into type Configuration", e);
         return null;
      } catch (NumberFormatException e2) {
         ErrorLogger.logError("Unable to parse json into type Configuration", e2);
         return null;
      } catch (NullPointerException e3) {
         ErrorLogger.logError("Unable to parse json into type Configuration", e3);
         return null;
      }
   }

   /**
    * Builds a FirstContentfulPaint from the required long timestamp; a missing or non-numeric
    * value is logged and yields null.
    */
   public static FirstContentfulPaint parseFcp(JsonObject jsonObject) {
      try {
         return new FirstContentfulPaint(jsonObject.get("timestamp").getAsLong());
      } catch (IllegalStateException e) {
         ErrorLogger.logError("Unable to parse json into type Fcp", e);
         return null;
      } catch (NumberFormatException e2) {
         ErrorLogger.logError("Unable to parse json into type Fcp", e2);
         return null;
      } catch (NullPointerException e3) {
         ErrorLogger.logError("Unable to parse json into type Fcp", e3);
         return null;
      }
   }

   /**
    * Rebuilds a LoginCredential from a map: a "token" key short-circuits to a credential cached by
    * toAuthResult, otherwise "signInMethod" picks which keys are required. A missing required key
    * throws NullPointerException through Intrinsics.checkNotNull, and an unknown method returns
    * null.
    */
   public static LoginCredential credentialFromMap(Map map) {
      LoginCredential credential;
      if (map.get("token") != null) {
         Object tokenValue = map.get("token");
         Intrinsics.checkNotNull(tokenValue);
         // The token must be a Number; only its int value is used as the store key, matching the
         // int hash code toAuthResult stored.
         int tokenId = ((Number) tokenValue).intValue();
         LoginCredential auth = AuthStore.credentials.get(tokenId);
         if (auth != null) {
            return auth;
         }
         // An id not found in the store is rejected with INVALID_CREDENTIAL rather than falling
         // through to signInMethod.
         throw new CodedException("INVALID_CREDENTIAL", "The supplied auth credential is malformed, has expired or is not currently supported.", null);
      }
      // signInMethod is checked non-null before the switch, so the switch on a String never sees
      // null.
      Object signInMethodValue = map.get("signInMethod");
      Intrinsics.checkNotNull(signInMethodValue);
      String signInMethod = (String) signInMethodValue;
      // Optional values shared by several cases; each case checks only the ones it needs.
      String secret = (String) map.get("secret");
      String idToken = (String) map.get("idToken");
      String accessToken = (String) map.get("accessToken");
      String rawNonce = (String) map.get("rawNonce");
      switch (signInMethod) {
         // Password sign-in needs both email and secret, and both must be non-empty.
         case "password":
            Object emailValue = map.get("email");
            Intrinsics.checkNotNull(emailValue);
            String email = (String) emailValue;
            Intrinsics.checkNotNull(secret);
            ArgumentChecks.checkNotEmpty(email);
            ArgumentChecks.checkNotEmpty(secret);
            credential = new EmailCredential(email, secret, null, null, false);
            return credential;
         case "phone":
            Object verificationIdValue = map.get("verificationId");
            Intrinsics.checkNotNull(verificationIdValue);
            String verificationId = (String) verificationIdValue;
            Object smsCode = map.get("smsCode");
            Intrinsics.checkNotNull(smsCode);
            return PhoneCredentialFactory.create(verificationId, (String) smsCode);
         case "github.com":
            Intrinsics.checkNotNull(accessToken);
            credential = new GithubCredential(accessToken);
            return credential;
         case "emailLink":
            Object linkEmailValue = map.get("email");
            Intrinsics.checkNotNull(linkEmailValue);
            String linkEmail = (String) linkEmailValue;
            Object emailLink = map.get("emailLink");
            Intrinsics.checkNotNull(emailLink);
            return StateUtils.createEmailLink(linkEmail, (String) emailLink);
         case "facebook.com":
            Intrinsics.checkNotNull(accessToken);
            credential = new FacebookCredential(accessToken);
            return credential;
         case "google.com":
            // Either Google token may be null; nothing is checked here.
            return new GoogleCredential(idToken, accessToken);
         case "twitter.com":
            Intrinsics.checkNotNull(accessToken);
            Intrinsics.checkNotNull(secret);
            credential = new TwitterCredential(accessToken, secret);
            return credential;
         case "playgames.google.com":
            Object serverAuthCode = map.get("serverAuthCode");
            Intrinsics.checkNotNull(serverAuthCode);
            credential = new PlayGamesCredential((String) serverAuthCode);
            return credential;
         // OAuth needs a non-empty providerId and a non-null idToken in either nonce branch;
         // accessToken and rawNonce may stay null.
         case "oauth":
            Object providerIdValue = map.get("providerId");
            Intrinsics.checkNotNull(providerIdValue);
            String providerId = (String) providerIdValue;
            ArgumentChecks.checkNotEmpty(providerId);
            if (accessToken == null) {
               accessToken = null;
            }
            if (rawNonce == null) {
               Intrinsics.checkNotNull(idToken);
               rawNonce = null;
            } else {
               Intrinsics.checkNotNull(idToken);
            }
            ArgumentChecks.checkNotEmptyWithMessage(providerId, "Must specify a non-empty providerId");
            // Since idToken is already non-null, this fires only for an empty idToken with a null
            // or empty accessToken; an empty idToken with accessToken "abc" passes.
            if (TextUtils.isEmpty(idToken) && TextUtils.isEmpty(accessToken)) {
               Failures.illegalArgument("Must specify an idToken or an accessToken.");
               return null;
            }
            return new OAuthLoginCredential(providerId, idToken, accessToken, null, null, null, rawNonce);
         // Unrecognised sign-in methods produce null, not an exception.
         default:
            return null;
      }
   }

   /**
    * Logs the message prefixed by str and a colon only when the exception has one, then a second
    * entry with the stack trace text from ResultUtils.stackTraceOf.
    */
   public static final void logException(Exception exc, MessageLogger messageLogger, String str) {
      String message = exc.getMessage();
      if (message != null) {
         messageLogger.log(str + ": " + message);
      }
      if (exc.getStackTrace() != null) {
         messageLogger.log("Stack trace: ".concat(ResultUtils.stackTraceOf(exc)));
      }
   }

   /**
    * Puts the user's own entry first, then its provider entries, into one list through
    * ListUtils.flatten.
    */
   public static List combineProviders(UserInfoBundle userInfo2) {
      return ListUtils.flatten(new List[]{userInfo2.user.toList(), userInfo2.providerData});
   }

   /**
    * Maps each ProviderInfo to a ProviderEntry in input order; an empty input gives an empty list,
    * and a null uid throws.
    */
   public static ArrayList toUserInfoList(ArrayList arrayList) {
      ArrayList entries = new ArrayList();
      Iterator it = arrayList.iterator();
      while (true) {
         if (!it.hasNext()) {
            return entries;
         }
         ProviderInfo providerInfo = (ProviderInfo) it.next();
         // Phone factors get the fixed factor id "phone" and carry their number; other factors use
         // getFactorId and a null phone number.
         if (providerInfo instanceof PhoneProviderInfo) {
            PhoneProviderInfo phoneProviderInfo = (PhoneProviderInfo) providerInfo;
            String phoneNumber = phoneProviderInfo.phoneNumber;
            String name = phoneProviderInfo.displayName;
            double enrollmentTime = phoneProviderInfo.enrollmentTimestamp;
            String uid = phoneProviderInfo.uid;
            Intrinsics.checkNotNull(uid);
            entries.add(new ProviderEntry(name, enrollmentTime, "phone", uid, phoneNumber));
         } else {
            String name = providerInfo.getDisplayName();
            double enrollmentTime = providerInfo.getEnrollmentTimestamp();
            String uid = providerInfo.getUid();
            Intrinsics.checkNotNull(uid);
            String factorId = providerInfo.getFactorId();
            entries.add(new ProviderEntry(name, enrollmentTime, factorId, uid, null));
         }
      }
   }

   /**
    * Reads one axis from a 64-bit packed size: the high 32 bits for horizontal, the low 32 bits
    * for vertical. Example: packed 0x00000190_00000320 gives 400 horizontally and 800 vertically.
    */
   public static final int axisSize(PackedSize viewConfiguration, LayoutAxis orientation) {
      return (int) (orientation == LayoutAxis.Vertical ? 4294967295L & viewConfiguration.packedSize : viewConfiguration.packedSize >> 32);
   }

   /**
    * Converts a sign-in result into AuthResultData made of optional extra user info, an optional
    * credential reference and the user from toUser.
    */
   public static AuthResultData toAuthResult(UserPayload userPayload) {
      ExtraUserInfo additionalUserInfo = userPayload.additionalInfo;
      CredentialInfo credentialInfo = null;
      AdditionalInfo additionalInfo;
      if (additionalUserInfo == null) {
         additionalInfo = null;
      } else {
         boolean isNewUser = additionalUserInfo.isNewUser;
         ProfileMap profile = additionalUserInfo.profile;
         String providerId = additionalUserInfo.providerId;
         // Only github.com (profile "login") and twitter.com (profile "screen_name") get a
         // username; every other provider gets null.
         String username = "github.com".equals(providerId) ? (String) profile.get("login")
               : "twitter.com".equals(providerId) ? (String) profile.get("screen_name") : null;
         additionalInfo = new AdditionalInfo(providerId, username, null, profile, isNewUser);
      }
      OAuthLoginCredential oauthCredential = userPayload.credential;
      if (oauthCredential != null) {
         int iHashCode = oauthCredential.hashCode();
         // keep the credential so a later sign-in call can find it by this id
         AuthStore.credentials.put(iHashCode, oauthCredential);
         // The hash code travels back as the credential's id, which credentialFromMap accepts
         // under the "token" key.
         credentialInfo = new CredentialInfo(oauthCredential.getProvider(), oauthCredential.getSignInMethod(), iHashCode, oauthCredential.accessToken);
      }
      return new AuthResultData(toUser(userPayload.user), additionalInfo, credentialInfo);
   }

   /**
    * Flattens an AuthUser into UserInfoData plus a list of per-provider maps; a null user gives
    * null.
    */
   public static UserInfoBundle toUser(AuthUser authUser) {
      if (authUser == null) {
         return null;
      }
      UserMetadata userMetadata = authUser.metadata;
      UserDetails userDetails = authUser.details;
      String userDisplayName = userDetails.displayName;
      String userEmail = userDetails.email;
      boolean userEmailVerified = userDetails.emailVerified;
      boolean isAnonymous = authUser.isAnonymous();
      // Without metadata both timestamps are null rather than 0.
      Long creationTime = userMetadata != null ? Long.valueOf(userMetadata.creationTimestamp) : null;
      Long lastSignInTime = userMetadata != null ? Long.valueOf(userMetadata.lastSignInTimestamp) : null;
      UserDetails userDetails2 = authUser.details;
      String userPhoneNumber = userDetails2.phoneNumber;
      Uri photoUri = userDetails2.getPhotoUri();
      String userPhotoUrl;
      if (photoUri != null) {
         userPhotoUrl = photoUri.toString();
         // An empty URI string is reported as no photo.
         if (userPhotoUrl.equals("")) {
            userPhotoUrl = null;
         }
      } else {
         userPhotoUrl = null;
      }
      String userUid = authUser.details.uid;
      // The user uid is required; a null uid throws here.
      Intrinsics.checkNotNull(userUid);
      String tenantId = authUser.getTenantId();
      UserInfoData userInfoData = new UserInfoData(userUid, userEmail, userDisplayName, userPhotoUrl, userPhoneNumber, isAnonymous, userEmailVerified, null, tenantId, null, creationTime, lastSignInTime);
      ArrayList providerData = authUser.providerData;
      ArrayList providers = new ArrayList();
      if (providerData != null) {
         // Iterates a copy of providerData, skipping null entries and the "firebase" provider.
         for (ProviderProfile providerProfile : new ArrayList<ProviderProfile>(providerData)) {
            if (providerProfile != null && !"firebase".equals(providerProfile.getProviderId())) {
               String displayName = providerProfile.getDisplayName();
               Attribute2 displayNamePair = new Attribute2("displayName", displayName);
               String email = providerProfile.getEmail();
               Attribute2 emailPair = new Attribute2("email", email);
               Boolean emailVerified = providerProfile.isEmailVerified();
               Attribute2 emailVerifiedPair = new Attribute2("isEmailVerified", emailVerified);
               String phoneNumber = providerProfile.getPhoneNumber();
               Attribute2 phoneNumberPair = new Attribute2("phoneNumber", phoneNumber);
               Uri photoUri2 = providerProfile.getPhotoUrl();
               String photoUrl;
               if (photoUri2 != null) {
                  photoUrl = photoUri2.toString();
                  if (photoUrl.equals("")) {
                     photoUrl = null;
                  }
               } else {
                  photoUrl = null;
               }
               Attribute2 photoUrlPair = new Attribute2("photoUrl", photoUrl);
               String uid = providerProfile.getUid();
               // A missing provider uid becomes an empty string, so the map's uid entry is never
               // null.
               if (uid == null) {
                  uid = "";
               }
               // Each provider map has eight keys, with isAnonymous fixed to false.
               providers.add(ListHelpers.pairsToMap(new Attribute2[]{displayNamePair, emailPair, emailVerifiedPair, phoneNumberPair, photoUrlPair, new Attribute2("uid", uid), new Attribute2("providerId", providerProfile.getProviderId()), new Attribute2("isAnonymous", Boolean.FALSE)}));
            }
         }
      }
      return new UserInfoBundle(userInfoData, providers);
   }

   /**
    * Turns token claims into TokenInfo: auth_time, exp and iat are seconds and become
    * milliseconds, with a missing claim giving 0; the sign-in provider and second factor come from
    * the nested "firebase" map and are null when that map or key is absent.
    */
   public static TokenInfo toIdTokenResult(IdTokenData idTokenData) {
      String str = idTokenData.token;
      Map map = idTokenData.claims;
      Map map2 = (Map) map.get("firebase");
      String str2 = map2 != null ? (String) map2.get("sign_in_provider") : null;
      Integer num = (Integer) map.get("auth_time");
      // The multiply happens on a long, so large second values do not overflow int; for example
      // 3600 becomes 3600000.
      long authTime = (num != null ? num.longValue() : 0L) * 1000;
      Integer num2 = (Integer) map.get("exp");
      long expiration = (num2 != null ? num2.longValue() : 0L) * 1000;
      Integer num3 = (Integer) map.get("iat");
      long issuedAt = (num3 != null ? num3.longValue() : 0L) * 1000;
      Map map3 = (Map) map.get("firebase");
      String str3 = map3 != null ? (String) map3.get("sign_in_second_factor") : null;
      // TokenInfo takes expiration before authTime and issuedAt.
      return new TokenInfo(str, expiration, authTime, issuedAt, str2, map, str3);
   }

   /**
    * True only for a full-screen paywall whose window height falls in the compact class.
    */
   public static final boolean isCompactFullScreen(PackageButtonModel packageButtonModel, Composer composer) {
      PaywallMode windowMode = packageButtonModel.displayConfig.screenMode;
      Activity activity = (Activity) composer.consume(ActivityLocals.localActivity);
      Attribute2 sizeDp;
      // With an Activity and outside inspection, bounds come from the metrics class for the API
      // level (34 and up, 30 and up, otherwise legacy) and pixels are divided by density;
      // otherwise the Configuration's screen dp values are used.
      if (!ActivityLocals.isInspecting(composer) && activity != null) {
         float density = activity.getResources().getDisplayMetrics().density;
         WindowProvider windowProvider = WindowProviders.current;
         int sdkInt = Build.VERSION.SDK_INT;
         DisplayBounds displayBounds = (sdkInt >= 34 ? WindowMetricsApi34.INSTANCE : sdkInt >= 30 ? WindowMetricsApi30.INSTANCE : WindowMetricsLegacy.INSTANCE).compute(activity, windowProvider.helper).bounds;
         // Example: 1080 by 2400 pixels at density 2.625 gives about 411 by 914 dp.
         sizeDp = new Attribute2(Float.valueOf(displayBounds.toRect().width() / density), Float.valueOf(displayBounds.toRect().height() / density));
      } else {
         Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
         sizeDp = new Attribute2(Float.valueOf(configuration.screenWidthDp), Float.valueOf(configuration.screenHeightDp));
      }
      float widthDp = ((Number) sizeDp.first).floatValue();
      float heightDp = ((Number) sizeDp.second).floatValue();
      List list = PaletteDefaults.breakpoints;
      float height = EventWriter.fromSize(widthDp, heightDp).height;
      // The negated test also rejects NaN, since NaN >= 0 is false.
      if (!(height >= 0.0f)) {
         throw new IllegalArgumentException(("Height must be positive, received " + height).toString());
      }
      HeightClass compact = HeightClass.COMPACT;
      // Under 480 is compact, under 900 medium, otherwise expanded; for example 479.9 is compact,
      // 480 medium and 914 expanded.
      HeightClass heightClass = height < 480.0f ? compact : height < 900.0f ? HeightClass.MEDIUM : HeightClass.EXPANDED;
      return windowMode == PaywallMode.FULL_SCREEN && heightClass.equals(compact);
   }

   /**
    * Subclasses supply copying, element and schema access, an emptiness test, and withElement,
    * which returns an AuthResponseMapper for the given element.
    */
   public abstract AuthResponseMapper copy();

   public abstract Element getElement();

   public abstract boolean isEmpty();

   public abstract Schema getSchema();

   public abstract AuthResponseMapper withElement(Element element);
}
