/*
 * Tracks app usage sessions from activity lifecycle callbacks. initialize registers the callbacks
 * once. The resume and pause handlers update counters on the calling thread, then post work to a
 * single-thread scheduled executor that creates, restores, extends, saves or ends the shared
 * AppSession. A pause that leaves no resumed activity schedules an end-of-session task after the
 * fetched timeout, and the next resume or pause cancels it through cancelPendingFuture under the
 * shared lock. Because the executor has one thread, posted tasks run in posting order, so a
 * resume's task sees the state left by the preceding pause's task.
 */
package com.free.tipweather;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.facebook.LoggingBehavior;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionTracker {
    public static final String TAG = "com.free.tipweather.Vh";
    /**
     * One worker thread runs every posted session read and write, and it also runs the delayed
     * end-of-session task.
     */
    public static final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();
    public static String appId;
    /**
     * Held weakly so that remembering the last resumed activity does not keep it alive after it is
     * destroyed.
     */
    public static WeakReference<Activity> currentActivity;
    /**
     * Guards the swaps of pendingFuture so that a cancel and a new schedule do not interleave.
     */
    public static final Object lock = new Object();

    /**
     * Counts resumed activities: incremented on resume, decremented on pause, and clamped to 0 if
     * it drops below.
     */
    public static AtomicInteger resumedActivityCount = new AtomicInteger(0);

    public static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Counts started activities through onActivityStarted and onActivityStopped; when it is 0,
     * isInBackground returns true.
     */
    public static int startedActivityCount = 0;

    /**
     * Volatile so that a session set on the executor thread is seen by callers on other threads,
     * such as getSessionId.
     */
    public static volatile AppSession session;
    public static volatile ScheduledFuture pendingFuture;
    /**
     * Written on the calling thread in handleActivityResumed and read by pause tasks to compute
     * time spent; 0 means no resume has been recorded yet.
     */
    public static long lastResumeTime;

    public static long getLastResumeTime() {
        return lastResumeTime;
    }

    /**
     * Post-increment: returns the count before adding one, e.g. 0 when the first activity starts.
     */
    public static int incrementStartedActivityCount() {
        return startedActivityCount++;
    }

    /**
     * Reads the session timeout from the cached app settings for the current application id
     * without starting a query, and falls back to SessionDefaults when nothing is cached.
     */
    public static int fetchSessionTimeout() {
        com.facebook.internal.FetchedAppSettings appSettings = com.facebook.internal.FetchedAppSettingsManager.getAppSettingsWithoutQuery(SdkConfig.getApplicationId());
        return appSettings == null? SessionDefaults.getDefaultTimeoutSeconds() : appSettings.getSessionTimeoutInSeconds();
    }


    public static String getTag() {
        return TAG;
    }

    public static AppSession getSession() {
        return session;
    }

    public static Object getLock() {
        return lock;
    }

    /**
     * Re-reads the settings on every call, so a timeout that arrives later applies from the next
     * check on.
     */
    public static int getSessionTimeout() {
        return fetchSessionTimeout();
    }

    public static ScheduledExecutorService getExecutor() {
        return executor;
    }

    /**
     * cancel(false) lets an end-of-session task that has already started finish. The field is
     * cleared either way, so the next schedule starts fresh.
     */
    public static void cancelPendingFuture() {
        synchronized (getLock()) {
            if (pendingFuture != null) {
                pendingFuture.cancel(false);
            }
            setPendingFuture(null);
        }
    }

    /**
     * Returns null when there is no current session, e.g. after an end-of-session task has cleared
     * it.
     */
    public static UUID getSessionId() {
        return getSession() != null ? getSession().getSessionId() : null;
    }

    public static String getAppId() {
        return appId;
    }

    public static AtomicInteger getActivityCount() {
        return resumedActivityCount;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isInBackground() {
        return startedActivityCount == 0;
    }

    @Nullable
    public static Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity.get();
        }
        return null;
    }

    /**
     * Post-decrement: returns the count before subtracting one.
     */
    public static int decrementStartedActivityCount() {
        return startedActivityCount--;
    }

    /**
     * Updates the counter and cancels any pending end on the caller's thread. It then posts a task
     * that stamps the session's last event time, schedules an end if no activity is still resumed,
     * logs the time spent since the last resume and saves the session.
     */
    public static void handleActivityPaused(final Activity activity) {
        // A pause without a matching resume would make the count negative; resetting it to 0 keeps
        // later resume and pause pairs balanced.
        if (resumedActivityCount.decrementAndGet() < 0) {
            resumedActivityCount.set(0);
            Log.w(
                    TAG,
                    "Unexpected activity pause without a matching activity resume. "
                            + "Logging data may be incorrect. Make sure you call activateApp "
                            + "from your Application's onCreate method");
        }

        // Cancelling first stops an end task scheduled by an earlier pause from firing while this
        // pause is handled; this pause schedules its own end if one is still needed.
        cancelPendingFuture();

        // Captured before posting so the task records the moment of the pause, not the moment the
        // executor reaches it.
        final long currentTime = System.currentTimeMillis();
        final String activityName = com.facebook.internal.Utility.getActivityName(activity);
        CodelessTracker.onActivityPaused(activity);


        Runnable handleActivityPause = new Runnable() {
            @Override
            public void run() {
                // The work is skipped when CrashGuard reports this runnable as crashing; otherwise
                // any throwable goes to CrashGuard instead of escaping onto the executor thread.
                if (CrashGuard.isObjectCrashing(this)) {
                    return;
                }
                try {
                    // A pause can arrive with no session, e.g. after a timeout has ended it, so a
                    // session starting at the pause time is created for the following lines.
                    if (getSession() == null) {
                        setSession(new AppSession(currentTime, null));
                    }

                    getSession().setLastEventTime(currentTime);

                    // Checked inside the task because a resume on the main thread may have raised
                    // the count after this pause was posted.
                    if (getActivityCount().get() <= 0) {
                        Runnable endSession =
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if (CrashGuard.isObjectCrashing(this)) {
                                            return;
                                        }
                                        try {
                                            // Re-checked when the timeout fires: if an activity
                                            // has resumed in the meantime, the session is kept and
                                            // only the future is cleared.
                                            if (getActivityCount().get() <= 0) {
                                                SessionEventLogger.logSessionEnd(
                                                        activityName,
                                                        getSession(),
                                                        getAppId());
                                                // Clearing both the saved copy and the field means
                                                // the next resume starts and logs a new session
                                                // instead of restoring this one.
                                                AppSession.clearSaved();
                                                setSession(null);
                                            }

                                            synchronized (getLock()) {
                                                setPendingFuture(null);
                                            }
                                        } catch (Throwable th) {
                                            CrashGuard.handleThrowable(th, this);
                                        }
                                    }
                                };

                        // The delay is in seconds: with a timeout of 60, the session ends 60 s
                        // after the last pause unless a resume cancels the task first.
                        synchronized (getLock()) {
                            setPendingFuture(
                                    getExecutor()
                                            .schedule(endSession, getSessionTimeout(), TimeUnit.SECONDS));
                        }
                    }
                    long suspendTime = getLastResumeTime();
                    // Example: resumed at 10000 ms and paused at 25500 ms gives (25500 - 10000) /
                    // 1000 = 15 s after integer division; 0 is logged when no resume time was
                    // recorded.
                    long timeSpentInSeconds =
                            suspendTime > 0 ? (currentTime - suspendTime) / 1000 : 0;
                    TimeSpentLogger.logTimeSpent(activityName, timeSpentInSeconds);
                    // Saving after each pause lets loadSaved restore this session later.
                    getSession().save();
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(th, this);
                }
            }
        };

        executor.execute(handleActivityPause);
    }

    /**
     * Restores a saved session on the executor only when none is in memory, so the stored copy
     * never replaces a live session.
     */
    public static void handleActivityCreated(final Activity activity) {
        executor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        if (CrashGuard.isObjectCrashing(this)) {
                            return;
                        }
                        try {
                            if (getSession() == null) {
                                AppSession session = AppSession.loadSaved();
                                if (session != null) {
                                    setSession(session);
                                }
                            }
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(th, this);
                        }
                    }
                });
    }

    /**
     * Records the current activity, the resume count and the resume time on the caller's thread
     * and notifies the trackers. It then posts a task that starts, restarts or continues the
     * session.
     */
    public static void handleActivityResumed(final Activity activity) {
        currentActivity = new WeakReference<>(activity);

        resumedActivityCount.incrementAndGet();
        // Cancelling here stops a pending end-of-session task from closing the session the user
        // has just returned to.
        cancelPendingFuture();
        final long currentTime = System.currentTimeMillis();
        lastResumeTime = currentTime;
        final String activityName = com.facebook.internal.Utility.getActivityName(activity);
        CodelessTracker.onActivityResumed(activity);
        MetadataTracker.onActivityResumed(activity);
        SuggestedEventsTracker.onActivityResumed(activity);
        // Read now so the posted task holds the application context it needs for logging.
        final Context appContext = activity.getApplicationContext();
        Runnable handleActivityResume =
                new Runnable() {
                    @Override
                    public void run() {
                        if (CrashGuard.isObjectCrashing(this)) {
                            return;
                        }
                        try {
                            // With no session yet, one starts at this resume and its start is
                            // logged.
                            if (getSession() == null) {
                                setSession(new AppSession(currentTime, null));
                                SessionEventLogger.logSessionStart(
                                        activityName,
                                        null,
                                        getAppId(),
                                        appContext);
                            } else if (getSession().getLastEventTime() != null) {
                                // This is the gap since the last event: a last event at 100000 ms
                                // and a resume at 170000 ms give 70000 ms.
                                long suspendTime = currentTime - getSession().getLastEventTime();

                                // With a 60 s timeout, a 70000 ms gap exceeds 60000, so the old
                                // session is logged as ended, a start is logged and a new session
                                // replaces it. A gap above 1000 ms that stays within the timeout
                                // only counts as an interruption.
                                if (suspendTime > getSessionTimeout() * 1000) {
                                    SessionEventLogger.logSessionEnd(
                                            activityName, getSession(), getAppId());
                                    SessionEventLogger.logSessionStart(
                                            activityName,
                                            null,
                                            getAppId(),
                                            appContext);
                                    setSession(new AppSession(currentTime, null));
                                } else if (suspendTime > 1000) {
                                    getSession().incrementInterruptionCount();
                                }
                            }

                            // Runs on every path, so the next pause or resume measures its gap
                            // from this time.
                            getSession().setLastEventTime(currentTime);

                            getSession().save();
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(th, this);
                        }
                    }
                };

        executor.execute(handleActivityResume);
    }

    public static void handleActivityDestroyed(final Activity activity){
        CodelessTracker.onActivityDestroyed(activity);
    }

    /**
     * Returns its argument so callers can assign the session and use it in one expression.
     */
    public static AppSession setSession(AppSession session) {
        SessionTracker.session = session;
        return session;
    }

    public static ScheduledFuture setPendingFuture(ScheduledFuture scheduledFuture) {
        SessionTracker.pendingFuture = scheduledFuture;
        return scheduledFuture;
    }

    //Activity 生命周期
    public static void initialize(Application application, String applicationId) {
        // compareAndSet lets only the first call through; later calls return without registering
        // the callbacks again, even if they pass another application id.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }

        // The feature check reports its result through the callback, which then turns codeless
        // tracking on or off.
        com.facebook.internal.FeatureManager.checkFeature(
                com.facebook.internal.FeatureManager.Feature.CodelessEvents,
                new com.facebook.internal.FeatureManager.Callback() {
                    @Override
                    public void onCompleted(boolean codelessEnabled) {
                        if (codelessEnabled) {
                            CodelessTracker.enable();
                        } else {
                            CodelessTracker.disable();
                        }
                    }
                });

        SessionTracker.appId = applicationId;
        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        com.facebook.internal.Logger.log(
                                LoggingBehavior.APP_EVENTS,
                                SessionTracker.getTag(),
                                "onActivityCreated");
                        // The created, paused and resumed handlers are reached only after this
                        // assertion that the call is on the main thread.
                        ThreadChecker.assertIsMainThread();
                        SessionTracker.handleActivityCreated(activity);
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        com.facebook.internal.Logger.log(
                                LoggingBehavior.APP_EVENTS,
                                SessionTracker.getTag(),
                                "onActivityDestroyed");
                        SessionTracker.handleActivityDestroyed(activity);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        com.facebook.internal.Logger.log(
                                LoggingBehavior.APP_EVENTS,
                                SessionTracker.getTag(),
                                "onActivityPaused");
                        ThreadChecker.assertIsMainThread();
                        SessionTracker.handleActivityPaused(activity);
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        com.facebook.internal.Logger.log(
                                LoggingBehavior.APP_EVENTS,
                                SessionTracker.getTag(),
                                "onActivityResumed");
                        ThreadChecker.assertIsMainThread();
                        SessionTracker.handleActivityResumed(activity);
                    }

                    @Override
                    public void onActivitySaveInstanceState(
                            Activity activity, Bundle outState) {
                        com.facebook.internal.Logger.log(
                                LoggingBehavior.APP_EVENTS,
                                SessionTracker.getTag(),
                                "onActivitySaveInstanceState");
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        // The started and stopped callbacks adjust the counter behind
                        // isInBackground, and they make no thread assertion.
                        incrementStartedActivityCount();
                        com.facebook.internal.Logger.log(
                                LoggingBehavior.APP_EVENTS,
                                SessionTracker.getTag(),
                                "onActivityStarted");
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        com.facebook.internal.Logger.log(
                                LoggingBehavior.APP_EVENTS,
                                SessionTracker.getTag(),
                                "onActivityStopped");
                        // Notifies the app events logger of the stop before the started count is
                        // lowered.
                        com.facebook.appevents.AppEventsLogger.onContextStop();
                        decrementStartedActivityCount();
                    }
                });
    }

}
