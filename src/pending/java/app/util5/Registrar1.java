package app.util5;

import ao.Consumer2;
import ja.StringUtils;
import u2.ClassRegistry;

public final class Registrar1 implements Consumer2 {
   public static final Registrar1 INSTANCE = new Registrar1();

   // Builds a nested chain of depth four and registers it.
   static {
      // Runs once, on first class initialization; the innermost step starts at 1 and each outer
      // wrap passes the next depth.
      ClassRegistry.register(ClassRegistry.wrap(Transport.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Transport.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Transport.class,
            ClassRegistry.atDepth(ClassRegistry.wrap(Transport.class, new Chain_Step(1)), 2)), 3)), 4)));
   }

   @Override
   public final void reject(Object p0, Object p1) {
      // Never returns normally; p1 is ignored.
      throw StringUtils.toThrowable(p0);
   }
}
