/*
 * Supplies animator handles for views hit by a touch point. A handle weakly references its view,
 * so the view is not kept alive. A hit needs the point inside the view's visible global rectangle
 * and the view to be VISIBLE. Enter animators also need a DeferredMessage, AbsListView or
 * ScrollView subclass, and exit animators need a clickable view. initialize and attach do no
 * setup; attach only rejects a null sdk or context.
 */
package app.survey2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

import flags.AnimatorHandle;

import app.flags.ViewAnimatorFactory;

import app.intercom.SurveyApi;

import app.messaging3.AppServices;

import sdk.SdkInstance;

import views.DeferredMessage;

public final class ClickTargetFinder implements ViewAnimatorFactory {
    public final Object hitRect;

    /**
     * Kind 1 keeps a scratch Rect, and any other kind stores the survey API. Both animator methods
     * cast hitRect to Rect, so they need an instance built with kind 1.
     */
    public ClickTargetFinder(int kind) {
        switch (kind) {
            case 1 :
                this.hitRect = new Rect();
                return;
            default:
                SurveyApi surveyApi = (SurveyApi) AppServices.getInstance().components.surveyApi.getValue();

                surveyApi.getClass();
                this.hitRect = surveyApi;
        }
    }

    public static boolean isPointInView(View view, float x, float y, Rect rect) {
        // Edges are inclusive: for the rectangle (0, 0, 100, 50), the point (100, 50) counts as
        // inside. A view with no visible area on screen never matches, and the Rect passed in is
        // overwritten on each call.
        return view.getGlobalVisibleRect(rect) && x >= (float) rect.left && x <= (float) rect.right && y >= (float) rect.top && y <= (float) rect.bottom;
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void attach(SdkInstance sdk, Context context) {
        sdk.getClass();
        context.getClass();
    }

    @Override
    public AnimatorHandle createEnterAnimator(View targetView, float x, float y) {
        Object rect = this.hitRect;
        // isAssignableFrom accepts subclasses of the three types as well as the types themselves.
        if (isPointInView(targetView, x, y, (Rect) rect) && targetView.getVisibility() == View.VISIBLE && (DeferredMessage.class.isAssignableFrom(targetView.getClass()) || AbsListView.class.isAssignableFrom(targetView.getClass()) || ScrollView.class.isAssignableFrom(targetView.getClass()))) {
            return new AnimatorHandle(new WeakReference<>(targetView));
        }
        return null;
    }

    @Override
    public AnimatorHandle createExitAnimator(View targetView, float x, float y) {
        // Exit targets may be any view class, but only clickable views qualify.
        if (isPointInView(targetView, x, y, (Rect) this.hitRect) && targetView.isClickable() && targetView.getVisibility() == View.VISIBLE) {
            return new AnimatorHandle(new WeakReference<>(targetView));
        }
        return null;
    }
}
