package app.messaging;

import com.google.gson.reflect.TypeToken;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.ArrayList;

/** The Gson type of a list of block builders, as a realtime part token carries them. */
final class BlockBuilderListType extends TypeToken<ArrayList<Block.Builder>> {
}
