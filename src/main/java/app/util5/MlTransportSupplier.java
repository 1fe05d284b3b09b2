/*
 * Builds a value from a fixed name, an encoding and a transformer on each get call, passing them
 * to the factory's a method and returning its result, with kind choosing json or proto.
 */
package app.util5;

import ak.TransportFactory;
import io.Supplier;
import xj.Encoding;

public final class MlTransportSupplier implements Supplier {
   public final int kind;
   public final TransportFactory transportFactory;

   public MlTransportSupplier(TransportFactory transportFactory, int kind) {
      this.kind = kind;
      this.transportFactory = transportFactory;
   }

   @Override
   public final Object get() {
      // Kind 0 selects json and Transformer.JSON; every other value, such as 1 or -1, falls to the
      // proto default.
      switch(this.kind) {
      case 0: {
         Encoding encoding = new Encoding("json");
         Transformer transformer = Transformer.JSON;
         return this.transportFactory.a("FIREBASE_ML_SDK", encoding, transformer);
      }
      default: {
         Encoding encoding = new Encoding("proto");
         Transformer transformer = Transformer.PROTO;
         return this.transportFactory.a("FIREBASE_ML_SDK", encoding, transformer);
      }
      }
   }
}
