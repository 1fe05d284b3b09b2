/*
 * Builds several Compose UI pieces: an avatar circle with initials, a default icon or a loaded
 * image; a content block that chooses between two az objects; an empty-state panel; and a ticket
 * status event row. It also holds small helpers: two Gson parsers that log and return null on most
 * malformed input, a little-endian int reader, an xxHash32 round, and a routine that records a
 * provider's result on a throwable as a suppressed z1.f_2. Each UI method folds one result per
 * argument into a three-bit slot of a dirty mask. It skips its body only when the mask matches a
 * fixed pattern and composer.E() is true. It ends by storing a re-invoking object in field d of
 * whatever composer.t() returns. The helpers share no state with each other or with the UI
 * methods.
 */
package app.util5;

import ai.ixtalia.android.R;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import g1.w9_2;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.EmptyState;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.util5.b5_2;
import app.util5.e0_2;
import app.util5.f5;
import app.util5.j5_2;
import app.util5.k5_2;
import app.util5.p6_2;

public abstract class IntercomComposables {

    public static final void renderAvatar(Avatar avatar, long backgroundColor, float size, k1.g0_2 composer, int changed, int defaults) {
        a2.i_2 centerAlignment = a2.b_2.e;
        composer.d0(-276383091);
        int dirty;
        // Bits 1-2 of each three-bit slot hold one argument's result: slot 0 (avatar) gets 4 or 2,
        // slot 1 (backgroundColor) gets 32 or 16, and slot 2 (size) gets 256 or 128. A slot is
        // computed here only when the caller left both of its upper bits clear in changed;
        // otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.h(avatar) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(backgroundColor) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller did not supply size. Its slot is then forced to 0x180
        // (both bits), and size is set to 40 in the else branch below.
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the lower result bit of each slot, and 146 is 2|16|128. So the skip
        // path needs the lower result in all three slots and bit 0 clear. A defaulted size counts,
        // because 0x180 contains 128. Example: changed 0, both checks false, size defaulted gives
        // dirty = 2|16|0x180 = 402, and 402 & 0x93 = 146.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            if (sizeDefault != 0) {
                size = 40;
            }
            a2.i_2 topStartAlignment = a2.b_2.a;
            x2.r0_2 outerPolicy = j0.p_2.d(topStartAlignment, false);
            int keyHash = Long.hashCode(composer.T);
            u1.h_2 locals = composer.l();
            a2.n_2 modifierCompanion = a2.n_2.a;
            a2.q outerModifier = a2.a_2.c(modifierCompanion, composer);
            z2.h_2.z0.getClass();
            z2.f_2 nodeConstructor = z2.g_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            z2.e_2 setMeasurePolicy = z2.g_2.f;
            k1.p_2.D(setMeasurePolicy, outerPolicy, composer);
            z2.e_2 setLocals = z2.g_2.e;
            k1.p_2.D(setLocals, locals, composer);
            Integer keyHashBoxed = keyHash;
            z2.e_2 setKeyHash = z2.g_2.g;
            k1.p_2.D(setKeyHash, keyHashBoxed, composer);
            z2.d_2 applyKeyHash = z2.g_2.h;
            k1.p_2.z(applyKeyHash, composer);
            z2.e_2 setModifier = z2.g_2.d;
            k1.p_2.D(setModifier, outerModifier, composer);
            // The same sender string is passed with every visual variant below: the initials text,
            // the default icon and the loaded image.
            String sender = k5_2.u(R.string.intercom_surveys_sender_image, composer);
            String initials = avatar.getInitials();
            // getClass() makes a null initials value fail here with a NullPointerException before
            // length() is read.
            initials.getClass();
            int initialsLength = initials.length();
            h2.r0_2 circleShape = h2.f0_2.b;
            j0.u_2 boxScope = j0.u_2.a;
            // Both branches build the same modifier chain from size, backgroundColor and
            // circleShape, and the same inner container. With non-empty initials the centered
            // content is the initials text; with empty initials it is the default avatar drawable.
            if (initialsLength > 0) {
                composer.b0(-2071598305);
                a2.q circleModifier = d0.o_2.h(e2.h_2.c(j0.f2_2.l(modifierCompanion, size), s0.g_2.a), backgroundColor, circleShape);
                x2.r0_2 innerPolicy = j0.p_2.d(topStartAlignment, false);
                int innerKeyHash = Long.hashCode(composer.T);
                u1.h_2 innerLocals = composer.l();
                a2.q innerModifier = a2.a_2.c(circleModifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                k1.p_2.D(setMeasurePolicy, innerPolicy, composer);
                k1.p_2.D(setLocals, innerLocals, composer);
                e.j_2.q(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                k1.p_2.D(setModifier, innerModifier, composer);
                String avatarInitials = avatar.getInitials();
                avatarInitials.getClass();
                a2.q alignedModifier = boxScope.a(modifierCompanion, centerAlignment);
                composer.b0(592336280);
                // The bx.o_2 block is kept in the composer slot. It is rebuilt only when sender
                // differs or the stored value is k1.j_2.a, so calls with the same sender reuse one
                // instance.
                boolean senderChanged = composer.f(sender);
                Object semantics = composer.P();
                if (senderChanged || semantics == k1.j_2.a) {
                    semantics = new bx.o_2(sender, 3);
                    composer.l0(semantics);
                }
                a30.l_2 semanticsBlock = (a30.l_2) semantics;
                composer.p(false);
                // The text color is gm.b_2.i applied to backgroundColor. The icon branch tints
                // with the same derived value, so both depend only on backgroundColor.
                w9_2.d(avatarInitials, h3.p_2.c(alignedModifier, false, semanticsBlock), gm.b_2.i(backgroundColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262136);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(-2071004283);
                a2.q circleModifier = d0.o_2.h(e2.h_2.c(j0.f2_2.l(modifierCompanion, size), s0.g_2.a), backgroundColor, circleShape);
                x2.r0_2 innerPolicy = j0.p_2.d(topStartAlignment, false);
                int innerKeyHash = Long.hashCode(composer.T);
                u1.h_2 innerLocals = composer.l();
                a2.q innerModifier = a2.a_2.c(circleModifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                k1.p_2.D(setMeasurePolicy, innerPolicy, composer);
                k1.p_2.D(setLocals, innerLocals, composer);
                e.j_2.q(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                k1.p_2.D(setModifier, innerModifier, composer);
                m2.b_2 defaultIcon = j5_2.k(R.drawable.intercom_default_avatar_icon, 0, composer);
                a2.q alignedModifier = boxScope.a(modifierCompanion, centerAlignment);
                x2.h_2 contentScale = x2.i_2.b;
                long tintColor = gm.b_2.i(backgroundColor);
                d0.o_2.c(defaultIcon, sender, alignedModifier, null, contentScale, 0.0F, new h2.n_2(tintColor, 5), composer, 24584, 40);
                composer.p(true);
                composer.p(false);
            }
            composer.b0(-1313708522);
            // This layer does not depend on the branch above. With a non-empty URL, an image of
            // the same size is emitted after the circle, so one avatar can carry both initials and
            // an image. An empty URL adds nothing, and a null URL throws at getClass().
            String imageUrl = avatar.getImageUrl();
            imageUrl.getClass();
            if (imageUrl.length() > 0) {
                String avatarImageUrl = avatar.getImageUrl();
                k1.k2_2 localContext = AndroidCompositionLocals_androidKt.b;
                ec.e_2 imageLoader = r10.a_2.b((Context) composer.j(localContext));
                composer.c0(1750824323);
                // The request is built for the avatar URL with a one-element list holding a new
                // sc.a_2. The painter uses the loader obtained from the same Context.
                pc.i_2 requestBuilder = new pc.i_2((Context) composer.j(localContext));
                requestBuilder.c = avatarImageUrl;
                requestBuilder.b();
                requestBuilder.i = o1.a_2.g(n20.k_2.f0(new sc.d_2[]{new sc.a_2()}));
                fc.k_2 imagePainter = fc.m_2.g(requestBuilder.a(), imageLoader, null, null, null, null, composer, 72, 124);
                composer.p(false);
                d0.o_2.c(imagePainter, sender, j0.f2_2.l(modifierCompanion, size), null, null, 0.0F, null, composer, 0, 120);
            }
            composer.p(false);
            composer.p(true);
        }
        // The stored c10.a_2 captures the original changed and defaults, plus size after the
        // default may have replaced it. Because defaults still has bit 4 set, a rerun sets size to
        // 40 again.
        k1.o1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new c10.a_2(avatar, backgroundColor, size, changed, defaults);
        }
    }

    public static final void renderContentBlock(hz.w0_2 chatState, a30.a_2 onAction, a2.q modifier, k1.g0_2 composer, int flags) {
        chatState.getClass();
        onAction.getClass();
        composer.d0(-1804211412);
        // The slots are chatState 4/2, onAction 32/16 and modifier 256/128, all ORed with flags.
        // Unlike renderAvatar, no slot is guarded by the caller's bits.
        int dirty = (composer.h(chatState) ? 4 : 2) | flags | (composer.h(onAction) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            // chatState.a chooses an az.n_2 that carries onAction, or an az.o_2 without it. dirty
            // >> 3 & 0x70 moves modifier's slot from bits 6-8 to bits 3-5, the second slot of
            // b5_2.a, where modifier is the second argument; for example 256 >> 3 = 32.
            b5_2.a(chatState.a ? new az.n_2(0, null, onAction, 15) : new az.o_2(0, null, 7), modifier, composer, dirty >> 3 & 0x70);
        }
        k1.o1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new a00.d_2((Object) chatState, (Object) onAction, modifier, flags, 8);
        }
    }

    public static final void renderEmptyState(EmptyState emptyState, boolean isAdmin, a30.a_2 emptyStateClickListener, a2.q modifier, k1.g0_2 composer, int changed) {
        emptyState.getClass();
        emptyStateClickListener.getClass();
        composer.d0(-727293785);
        // The slots are emptyState 4/2, isAdmin 32/16, listener 256/128 and modifier 2048/1024.
        // The mask 0x493 with target 1170 (2|16|128|1024) applies the renderAvatar skip test to
        // four slots.
        int dirty = (composer.f(emptyState) ? 4 : 2) | changed | (composer.g(isAdmin) ? 32 : 16) | (composer.h(emptyStateClickListener) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.V();
        } else {
            // dirty >> 6 & 0x70 moves modifier's slot from bits 9-11 to bits 3-5, which matches
            // modifier as e0_2.a's second argument (2048 >> 6 = 32). 0x6000 sets fixed bits in the
            // fifth slot, which holds the g00.h_2 lambda built from isAdmin, emptyState and the
            // listener.
            e0_2.a(emptyState.getTitle(), modifier, emptyState.getText(), 2131231082,
                    u1.d_2.d(2045450098, new g00.h_2(isAdmin, emptyState, emptyStateClickListener), composer), composer, dirty >> 6 & 0x70 | 0x6000, 0);
        }
        k1.o1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new g00.f_2(emptyState, isAdmin, emptyStateClickListener, modifier, changed);
        }
    }

