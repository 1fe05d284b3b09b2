/*
 * Extends the x_2 codec with the image picker's types: k writes a tag byte and then the value, and
 * f turns a tag back into the matching object. Anything unknown goes to the superclass. Enums are
 * written as their code and read back by ordinal. Each class is written as an ArrayList of its
 * fields in a fixed order, which f reads back by index. When a required field is null, decoding
 * logs the field name through Logger2 and returns null instead of a partial object.
 */
package imagepicker;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import gw.x_2;

import logging.Logger2;

public final class PickerMessageCodec extends x_2 {
    public static final PickerMessageCodec INSTANCE = new PickerMessageCodec();

    @Override
    public final Object f(byte b, ByteBuffer byteBuffer) {
        // Tags arrive as signed bytes: 129 written by k reads back as 129 - 256 = -127, so tags
        // 129 to 138 match cases -127 to -118.
        switch (b) {
            case -127:
                Object directionIndex = e(byteBuffer);
                // A null value decodes to a null enum without logging.
                if (directionIndex == null) {
                    return null;
                }
                // The code is used as an index into values(), which works only because each enum's
                // code equals its ordinal; FRONT, with code 1, comes back as values()[1].
                return CameraDirection.values()[((Number) directionIndex).intValue()];
            case -126:
                Object sourceIndex = e(byteBuffer);
                if (sourceIndex == null) {
                    return null;
                }
                return ImageSource.values()[((Number) sourceIndex).intValue()];
            case -125:
                Object typeIndex = e(byteBuffer);
                if (typeIndex == null) {
                    return null;
                }
                return RetrievalType.values()[((Number) typeIndex).intValue()];
            case -124:
                ArrayList optionsFields = (ArrayList) e(byteBuffer);
                PickOptions pickOptions = new PickOptions();
                // Fields are read at the indices k used: allowMultiple at 0, usePhotoPicker at 1
                // and limit at 2.
                Boolean allowMultiple = (Boolean) optionsFields.get(0);
                if (allowMultiple == null) {
                    Logger2.error("Nonnull field \"allowMultiple\" is null.");
                    return null;
                }
                pickOptions.allowMultiple = allowMultiple;
                Boolean usePhotoPicker = (Boolean) optionsFields.get(1);
                if (usePhotoPicker == null) {
                    Logger2.error("Nonnull field \"usePhotoPicker\" is null.");
                    return null;
                }
                pickOptions.usePhotoPicker = usePhotoPicker;
                // A missing limit stays null, the only optional field here.
                pickOptions.limit = (Long) optionsFields.get(2);
                return pickOptions;
            case -123:
                ArrayList imageFields = (ArrayList) e(byteBuffer);
                ImageSelectionOptions imageOptions = new ImageSelectionOptions();
                // maxWidth and maxHeight may be null; quality at index 2 must not be.
                imageOptions.maxWidth = (Double) imageFields.get(0);
                imageOptions.maxHeight = (Double) imageFields.get(1);
                Long quality = (Long) imageFields.get(2);
                if (quality == null) {
                    Logger2.error("Nonnull field \"quality\" is null.");
                    return null;
                }
                imageOptions.quality = quality;
                return imageOptions;
            case -122:
                ArrayList mediaFields = (ArrayList) e(byteBuffer);
                MediaSelectionOptions mediaOptions = new MediaSelectionOptions();
                // The value at index 0 is cast to ImageSelectionOptions, and a null there ends
                // decoding with null.
                ImageSelectionOptions imageSelection = (ImageSelectionOptions) mediaFields.get(0);
                if (imageSelection == null) {
                    Logger2.error("Nonnull field \"imageSelectionOptions\" is null.");
                    return null;
                }
                mediaOptions.imageSelectionOptions = imageSelection;
                return mediaOptions;
            case -121:
                ArrayList limitFields = (ArrayList) e(byteBuffer);
                LimitOptions limitOptions = new LimitOptions();
                // LimitOptions has no required field, so a null limit is kept.
                limitOptions.limit = (Long) limitFields.get(0);
                return limitOptions;
            case -120:
                ArrayList selectionFields = (ArrayList) e(byteBuffer);
                SourceSelection sourceSelection = new SourceSelection();
                // The source, logged under the name "type", is required; the camera direction may
                // be null.
                ImageSource imageSource = (ImageSource) selectionFields.get(0);
                if (imageSource == null) {
                    Logger2.error("Nonnull field \"type\" is null.");
                    return null;
                }
                sourceSelection.source = imageSource;
                sourceSelection.direction = (CameraDirection) selectionFields.get(1);
                return sourceSelection;
            case -119:
                ArrayList errorFields = (ArrayList) e(byteBuffer);
                RetrievalError retrievalError = new RetrievalError();
                String code = (String) errorFields.get(0);
                if (code == null) {
                    Logger2.error("Nonnull field \"code\" is null.");
                    return null;
                }
                retrievalError.code = code;
                // Only the error code is required; the message may be null.
                retrievalError.message = (String) errorFields.get(1);
                return retrievalError;
            case -118:
                ArrayList resultFields = (ArrayList) e(byteBuffer);
                RetrievalResult retrievalResult = new RetrievalResult();
                // type and paths are required. The error at index 1 may be null, as in a result
                // with no error.
                RetrievalType retrievalType = (RetrievalType) resultFields.get(0);
                if (retrievalType == null) {
                    Logger2.error("Nonnull field \"type\" is null.");
                    return null;
                }
                retrievalResult.type = retrievalType;
                retrievalResult.error = (RetrievalError) resultFields.get(1);
                List paths = (List) resultFields.get(2);
                if (paths == null) {
                    Logger2.error("Nonnull field \"paths\" is null.");
                    return null;
                }
                retrievalResult.paths = paths;
                return retrievalResult;
            default:
                // Tags outside -127 to -118 are handed to the superclass unchanged.
                return super.f(b, byteBuffer);
        }
    }

