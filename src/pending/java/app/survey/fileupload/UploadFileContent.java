/*
 * Builds the body of the upload-file question inside the card that uploadFileQuestion composes.
 * invoke emits one box layout node and composes the caller's content slot into it. When answers is
 * an AttachmentList it then lists the attached files, and it offers a picker for as many more
 * files as the question still allows. The callbacks for the file list and the picker are
 * remembered across recompositions and rebuilt only when the values they capture change.
 */
package app.survey.fileupload;

import ai.ixtalia.android.R;

import app.attachment.AttachmentList;
import app.attachment.AttachmentsContent;
import app.compose.ComposeCompositionLocal;
import k1.Composer;
import app.compose.ComposerCompanion;
import app.compose.ComposerKt;
import app.compose.node.ComposeLayoutNode;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeUiNode;
import u1.ComposableLambda;
import u1.ComposableLambdaFactory;
import app.compose.runtime.CompositionContext;
import app.events.FileSelectionLambda;
import app.functions.Function1;
import app.functions.SuspendFunction2;
import app.intercom.screens.FileRemovalLambda;
import app.layout.Alignment;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.layout.ModifierLayout;
import app.layout.box.AspectRatioModifiers;
import app.layout.box.BoxAlignment;
import app.layout.box.BoxMeasurePolicy;
import app.layout.box.ColumnSpecProvider;
import app.layout.box.SizeModifier;
import app.picker.PhotoPickerUtils;
import app.picker.PickerMediaType;
import app.picker.TextButtonData;
import app.result2.Unit;
import app.util5.OfferSectionUi;

import android.content.Context;

import billing.GeneralUtils;

import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.ArrayList;
import java.util.Set;

public final class UploadFileContent implements SuspendFunction2 {
    public final Modifier2 modifier;
    public final SuspendFunction2 content;
    public final AttachmentsContent answers;
    public final Function1 onAddFile;
    public final SurveyData.Step.Question.UploadFileQuestionModel question;
    public final Context context;
    public final Function1 onRemove;