    public static final void renderTicketStatusEvent(String ticketStatus, String status, String timestamp, a2.q modifier, String caption, String title, k1.g0_2 composer, int changed) {
        h7.d_2.y(ticketStatus, status, timestamp);
        composer.d0(-1382529243);
        // There are six slots, from ticketStatus at 4/2 up to title at 131072/65536. 74898 is
        // 2+16+128+1024+8192+65536, so the skip test requires the lower result for every argument.
        int dirty = changed | (composer.f(ticketStatus) ? 4 : 2) | (composer.f(status) ? 32 : 16) | (composer.f(timestamp) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024)
                | (composer.f(caption) ? 16384 : 8192) | (composer.f(title) ? 131072 : 65536);
        if ((dirty & 0x12493) == 74898 && composer.E()) {
            composer.V();
        } else {
            a2.n_2 modifierCompanion = a2.n_2.a;
            // When caption and title are both non-null, a full-width column is built. It holds a
            // row with the icon, a j0.c_2.g spacer of 8 and the title with the timestamp, then a
            // spacer of 4 and the caption. If either is null, the else branch shows a single row
            // of formatted status text instead.
            if (caption != null && title != null) {
                composer.b0(1097246694);
                a2.q columnModifier = j0.f2_2.s(j0.f2_2.c(modifier, 1.0F), null, 3);
                j0.x_2 columnPolicy = j0.w_2.a(j0.j_2.e, a2.b_2.n, composer, 54);
                int keyHash = Long.hashCode(composer.T);
                u1.h_2 locals = composer.l();
                a2.q columnMaterialized = a2.a_2.c(columnModifier, composer);
                z2.h_2.z0.getClass();
                z2.f_2 nodeConstructor = z2.g_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                z2.e_2 setMeasurePolicy = z2.g_2.f;
                k1.p_2.D(setMeasurePolicy, columnPolicy, composer);
                z2.e_2 setLocals = z2.g_2.e;
                k1.p_2.D(setLocals, locals, composer);
                Integer keyHashBoxed = keyHash;
                z2.e_2 setKeyHash = z2.g_2.g;
                k1.p_2.D(setKeyHash, keyHashBoxed, composer);
                z2.d_2 applyKeyHash = z2.g_2.h;
                k1.p_2.z(applyKeyHash, composer);
                z2.e_2 setModifier = z2.g_2.d;
                k1.p_2.D(setModifier, columnMaterialized, composer);
                j0.b2_2 rowPolicy = j0.z1_2.a(j0.j_2.a, a2.b_2.j, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                u1.h_2 rowLocals = composer.l();
                a2.q rowMaterialized = a2.a_2.c(modifierCompanion, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                k1.p_2.D(setMeasurePolicy, rowPolicy, composer);
                k1.p_2.D(setLocals, rowLocals, composer);
                e.j_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                k1.p_2.D(setModifier, rowMaterialized, composer);
                g1.i5_2.a(j5_2.k(2131231107, 0, composer), null, null, v10.o_2.a(composer).i.b, composer, 56, 4);
                j0.c_2.g(j0.f2_2.p(modifierCompanion, 8), composer);
                long titleColor = v10.o_2.a(composer).h.b;
                // dirty >> 15 & 0xe moves title's slot (bits 15-17) to bits 1-2, which is slot 0.
                // dirty >> 3 & 0x70 moves timestamp's slot (bits 6-8) to slot 1. These match title
                // and timestamp as f5.a's first two arguments; for example 131072 >> 15 = 4.
                f5.a(title, timestamp, null, null, v10.o_2.d(composer).f, titleColor, 2, 1, new w3.k_2(3), composer,
                        dirty >> 15 & 0xe | 0xd80000 | dirty >> 3 & 0x70, 12);
                composer.p(true);
                j0.c_2.g(j0.f2_2.e(modifierCompanion, 4), composer);
                long captionColor = v10.o_2.a(composer).h.b;
                k3.q0_2 captionStyle = v10.o_2.d(composer).f;
                // dirty >> 12 & 0xe moves caption's slot (bits 12-14) down to slot 0, since
                // caption is the first argument here; for example 16384 >> 12 = 4.
                w9_2.d(caption, null, captionColor, 0L, o3.d0_2.l, 0L, new w3.k_2(3), 0L, 2, false, 1, 0, null, captionStyle, composer,
                        dirty >> 12 & 0xe | 0x180000, 24960, 109498);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(1098662774);
                // Locale.ROOT makes the lowercasing independent of the device locale. For example,
                // "In Progress" becomes "in progress" and is later wrapped as <b>in progress</b>.
                String statusLowercase = status.toLowerCase(Locale.ROOT);
                statusLowercase.getClass();
                // The status is placed into HTML below, so it is escaped first.
                String statusHtml = TextUtils.htmlEncode(statusLowercase);
                CharSequence eventText;
                // Only the exact, case-sensitive value "submitted" uses the submitted template,
                // with the placeholder key submitted_status. Any other value, "Submitted"
                // included, uses the status-change template with the key status. Both templates
                // receive the timestamp as given.
                if (ticketStatus.equals("submitted")) {
                    composer.b0(1098733020);
                    x10.x_2 template = x10.x_2.c((Context) composer.j(AndroidCompositionLocals_androidKt.b),
                            R.string.intercom_tickets_status_event_submitted);
                    template.d("<b>" + statusHtml + "</b>", "submitted_status");
                    template.d(timestamp, "timestamp");
                    eventText = template.b();
                    composer.p(false);
                } else {
                    composer.b0(1098981609);
                    x10.x_2 template = x10.x_2.c((Context) composer.j(AndroidCompositionLocals_androidKt.b),
                            R.string.intercom_tickets_status_change_event);
                    template.d("<b>" + statusHtml + "</b>", "status");
                    template.d(timestamp, "timestamp");
                    eventText = template.b();
                    composer.p(false);
                }
                // Flag 0 is the legacy mode of Html.fromHtml. The resulting spans, including the
                // bold status, are turned by a10.f_2.b into the annotated text drawn below.
                Spanned spanned = Html.fromHtml(eventText.toString(), 0);
                spanned.getClass();
                k3.g_2 annotatedText = a10.f_2.b(spanned, (Context) composer.j(AndroidCompositionLocals_androidKt.b));
                a2.q rowModifier = j0.f2_2.s(j0.f2_2.c(modifier, 1.0F), null, 3);
                j0.b2_2 rowPolicy = j0.z1_2.a(j0.j_2.e, a2.b_2.k, composer, 54);
                int keyHash = Long.hashCode(composer.T);
                u1.h_2 locals = composer.l();
                a2.q rowMaterialized = a2.a_2.c(rowModifier, composer);
                z2.h_2.z0.getClass();
                z2.f_2 nodeConstructor = z2.g_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                k1.p_2.D(z2.g_2.f, rowPolicy, composer);
                k1.p_2.D(z2.g_2.e, locals, composer);
                Integer keyHashBoxed = keyHash;
                k1.p_2.D(z2.g_2.g, keyHashBoxed, composer);
                k1.p_2.z(z2.g_2.h, composer);
                k1.p_2.D(z2.g_2.d, rowMaterialized, composer);
                // The icon resource is the same as in the two-line branch. Here the icon color and
                // text color are both read through composer.j from v10.g_2.a, and the typography
                // from v10.n_2.a.
                m2.b_2 icon = j5_2.k(2131231107, 0, composer);
                composer.b0(159743073);
                k1.k2_2 localColors = v10.g_2.a;
                v10.f_2 iconColors = (v10.f_2) composer.j(localColors);
                composer.p(false);
                g1.i5_2.a(icon, null, null, iconColors.i.b, composer, 56, 4);
                j0.c_2.g(j0.f2_2.p(modifierCompanion, 8), composer);
                composer.b0(159743073);
                v10.f_2 textColors = (v10.f_2) composer.j(localColors);
                composer.p(false);
                long textColor = textColors.h.b;
                composer.b0(-989585502);
                v10.m_2 typography = (v10.m_2) composer.j(v10.n_2.a);
                composer.p(false);
                w9_2.e(annotatedText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, typography.f, composer, 0, 0, 262138);
                composer.p(true);
                composer.p(false);
            }
        }
        k1.o1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new g10.c_2(ticketStatus, status, timestamp, modifier, caption, title, changed);
        }
    }

    /**
     * Needs a "view" object, converted by p6_2.g, and a "source" string. The source is compared
     * with q30.e_2.c(candidate) for each candidate from d4.l_2.e(11), and the first equal one is
     * paired with the view. A missing key causes a NullPointerException and a wrong JSON type an
     * IllegalStateException or UnsupportedOperationException; the caught ones are logged and give
     * null.
     */
    public static rh.l_2 parseContainer(JsonObject jsonObject) {
        try {
            JsonObject viewObject = jsonObject.get("view").getAsJsonObject();
            viewObject.getClass();
            rh.m_2 view = p6_2.g(viewObject);
            String source = jsonObject.get("source").getAsString();
            source.getClass();
            for (int candidate : d4.l_2.e(11)) {
                if (q30.e_2.c(candidate).equals(source)) {
                    return new rh.l_2(view, candidate);
                }
            }
            // An unmatched source exits through this NoSuchElementException. None of the catch
            // clauses take it, so the caller receives the exception rather than null.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (IllegalStateException ex) {
            c5.b_2.k("Unable to parse json into type Container", ex);
        } catch (NumberFormatException ex) {
            c5.b_2.k("Unable to parse json into type Container", ex);
        } catch (NullPointerException ex) {
            c5.b_2.k("Unable to parse json into type Container", ex);
        } catch (UnsupportedOperationException ex) {
            c5.b_2.k("Unable to parse json into type Container", ex);
        }
        return null;
    }

    /**
     * min, max and average are required; metric_max is optional and stays null when its key is
     * absent. For a missing required key, Gson's get returns null, so getAsNumber throws a
     * NullPointerException, which is logged and gives a null result.
     */
    public static rh.k5_2 parseBuildTime(JsonObject jsonObject) {
        try {
            Number min = jsonObject.get("min").getAsNumber();
            Number max = jsonObject.get("max").getAsNumber();
            Number average = jsonObject.get("average").getAsNumber();
            JsonElement metricMaxElement = jsonObject.get("metric_max");
            Number metricMax = metricMaxElement != null ? metricMaxElement.getAsNumber() : null;
            return new rh.k5_2(Objects.requireNonNull(min), Objects.requireNonNull(max),
                    Objects.requireNonNull(average), metricMax);
        } catch (IllegalStateException ex) {
            c5.b_2.k("Unable to parse json into type FlutterBuildTime", ex);
        } catch (NumberFormatException ex) {
            c5.b_2.k("Unable to parse json into type FlutterBuildTime", ex);
        } catch (NullPointerException ex) {
            c5.b_2.k("Unable to parse json into type FlutterBuildTime", ex);
        }
        return null;
    }

    // Reads a little-endian 32-bit int at the given offset.
    public static int readIntLittleEndian(int offset, byte[] data) {
        // Each byte is masked with 0xff before shifting so that a negative byte does not
        // sign-extend over the higher bytes. For example, bytes 01 02 03 04 give 0x04030201.
        // offset + 3 must lie inside data, or the array access throws.
        int lowBytes = data[offset] & 0xff | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16;
        return (data[offset + 3] & 0xff) << 24 | lowBytes;
    }

    // One xxHash32 round: rotl(acc + input * PRIME32_2, 13) * PRIME32_1.
    public static int hashRound(int acc, int input) {
        // Java int multiplication and addition wrap modulo 2^32, which the hash depends on. The
        // two negative literals are the unsigned primes written as signed ints.
        return Integer.rotateLeft(input * -2048144777 + acc, 13) * -1640531535;
    }

    // Returns false if the throwable already carries a suppressed z1.f_2.
    public static final boolean invokeWithSuppressed(Throwable throwable, a30.a_2 provider) {
        try {
            throwable.getClass();
            Integer sdkVersion = v20.a_2.a;
            Throwable error = null;
            List suppressedList;
            // When v20.a_2.a is non-null and below 19, getSuppressed is reached reflectively
            // through u20.a_2.b, and a missing method or a null result gives the empty n20.t_2.a.
            // Otherwise Throwable.getSuppressed is called directly.
            if (sdkVersion != null && sdkVersion.intValue() < 19) {
                Method getSuppressedMethod = u20.a_2.b;
                if (getSuppressedMethod != null) {
                    Object suppressed = getSuppressedMethod.invoke(throwable, null);
                    if (suppressed != null) {
                        suppressedList = Arrays.asList((Throwable[]) suppressed);
                        suppressedList.getClass();
                    } else {
                        suppressedList = n20.t_2.a;
                    }
                } else {
                    suppressedList = n20.t_2.a;
                }
            } else {
                Throwable[] suppressed = throwable.getSuppressed();
                suppressed.getClass();
                suppressedList = Arrays.asList(suppressed);
                suppressedList.getClass();
            }
            int suppressedCount = suppressedList.size();
            boolean attached = false;
            // The scan runs before the provider, so a throwable that already holds a z1.f_2 never
            // invokes it.
            for (int index = 0; index < suppressedCount; index++) {
                if ((Throwable) suppressedList.get(index) instanceof z1.f_2) {
                    return false;
                }
            }
            // If the provider or an entry check throws, the failure becomes error and the result
            // is false. A null result attaches nothing and returns false. If result.b is true, the
            // entries are only walked, and a null entry fails at getClass(); the result is false.
            // If result.b is false and entries is non-empty, result is wrapped in a new z1.f_2 and
            // true is returned. An empty list returns false.
            attach: {
                z1.a_2 result;
                build: {
                    boolean flag;
                    try {
                        result = (z1.a_2) provider.invoke();
                        if (result == null) {
                            break build;
                        }
                        flag = result.b;
                    } catch (Throwable failure) {
                        error = failure;
                        break attach;
                    }
                    List entries = result.a;
                    try {
                        if (flag) {
                            int entryCount = entries.size();
                            for (int index = 0; index < entryCount; index++) {
                                ((z1.b_2) entries.get(index)).getClass();
                            }
                        } else if (!entries.isEmpty()) {
                            attached = true;
                        }
                    } catch (Throwable failure) {
                        error = failure;
                        break attach;
                    }
                }
                try {
                    if (attached) {
                        error = new z1.f_2(Objects.requireNonNull(result));
                    }
                } catch (Throwable failure) {
                    error = failure;
                }
            }
            // Any collected error, whether the new z1.f_2 or a failure from the provider, is
            // passed with the original throwable to m20.a_2.a.
            if (error != null) {
                m20.a_2.a(throwable, error);
            }
            return attached;
        } catch (Throwable thrown) {
            // Anything that escapes is rethrown unchanged through sneakyThrow, such as an
            // exception from the reflective invoke or from m20.a_2.a.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked at runtime, so checked exceptions pass through.
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler treats the call as ending that path.
        throw (T) thrown;
    }
}
