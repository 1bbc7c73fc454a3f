/*
 * Bundles several unrelated callbacks into one class. Each instance captures a kind code and two
 * objects, and each interface method casts those objects to the types it needs and forwards them.
 * applyList, execute and invoke branch on kind, while the other methods ignore it, so the creator
 * must pair kind with objects of matching types or the casts fail at call time. readStoredValue
 * finds a stored value's JSON entry in a cache backed by a database, deletes the entry once it has
 * expired, and otherwise parses it by its declared type. execute deletes events or records
 * dropped-event counts, and showConsentForm either completes at once or loads a consent form.
 */
package unnamed;

import android.app.Activity;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;

import androidx.preference.Preference;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.monetization.ads.exo.metadata.Metadata;
import com.yandex.div.core.expression.storedvalues.StoredValueDeclarationException;
import com.yandex.div.data.StoredValue$Type;
import com.yandex.div.storage.DivDataRepository$ActionOnError;
import com.yandex.div.storage.RawJsonRepositoryException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback whose behaviour is selected by {@code kind}.
 */
public final class TaskRunner implements PreferenceListener, TransactionTask, ConsentAction, ValueLookup {
    /**
     * Chooses the branch in applyList, execute and invoke. Each value has meaning only together
     * with the primary and secondary objects the creator supplied for it.
     */
    public final int kind;
    /**
     * The types of these captured objects depend on the method called. For example,
     * showConsentForm needs an Activity and a ConsentCallback, and execute with kind 2 needs an
     * EventUploader and an Iterable of ids.
     */
    public final Object primary;
    public final Object secondary;

