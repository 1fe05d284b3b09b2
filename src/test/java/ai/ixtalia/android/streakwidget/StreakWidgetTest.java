/*
 * Renders the streak home-screen widget through Robolectric's widget manager after writing JSON
 * snapshots into the preferences file the provider reads. It then checks the count, copy,
 * accessibility text and which of the flame, freeze cube and urgency badge show. Timestamps are
 * built relative to the current time, so each snapshot falls in a chosen window: active, lapsed,
 * frozen or within the last hour before expiry. Further tests cover the debug override key, a
 * snapshot of an unknown schema version, the refresh alarm, and the layout helper that applies
 * padding and height modifiers.
 */
package ai.ixtalia.android.streakwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.ixtalia.android.R;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.widget.util.ViewUtils;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import sizing.HeightModifier;
import sizing.PaddingModifier;
import widget.RemoteViewsConfig;
import widget.WidgetRenderContext;
import widgets.ViewIdGenerator;

@RunWith(RobolectricTestRunner.class)
public class StreakWidgetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    /**
     * Preference key of the streak snapshot; the debug override is stored under its own key.
     */
    private static final String SNAP = "ixtalia.streak-widget.snapshot";

    private void store(String key, String json) {
        // commit() writes synchronously, so the provider sees the value on the next render.
        context.getSharedPreferences("HomeWidgetPreferences", 0).edit().putString(key, json).commit();
    }

    private View render() {
        // Each call creates a new widget instance, which runs the provider's update against the
        // preferences as they stand now.
        return widgets.getViewFor(widgets.createWidget(StreakWidgetProvider.class, R.layout.streak_widget));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void updateRendersTheStoredStreak() {
        long now = System.currentTimeMillis();
        // Last lesson now and expiry a day away keep the streak active; every copy variant is "A",
        // so the assertion holds whichever one the provider picks.
        store(SNAP, "{\"schemaVersion\":1,\"currentStreak\":7,\"selectedTutor\":\"mei\","
                + "\"lastCompletedLessonAt\":" + now + ",\"streakExpiresAt\":" + (now + 86400000L) + ","
                + "\"copy\":{\"impressive\":\"A\",\"keep_going\":\"A\",\"nicely_done\":\"A\",\"keep_rhythm\":\"A\"}}");
        View v = render();
        assertEquals("7", text(v, R.id.streak_widget_count));
        assertEquals("A", text(v, R.id.streak_widget_copy));
        // The description joins the count and the copy text.
        assertEquals("Current streak 7. A", v.findViewById(R.id.streak_widget_root).getContentDescription().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.streak_widget_flame_body).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.streak_widget_freeze_cube).getVisibility());
        assertTrue(v.findViewById(R.id.streak_widget_root).hasOnClickListeners());
    }

    @Test
    public void aLapsedStreakShowsZeroAndItsBuiltInCopy() {
        long now = System.currentTimeMillis();
        // Last lesson two days back and expiry two hours past make the streak lapsed, so the
        // stored 5 shows as 0 and the copy comes from the built-in strings, in either wording.
        store(SNAP, "{\"schemaVersion\":1,\"currentStreak\":5,\"selectedTutor\":\"skye\","
                + "\"lastCompletedLessonAt\":" + (now - 2 * 86400000L) + ",\"streakExpiresAt\":" + (now - 7200000L) + "}");
        View v = render();
        assertEquals("0", text(v, R.id.streak_widget_count));
        assertTrue(text(v, R.id.streak_widget_copy).matches("Your streak is over.*|Streak lost.*"));
    }

    @Test
    public void anAppliedOrPredictedFreezeShowsTheStreakFrozen() {
        long now = System.currentTimeMillis(), day = 86400000L;
        // Shared lapsed prefix ending in a comma; each store below appends one freeze field and
        // closes the object.
        String lapsed = "{\"schemaVersion\":1,\"currentStreak\":9,\"selectedTutor\":\"tama\",\"lastCompletedLessonAt\":" + (now - 2 * day)
                + ",\"streakExpiresAt\":" + (now - 3600000L) + ",";
        // An applied freeze shows the retained count 8 rather than the stored 9, together with the
        // freeze cube.
        store(SNAP, lapsed + "\"freezeStatus\":{\"type\":\"applied\",\"protectedDay\":" + (now - day)
                + ",\"retainedStreakCount\":8}}");
        View v = render();
        assertEquals("8", text(v, R.id.streak_widget_count));
        assertEquals(View.VISIBLE, v.findViewById(R.id.streak_widget_freeze_cube).getVisibility());
        // A prediction with no missed days and a positive balance keeps the stored count 9 even
        // though the expiry has passed.
        store(SNAP, lapsed + "\"freezePrediction\":{\"missedDays\":0,\"freezeBalance\":5}}");
        assertEquals("9", text(render(), R.id.streak_widget_count));
    }

    @Test
    public void theLastHourBeforeExpiryShowsTheRedBadge() {
        long now = System.currentTimeMillis();
        // Expiry 1800000 ms, that is 30 minutes, away falls inside the last hour.
        store(SNAP, "{\"schemaVersion\":1,\"currentStreak\":6,\"lastCompletedLessonAt\":" + (now - 86400000L)
                + ",\"streakExpiresAt\":" + (now + 1800000L) + "}");
        View v = render();
        assertEquals("6", text(v, R.id.streak_widget_count));
        assertEquals(View.VISIBLE, v.findViewById(R.id.streak_widget_urgency_badge).getVisibility());
        assertEquals(R.drawable.streak_widget_urgency_red,
                shadowOf(((android.widget.ImageView) v.findViewById(R.id.streak_widget_urgency_badge)).getDrawable()).getCreatedFromResId());
        // The next refresh comes at the expiry at the latest.
        long next = shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().getTriggerAtMs();
        assertTrue(next > now && next <= now + 1800000L);
    }

    @Test
    public void aDebugOverrideReplacesTheStatusAndCount() {
        // The override's state and count replace the snapshot's count of 3.
        store(SNAP, "{\"schemaVersion\":1,\"currentStreak\":3}");
        store("ixtalia.streak-widget.debug-override", "{\"schemaVersion\":1,\"tutor\":\"skye\",\"state\":\"frozen\",\"currentStreak\":12}");
        View v = render();
        assertEquals("12", text(v, R.id.streak_widget_count));
        assertEquals(context.getString(R.string.streak_copy_streak_frozen), text(v, R.id.streak_widget_copy));
        assertEquals(View.VISIBLE, v.findViewById(R.id.streak_widget_freeze_cube).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.streak_widget_flame_body).getVisibility());
    }

    @Test
    public void anUnreadableSnapshotShowsNoStreak() {
        // The test expects 0 from a snapshot of schema version 2 together with an override that
        // names an unknown tutor and carries no count.
        store(SNAP, "{\"schemaVersion\":2,\"currentStreak\":9}");
        store("ixtalia.streak-widget.debug-override", "{\"schemaVersion\":1,\"tutor\":\"nobody\",\"state\":\"frozen\"}");
        assertEquals("0", text(render(), R.id.streak_widget_count));
    }

    @Test
    public void theRefreshAlarmRedrawsEveryWidgetUntilDisabled() throws Exception {
        // With nothing stored the widget shows 0, and rendering schedules the refresh alarm in the
        // future.
        View v = render();
        assertEquals("0", text(v, R.id.streak_widget_count));
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        store(SNAP, "{\"schemaVersion\":1,\"currentStreak\":4,"
                + "\"lastCompletedLessonAt\":" + System.currentTimeMillis() + "}");
        // Sends the alarm's PendingIntent by hand; idling the main looper delivers the broadcast,
        // and the view rendered earlier then shows the new count 4.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", text(v, R.id.streak_widget_count));
        // After onDisabled no alarm may remain scheduled.
        new StreakWidgetProvider().onDisabled(context);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    /**
     * Applies a modifier to the count view inside a fresh copy of the widget layout, then inflates
     * it into a FrameLayout and returns that view so its padding and size can be read.
     */
    private View applyLayout(j6.i_2 modifier) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.streak_widget);
        ViewUtils.applyWidgetLayout(new WidgetRenderContext(context, false, null, 0, new ViewIdGenerator()), rv, modifier,
                new RemoteViewsConfig(R.id.streak_widget_count, -1, Collections.emptyMap()));
        return rv.apply(context, new FrameLayout(context)).findViewById(R.id.streak_widget_count);
    }

    @Test
    public void aWidgetViewTakesThePaddingOfItsModifier() {
        float density = context.getResources().getDisplayMetrics().density;
        // The expected values show the first two arguments adding up to the left padding (4 + 8 =
        // 12 dp) and the fourth and fifth to the right (0 + 2 = 2 dp), with the third as top and
        // the sixth as bottom; each is dp times density, truncated to int.
        View count = applyLayout(new PaddingModifier(4f, 8f, 3f, 0f, 2f, 6f));
        assertEquals((int) (12 * density), count.getPaddingLeft());
        assertEquals((int) (3 * density), count.getPaddingTop());
        assertEquals((int) (2 * density), count.getPaddingRight());
        assertEquals((int) (6 * density), count.getPaddingBottom());
    }

    @Test
    public void aWidgetViewTakesTheHeightOfItsModifier() {
        View count = applyLayout(new HeightModifier(new dimensions.DimensionDp(48f)));
        // The height is 48 dp times density, rounded, unlike the truncated padding.
        assertEquals(Math.round(48 * context.getResources().getDisplayMetrics().density), count.getLayoutParams().height);
    }

}
