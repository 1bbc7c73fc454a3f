/*
 * Bundles several unrelated callbacks into one class that implements many listener and task
 * interfaces. Each instance forwards to the `delegate` it was built with, and the `delegate` must
 * have the type that the called method casts it to. `apply` and `execute` are the only methods
 * that branch on `kind`. Between them they cover an HTTP upload over gzip, grouping cursor rows
 * into a map, preference-click consent handling, and a few event-store jobs. The remaining
 * interface methods ignore `kind` and cast `delegate` directly.
 */
package unnamed;

import android.app.usage.UsageStatsManager;
import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.encoders.EncodingException;
import com.zalvadex.SettingsFragment;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.C2;
import io.appmetrica.analytics.impl.N5;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiFunctionTask implements DownloadProgressListener, GuardedTask, DownloadChangeListener, PreferenceClickHandler, ViewActionHandler, ContentCommitListener, FunctionWithThrowable, ActivationBarrierCallback {

    // Selects which of the bundled behaviours this instance performs.
    public final int kind;
    /**
     * Target of every callback; its runtime type must match whichever method is called, or the
     * cast in that method throws ClassCastException.
     */
    public final Object delegate;

    public MultiFunctionTask(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Passes all three progress values unchanged to the static handler on the delegate.
     */
    public final void onDownloadProgress(long j, long j2, long j3) {
        com.monetization.ads.exo.offline.e.a((com.monetization.ads.exo.offline.e) this.delegate, j, j2, j3);
    }

    public final void onDownloadChange(com.yandex.mobile.ads.impl.hl1 source, int i) {
        com.monetization.ads.exo.offline.c.b((com.monetization.ads.exo.offline.c) this.delegate, source, i);
    }

    /**
     * Dispatches on `kind`: 1 posts a request, 8 groups cursor rows, 18 forwards to C2, and any
     * other value forwards to the location helper.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            Object obj2 = this.delegate;
            switch (this.kind) {
                // Sends the request's config as gzip-compressed JSON in a POST and turns the HTTP
                // outcome into a TransportResponse of status, redirect URL and parsed value.
                case 1: {
                    BackendClient backendClient = (BackendClient) obj2;
                    TransportRequest request = (TransportRequest) obj;
                    backendClient.getClass();
                    URL url = request.url;
                    if (Log.isLoggable(Logging.tag("CctTransportBackend"), 4)) {
                        String.format("Making request to: %s", url);
                    }
                    String str = "CctTransportBackend";
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backendClient.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is instead returned with
                    // its Location URL so the caller can decide whether to retry there.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str2 = request.label;
                    // The API key header is sent only when the request carries a label.
                    if (str2 != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
                    }
                    // Opening the output stream is inside this try, so a refused connection or
                    // unknown host during connect maps to status 500 instead of escaping.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backendClient.encoder.write(request.config, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e2) {
                        Logging.tag(str);
                        return new TransportResponse(500, null, 0L);
                    } catch (EncodingException | IOException e3) {
                        Logging.tag(str);
                        return new TransportResponse(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    if (Log.isLoggable(Logging.tag("CctTransportBackend"), 4)) {
                        String.format("Status Code: %d", responseCode);
                    }
                    Logging.logFormatted(str, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.logFormatted(str, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new TransportResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Non-redirect, non-200 codes carry only the status; the body is never read.
                    if (responseCode != 200) {
                        return new TransportResponse(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the server's Content-Encoding header is
                    // exactly "gzip", otherwise it is read as is.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        return new TransportResponse(responseCode, null, BodyParser.parse(new BufferedReader(new InputStreamReader(bodyStream))).value);
                    }
                }
                // Groups rows by the long in column 0, adding an EventEntry of columns 1 and 2 to
                // that key's set. For example, rows (5,a,b) and (5,c,d) yield {5: {(a,b),(c,d)}}.
                // The result lives in the delegate map, so null is returned. The cursor is read to
                // its end but not closed here.
                case 8: {
                    Map map = (Map) obj2;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(j));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(j), set);
                        }
                        set.add(new EventEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                case 18:
                    return C2.b((io.appmetrica.analytics.impl.e2) obj2, (UsageStatsManager) obj);
                default:
                    return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) obj2, (LocationManager) obj);
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, propagates unchanged rather than wrapped, since
            // FunctionWithThrowable callers expect the original exception.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Handles a click on the consent preference by posting a ResultRunnable with a code on the
     * main handler, or by launching a consent flow. The code depends on whether an ad manager
     * exists, its requirement status and its state.
     */
    @Override
    public final void handlePreferenceClick(Preference preference) {
        androidx.fragment.app.b bVar = (SettingsFragment) this.delegate;
        Checks.checkNotNull(bVar, "this$0");
        Checks.checkNotNull(preference, "it");
        FragmentActivity activity = bVar.Z();
        ResultHolder resultHolder = new ResultHolder();
        ConsentHelper consentHelper = (ConsentHelper) ((LazyProvider) Registry.from(activity).consentHelperProvider).provide();
        consentHelper.getClass();
        // Must run before `Handlers.mainHandler` is read below.
        Handlers.ensureInit();
        AdManager adManager = (AdManager) ((LazyProvider) Registry.from(activity).adManagerProvider).provide();
        // No ad manager: posts code 0 and does nothing else.
        if (adManager == null) {
            Handlers.mainHandler.post(new ResultRunnable(resultHolder, 0));
        } else {
            Object state = adManager.state.value.get();
            ConsentInformation.PrivacyOptionsRequirementStatus notRequired = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            if (state != null || adManager.requirementStatus() == notRequired) {
                Handler mainHandler;
                ResultRunnable resultRunnable;
                // Requirement status NOT_REQUIRED wins over a non-null state and posts code 2.
                if (adManager.requirementStatus() == notRequired) {
                    mainHandler = Handlers.mainHandler;
                    resultRunnable = new ResultRunnable(resultHolder, 2);
                } else {
                    // With a launcher available the flow is launched and a CommandTask is queued;
                    // the method returns without posting any code. Without one, code 3 is posted
                    // instead.
                    Launcher launcher = (Launcher) consentHelper.launcherRef.get();
                    if (launcher != null) {
                        launcher.launch(activity, resultHolder);
                        CommandTask commandTask = new CommandTask(29, consentHelper);
                        consentHelper.executor.execute(commandTask);
                        return;
                    }
                    mainHandler = Handlers.mainHandler;
                    resultRunnable = new ResultRunnable(resultHolder, 3);
                }
                mainHandler.post(resultRunnable);
            } else {
                // No state yet and a requirement exists: code 1 is posted first, then a form
                // launch may be attempted.
                Handlers.mainHandler.post(new ResultRunnable(resultHolder, 1));
                if (adManager.isReady()) {
                    boolean loading;
                    synchronized (adManager.lock) {
                        loading = adManager.loading;
                    }
                    // The `loading` flag is read and set under `adManager.lock` so that a second
                    // click while a launch is pending does not start another.
                    if (!loading) {
                        synchronized (adManager.lock) {
                            adManager.loading = true;
                        }
                        ConsentForm consentForm = adManager.form;
                        ReloadAction reloadAction = new ReloadAction(8, adManager);
                        DismissAction dismissAction = new DismissAction(2, adManager);
                        Coordinator coordinator = adManager.coordinator;
                        coordinator.getClass();
                        Launch launch = new Launch(coordinator, activity, consentForm, reloadAction, dismissAction, 3, 0);
                        coordinator.executor.execute(launch);
                        return;
                    }
                }
                adManager.isReady();
                synchronized (adManager.lock) {
                }
            }
        }
    }

    /**
     * Wraps the editor's content into a ContentInfo and offers it to the view; returns true only
     * when the view consumed all of it.
     */
    public final boolean commitContent(ContentInfoWrapper wrapper, int i, Bundle bundle) {
        View view = (View) this.delegate;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Only on API 25 and above, and only when bit 1 of the flags is set, is read permission
        // requested and the raw info attached to the extras. A failed permission request returns
        // false without offering anything.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((InputContentSource) wrapper.impl).requestPermission();
            } catch (Exception e) {
                return handled;
            }
            Parcelable parcelable = (Parcelable) ((InputContentSource) wrapper.impl).unwrap();
            // The caller's bundle is copied, not modified, before the extra is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData data = new ClipData(((InputContentSource) wrapper.impl).getDescription(), new ClipData.Item(((InputContentSource) wrapper.impl).getContentUri()));
        ContentInfoWrapper builderWrapper = new ContentInfoWrapper(data, 2);
        Uri linkUri = ((InputContentSource) wrapper.impl).getLinkUri();
        ((ContentInfoBuilder) builderWrapper.impl).setLinkUri(linkUri);
        ((ContentInfoBuilder) builderWrapper.impl).setExtras(bundle);
        // performReceiveContent returns the part the view did not consume, so null means
        // everything was handled.
        if (ViewContentHelper.performReceiveContent(view, ((ContentInfoBuilder) builderWrapper.impl).build()) == null) {
            handled = true;
        }
        return handled;
    }

    /**
     * Delegates the accessibility action to the drag handle view and returns its result.
     */
    @Override
    public final boolean perform(View view) {
        return ((BottomSheetDragHandleView) this.delegate).c();
    }

    /**
     * Runs an event-store job chosen by `kind`: 2 counts by elapsed time, 3 clears, 4 reads the
     * dropped-event report, and any other value re-dispatches fetched events.
     */
    @Override
    public final Object execute() {
        Object obj = this.delegate;
        switch (this.kind) {
            case 2: {
                EventStore eventStore = (EventStore) (ClockHolder) obj;
                // Elapsed time since the window start; with now = 10000 and start = 4000, an
                // ElapsedTask gets 6000.
                long elapsed = ((ClockSource) eventStore.clock).now() - eventStore.window.start;
                return Integer.valueOf(((Integer) eventStore.runTask(new ElapsedTask(0, elapsed, eventStore))).intValue());
            }
            case 3: {
                EventStore eventStore2 = (EventStore) ((StoreHolder) obj).store;
                eventStore2.getClass();
                eventStore2.runTask(new ClearTask(eventStore2, 0));
                return null;
            }
            case 4: {
                // Reads the log_event_dropped rows inside a transaction. The listener fills the
                // map and accumulator and builds the report. The transaction is marked successful
                // only if the query returned, and the finally block always ends it.
                EventStore eventStore3 = (EventStore) (StoreSource) obj;
                eventStore3.getClass();
                Accumulator accumulator = new Accumulator(11);
                HashMap map = new HashMap();
                SQLiteDatabase openDatabase = eventStore3.openDatabase();
                openDatabase.beginTransaction();
                DroppedEventsReport report;
                try {
                    report = (DroppedEventsReport) eventStore3.query(openDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new ContactPreferenceListener(eventStore3, map, accumulator, 5));
                    openDatabase.setTransactionSuccessful();
                } finally {
                    openDatabase.endTransaction();
                }
                return report;
            }
            // Each event returned by FetchTask(14) is passed to the dispatcher with arguments 1
            // and false, one at a time in iteration order.
            default: {
                TaskHolder taskHolder = (TaskHolder) obj;
                EventStore eventStore4 = (EventStore) taskHolder.store;
                eventStore4.getClass();
                for (Event event : (Iterable<Event>) eventStore4.runTask(new FetchTask(14))) {
                    Dispatcher dispatcher = (Dispatcher) taskHolder.sender;
                    dispatcher.dispatch(event, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Notifies the N5 delegate once the activation barrier wait ends.
     */
    @Override
    public final void onWaitFinished() {
        N5.a((N5) this.delegate);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through as is. The
        // RuntimeException return type lets callers write `throw` for flow analysis, but nothing
        // is ever returned.
        throw (T) t;
    }
}
