/*
 * Compresses chat attachments, draws two screen pieces straight against a composer, and converts
 * platform inputs (Flutter method calls, JSON, push bundles, pointer-like events) into app types.
 * compressMedia sends videos to compressVideo, which suspends while background copy jobs run and
 * resumes through the callback holding its continuation. Images are downsampled, passed through
 * BlockRenderUtils.rotateBitmapByExif, flattened and written as JPEG under the cache directory's
 * compressed_images folder, the same path segment deleteCompressedFile looks for before deleting.
 * The two drawing methods open and close composer groups and nodes in strict nesting order, so
 * every start must meet its matching end.
 */
package app.intercom.media

import app.compose.DispatchFunction0 as ActionLambda
import app.compose.CloseButtonRestart
import app.compose.ComposeLambda
import app.compose.StateUpdater
import app.layout.AlignmentDefaults
import app.layout.Modifier
import app.layout.ModifierCompanion
import app.layout.ModifierMaterializer
import ai.ixtalia.android.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.firebase_auth_api.d3_2
import com.google.gson.JsonObject
import fc.ImagePainters
import app.ui4.IconBox
import app.common.SdkUtils
import app.sntp.ColorFactory
import app.events2.UiHelpers
import j0.Arrangements
import j0.BoxAlignment
import j0.BoxLayout
import j0.ColumnLayout
import j0.LayoutHelpers
import j0.RowLayout
import j0.RowWeights
import j0.SizeModifiers
import k1.ComposerConstants
import k1.g0_2 as ComposerImpl
import k1.MutableState
import k1.RuntimeHelpers
import k1.State
import k3.q0_2 as TextStyleSpec
import imagerequest.ImageLoaderBuilder
import rh.ConnectionInterface
import rh.ConnectivityState
import kotlinx.coroutines.launch
import u2.DispatcherType
import u2.l_2 as GroupHelpers
import u2.ItemsSnapshot
import u2.t_2 as ListItem
import u2.ListItemCheck
import u2.TouchScope
import app.intercom.theme.Typography as AppTypography
import app.intercom.theme.ThemeDefaults
import app.intercom.theme.ThemeMode
import app.intercom.theme.TypographyLocals
import androidx.compose.ui.res.painterResource
import app.util5.ListActionContent
import app.util5.MediaUtils3
import app.util5.SessionUtils
import androidx.compose.ui.res.stringResource
import app.compose4.ScaleModes
import xz.ActionSpec
import homestate.HomeHeaderState as ContentState
import app.coroutine2.BackgroundModifiers
import app.widget.util.PropertyHolder
import d50.ValueProvider
import app.failures.Logger2
import logging.ErrorLogger
import app.errors.ErrorReporter
import hq.CodecConfig
import io.flutter.plugin.common.MethodCall
import l30.FunctionDescriptor
import app.push.SimplePushData
import app.avatar2.StringHelpers
import blocks.render.BlockRenderUtils
import app.continuation.ImageLoaderProvider
import storage.config.AppSpecificStorageConfiguration
import storage.config.StorageConfigBuilder
import app.files.UriCopyHolder
import app.files.UriCopyJob
import app.files.UriPriority
import s00.AttachmentContent
import s00.Event
import s00.FileContent
import s00.VideoContent
import app.image.CompressedImageData
import z2.NodeSetters
import kotlinx.coroutines.Dispatchers
import activity.lifecycle.DispatchingCallbacks
import enums.enumOrdinals
import app.append.AppendUtils
import paywall.utils.PaywallUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

object IntercomUtils {

