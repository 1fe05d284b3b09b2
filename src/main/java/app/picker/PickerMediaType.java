/*
 * Lists the five media groups that PickerContent hands to PickerContract as mediaType.
 */
package app.picker;

public enum PickerMediaType {
    ImageOnly, VideOnly, DocumentOnly, ImageAndVideo, All
}
