// Stand-in for the Kotlin reflection library's KType implementation (obfuscated name k30.i1_2): a is the underlying
// type, whose constructor (i0) names its declaration (h); h() is the classifier.
package k30;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class i1_2 implements KType {
    /** A type's constructor: h() is the declaration it stands for (a class descriptor, a type parameter ...). */
    public interface Constructor {
        Object h();
    }

    /** The underlying type: i0() is its constructor. */
    public interface Type {
        Constructor i0();
    }

    public final Type a;
    private final KClassifier classifier;

    public i1_2(Type type, KClassifier classifier) {
        this.a = type;
        this.classifier = classifier;
    }

    public KClassifier h() {
        return classifier;
    }

    @Override
    public KClassifier getClassifier() {
        return classifier;
    }

    @Override
    public List<KTypeProjection> getArguments() {
        return Collections.emptyList();
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public List<java.lang.annotation.Annotation> getAnnotations() {
        return Collections.emptyList();
    }
}
