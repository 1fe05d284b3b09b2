/*
 * Gson type token for an ArrayList of Block.Builder, used in generic deserialization.
 */
package app.messaging

import com.google.gson.reflect.TypeToken
import io.intercom.android.sdk.blocks.lib.models.Block
import java.util.ArrayList

internal class BlockListType : TypeToken<ArrayList<Block.Builder>>()