    /**
     * Suspends the caller until something resumes the continuation handed to DispatchingCallbacks;
     * the launched jobs get that callback, so if it is never invoked the caller stays suspended.
     * The pair is read by compressMedia as the compressed Uri, null when there is no result, and
     * its size.
     */
    @JvmStatic
    suspend fun compressVideo(uri: Uri, context: Context, outputFileName: String): Pair<Uri?, Long> = suspendCoroutine { continuation ->
        val inputUris = listOf(uri)
        // Per-index lists: input i is paired with name i, so inputUris and videoNames must have
        // the same length and order.
        val storageConfiguration = AppSpecificStorageConfiguration()
        val videoNames = listOf(outputFileName)
        val configuration = StorageConfigBuilder()
        // Low quality plus the minimum-bitrate check are the compression settings every job
        // receives through this shared builder.
        configuration.quality = UriPriority.LOW
        configuration.isMinBitrateCheckEnabled = true
        configuration.videoNames = videoNames
        // Single callback for all jobs; with one input there is exactly one job to report to it.
        val callback = DispatchingCallbacks(continuation)
        // One mutable reference shared by every job.
        val progressRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()

        // One background job per input, all reporting to the same callback.
        for (i in inputUris.indices) {
            // The cast lets UriCopyJob be passed as the suspend block of launch, so it must be
            // usable as a suspend function on a CoroutineScope.
            @Suppress("UNCHECKED_CAST")
            UriCopyHolder.scope.launch(
                Dispatchers.IO,
                block = UriCopyJob(context, inputUris, i, storageConfiguration, configuration, progressRef, callback, null)
                    as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Returns a compressed copy of a video or image attachment, or the original when compression
     * yields nothing or fails. Event attachments pass through unchanged, and any other subtype is
     * reported and mapped to null, so callers must handle null.
     */
    @JvmStatic
    suspend fun compressMedia(askAttachment: AttachmentContent, context: Context, backgroundColor: Int): AttachmentContent? {
        var compressedImageData: CompressedImageData? = null

        when (askAttachment) {
            is VideoContent -> {
                val originalVideo = askAttachment

                return try {
                    // Base name is the text before the first dot, e.g. "clip.final.mov" gives
                    // "clip", and the result is named "clip.mp4".
                    val outputFileName = askAttachment.fileName.split(".").first()
                    // Suspends here until the background copy resumes compressVideo.
                    val resultAttr = compressVideo(askAttachment.uri, context, outputFileName)
                    val compressedUri = resultAttr.first
                    if (compressedUri != null) {
                        val compressedSize = resultAttr.second
                        val videoInfo = MediaUtils3.readVideoInfo(compressedUri, context, "$outputFileName.mp4", "video/mp4", compressedSize)
                        // New attachment built from the measured output, keeping only source from
                        // the original.
                        VideoContent(
                            mimeType = videoInfo.mimeType,
                            width = videoInfo.width,
                            height = videoInfo.height,
                            size = videoInfo.size,
                            fileName = videoInfo.name,
                            uri = videoInfo.uri,
                            duration = videoInfo.durationMs,
                            source = originalVideo.source
                        )
                    } else {
                        originalVideo
                    }
                } catch (e: Throwable) {
                    // Any Throwable from compression or from reading the video info falls back to
                    // the original attachment.
                    originalVideo
                }
            }
            is FileContent -> {
                val originalImage = askAttachment
                val imageName = askAttachment.fileName.split(".").first()
                val uri = askAttachment.uri

                try {
                    // A bounds-only pass reads width and height without allocating pixels, so the
                    // sample size can be picked before the real decode.
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true

                    // Each decode consumes its stream, so the Uri is opened a second time for the
                    // pixel pass.
                    var inputStream = context.contentResolver.openInputStream(uri)
                    BitmapFactory.decodeStream(inputStream, null, options)
                    inputStream?.close()

                    val height = options.outHeight
                    val width = options.outWidth
                    var sampleSize = 1

                    // Halve the decoded size until it no longer exceeds 816x612.
                    if (height > 816 || width > 612) {
                        // Both halves must stay at or above the limits for the factor to double.
                        // Example: 4000x3000 gives halves 2000x1500; sampleSize goes 1, 2, 4 and
                        // stops because 500 < 816, so the decode is about 1000x750. A 2000x500
                        // image keeps sampleSize 1, since 250 < 612 already.
                        val halfHeight = height / 2
                        val halfWidth = width / 2
                        while (halfHeight / sampleSize >= 816 && halfWidth / sampleSize >= 612) {
                            sampleSize *= 2
                        }
                    }

                    options.inSampleSize = sampleSize
                    // Second pass decodes real pixels at the chosen power-of-two scale.
                    options.inJustDecodeBounds = false

                    inputStream = context.contentResolver.openInputStream(uri)
                    val decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options)
                    inputStream?.close()

                    // A null decode leaves compressedImageData null, so the original attachment is
                    // returned below.
                    if (decodedBitmap != null) {
                        val rotatedBitmap = BlockRenderUtils.rotateBitmapByExif(context, uri, decodedBitmap)

                        // deleteCompressedFile only deletes paths containing the compressed_images
                        // or compressed_videos segment.
                        val outputDir = File(context.cacheDir, "compressed_images")
                        outputDir.mkdirs()
                        val outputFile = File(outputDir, "$imageName.jpg")

                        // JPEG has no alpha, so transparent images are drawn over the background colour.
                        val finalBitmap =
                            if (rotatedBitmap.hasAlpha()) {
                                // Same-size ARGB_8888 target: the background colour fills it
                                // first, then the source is drawn at the origin, so transparent
                                // pixels take that colour.
                                val outputBitmap = Bitmap.createBitmap(rotatedBitmap.width, rotatedBitmap.height, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(outputBitmap)
                                canvas.drawColor(backgroundColor)
                                canvas.drawBitmap(rotatedBitmap, 0.0f, 0.0f, null)
                                outputBitmap
                            } else {
                                rotatedBitmap
                            }

                        // The finally block flushes and closes the stream even when compress
                        // throws; an IOException then skips setting compressedImageData.
                        try {
                            var fileOutputStream: FileOutputStream? = null
                            val outputUri: Uri?
                            try {
                                fileOutputStream = FileOutputStream(outputFile)
                                // JPEG at quality 80 into the cache file.
                                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
                                outputUri = Uri.fromFile(outputFile)
                            } finally {
                                fileOutputStream?.flush()
                                fileOutputStream?.close()
                            }
                            if (outputUri != null) {
                                // Size is the written file's byte length; width and height come
                                // from the rotated bitmap, which matches the flattened one.
                                compressedImageData =
                                    CompressedImageData(
                                        outputUri,
                                        rotatedBitmap.width,
                                        rotatedBitmap.height,
                                        outputFile.length(),
                                    )
                            }
                        } catch (e: IOException) {
                            // The error is dropped; with no compressed data the original is
                            // returned.
                            e.message
                        }
                    }
                } catch (e: IOException) {
                    e.message
                }

                val imageData = compressedImageData
                return if (imageData != null) {
                    val finalFileName = "$imageName.jpg"
                    // copy keeps every field not listed, so only format, size, name and location
                    // change.
                    originalImage.copy(
                        mimeType = "image/jpg",
                        width = imageData.width,
                        height = imageData.height,
                        size = imageData.size,
                        fileName = finalFileName,
                        uri = imageData.uri
                    )
                } else {
                    originalImage
                }
            }
            is Event -> {
                return askAttachment
            }
            else -> {
                // Unknown attachment subtype: reported and mapped to null.
                ErrorReporter.report()
                return null
            }
        }
    }

    /**
     * Emits a full-width, 56-high row with the action spec's background colour and 16 horizontal
     * padding, holding a clickable box with the close icon. The restart scope set at the end lets
     * the composer re-run it with the same changed, actionSpec and onClick.
     */
    @JvmStatic
    fun showCloseButton(modifier: Modifier, actionSpec: ActionSpec, onClick: Function0<Unit>, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(964565742)
        // Flag arithmetic: an unchanged actionSpec adds 16 and an unchanged onClick adds 128, so
        // with changed at 0 the value is 6|16|128 = 150, and 150 and 0x93 = 146 allows skipping. A
        // new onClick adds 256 instead of 128, the masked value becomes 18, and the body runs.
        val dirty = changed or 6 or (if (composer.changed(actionSpec)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
        val restartModifier: Modifier
        // Skip when the Compose change flags report nothing new.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            restartModifier = modifier
        } else {
            // The row modifier chain is built on the companion: fill width, background, symmetric
            // padding, then height 56.
            val companion = ModifierCompanion.instance
            val rowModifier = SizeModifiers.height(
                LayoutHelpers.paddingSymmetric(
                    BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(companion, 1.0f),
                        SdkUtils.parseColorWithAlpha(actionSpec.backgroundColor, 1.0f).value,
                        ColorFactory.Shape
                    ),
                    16.0f,
                    0.0f,
                    2
                ),
                56.0f
            )
            val rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, AlignmentDefaults.rowAlignment, composer, 54)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
            val nodeFactory = NodeSetters.constructor
            // Inserting creates a fresh layout node; otherwise the node from the previous
            // composition is reused. The setters below must follow this call and apply to that
            // node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            // Measure policy, composition locals, key hash and materialized modifier are written
            // to the current node in this order.
            RuntimeHelpers.set(setMeasurePolicy, rowPolicy, composer)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.set(setLocals, rowLocals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            RuntimeHelpers.set(setKeyHash, rowKeyHash, composer)
            val applyKeyHash = NodeSetters.applyKeyHash
            RuntimeHelpers.initNode(applyKeyHash, composer)
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.set(setModifier, rowMaterialized, composer)
            composer.startReplaceGroup(941715051)
            val iconColor = actionSpec.iconColor
            composer.startReplaceGroup(1204041954)
            // True only when onClick was reported as different (bit value 256); 128 means
            // unchanged, so the remembered wrapper is reused.
            val onClickChanged = (dirty and 0x380) == 256
            var clickValue = composer.rememberedValue()
            if (onClickChanged || clickValue == ComposerConstants.empty) {
                // Wrapper rebuilt around the new onClick and stored in the slot so later passes
                // reuse it.
                clickValue = ActionLambda(onClick, 0)
                composer.updateRememberedValue(clickValue)
            }
            val clickAction = clickValue as Function0<Unit>
            composer.end(false)
            // The box modifier is built from the companion and the remembered click action.
            val boxModifier = androidx.compose.foundation.b_2.d(companion, false, null, clickAction, 15)
            val boxPolicy = BoxLayout.measurePolicy(AlignmentDefaults.boxAlignment, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(setMeasurePolicy, boxPolicy, composer)
            RuntimeHelpers.set(setLocals, boxLocals, composer)
            StringHelpers.setKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
            RuntimeHelpers.set(setModifier, boxMaterialized, composer)
            val iconModifier = BoxAlignment.instance.align(companion, AlignmentDefaults.iconAlignment)
            // Close drawable with its localized string, aligned by AlignmentDefaults.iconAlignment
            // inside the box and tinted with iconColor at full alpha.
            IconBox.icon(
                painterResource(R.drawable.intercom_ic_close),
                stringResource(R.string.intercom_close),
                iconModifier,
                SdkUtils.parseColorWithAlpha(iconColor, 1.0f).value,
                composer,
                8,
                0
            )
            // Closes the box and row nodes and the open replace group, matching the starts above.
            StringHelpers.endGroups(composer, true, false, true)
            restartModifier = companion
        }
        // When the composer returns a scope, its update block re-invokes this method with the
        // arguments passed in now.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = CloseButtonRestart(changed, 0, restartModifier, actionSpec, onClick)
        }
    }

    /**
     * Emits a padded column: a full-width row with an optional logo and avatars, a 48-high gap,
     * then clickable greeting and intro texts. Both texts share one remembered style state and one
     * remembered clicked flag, and each picks its colour from the current theme mode.
     */
    @JvmStatic
    fun showMessageContent(modifier: Modifier, contentState: ContentState, composer: ComposerImpl, changed: Int) {
        // Read before the restart group; it decides both whether the logo is drawn and whether the
        // flexible spacer is added.
        val showImage = contentState.showLogo
        composer.startRestartGroup(-1992208830)
        // Skip when the Compose change flags report nothing new.
        if (((changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInstance(contentState)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
            // Flags are 2 for an unchanged modifier and 16 for an unchanged contentState; 2|16 =
            // 18 with bit 0 clear is the only combination that allows skipping.
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-989585502)
            // Typography comes from the composition local, so the nearest provider decides the
            // button style.
            val typography = composer.consume(TypographyLocals.typographyLocal) as AppTypography
            composer.end(false)
            val buttonStyle = typography.buttonStyle
            composer.startReplaceGroup(-1302174101)
            var styleValue = composer.rememberedValue()
            val empty = ComposerConstants.empty
            // The style state is created only while the slot is empty, so it keeps the buttonStyle
            // read on the first composition.
            if (styleValue == empty) {
                styleValue = RuntimeHelpers.mutableStateOf(buttonStyle)
                composer.updateRememberedValue(styleValue)
            }
            val buttonStyleState: State<*> = styleValue as MutableState<*>
            var clickedValue = GroupHelpers.i(-1302171803, composer, false)
            if (clickedValue == empty) {
                // Clicked flag starts false on first composition and is shared by the greeting and
                // intro handlers.
                clickedValue = RuntimeHelpers.mutableStateOf(false)
                composer.updateRememberedValue(clickedValue)
            }
            val clickedState = clickedValue as MutableState<*>
            composer.end(false)
            val outerPadding = 32f
            val paddedModifier = LayoutHelpers.padding(modifier, 0.0f, 10f, 0.0f, outerPadding, 5)
            val spacing = 24f
            val columnModifier = LayoutHelpers.padding(paddedModifier, outerPadding, 0.0f, spacing, 0.0f, 10)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, AlignmentDefaults.columnAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
            val nodeFactory = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeHelpers.set(setMeasurePolicy, columnPolicy, composer)
            val setLocals = NodeSetters.setLocals
            RuntimeHelpers.set(setLocals, columnLocals, composer)
            val setKeyHash = NodeSetters.setKeyHash
            RuntimeHelpers.set(setKeyHash, columnKeyHash, composer)
            val applyKeyHash = NodeSetters.applyKeyHash
            RuntimeHelpers.initNode(applyKeyHash, composer)
            val setModifier = NodeSetters.setModifier
            RuntimeHelpers.set(setModifier, columnMaterialized, composer)
            val companion = ModifierCompanion.instance
            val rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
            val rowAlignment = AlignmentDefaults.rowAlignment
            val rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(setMeasurePolicy, rowPolicy, composer)
            RuntimeHelpers.set(setLocals, rowLocals, composer)
            StringHelpers.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            RuntimeHelpers.set(setModifier, rowMaterialized, composer)
            composer.startReplaceGroup(-827693262)
            // The logo URL is picked by UiHelpers.selectDarkVariantLenient from logoUrl and
            // logoDarkUrl, then loaded through an ImageLoaderBuilder with default settings.
            if (showImage) {
                val context = composer.consume(LocalContext) as Context
                val imageUrl = UiHelpers.selectDarkVariantLenient(contentState.logoUrl, contentState.logoDarkUrl, composer)
                val requestBuilder = ImageLoaderBuilder(context)
                requestBuilder.data = imageUrl
                requestBuilder.applyDefaults()
                val painter = ImagePainters.rememberPainter(
                    requestBuilder.build(),
                    ImageLoaderProvider.get(context),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    124
                )
                val imageScale = ScaleModes.imageScale
                val imageAlignment = AlignmentDefaults.imageAlignment
                // The logo takes the row's remaining width (weight 1) and is 32 high, reusing the
                // outerPadding value as its height.
                BackgroundModifiers.image(
                    painter,
                    null,
                    SizeModifiers.height(LayoutHelpers.padding(RowWeights.weight(companion, 1.0f), 0.0f, 0.0f, 16f, 0.0f, 11), outerPadding),
                    imageAlignment,
                    imageScale,
                    0.0f,
                    null,
                    composer,
                    27696,
                    96
                )
            }
            composer.end(false)
            composer.startReplaceGroup(-827663462)
            if (contentState.showAvatars) {
                ListActionContent.render(contentState.avatars as List<*>, null, 0.0f, 0L, composer, 0, 14)
            }
            composer.end(false)
            composer.startReplaceGroup(-827660195)
            // Without a logo, a weighted spacer fills the remaining width after the avatars, so
            // they sit at the start; with a logo, the avatars follow the stretched image at the
            // end.
            if (!showImage) {
                LayoutHelpers.spacer(RowWeights.weight(companion, 1.0f), composer)
            }
            composer.end(false)
            // A fixed 24-wide spacer closes the row; end(true) then ends the row node.
            LayoutHelpers.spacer(SizeModifiers.width(companion, spacing), composer)
            composer.end(true)
            LayoutHelpers.spacer(SizeModifiers.height(companion, 48f), composer)

            composer.startReplaceGroup(-2011771929)
            val primaryButtonSpec = contentState.greeting
            composer.startReplaceGroup(-2011770823)
            // Blank greeting text draws nothing, but its replace groups are still ended below so
            // the nesting stays balanced.
            if (!primaryButtonSpec.text.isBlank()) {
                composer.startReplaceGroup(-827645376)
                composer.startReplaceGroup(121228161)
                // DARK and LIGHT fix the choice; SYSTEM asks the platform's dark-theme setting;
                // any other mode is reported and the method returns at once.
                val theme = ThemeDefaults.themeModeState.value as ThemeMode
                val darkEnabled: Boolean
                if (theme == ThemeMode.DARK) {
                    darkEnabled = true
                } else if (theme == ThemeMode.LIGHT) {
                    darkEnabled = false
                } else {
                    if (theme != ThemeMode.SYSTEM) {
                        ErrorReporter.report()
                        return
                    }
                    darkEnabled = BackgroundModifiers.isSystemInDarkTheme(composer)
                }
                composer.end(false)
                // In dark mode colorDark is used, falling back to color when it is null; opacity
                // is applied when the colour is parsed.
                val color = if (darkEnabled) {
                    primaryButtonSpec.colorDark ?: primaryButtonSpec.color
                } else {
                    primaryButtonSpec.color
                }
                val alpha = primaryButtonSpec.opacity
                composer.end(false)
                val text = primaryButtonSpec.text
                val style = buttonStyleState.value as TextStyleSpec
                val selectedColor = SdkUtils.parseColorWithAlpha(color, alpha).value
                composer.startReplaceGroup(-827627186)
                var clickValue = composer.rememberedValue()
                // The handler is created once and then reused: a StateUpdater bound to
                // clickedState with index 0 for the greeting.
                if (clickValue == empty) {
                    clickValue = StateUpdater(clickedState, 0)
                    composer.updateRememberedValue(clickValue)
                }
                val onButtonClick = clickValue as Function1<Any?, Unit>
                composer.end(false)
                SessionUtils.clickableText(null, text, selectedColor, style, onButtonClick, composer, 24576)
            }
            composer.end(false)
            composer.end(false)

            composer.startReplaceGroup(-2011741756)
            val secondaryButtonSpec = contentState.intro
            composer.startReplaceGroup(-2011740743)
            // Same flow as the greeting, but for intro, with index 1 on the shared clicked state.
            if (!secondaryButtonSpec.text.isBlank()) {
                composer.startReplaceGroup(-827615296)
                composer.startReplaceGroup(121228161)
                val theme = ThemeDefaults.themeModeState.value as ThemeMode
                val isDarkMode: Boolean
                if (theme == ThemeMode.DARK) {
                    isDarkMode = true
                } else if (theme == ThemeMode.LIGHT) {
                    isDarkMode = false
                } else {
                    if (theme != ThemeMode.SYSTEM) {
                        ErrorReporter.report()
                        return
                    }
                    isDarkMode = BackgroundModifiers.isSystemInDarkTheme(composer)
                }
                composer.end(false)
                val color = if (isDarkMode) {
                    secondaryButtonSpec.colorDark ?: secondaryButtonSpec.color
                } else {
                    secondaryButtonSpec.color
                }
                val alpha = secondaryButtonSpec.opacity
                composer.end(false)
                val text = secondaryButtonSpec.text
                val style = buttonStyleState.value as TextStyleSpec
                val selectedColor = SdkUtils.parseColorWithAlpha(color, alpha).value
                composer.startReplaceGroup(-827597106)
                var clickValue = composer.rememberedValue()
                if (clickValue == empty) {
                    clickValue = StateUpdater(clickedState, 1)
                    composer.updateRememberedValue(clickValue)
                }
                val onButtonClick = clickValue as Function1<Any?, Unit>
                composer.end(false)
                SessionUtils.clickableText(null, text, selectedColor, style, onButtonClick, composer, 24576)
            }
            // Ends the open groups and the column node started above.
            StringHelpers.endGroups(composer, false, false, true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Re-invokes this method with the original modifier, contentState and changed flags.
            scope.updateBlock = ComposeLambda(modifier, contentState, changed, 0)
        }
    }

    @JvmStatic
    fun invokeSupplier(supplier: ValueProvider, target: PropertyHolder): Any? {
        // Result is exactly what supplier.invoke() returns.
        return supplier.invoke()
    }

    /**
     * NaN logs and gives 0; values beyond the Int range clamp, e.g. 3e10 gives Int.MAX_VALUE.
     * Otherwise Math.round rounds half up: 2.5 gives 3 and -2.5 gives -2.
     */
    @JvmStatic
    fun roundDoubleToInt(x: Double): Int = if (x.isNaN()) {
        Logger2.logError("Cannot round NaN value.")

        0
    } else if (x > Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else if (x < Int.MIN_VALUE) {
        Int.MIN_VALUE
    } else {
        Math.round(x).toInt()
    }

    /**
     * NaN logs and gives 0; Math.round on a double already saturates at the Long bounds, so
     * infinities map to Long.MAX_VALUE or Long.MIN_VALUE.
     */
    @JvmStatic
    fun roundDoubleToLong(x: Double): Long = if (x.isNaN()) {
        Logger2.logError("Cannot round NaN value.")

        0L
    } else {
        Math.round(x)
    }

    /**
     * NaN logs and gives 0; Math.round on a float returns an Int and saturates at the Int bounds.
     */
    @JvmStatic
    fun roundFloatToInt(x: Float): Int = if (x.isNaN()) {
        Logger2.logError("Cannot round NaN value.")

        0
    } else {
        Math.round(x)
    }

    /**
     * Deletes only when some path segment is exactly compressed_videos or compressed_images, e.g.
     * a file Uri made by compressMedia. The Uri path is used directly as the file path, and the
     * result of delete is not checked.
     */
    @JvmStatic
    fun deleteCompressedFile(uri: Uri) {
        if (uri.pathSegments.contains("compressed_videos") || uri.pathSegments.contains("compressed_images")) {
            val uriPath = uri.path

            if (uriPath != null) {
                File(uriPath).delete()
            }
        }
    }

    /**
     * Builds the recorder configuration from a Flutter method call. Missing values fall back to
     * defaults, and androidMap keeps every raw argument under its key's string form.
     */
    @JvmStatic
    fun buildAudioConfig(methodCall: MethodCall, context: Context): CodecConfig {
        // The call's arguments must be a map, or this cast throws.
        val arguments = methodCall.arguments as Map<*, *>
        val androidMap = arguments.entries.associate { entry -> entry.key.toString() to entry.value }
        val androidConfig = methodCall.argument<Map<*, *>>("androidConfig")
        val value = androidConfig?.get("audioSource")

        // Each audio source name maps to a fixed code. Unknown or missing names, including a
        // missing androidConfig, give 0, as does voicePerformance below SDK 29.
        val audioSo = if (value == "defaultSource") {
            0
        } else if (value == "mic") {
            1
        } else if (value == "voiceUplink") {
            2
        } else if (value == "voiceDownlink") {
            3
        } else if (value == "voiceCall") {
            4
        } else if (value == "camcorder") {
            5
        } else if (value == "voiceRecognition") {
            6
        } else if (value == "voiceCommunication") {
            7
        } else if (value == "remoteSubMix") {
            8
        } else if (value == "unprocessed") {
            9
        } else {
            if (value == "voicePerformance" && Build.VERSION.SDK_INT >= 29) 10 else 0
        }

        val value2 = androidConfig?.get("audioManagerMode")

        // Same scheme for the audio manager mode: call screening needs SDK 30, the two redirect
        // modes need SDK 33, and anything unmatched falls back to 0.
        val audioManagerMo = if (value2 == "modeNormal") {
            0
        } else if (value2 == "modeRingtone") {
            1
        } else if (value2 == "modeInCall") {
            2
        } else if (value2 == "modeInCommunication") {
            3
        } else if (value2 == "modeCallScreening") {
            if (Build.VERSION.SDK_INT >= 30) 4 else 0
        } else if (value2 == "modeCallRedirect") {
            if (Build.VERSION.SDK_INT >= 33) 5 else 0
        } else {
            if (value2 == "modeCommunicationRedirect" && Build.VERSION.SDK_INT >= 33) 6 else 0
        }

        val path = methodCall.argument<String>("path")
        // Defaults apply when a key is absent. Numbers are accepted in any Number form and
        // converted with toInt, which truncates, e.g. 44100.9 gives 44100.
        val encoder = (methodCall.argument<String>("encoder") ?: "aacLc")
        val bitRate = (methodCall.argument<Number>("bitRate") ?: 128000).toInt()
        val sampleRate = (methodCall.argument<Number>("sampleRate") ?: 44100).toInt()
        val numChannels = (methodCall.argument<Number>("numChannels") ?: 2).toInt()
        val argument = methodCall.argument<Map<*, *>>("device")

        // Only input devices, excluding telephony, remote-submix and echo-reference types.
        val audioDevice = if (argument != null) {
            // Input devices only; the id is compared as a string against the raw map value, so it
            // matches "7" but not an integer 7, and no match gives null.
            val audioManager = context.getSystemService("audio") as AudioManager
            val devices = audioManager.getDevices(1)
            devices.asList()
                .filter { it.isSource && it.type != 18 && it.type != 25 && it.type != 28 }
                .firstOrNull { it.id.toString() == argument["id"] }
        } else null

        val autoGain = methodCall.argument<Boolean>("autoGain") ?: false
        val echoCancel = methodCall.argument<Boolean>("echoCancel") ?: false
        val noiseSuppress = methodCall.argument<Boolean>("noiseSuppress") ?: false
        // These casts throw if androidConfig holds a non-Boolean value. manageBluetooth defaults
        // to true; the other three default to false.
        val useLegacy = androidConfig?.get("useLegacy") as Boolean? ?: false
        val audioManageMuteAudio = androidConfig?.get("muteAudio") as Boolean? ?: false
        val audioManageBluetooth = androidConfig?.get("manageBluetooth") as Boolean? ?: true
        val speakerphone = androidConfig?.get("speakerphone") as Boolean? ?: false
        val audioInterruption = (methodCall.argument<Number>("audioInterruption") ?: 1).toInt()
        // Stays null when absent; no default buffer size is applied.
        val streamBufferSize = methodCall.argument<Int>("streamBufferSize")

        // Arguments are positional; audioSo and audioManagerMo sit between the Boolean flags and
        // must follow the constructor's parameter order.
        return CodecConfig(
            path,
            encoder,
            bitRate,
            sampleRate,
            numChannels,
            audioDevice,
            autoGain,
            echoCancel,
            noiseSuppress,
            useLegacy,
            audioManageMuteAudio,
            audioManageBluetooth,
            audioSo,
            speakerphone,
            audioManagerMo,
            audioInterruption,
            streamBufferSize,
            androidMap
        )
    }

    @JvmStatic
    fun parseConnectivity(jsonObject: JsonObject): ConnectivityState? {
        try {
            // A missing status makes get return null, so asString throws NullPointerException,
            // which the handler below turns into a null result.
            val statusName: String = jsonObject.get("status").asString
            // Status is the first entry of enumOrdinals(3) whose statusJsonName equals the JSON
            // string.
            val status = enumOrdinals(3).first { AppendUtils.statusJsonName(it) == statusName }

            // Interfaces stay null when the key is absent; otherwise they keep the JSON array's
            // order and duplicates.
            val interfaces = jsonObject.get("interfaces")?.asJsonArray?.let { jsonArray ->
                val list = ArrayList<ConnectionInterface>(jsonArray.size())
                for (jsonElement in jsonArray) {
                    val interfaceName: String = jsonElement.asString
                    list.add(ConnectionInterface.values().first { it.jsonName == interfaceName })
                }
                list
            }

            // 0 when the effective type is absent.
            var effectiveType = 0
            val effectiveTypeName = jsonObject.get("effective_type")?.asString
            if (effectiveTypeName != null) {
                // Matched the same way as status, against enumOrdinals(4) and
                // effectiveTypeJsonName.
                effectiveType = enumOrdinals(4).first { AppendUtils.effectiveTypeJsonName(it) == effectiveTypeName }
            }

            // Cellular data is optional and parsed only when the key holds an object.
            val cellular = jsonObject.get("cellular")?.asJsonObject?.let {
                PaywallUtils.parseCellular(it)
            }

            return ConnectivityState(status, interfaces, effectiveType, cellular)
        } catch (e: IllegalStateException) {
            // Each of the three exception types is logged with the same message, and null is
            // returned.
            ErrorLogger.log("Unable to parse json into type Connectivity", e)
        } catch (e: NumberFormatException) {
            ErrorLogger.log("Unable to parse json into type Connectivity", e)
        } catch (e: NullPointerException) {
            ErrorLogger.log("Unable to parse json into type Connectivity", e)
        }
        return null
    }

    @JvmStatic
    fun parsePushBundle(bundle: Bundle): SimplePushData {
        // getString with a default returns "" both for a missing key and for a key explicitly
        // mapped to null, so no field is ever null.
        val type = bundle.getString("intercom_push_type", "")
        val conversationId = bundle.getString("conversation_id", "")
        val title = bundle.getString("title", "")
        val message = bundle.getString("message", "")
        val receiver = bundle.getString("receiver", "")
        val authorName = bundle.getString("author_name", "")
        // The bundle's "body" fills body, while "message" fills message.
        val body = bundle.getString("body", "")
        val appName = bundle.getString("app_name", "")
        val contentImageUrl = bundle.getString("content_image_url", "")
        val imageUrl = bundle.getString("image_url", "")
        val uri = bundle.getString("uri", "")
        val instanceId = bundle.getString("instance_id", "")
        val partType = bundle.getString("conversation_part_type", "")
        val messageData = bundle.getString("message_data", "")
        // Positional order differs from the read order: message, body, receiver and authorName
        // follow title in that sequence.
        return SimplePushData(
            type,
            conversationId,
            title,
            message,
            body,
            receiver,
            authorName,
            appName,
            contentImageUrl,
            imageUrl,
            uri,
            instanceId,
            partType,
            messageData
        )
    }

    // Waits until an event of a matching type arrives whose items all pass the check, then returns its first item.
    @JvmStatic
    suspend fun fetchFirstItem(touchScope: TouchScope): Any? {
        while (true) {
            // Each loop pass suspends for the next event on the main dispatcher; events failing
            // either check are discarded, and the loop only ends by returning.
            val snapshot = touchScope.awaitEvent(DispatcherType.Main) as ItemsSnapshot
            val items = snapshot.items as List<*>
            // Mask 0x42 accepts a type with either bit set, e.g. 0x40 or 0x02 passes and 0x01 is
            // skipped.
            if ((snapshot.type and 0x42) != 0) {
                var allAccepted = true
                for (index in 0 until items.size) {
                    // Stops at the first rejected item, and the whole event is then ignored.
                    if (!ListItemCheck.accepts(items[index] as ListItem)) {
                        allAccepted = false
                        break
                    }
                }
                if (allAccepted) {
                    return items[0]
                }
            }
        }
    }

    // A media preview: preview carries nothing to draw here, so no node is added and onClick is not reached.
    @JvmStatic
    fun mediaPreview(modifier: Modifier, preview: preview.PreviewData, onClick: Function0<*>, composer: k1.Composer, changed: Int) {
    }

    @JvmStatic
    fun checkArgumentCount(descriptor: FunctionDescriptor, arguments: Array<Any?>) {
        // Equal counts return silently.
        if (descriptor.parameters().size == arguments.size) {
            return
        }

        // A mismatch is only logged, e.g. "Callable expects 2 arguments, but 3 were provided.";
        // nothing is thrown and the caller continues.
        val builder = StringBuilder("Callable expects ").append(descriptor.parameters().size).append(" arguments, but ")
        Logger2.logError(d3_2.u(arguments.size, " were provided.", builder))
    }
}