    public UploadFileContent(Modifier2 modifier, SuspendFunction2 content, AttachmentsContent answers, Function1 onAddFile, SurveyData.Step.Question.UploadFileQuestionModel question, Context context, Function1 onRemove) {
        this.modifier = modifier;
        this.content = content;
        this.answers = answers;
        this.onAddFile = onAddFile;
        this.question = question;
        this.context = context;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        // When this skip test passes, none of the node and group starts below are made, so the
        // else branch only jumps to the group end.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            BoxMeasurePolicy boxMeasurePolicyRememberMeasurePolicy = BoxAlignment.rememberMeasurePolicy(ColumnSpecProvider.Default, Alignment.TopStart, composer, 0);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            final CompositionContext compositionContext = composer.getCompositionContext();
            final Modifier2 m2Materialize = ModifierLayout.materialize(this.modifier, composer);
            ComposeUiNode.Companion.getClass();
            final ComposeNodeFactory composeNodeFactory = ComposeLayoutNode.Constructor;
            // A new node is created only while the composer is inserting; otherwise the existing
            // one is reused, and the set calls below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(ComposeLayoutNode.SetMeasurePolicy, boxMeasurePolicyRememberMeasurePolicy, composer);
            ComposerKt.set(ComposeLayoutNode.SetCompositionContext, compositionContext, composer);
            ComposerKt.set(ComposeLayoutNode.SetCompositeKeyHash, Integer.valueOf(iHashCode), composer);
            ComposerKt.init(ComposeLayoutNode.InitNode, composer);
            ComposerKt.set(ComposeLayoutNode.SetModifier, m2Materialize, composer);
            // Flags 0 fail the (flags & 3) == 2 test used by slots such as NoOpComposable, so such
            // a slot never skips from this call.
            Integer numValueOf = 0;
            this.content.invoke(composer, numValueOf);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            AspectRatioModifiers.Spacer(SizeModifier.height(modifierCompanion, 8), composer);
            // Each startReplaceableGroup here is closed by one endGroup(false), innermost first,
            // before the node itself is closed.
            composer.startReplaceableGroup(903575015);
            final AttachmentsContent attachmentsContent = this.answers;
            boolean z = attachmentsContent instanceof AttachmentList;
            ComposeCompositionLocal composeCompositionLocal = ComposerCompanion.Empty;
            if (z) {
                ArrayList list = ((AttachmentList) attachmentsContent).items;
                composer.startReplaceableGroup(903581547);
                // The file-list callback is rebuilt when onAddFile or the question changes, or
                // when the slot still holds the Empty sentinel on first composition.
                boolean zChanged = composer.changed(this.onAddFile) | composer.changedInstance(this.question);
                Object next = composer.rememberedValue();
                if (zChanged || next == composeCompositionLocal) {
                    final Function1 function1 = this.onAddFile;
                    final SurveyData.Step.Question.UploadFileQuestionModel uploadFileQuestionModel = this.question;
                    next = new FileRemovalLambda(7, function1, uploadFileQuestionModel);
                    composer.updateRememberedValue(next);
                }
                composer.endGroup(false);
                // The trailing 8 spacer appears only when at least one file is listed, so an empty
                // list adds no gap.
                GeneralUtils.fileList(list, (Function1) next, composer, 0);
                if (!list.isEmpty()) {
                    AspectRatioModifiers.Spacer(SizeModifier.height(modifierCompanion, 8), composer);
                }
            }
            composer.endGroup(false);
            // Answers that are not an AttachmentList count as zero files, so the picker then
            // offers the full maxSelection.
            final int size = attachmentsContent instanceof AttachmentList ? ((AttachmentList) attachmentsContent).items.size() : 0;
            composer.startReplaceableGroup(903602228);
            // The picker shows only while fewer files are attached than allowed. With maxSelection
            // 3 and two files it appears with a limit of 1; with three files it is left out.
            if (size < this.question.getMaxSelection()) {
                final int maxSelection = this.question.getMaxSelection() - size;
                final Set<String> supportedFileType = this.question.getSupportedFileType();
                composer.startReplaceableGroup(903611491);
                // The picker callback is rebuilt when the context, the answers or onRemove change,
                // or on first composition.
                boolean zChanged2 = composer.changedInstance(this.context) | composer.changed(attachmentsContent);
                final Function1 function12 = this.onRemove;
                boolean zChanged3 = zChanged2 | composer.changed(function12);
                Object next2 = composer.rememberedValue();
                if (zChanged3 || next2 == composeCompositionLocal) {
                    final Context context = this.context;
                    next2 = new FileSelectionLambda(attachmentsContent, function12, context, 20);
                    composer.updateRememberedValue(next2);
                }
                final Function1 function13 = (Function1) next2;
                composer.endGroup(false);
                // TextButtonData carries the resolved add string, while the label shown inside
                // comes from UploadButtonLabel, which chooses singular or plural text from
                // maxSelection.
                final TextButtonData textButtonData = new TextButtonData(OfferSectionUi.getStringResource(R.string.intercom_add, composer));
                final SurveyData.Step.Question.UploadFileQuestionModel uploadFileQuestionModel2 = this.question;
                ComposableLambda composableLambdaSingletons$UploadFileQuestionKt$lambda1 = ComposableLambdaFactory.create(2026251827, new UploadButtonLabel(uploadFileQuestionModel2), composer);
                // The picker receives the remaining count, all media types, the question's
                // supported file types, the remembered callback, the button data and the label
                // slot.
                PhotoPickerUtils.PickerContent(maxSelection, null, PickerMediaType.All, supportedFileType, function13, textButtonData, false, null, composableLambdaSingletons$UploadFileQuestionKt$lambda1, composer, 100663680, 194);
            }
            composer.endGroup(false);
            // This closes the layout node opened by startNode, after all replaceable groups are
            // closed.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
