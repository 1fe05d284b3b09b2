/*
 * Composes the upload-file question. It fills in default arguments, reads the Android Context from
 * LocalContext and hands everything to a Surface whose content is an UploadFileContent. Bits of i2
 * mark the defaulted arguments, and i carries the caller's change flags; both go unchanged to the
 * DeferredMessage registered at the end. function12 becomes UploadFileContent's onAddFile and
 * function1 its onRemove.
 */
package app.survey.fileupload;

import app.attachment.AttachmentEmpty;
import app.attachment.AttachmentsContent;
import k1.Composer;
import app.compose.ComposerCompanion;
import app.compose.ScopeUpdate;
import u1.ComposableLambdaFactory;
import app.functions.Function1;
import app.functions.SuspendFunction2;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.messages.DeferredMessage;
import app.ui4.SurfaceCard;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.intercom.android.sdk.survey.model.SurveyData;

public abstract class UploadFileQuestionKt {
    public static final void uploadFileQuestion(Modifier2 modifier2, SurveyData.Step.Question.UploadFileQuestionModel uploadFileQuestionModel, AttachmentsContent attachmentsContent, Function1 function1, Function1 function12, SuspendFunction2 suspendFunction2, Composer composer, int i, int i2) {
        uploadFileQuestionModel.getClass();
        function1.getClass();
        composer.startRestartGroup(1688907441);
        // Mask 1 of i2 defaults the modifier, 4 the answers, 16 function12 and 32
        // suspendFunction2; the question and function1 have no default.
        int i3 = i2 & 1;
        int iChanged;
        if (i3 != 0) {
            // A defaulted argument gets a fixed value such as 6, whose 2 bit passes the skip mask
            // like an unchanged argument.
            iChanged = i | 6;
        } else {
            iChanged = (composer.changed(modifier2) ? 4 : 2) | i;
        }
        iChanged |= composer.changedInstance(uploadFileQuestionModel) ? 32 : 16;
        int i4 = i2 & 4;
        if (i4 != 0) {
            iChanged |= 384;
        } else {
            iChanged |= composer.changed(attachmentsContent) ? 256 : 128;
        }
        // function1 and suspendFunction2 are checked only when i does not already carry flags for
        // them.
        if ((i & 3072) == 0) {
            iChanged |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        int i6 = i2 & 16;
        if (i6 != 0) {
            iChanged |= 24576;
        } else {
            iChanged |= composer.changedInstance(function12) ? 16384 : 8192;
        }
        int i7 = i2 & 32;
        if (i7 != 0) {
            iChanged |= 196608;
        } else if ((i & 196608) == 0) {
            iChanged |= composer.changedInstance(suspendFunction2) ? 131072 : 65536;
        }
        Modifier2 modifierCompanion = modifier2;
        AttachmentsContent answers = attachmentsContent;
        SuspendFunction2 suspendFunction22 = suspendFunction2;
        // 74898 sums each argument's unchanged bit, 2+16+128+1024+8192+65536, and the extra 1 in
        // the mask must be clear. So the body skips only when every argument reports unchanged or
        // defaulted and the composer may skip.
        if ((74899 & iChanged) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs; on a skip the locals keep the passed
            // values, and those are what the restart lambda captures.
            if (i3 != 0) {
                modifierCompanion = ModifierCompanion.INSTANCE;
            }
            if (i4 != 0) {
                answers = AttachmentEmpty.INSTANCE;
            }
            if (i6 != 0) {
                // The default callback is created once and then reused from the remembered slot on
                // every recomposition.
                composer.startReplaceableGroup(573866320);
                Object next = composer.rememberedValue();
                if (next == ComposerCompanion.Empty) {
                    next = new TypeAdapterDispatch(0);
                    composer.updateRememberedValue(next);
                }
                function12 = (Function1) next;
                composer.endGroup(false);
            }
            if (i7 != 0) {
                suspendFunction22 = ComposeCache.lambdaCache;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Surface gets null or zero for each parameter except its content slot, which wraps a
            // new UploadFileContent built from the resolved arguments.
            SurfaceCard.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(1739158412, new UploadFileContent(modifierCompanion, suspendFunction22, answers, function12, uploadFileQuestionModel, context, function1), composer), composer, 12582912, 127);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DeferredMessage(modifierCompanion, uploadFileQuestionModel, answers, function1, function12, suspendFunction22, i, i2, 3);
        }
    }
}