    public TaskRunner(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 0 treats secondary as a String and calls ey.e. Every other kind treats it as an int
     * array and calls ey.j. In both cases q, key and subProjections are passed through unchanged.
     */
    public List applyList(int q, com.yandex.mobile.ads.impl.tz1 key, int[] subProjections) {
        int kind = this.kind;
        Object secondary = this.secondary;
        com.yandex.mobile.ads.impl.ey.c primary = (com.yandex.mobile.ads.impl.ey.c) this.primary;
        switch (kind) {
            case 0: {
                return com.yandex.mobile.ads.impl.ey.e(primary, (String) secondary, q, key, subProjections);
            } default: {
                return com.yandex.mobile.ads.impl.ey.j(primary, (int[]) secondary, q, key, subProjections);
            }
        }
    }

    /**
     * Ignores kind: primary and secondary are always cast to kg0 and cg0 and passed, with the
     * bitmap, to kg0.d.
     */
    public void applyBitmap(Bitmap bitmap) {
        com.yandex.mobile.ads.impl.kg0.d(((com.yandex.mobile.ads.impl.kg0)this.primary),(com.yandex.mobile.ads.impl.cg0)this.secondary,bitmap);
    }

    public void applyObject(Object object, com.yandex.mobile.ads.impl.o80 q) {
        com.yandex.mobile.ads.impl.tw.V((com.yandex.mobile.ads.impl.tw) this.primary, (com.yandex.mobile.ads.impl.ed1) this.secondary,
                (com.yandex.mobile.ads.impl.ub) object, q);
    }

    public void applyString(String deviceId) {
        com.yandex.mobile.ads.impl.ey0.b(((com.yandex.mobile.ads.impl.ey0)this.primary),(String)this.secondary,deviceId);
    }

    /**
     * Reads the value stored for identifier. It returns null when there is no entry, when the
     * entry has expired, when its data is null, or when its type is unknown or unreadable.
     * Problems go to the ErrorSink held in secondary instead of being thrown.
     */
    public Object readStoredValue(String identifier) {
        try {
            StoredValuesHolder owner = (StoredValuesHolder) this.primary;
            ErrorSink observerRef = (ErrorSink) this.secondary;
            Checks.checkParameter(owner, "");
            Checks.checkParameter(observerRef, "$errorCollector");
            StoredValuesController repository = owner.storedValues;
            repository.getClass();
            // For the identifier "theme" the lookup key is "stored_value_theme". The same key
            // later selects the entry to delete once it has expired.
            String key = "stored_value_".concat(identifier);
            LazyValue storeLazy = repository.store;
            JsonStore store = (JsonStore) storeLazy.getValue();
            // The id list holds exactly this one key, so the loop below inspects a single cache
            // slot and at most one id is sent to the database.
            List ids = CollectionFactory.listOf(key);
            store.getClass();
            JsonLoadResult result;
            if (!ids.isEmpty()) {
                Iterable idIterable = (Iterable) ids;
                // missingIds starts with every requested id. Ids found in the cache are removed
                // from it, so only the rest are read from the database.
                Set missingIds = CollectionHelpers.toMutableSet(idIterable);
                ArrayList found = new ArrayList<>(ids.size());
                Iterator iterator = idIterable.iterator();
                LinkedHashMap cache;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // cache is assigned before the exit test, so after the loop it still holds
                    // store.cache, where entries loaded from the database are then stored.
                    cache = store.cache;
                    if (!hasNext) {
                        break;
                    }
                    String id = (String) iterator.next();
                    JsonEntry entry = (JsonEntry) cache.get(id);
                    if (entry != null) {
                        found.add(entry);
                        missingIds.remove(id);
                    }
                }
                if (!missingIds.isEmpty()) {
                    ArrayList errors = new ArrayList<>();
                    JsonDatabase database = (JsonDatabase) store.database;
                    database.getClass();
                    String message = "Read raw jsons with ids: " + missingIds;
                    ArrayList readErrors = new ArrayList<>();
                    // If the database read throws, loaded stays an empty list and the failure
                    // becomes one wrapped error, so the method carries on with whatever the cache
                    // held.
                    List loaded = EmptyList.b;
                    try {
                        loaded = database.readByIds(missingIds);
                    } catch (SQLException | IllegalStateException e) {
                        readErrors.add(JsonDatabase.wrapException(database, e, message));
                    }
                    ReadResult readResult = new ReadResult(loaded, readErrors);
                    errors.addAll(JsonStore.toExceptions(readResult.errors));
                    JsonLoadResult loadResult = new JsonLoadResult(readResult.items, errors);
                    List loadedItems = loadResult.items;
                    for (JsonEntry entry : (List<JsonEntry>) loadedItems) {
                        // Loaded entries go into the cache, so the next lookup for the same key is
                        // answered without the database.
                        cache.put(entry.getId(), entry);
                    }
                    ArrayList all = CollectionHelpers.plus(found, (Collection) loadedItems);
                    List loadErrors = loadResult.errors;
                    Checks.checkParameter(loadErrors, "errors");
                    result = new JsonLoadResult(all, loadErrors);
                } else {
                    result = new JsonLoadResult(found, EmptyList.b);
                }
            } else {
                result = JsonLoadResult.EMPTY;
            }
            // Each read error is reported to the error sink, and the lookup then carries on with
            // the items that were found.
            for (RawJsonRepositoryException e : (List<RawJsonRepositoryException>) result.errors) {
                observerRef.report(e);
            }

            // Only the first entry is used. With no entry, the method returns null.
            JsonEntry first = (JsonEntry) CollectionHelpers.firstOrNull(result.items);
            Object none = null;
            ParsedStoredValue parsed;
            if (first != null) {
                JSONObject jSONObject = first.getData();
                if (jSONObject != null) {
                    // expiration_time is compared with System.currentTimeMillis. A value equal to
                    // the current time already counts as expired: for example, 1000 against a
                    // clock of 1000.
                    if (jSONObject.has("expiration_time")) {
                        long expirationTime = jSONObject.getLong("expiration_time");
                        if (System.currentTimeMillis() >= expirationTime) {
                            JsonStore expiredStore = (JsonStore) storeLazy.getValue();
                            IdMatcher matcher = new IdMatcher(key, 2);
                            expiredStore.getClass();
                            JsonDatabase database = (JsonDatabase) expiredStore.database;
                            database.getClass();
                            LinkedHashSet removedIds = new LinkedHashSet<>();
                            DbOperation[] operations = new DbOperation[1];
                            DeleteMatching delete = new DeleteMatching(database, matcher, removedIds);
                            operations[0] = new DbStatement(1, delete);
                            DbExecutor executor = database.executor;
                            executor.getClass();
                            // The delete of entries that match the key runs first, under
                            // ABORT_TRANSACTION, with removedIds handed to it. A second statement
                            // over removedIds then runs under SKIP_ELEMENT, and its result
                            // supplies the error list.
                            executor.run(DivDataRepository$ActionOnError.ABORT_TRANSACTION, Arrays.copyOf(operations, 1));
                            List deleteErrors = (List) executor.run(DivDataRepository$ActionOnError.SKIP_ELEMENT,
                                    new DbStatement(0, removedIds)).result;
                            DeleteResult deleteResult = new DeleteResult(removedIds, deleteErrors);
                            ArrayList exceptions = JsonStore.toExceptions(deleteResult.errors);
                            Set deletedIds = deleteResult.ids;
                            // Dropping the deleted ids from the cache stops a later lookup from
                            // returning the expired entry from memory.
                            for (String id : (Set<String>) deletedIds) {
                                expiredStore.cache.remove(id);
                            }
                            new RemoveResult(deletedIds, exceptions);
                            parsed = null;
                            // An expired entry always yields null and is not parsed.
                            return parsed != null ? parsed.getValue() : none;
                        }
                    }
                    try {
                        // A missing type makes getString throw JSONException, which the catch
                        // below reports as a declaration failure.
                        String typeStrValue = jSONObject.getString("type");
                        Checks.checkExpression(typeStrValue, "typeStrValue");
                        StoredValue$Type type = ExpressionFactory.parseStoredValueType(typeStrValue);
                        if (type != null) {
                            parsed = StoredValuesController.parse(jSONObject, type, identifier);
                        } else {
                            // An unrecognised type name is reported with both the identifier and
                            // the type text, for example: Stored value 'theme' declaration failed
                            // because of unknown type 'x'.
                            StringBuilder sb = new StringBuilder();
                            sb.append("Stored value '");
                            sb.append(identifier);
                            sb.append("' declaration failed because of unknown type '");
                            sb.append(typeStrValue);
                            sb.append("'");
                            observerRef.report(new StoredValueDeclarationException(sb.toString(),
                                    null, 2));
                            parsed = null;
                        }
                    } catch (JSONException e) {
                        observerRef.report(new StoredValueDeclarationException(
                                StringHelpers.builderOf("Stored value '", identifier, "' declaration failed: ")
                                        .append(e.getMessage()).toString(), e));
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            // Returns the parsed value, or null in every case where parsed stayed null.
            return parsed != null ? parsed.getValue() : none;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves the method unchanged and unwrapped
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object execute() {
        // Kind 2 deletes the given event ids, and every other kind records dropped-event counts.
        // Both branches return null.
        int kind = this.kind; Object primary = this.primary; Object secondary = this.secondary;
        switch(kind) {
            case 2: {
                EventUploader uploader = (EventUploader) primary;
                Iterable ids = (Iterable) secondary;
                EventStore store = (EventStore) uploader.store;
                store.getClass();
                // With no ids, nothing is compiled or executed and the method returns null.
                if (ids.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids);

                    SQLiteStatement compileStatement = store.getDatabase().compileStatement(statement);
                    compileStatement.execute();
                }

                return null;
            }
            default: {
                EventUploader uploader = (EventUploader) primary;
                Map counts = (Map) secondary;
                uploader.getClass();

                // Each map entry gets its own transaction: the key is the source, the Integer
                // value widens to a long count, and the reason is always INVALID_PAYLOD. For
                // example, {"a"=3} records a drop of 3 for "a".
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped$Reason reason = LogEventDropped$Reason.INVALID_PAYLOD;

                    String source = (String) entry.getKey();
                    EventStore metricsStore = (EventStore) uploader.metricsStore;
                    metricsStore.getClass();
                    metricsStore.inTransaction(new DroppedEventRecorder(count, source, reason));
                }
                return null;
            }
        }
    }

    /**
     * Ignores kind. When the status provider reports isSatisfied, the callback completes at once
     * with null. Otherwise a form is built and loaded, with FormLoadedListener handling success
     * and FormErrorListener handling failure.
     */
    @Override
    public void showConsentForm() {
        Activity activity = (Activity)this.primary;
        ConsentCallback colormode = (ConsentCallback) this.secondary;
        ConsentState holder = ConsentState.INSTANCE;

        Checks.checkParameter(activity, "$activity");
        Checks.checkParameter(colormode, "$callBack");
        ConsentFormCallback consentHelper = new ConsentFormCallback(activity, colormode);
        if (((AdManager) ((LazyProvider) ConsentComponents.from(activity).statusProvider).get()).isSatisfied()) {
            consentHelper.onComplete(null);
        } else {
            final FormManager consentInfomationManager=(FormManager)((LazyProvider) ConsentComponents.from(activity).formManagerProvider).get();
            ThreadGuard.verify();
            FormLoadedListener formLoadsched = new FormLoadedListener(activity, consentHelper);
            FormErrorListener formLoadErrmmm = new FormErrorListener(1, consentHelper);
            consentInfomationManager.getClass();
            ThreadGuard.verify();
            FormSpec formL = (FormSpec)consentInfomationManager.formReference.get();
            // With no stored form spec, no form is built: the error listener receives an error
            // saying no form can be built, and load is never called.
            if (formL == null) {
                formLoadErrmmm.onError(new zzg(3, "No available form can be built.").a());
            } else {
                FormBuilderFactory bildr = (FormBuilderFactory)consentInfomationManager.builderProvider.get();
                bildr.getClass();
                FormLoader form = (FormLoader)((LazyProvider) new FormComponent(bildr.context, formL).formProvider).get();
                form.load(formLoadsched, formLoadErrmmm);
            }
        }

    }
    
    /**
     * Does nothing for any kind.
     */
    @Override
    public void onPreferenceChanged(Preference preference) {}

    /**
     * Kinds 4 to 12 each cast secondary to a different type and call a different tw method with
     * the same lookup and obj. Any other kind falls through to tw.h0 with secondary as ls0. For
     * example, kind 8 passes secondary as a List to tw.e0.
     */
    public void invoke(Object obj) {
        int kind = this.kind; Object secondary = this.secondary;
        com.yandex.mobile.ads.impl.ub.a lookup = (com.yandex.mobile.ads.impl.ub.a)this.primary;
        switch(kind) {
            case 4: {
                com.yandex.mobile.ads.impl.tw.p(lookup, (com.yandex.mobile.ads.impl.u02)secondary,
                        (com.yandex.mobile.ads.impl.ub)obj);
                break;
            } case 5: {
                com.yandex.mobile.ads.impl.tw.Z(lookup, (com.yandex.mobile.ads.impl.uy)secondary,
                        (com.yandex.mobile.ads.impl.ub)obj);
                break;
            } case 6: {
                com.yandex.mobile.ads.impl.tw.d0(lookup, (com.yandex.mobile.ads.impl.zs)secondary,
                        (com.yandex.mobile.ads.impl.ub)obj);
                break;
            } case 7: {
                com.yandex.mobile.ads.impl.tw.I(lookup, (com.yandex.mobile.ads.impl.g92)secondary,
                        (com.yandex.mobile.ads.impl.ub)obj);
                break;
            } case 8: {
                com.yandex.mobile.ads.impl.tw.e0(lookup, (List)secondary, (com.yandex.mobile.ads.impl.ub)obj);
                break;
            } case 9: {
                com.yandex.mobile.ads.impl.tw.M(lookup, (com.yandex.mobile.ads.impl.yc1)secondary,
                        (com.yandex.mobile.ads.impl.ub)obj);
                break;
            } case 10: {
                com.yandex.mobile.ads.impl.tw.G(lookup, (com.yandex.mobile.ads.impl.ms0)secondary,
                        (com.yandex.mobile.ads.impl.ub)obj);
                break;
            } case 11: {
                com.yandex.mobile.ads.impl.tw.k(lookup, (com.yandex.mobile.ads.impl.ed1.a)secondary,
                        (com.yandex.mobile.ads.impl.ub)obj);
                break;
            } case 12: {
                com.yandex.mobile.ads.impl.tw.B(lookup, (Metadata)secondary, (com.yandex.mobile.ads.impl.ub)obj);
                break;
            } default: {
                com.yandex.mobile.ads.impl.tw.h0(lookup, (com.yandex.mobile.ads.impl.ls0)secondary,
                        (com.yandex.mobile.ads.impl.ub)obj);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
