/*
 * Shares one ComposableLambda around NoOpComposable, the default empty content slot for
 * uploadFileQuestion.
 */
package app.survey.fileupload;

import u1.ComposableLambda;

public abstract class ComposeCache {
    public static final ComposableLambda lambdaCache = new ComposableLambda(NoOpComposable.INSTANCE, false, 1435343954);
}