    @Override
    public final void k(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
        // Each type writes its tag byte before its payload, so f can pick the case before reading
        // the value.
        if (obj instanceof CameraDirection) {
            byteArrayOutputStream.write(129);
            // The int code is passed back into k, where it matches none of these types and reaches
            // super.k.
            k(byteArrayOutputStream, ((CameraDirection) obj).code);
            return;
        }
        if (obj instanceof ImageSource) {
            byteArrayOutputStream.write(130);
            k(byteArrayOutputStream, ((ImageSource) obj).code);
            return;
        }
        if (obj instanceof RetrievalType) {
            byteArrayOutputStream.write(131);
            k(byteArrayOutputStream, ((RetrievalType) obj).code);
            return;
        }
        if (obj instanceof PickOptions) {
            byteArrayOutputStream.write(132);
            PickOptions pickOptions = (PickOptions) obj;
            // Capacity equals the field count. The add order fixes the indices f reads, so any
            // reorder here must be mirrored in f.
            ArrayList fields = new ArrayList(3);
            fields.add(pickOptions.allowMultiple);
            fields.add(pickOptions.usePhotoPicker);
            fields.add(pickOptions.limit);
            k(byteArrayOutputStream, fields);
            return;
        }
        if (obj instanceof ImageSelectionOptions) {
            byteArrayOutputStream.write(133);
            ImageSelectionOptions imageOptions = (ImageSelectionOptions) obj;
            ArrayList fields = new ArrayList(3);
            fields.add(imageOptions.maxWidth);
            fields.add(imageOptions.maxHeight);
            fields.add(imageOptions.quality);
            k(byteArrayOutputStream, fields);
            return;
        }
        if (obj instanceof MediaSelectionOptions) {
            byteArrayOutputStream.write(134);
            MediaSelectionOptions mediaOptions = (MediaSelectionOptions) obj;
            ArrayList fields = new ArrayList(1);
            // Only the nested ImageSelectionOptions is added; its own fields are not flattened
            // into this list.
            fields.add(mediaOptions.imageSelectionOptions);
            k(byteArrayOutputStream, fields);
            return;
        }
        if (obj instanceof LimitOptions) {
            byteArrayOutputStream.write(135);
            LimitOptions limitOptions = (LimitOptions) obj;
            ArrayList fields = new ArrayList(1);
            fields.add(limitOptions.limit);
            k(byteArrayOutputStream, fields);
            return;
        }
        if (obj instanceof SourceSelection) {
            byteArrayOutputStream.write(136);
            SourceSelection sourceSelection = (SourceSelection) obj;
            ArrayList fields = new ArrayList(2);
            fields.add(sourceSelection.source);
            fields.add(sourceSelection.direction);
            k(byteArrayOutputStream, fields);
            return;
        }
        if (obj instanceof RetrievalError) {
            byteArrayOutputStream.write(137);
            RetrievalError retrievalError = (RetrievalError) obj;
            ArrayList fields = new ArrayList(2);
            fields.add(retrievalError.code);
            fields.add(retrievalError.message);
            k(byteArrayOutputStream, fields);
            return;
        }
        // RetrievalResult is checked last; an object of none of the ten types goes to super.k
        // without a tag byte from this class.
        if (!(obj instanceof RetrievalResult)) {
            super.k(byteArrayOutputStream, obj);
            return;
        }
        byteArrayOutputStream.write(138);
        RetrievalResult retrievalResult = (RetrievalResult) obj;
        ArrayList fields = new ArrayList(3);
        fields.add(retrievalResult.type);
        fields.add(retrievalResult.error);
        // paths goes in as the list object itself, at index 2.
        fields.add(retrievalResult.paths);
        k(byteArrayOutputStream, fields);
    }
}
