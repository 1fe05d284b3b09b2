/*
 * Acts as a single Parcelable.Creator for thirty types, with the int passed to the constructor
 * choosing both which typed array newArray allocates and how createFromParcel rebuilds an object
 * from a Parcel. Cases 0 to 22 read values positionally, so each must consume exactly the sequence
 * and count of values its writer produced, or every later read shifts. Cases 23 to 28 and the
 * default read a bounded block of tagged fields through ParcelReader, looping until the block end,
 * skipping unknown tags and checking the end afterwards. Any id the switches do not list falls
 * through to Upload in both methods.
 */
package app.billing3;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;

import action.ActionHolder;
import action.ActionResult;
import attachment.AttachmentPayload;
import attachment.AttachmentRequest;
import attachment.Chunk;
import attachment.FileRef;
import attachment.ImageRef;
import attachment.IntentHolder;
import attachment.SizeRef;
import attachment.ThumbRef;
import attachment.Upload;
import data.KeyValueBundle;
import font.FontAlias;
import font.FontFile;
import font.FontVariant;
import font.PaywallFontFamily;
import font.ResourceFont;
import layout.Layout;
import layout.Position;
import layout.Table;
import uri.ContentUri;
import media.ErrorState;
import uri.HttpsUri;
import media.IdleState;
import media.LoadingState;
import media.MediaBundle;
import media.MediaInfo;
import uri.UriSource;
import model.BillingPeriod;
import model.Metadata;
import app.logging.model.OfferingResult;
import model.ProductExtra;
import model.ProductType;
import app.logging.model.StoreType;
import model.Visibility;
import parcel.ParcelReader;
import product.SubscriptionInfo;
import result.IntentResult;
import result.SenderRequest;
import text.Weight;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParcelableFactory implements Parcelable.Creator {

    /**
     * Fixed at construction; ids 0 to 28 pick a listed type, and any other value, negatives
     * included, selects Upload.
     */
    public final int classId;

    public ParcelableFactory(int i) {
        this.classId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Both switches share the same id-to-type table, so a new type needs matching cases here
        // and in createFromParcel; i is the requested array length and may be 0.
        switch (this.classId) {
            case 0:
                return new TextValue[i];
            case 1:
                return new ProductDetails[i];
            case 2:
                return new LogLevel[i];
            case 3:
                return new FontFile[i];
            case 4:
                return new FontVariant[i];
            case 5:
                return new FontAlias[i];
            case 6:
                return new ResourceFont[i];
            case 7:
                return new PaywallFontFamily[i];
            case 8:
                return new SubscriptionInfo[i];
            case 9:
                return new IdleState[i];
            case 10:
                return new LoadingState[i];
            case 11:
                return new ErrorState[i];
            case 12:
                return new MediaInfo[i];
            case 13:
                return new MediaBundle[i];
            case 14:
                return new ContentUri[i];
            case 15:
                return new HttpsUri[i];
            case 16:
                return new ActionResult[i];
            case 17:
                return new IntentResult[i];
            case 18:
                return new SenderRequest[i];
            case 19:
                return new KeyValueBundle[i];
            case 20:
                return new Position[i];
            case 21:
                return new Table[i];
            case 22:
                return new Layout[i];
            case 23:
                return new AuthorizationRequest[i];
            case 24:
                return new AttachmentRequest[i];
            case 25:
                return new AttachmentPayload[i];
            case 26:
                return new IntentHolder[i];
            case 27:
                return new Chunk[i];
            case 28:
                return new ClearTokenRequest[i];
            default:
                return new Upload[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads from the parcel's current position and stops just past its object, which
        // lets a case read another object inline, as case 5 does with FontFile.CREATOR, and then
        // continue with the next value.
        switch (this.classId) {
            case 0:
                return new TextValue(parcel.readString());
            case 1:
                // Sixteen fields are read in a fixed order, and a mismatch anywhere shifts every
                // later read.
                String id = parcel.readString();
                ArrayList ids = parcel.createStringArrayList();
                // valueOf throws IllegalArgumentException for a name that is not a ProductType
                // constant and NullPointerException for a null string, so an unknown stored name
                // fails the whole read.
                ProductType type = ProductType.valueOf(parcel.readString());
                long time = parcel.readLong();
                String token = parcel.readString();
                DetailState state = DetailState.valueOf(parcel.readString());
                // A presence int comes first: 0 yields null without reading more, otherwise a
                // second int gives the value, so a written pair 1, 0 reads as false and a single 0
                // reads as null.
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String note = parcel.readString();
                String jsonText = parcel.readString();
                JSONObject json;
                try {
                    // The JSON is stored as text and parsed here, so a malformed string fails the
                    // read.
                    json = new JSONObject(jsonText);
                } catch (JSONException e) {
                    // sneakyThrow never returns; the throw keyword only tells the compiler this
                    // branch ends, which keeps json definitely assigned below.
                    throw sneakyThrow(e);
                }
                // This uses the same presence-int pattern as the flag: 0 means no OfferingResult,
                // otherwise its creator reads it inline.
                OfferingResult offering = (OfferingResult) (parcel.readInt() == 0 ? null : OfferingResult.CREATOR.createFromParcel(parcel));
                String owner = parcel.readString();
                DetailKind kind = DetailKind.valueOf(parcel.readString());
                String store = parcel.readString();
                String option = parcel.readString();
                LinkedHashMap options = null;
                // The map sits behind a presence int, then a count, then that many key and value
                // strings in turn; LinkedHashMap keeps the written order, and a count of 0 gives
                // an empty, non-null map.
                if (parcel.readInt() != 0) {
                    int optionCount = parcel.readInt();
                    options = new LinkedHashMap(optionCount);
                    for (int i = 0; i != optionCount; i++) {
                        options.put(parcel.readString(), parcel.readString());
                    }
                }
                // The final ProductExtra is read as a parcelable that carries its own class name,
                // resolved with the ProductDetails class loader.
                return new ProductDetails(id, ids, type, time, token, state, flag, note, json, offering, owner, kind, store, option, options, (ProductExtra) parcel.readParcelable(ProductDetails.class.getClassLoader()));
            case 2:
                // Java evaluates arguments left to right, so the parameter order is the read
                // order: four strings, a serialized Date, a string, a StoreType name, a string, a
                // boolean int, a second Date and an optional DeferredMessage behind a presence
                // int.
                return new LogLevel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), StoreType.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, (Date) parcel.readSerializable(), (DeferredMessage) (parcel.readInt() == 0 ? null : DeferredMessage.CREATOR.createFromParcel(parcel)));
            case 3:
                return new FontFile(parcel.readInt(), parcel.readString(), parcel.readString());
            case 4:
                // The middle int is wrapped in a Weight, while the trailing int is passed raw.
                return new FontVariant(parcel.readString(), new Weight(parcel.readInt()), parcel.readInt());
            case 5:
                // FontFile is read inline by its creator with no presence int, so a FontAlias read
                // here always carries one.
                return new FontAlias(parcel.readString(), FontFile.CREATOR.createFromParcel(parcel), new Weight(parcel.readInt()), parcel.readInt());
            case 6:
                return new ResourceFont(parcel.readInt(), new Weight(parcel.readInt()), parcel.readInt());
            case 7:
                // A count is followed by that many parcelables; a count of 0 yields an empty list.
                int fontCount = parcel.readInt();
                ArrayList fonts = new ArrayList(fontCount);
                int fontIndex = 0;
                while (fontIndex != fontCount) {
                    fonts.add(parcel.readParcelable(PaywallFontFamily.class.getClassLoader()));
                    fontIndex++;
                }
                return new PaywallFontFamily(fonts);
            case 8:
                // Nine values are read in argument order, and each boolean is an int where any
                // nonzero value is true.
                return new SubscriptionInfo(parcel.readString(), parcel.readString(), BillingPeriod.valueOf(parcel.readString()), parcel.readInt() != 0, StoreType.valueOf(parcel.readString()), parcel.readInt() != 0, Visibility.valueOf(parcel.readString()), (Metadata) parcel.readParcelable(SubscriptionInfo.class.getClassLoader()), parcel.readInt() != 0);
            case 9:
                // The int written for this singleton is consumed only to keep the parcel position
                // aligned; its value is ignored and INSTANCE is returned, as in the next two
                // cases.
                parcel.readInt();
                return IdleState.INSTANCE;
            case 10:
                parcel.readInt();
                return LoadingState.INSTANCE;
            case 11:
                parcel.readInt();
                return ErrorState.INSTANCE;
            case 12:
                // The flag is written first but passed last.
                boolean mediaFlag = parcel.readInt() != 0;
                return new MediaInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), mediaFlag);
            case 13:
                // The list comes first, then a UriSource, a string, a boolean int, an int and an
                // inline MediaInfo, all read in argument order.
                int itemCount = parcel.readInt();
                ArrayList items = new ArrayList(itemCount);
                int itemIndex = 0;
                while (itemIndex != itemCount) {
                    items.add(parcel.readParcelable(MediaBundle.class.getClassLoader()));
                    itemIndex++;
                }
                return new MediaBundle(items, (UriSource) parcel.readParcelable(MediaBundle.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), MediaInfo.CREATOR.createFromParcel(parcel));
            case 14:
                return new ContentUri((Uri) parcel.readParcelable(ContentUri.class.getClassLoader()));
            case 15:
                return new HttpsUri(parcel.readString(), parcel.readString());
            case 16:
                return new ActionResult((PendingIntent) parcel.readParcelable(ActionHolder.class.getClassLoader()), parcel.readInt() != 0);
            case 17:
                // The result code precedes the optional Intent in the parcel but is the second
                // argument, so it is read into a local first; the Intent sits behind a presence
                // int.
                int resultCode = parcel.readInt();
                return new IntentResult(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), resultCode);
            case 18:
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A missing sender throws NullPointerException here, while the Intent read next is
                // passed without a check and may be null.
                Objects.requireNonNull(sender);
                return new SenderRequest((IntentSender) sender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 19:
                String name = parcel.readString();
                // The name, each key and each value must be non-null, or the read fails with
                // NullPointerException.
                Objects.requireNonNull(name);
                int entryCount = parcel.readInt();
                // A negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException, and a count of 0 gives an empty map.
                LinkedHashMap entries = new LinkedHashMap(entryCount);
                for (int i = 0; i < entryCount; i++) {
                    String key = parcel.readString();
                    Objects.requireNonNull(key);
                    String value = parcel.readString();
                    Objects.requireNonNull(value);
                    entries.put(key, value);
                }
                return new KeyValueBundle(name, entries);
            case 20:
                Position position = new Position();
                position.index = parcel.readInt();
                position.offset = parcel.readInt();
                // Only 1 counts as true; 0, 2 or any other int reads as false.
                position.fromEnd = parcel.readInt() == 1;
                return position;
            case 21:
                Table table = new Table();
                table.position = parcel.readInt();
                table.direction = parcel.readInt();
                table.marked = parcel.readInt() == 1;
                int valueCount = parcel.readInt();
                // The array is allocated only for a positive count; with 0 nothing more is read
                // and values keeps whatever the Table constructor gave it.
                if (valueCount > 0) {
                    table.values = new int[valueCount];
                    // readIntArray reads its own length prefix and throws if it differs from
                    // values.length, so the count read above must equal the array's written
                    // length.
                    parcel.readIntArray(table.values);
                }
                return table;
            case 22:
                Layout layout = new Layout();
                layout.anchor = parcel.readInt();
                layout.visibleAnchor = parcel.readInt();
                layout.offsetCount = parcel.readInt();
                // Two int arrays follow, each preceded by its count and handled as in Table, so
                // nothing is read when a count is 0 or less.
                int offsetSize = layout.offsetCount;
                if (offsetSize > 0) {
                    layout.offsets = new int[offsetSize];
                    parcel.readIntArray(layout.offsets);
                }
                layout.lookupCount = parcel.readInt();
                int lookupSize = layout.lookupCount;
                if (lookupSize > 0) {
                    layout.lookup = new int[lookupSize];
                    parcel.readIntArray(layout.lookup);
                }
                // These three flags, like the one in Table, count as true only for the int 1.
                layout.reverse = parcel.readInt() == 1;
                layout.fromEnd = parcel.readInt() == 1;
                layout.rtl = parcel.readInt() == 1;
                // The items list is read last, with the Table class loader used to resolve the
                // classes of the parcelables it holds.
                layout.items = parcel.readArrayList(Table.class.getClassLoader());
                return layout;
            case 23:
                // readHeader returns the position where this block ends, and the loop reads one
                // tagged field at a time until the parcel reaches it.
                int requestEnd = ParcelReader.readHeader(parcel);
                ArrayList scopes = null;
                String clientId = null;
                Account account = null;
                String domain = null;
                String sessionId = null;
                Bundle extras = null;
                // Fields missing from the block keep these defaults of null, 0 or false.
                int tokenKind = 0;
                boolean offline = false;
                boolean refresh = false;
                boolean idToken = false;
                boolean optional = false;
                while (parcel.dataPosition() < requestEnd) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id, so a header whose low
                    // half is 5 selects the Account field whatever its upper half holds.
                    switch ((char) header) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins; this holds for every tagged loop below.
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 2:
                            clientId = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            offline = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            refresh = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 6:
                            domain = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            sessionId = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            idToken = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case 10:
                            optional = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            tokenKind = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            // Unknown ids are handed to ParcelReader.skip instead of ending the
                            // loop with an error.
                            ParcelReader.skip(parcel, header);
                            break;
                    }
                }
                // checkEnd gets the same end position readHeader returned, once the loop has
                // consumed the block.
                ParcelReader.checkEnd(parcel, requestEnd);
                return new AuthorizationRequest(scopes, clientId, offline, refresh, account, domain, sessionId, idToken, extras, optional, tokenKind);
            case 24:
                // This is the same tagged-block layout as case 23 with seven field ids, and absent
                // fields stay null.
                int signInEnd = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                String serviceId = null;
                String signInClient = null;
                String signInSession = null;
                ArrayList scopeNames = null;
                GoogleSignInAccount signInAccount = null;
                Bundle signInExtras = null;
                while (parcel.dataPosition() < signInEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            serviceId = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            signInClient = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            signInSession = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            scopeNames = ParcelReader.readStringList(parcel, header);
                            break;
                        case 5:
                            signInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 7:
                            signInExtras = ParcelReader.readBundle(parcel, header);
                            break;
                        default:
                            ParcelReader.skip(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, signInEnd);
                // Arguments follow tag order 1 to 7, which differs from the order the locals were
                // declared in.
                return new AttachmentRequest(serviceId, signInClient, signInSession, scopeNames, signInAccount, pendingIntent, signInExtras);
            case 25:
                int payloadEnd = ParcelReader.readHeader(parcel);
                FileRef fileRef = null;
                String label = null;
                ImageRef imageRef = null;
                SizeRef sizeRef = null;
                ThumbRef thumbRef = null;
                // mode defaults to 0 and both booleans to false when their tags are absent.
                int mode = 0;
                boolean enabled = false;
                boolean immediate = false;
                while (parcel.dataPosition() < payloadEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            fileRef = (FileRef) ParcelReader.readParcelable(parcel, header, FileRef.CREATOR);
                            break;
                        case 2:
                            imageRef = (ImageRef) ParcelReader.readParcelable(parcel, header, ImageRef.CREATOR);
                            break;
                        case 3:
                            label = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            enabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            mode = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            thumbRef = (ThumbRef) ParcelReader.readParcelable(parcel, header, ThumbRef.CREATOR);
                            break;
                        case 7:
                            sizeRef = (SizeRef) ParcelReader.readParcelable(parcel, header, SizeRef.CREATOR);
                            break;
                        case 8:
                            immediate = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skip(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, payloadEnd);
                // As in case 24, arguments follow tag order 1 to 8 rather than the order the
                // locals were declared in.
                return new AttachmentPayload(fileRef, imageRef, label, enabled, mode, thumbRef, sizeRef, immediate);
            case 26:
                int holderEnd = ParcelReader.readHeader(parcel);
                PendingIntent holderIntent = null;
                while (parcel.dataPosition() < holderEnd) {
                    int header = parcel.readInt();
                    // Only tag 1 carries data, and every other id is skipped.
                    if ((char) header != 1) {
                        ParcelReader.skip(parcel, header);
                    } else {
                        holderIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, holderEnd);
                return new IntentHolder(holderIntent);
            case 27:
                int chunkEnd = ParcelReader.readHeader(parcel);
                boolean last = false;
                String chunkValue = null;
                while (parcel.dataPosition() < chunkEnd) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // This is an if-else form of the same dispatch: tag 1 is the string, tag 2 the
                    // last-chunk flag, and anything else is skipped.
                    if (field == 1) {
                        chunkValue = ParcelReader.readString(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skip(parcel, header);
                    } else {
                        last = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, chunkEnd);
                return new Chunk(chunkValue, last);
            case 28:
                int clearEnd = ParcelReader.readHeader(parcel);
                String clearToken = null;
                String clearSession = null;
                while (parcel.dataPosition() < clearEnd) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Tag 1 gives the token and tag 2 the session, and both stay null if absent.
                    if (field == 1) {
                        clearToken = ParcelReader.readString(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skip(parcel, header);
                    } else {
                        clearSession = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.checkEnd(parcel, clearEnd);
                return new ClearTokenRequest(clearToken, clearSession);
            default:
                // Every id outside 0 to 28 ends up here and decodes an Upload.
                int uploadEnd = ParcelReader.readHeader(parcel);
                String uploadId = null;
                String uploadName = null;
                String uploadPath = null;
                String uploadTag = null;
                ArrayList chunks = null;
                int uploadCount = 0;
                boolean uploadFlag = false;
                while (parcel.dataPosition() < uploadEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            uploadId = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            uploadName = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            uploadPath = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            uploadTag = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            uploadFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            uploadCount = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            // The list holds Chunk objects, the type case 27 builds.
                            chunks = ParcelReader.readTypedList(parcel, header, Chunk.CREATOR);
                            break;
                        default:
                            ParcelReader.skip(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, uploadEnd);
                // Arguments follow tag order 1 to 7; uploadCount stays 0 and chunks stays null
                // when their tags are absent.
                return new Upload(uploadId, uploadName, uploadPath, uploadTag, uploadFlag, uploadCount, chunks);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original exception propagates
        // unchanged; the RuntimeException return type is never produced and only lets callers
        // write throw before the call.
        throw (T) thrown;
    }
}
