/*
 * Immutable snapshot of audio sync progress: the last frame index, a trailing-silence flag with a
 * remaining chunk count, two end-of-stream flags and a reset generation. copy derives a new
 * snapshot field by field under a bit mask, and the two-argument constructor builds a fresh one.
 * equals, hashCode and toString cover all six fields, so snapshots compare by value.
 */
package zenrevel;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import numeric.NumberHelpers;

public final class AudioSyncState {
   /**
    * -1 in a state built by the two-argument constructor.
    */
   public final int lastAudioFrameIndex;
   public final boolean trailingSilenceStarted;
   public final int trailingSilenceChunksLeft;
   public final boolean eosSignaled;
   public final boolean explicitEosMode;
   /**
    * Only a constructor chooses this value.
    */
   public final int resetGeneration;

   // Bits of mask select which values are taken from state; resetGeneration is always kept
   public static AudioSyncState copy(AudioSyncState state, int lastAudioFrameIndex, boolean trailingSilenceStarted, int trailingSilenceChunksLeft, boolean eosSignaled, boolean explicitEosMode, int mask) {
      // A set bit keeps the value from state and ignores the matching argument. Mask 6 (bits 2 and
      // 4) keeps trailingSilenceStarted and trailingSilenceChunksLeft from state and takes the
      // frame index and both end-of-stream flags from the arguments; mask 0 takes all five
      // arguments.
      int frameIndex = (mask & 1) != 0 ? state.lastAudioFrameIndex : lastAudioFrameIndex;
      boolean silenceStarted = (mask & 2) != 0 ? state.trailingSilenceStarted : trailingSilenceStarted;
      int chunksLeft = (mask & 4) != 0 ? state.trailingSilenceChunksLeft : trailingSilenceChunksLeft;
      boolean eos = (mask & 8) != 0 ? state.eosSignaled : eosSignaled;
      boolean explicitEos = (mask & 0x10) != 0 ? state.explicitEosMode : explicitEosMode;
      int generation = state.resetGeneration;
      return new AudioSyncState(frameIndex, silenceStarted, chunksLeft, eos, explicitEos, generation);
   }

   public AudioSyncState(int lastAudioFrameIndex, boolean trailingSilenceStarted, int trailingSilenceChunksLeft, boolean eosSignaled, boolean explicitEosMode, int resetGeneration) {
      this.lastAudioFrameIndex = lastAudioFrameIndex;
      this.trailingSilenceStarted = trailingSilenceStarted;
      this.trailingSilenceChunksLeft = trailingSilenceChunksLeft;
      this.eosSignaled = eosSignaled;
      this.explicitEosMode = explicitEosMode;
      this.resetGeneration = resetGeneration;
   }

   @Override
   public final boolean equals(Object other) {
      // All six fields are compared, resetGeneration included, so two states that differ only in
      // generation are not equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioSyncState)) {
         return false;
      } else {
         AudioSyncState state = (AudioSyncState)other;
         if (this.lastAudioFrameIndex != state.lastAudioFrameIndex) {
            return false;
         } else if (this.trailingSilenceStarted != state.trailingSilenceStarted) {
            return false;
         } else if (this.trailingSilenceChunksLeft != state.trailingSilenceChunksLeft) {
            return false;
         } else if (this.eosSignaled != state.eosSignaled) {
            return false;
         } else if (this.explicitEosMode != state.explicitEosMode) {
            return false;
         } else {
            return this.resetGeneration == state.resetGeneration;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the same six fields that equals compares, in declaration order with multiplier 31,
      // so equal states get equal hashes.
      int frameHash = Integer.hashCode(this.lastAudioFrameIndex);
      int result = NumberHelpers.hashBoolean(frameHash * 31, 31, this.trailingSilenceStarted);
      result = NumberHelpers.hashBoolean(NumberHelpers.hashBoolean(d3_2.F(this.trailingSilenceChunksLeft, result, 31), 31, this.eosSignaled), 31, this.explicitEosMode);
      return Integer.hashCode(this.resetGeneration) + result;
   }

   @Override
   public final String toString() {
      return "AudioSyncState(lastAudioFrameIndex=" + this.lastAudioFrameIndex + ", trailingSilenceStarted=" + this.trailingSilenceStarted + ", trailingSilenceChunksLeft="
         + this.trailingSilenceChunksLeft
         + ", eosSignaled="
         + this.eosSignaled
         + ", explicitEosMode="
         + this.explicitEosMode
         + ", resetGeneration="
         + this.resetGeneration
         + ")";
   }

   /**
    * Fresh state: frame index -1, silence not started, zero chunks left, both end-of-stream flags
    * false. Bit 0x20 of mask forces the generation to 0, so (7, 0x20) gives 0 while (7, 0) keeps
    * 7.
    */
   public AudioSyncState(int resetGeneration, int mask) {
      this(-1, false, 0, false, false, (mask & 0x20) != 0 ? 0 : resetGeneration);
   }
}
