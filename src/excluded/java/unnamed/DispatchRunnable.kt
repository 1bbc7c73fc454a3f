/*
 * Bundles many small deferred actions into one Runnable: kind picks the action in run(), and
 * target is the object that action works on. Each branch casts target to the type it expects, so a
 * target of another type makes run() throw ClassCastException. Most branches are a single call or
 * field update, and two do more. Kind 4 recreates an Activity; below API 28 it first tries a
 * reflective path that registers lifecycle callbacks and posts follow-up tasks to a main handler,
 * and falls back to recreate(). Kind 19 rewrites a stored installation entry under both a monitor
 * and a process lock, then queues further work on an executor.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.lifecycle.Lifecycle
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.local.PersistedInstallation
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import kotlin.jvm.internal.Ref

/**
 * Both kind and target are fixed at construction, so each run() of one instance repeats the same
 * action on the same object.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any
) : Runnable {
    override fun run() {
        // Kinds without a branch (2, 3 and 13, and any below 0 or above 27) reach the last branch
        // and cast target to m1.
        when (kind) {
            0 -> {
                // Runs the held runnable, then clears the field; because clearing comes after the
                // call, a runnable stored into pendingRunnable during that call is dropped as
                // well.
                val outer = target as DeferredRunnableHolder
                outer.pendingRunnable?.run()
                outer.pendingRunnable = null
            }
            1 -> {
                ScheduledUpdate.perform(target as ScheduledUpdate)
            }
            4 -> {
                val outer = target as Activity
                // A finishing activity is left alone.
                if (!outer.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        val threadClass = ActivityRecreation.activityThreadClass
                        outer.recreate()
                    } else {
                        val threadClass = ActivityRecreation.activityThreadClass
                        // API 26 and 27 relaunch through the activity thread instead of recreate()
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunch = ActivityRecreation.requestRelaunchMethod
                        val relaunched = run attempt@{
                            // Leaves the reflective path in two cases: the relaunch method is
                            // needed but missing, or neither performStop variant was found. In
                            // both cases the fallback below calls recreate().
                            if ((needsRelaunch && relaunch == null) ||
                                (ActivityRecreation.performStopTwoParams == null &&
                                    ActivityRecreation.performStopThreeParams == null)
                            ) {
                                return@attempt false
                            }
                            try {
                                // A null from either reflective read also ends the attempt, which
                                // leads to the fallback.
                                val token = ActivityRecreation.tokenField.get(outer) ?: return@attempt false
                                val activityThread = ActivityRecreation.mainThreadField.get(outer) ?: return@attempt false
                                val application = outer.application
                                val callbacks = RecreationCallbacks(outer)
                                // The callbacks are registered before the recreate or relaunch
                                // call, so they are already in place for whatever lifecycle events
                                // that call triggers.
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val handler = ActivityRecreation.mainHandler
                                // This task is posted before the call and the second task in
                                // finally, so both run later on the main handler in that order.
                                // The second is posted even if the call throws.
                                handler.post(TwoArgRunnable(callbacks, token, 2))
                                try {
                                    if (!needsRelaunch) {
                                        outer.recreate()
                                    } else {
                                        relaunch.invoke(
                                            activityThread, token, null, null, 0, false, null, null, false, false
                                        )
                                    }
                                } finally {
                                    handler.post(TwoArgRunnable(application, callbacks, 3))
                                }
                                true
                            } catch (e: Throwable) {
                                false
                            }
                        }
                        if (!relaunched) {
                            outer.recreate()
                        }
                    }
                }
            }
            5 -> {
                val outer = target as Ref.ObjectRef<*>
                // element must be a Transform0 or null: null skips the call, and any other type
                // throws ClassCastException.
                val seekCancel = outer.element as Transform0?
                seekCancel?.invoke()
            }
            6 -> {
                val outer = target as ArrayList<*>
                TransitionViewUtils.setViewsVisibility(4, outer)
            }
            7 -> {
                val outer = target as ListenerHost
                // Each listener receives the host itself; a listener that is not a HostListener
                // throws ClassCastException and stops the loop partway.
                for (entry in outer.listenerEntries as List<ListenerEntry>) {
                    (entry.listener as HostListener).onHostChanged(outer)
                }
            }
            8 -> {
                val outer = target as androidx.fragment.app.b
                val spawningViewManager = outer.T
                val state = outer.e
                // Passes outer.e to restore and then nulls it, so a second run of this instance
                // would hand restore null.
                spawningViewManager.stateController.restore(state)
                outer.e = null
            }
            9 -> {
                val outer = target as androidx.fragment.app.e
                for (listener in outer.n as ArrayList<*>) {
                    // Only checks each element, and the first null throws NullPointerException.
                    listener!!
                }
            }
            10 -> {
                val outer = target as AppLifecycleOwner
                val instance = AppLifecycleOwner.instance
                // Pause comes first because the ON_STOP check below needs pauseSent. With
                // resumedCount 0 and startedCount 0, one run dispatches ON_PAUSE and then ON_STOP.
                // With resumedCount 1, pause is skipped, and stop follows only if pauseSent was
                // already true.
                if (outer.resumedCount == 0) {
                    outer.pauseSent = true
                    outer.registry.handleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (outer.startedCount == 0 && outer.pauseSent) {
                    outer.registry.handleEvent(Lifecycle.Event.ON_STOP)
                    outer.stopSent = true
                }
            }
            11 -> {
                // The work is wrapped as MultiFunctionTask kind 5 and queued, so it runs in turn
                // on that SerialExecutor rather than inside this run().
                val outer = target as QueuedWorker
                (outer.executor as SerialExecutor).enqueue(MultiFunctionTask(5, outer))
            }
            12 -> {
                val outer = target as CarouselLayoutManager
                outer.w1()
            }
            14 -> {
                val outer = target as PendingCallback
                // When handler is null nothing happens; the third argument is always true here.
                if (outer.handler != null) {
                    val adapter = outer.handler
                    adapter.handle(outer.key, outer.value, true)
                }
            }
            15 -> {
                val outer = target as SettleRunnable
                // isPosted is cleared before anything else, so every exit, the early return
                // included, leaves it false.
                outer.isPosted = false
                val behavior = outer.behavior as SideSheetBehavior<*>
                val touchResponse = behavior.j
                // While continueSettling() returns true, continueSettlingToState is called.
                // Otherwise x(targetState) runs only when i equals 2.
                if (touchResponse == null || !touchResponse.continueSettling()) {
                    val behavior2 = outer.behavior as SideSheetBehavior<*>
                    if (behavior2.i != 2) {
                        return
                    }
                    val behavior3 = outer.behavior as SideSheetBehavior<*>
                    behavior3.x(outer.targetState)
                } else {
                    outer.continueSettlingToState(outer.targetState)
                }
            }
            16 -> {
                (target as StateToggle).update(true)
            }
            17 -> {
                val outer = target as DropdownIconDelegate
                // The current popup state goes to setPopupShowing first and is then stored in
                // popupShowing.
                var isActive = outer.autoCompleteView.isPopupShowing
                outer.setPopupShowing(isActive)
                outer.popupShowing = isActive
            }
            18 -> {
                (target as TextInputLayout).e.requestLayout()
            }
            19 -> {
                val outer = target as com.google.firebase.installations.a
                val _instance = com.google.firebase.installations.a.m
                val registrationKind = 1
                // The entry is read and rewritten while holding a monitor on a.m and the lock from
                // InstallationStore.acquireLock. That lock may be null, and finally releases it
                // even when reading or writing throws.
                val persistedInstallation = synchronized(com.google.firebase.installations.a.m) {
                    val installation = outer.a
                    installation.ensureNotDeleted()
                    val processLock = InstallationStore.acquireLock(installation.context)
                    try {
                        val prefs = outer.c
                        var entry = prefs.readEntry()
                        val initialState = PersistedInstallation.RegistrationStatus.NOT_GENERATED
                        val status = entry.status
                        // Only NOT_GENERATED and ATTEMPT_MIGRATION entries get an id from d(entry)
                        // and are written back as UNREGISTERED; other entries are returned
                        // unchanged.
                        if (status === initialState || status === PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                            val reg = outer.d(entry)
                            val prefs2 = outer.c
                            val obj = entry.toBuilder()
                            obj.installationId = reg
                            obj.setStatus(PersistedInstallation.RegistrationStatus.UNREGISTERED)
                            val updated = obj.build()
                            prefs2.writeEntry(updated)
                            entry = updated
                        }
                        entry
                    } finally {
                        processLock?.releaseLock()
                    }
                }
                // g is called after both locks are released, then FlaggedTask kind 1 with false is
                // handed to executor i.
                outer.g(persistedInstallation)
                val executor = outer.i
                executor.execute(FlaggedTask(registrationKind, outer, false))
            }
            20 -> {
                com.monetization.ads.mediation.banner.e.b(target as com.monetization.ads.mediation.banner.d)
            }
            21 -> {
                val outer = target as HostedView
                val counter = HostedView.instanceCounter
                // The same view is passed as both arguments.
                Lists.link(outer, outer)
            }
            22 -> {
                val outer = target as VisibilityTracker
                val visibleViews = outer.visibleViews
                outer.isCheckScheduled = false
            }
            23 -> {
                val outer = target as DeferredStateApplier
                // pending is cleared whether or not applyValue ran, so later runs do nothing until
                // pending is set true again.
                if (outer.pending) {
                    outer.applyValue(outer.value, true)
                }
                outer.pending = false
            }
            24 -> {
                (target as ViewPagerFixedSizeLayout).requestLayout()
            }
            25 -> {
                (target as io.appmetrica.analytics.impl.e).a()
            }
            26 -> {
                io.appmetrica.analytics.impl.f2.a(target as io.appmetrica.analytics.impl.f2)
            }
            27 -> {
                io.appmetrica.analytics.impl.m1.a(target as Array<Any?>)
            }
            else -> {
                (target as io.appmetrica.analytics.impl.m1).e()
            }
        }
    }
}
