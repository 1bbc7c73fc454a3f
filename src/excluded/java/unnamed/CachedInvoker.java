/*
 * Memoizes an invoker's results per target class and per list of argument keys, and caches thrown
 * failures the same way as successful responses. The constructor picks the storage from mode: mode
 * 1 keeps a ConcurrentHashMap from class to CacheBucket, mode 0 keeps a LookupCache, and lookup
 * switches on the same mode to read it back. lookup finds or creates the class bucket, wraps each
 * argument in an ArgumentKey, and returns the stored Result value. On a miss it invokes once and
 * stores the Result with putIfAbsent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.serialization.internal.ClassValueParametrizedCache$get_gIAlu_s$$inlined$getOrSet$1;

public final class CachedInvoker {
    public final ResponseFactory invoker;
    public final Object cache;
    /**
     * Must agree between the constructor and lookup: mode 1 uses the default branch with the map
     * keyed by class, and mode 0 uses case 0 with the LookupCache.
     */
    public final int mode;

    public CachedInvoker(InvokerFunction invoker, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.invoker = invoker;
            this.cache = new LookupCache(1);
        } else {
            this.invoker = invoker;
            this.cache = new ConcurrentHashMap();
        }
    }

    public final Object lookup(Target target, ArrayList parameters) {
        switch (mode) {
            default: {
                ConcurrentHashMap cache = (ConcurrentHashMap) this.cache;
                Class key = JsonWriter.javaClassOf(target);
                Object value = cache.get(key);
                if (value == null) {
                    CacheBucket newSlot = new CacheBucket();
                    // If another thread inserted a bucket after the get above, putIfAbsent returns
                    // that bucket and the new one is dropped, so all callers share one bucket per
                    // class.
                    value = cache.putIfAbsent(key, newSlot);
                    value = value != null ? value : newSlot;
                }
                CacheBucket slot = (CacheBucket) value;
                // The key list is sized from the parameter count and holds one ArgumentKey per
                // argument in order, so a call with the same arguments in the same order finds the
                // same entry.
                ArrayList keys = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(parameters, 10));
                Iterator it = parameters.iterator();
                while (it.hasNext()) {
                    Argument t = (Argument) it.next();
                    keys.add(new ArgumentKey(t));
                }
                ConcurrentHashMap keyCache = slot.entries;
                Object result = keyCache.get(keys);
                if (result == null) {
                    Object callReturn;
                    try {
                        callReturn = (Response) invoker.invoke(target, parameters);
                    } catch (Throwable throwable) {
                        callReturn = ResultKt.createFailure(throwable);
                    }
                    Result newResult = new Result(callReturn);
                    // Two threads that miss at the same time may both invoke, but only the first
                    // stored Result is kept, and both return it.
                    Object existing = keyCache.putIfAbsent(keys, newResult);
                    result = existing != null ? existing : newResult;
                }
                return ((Result) result).value;
            }
            case 0: {
                Object cacheSlot = this.cache;
                // The bucket holder for the class must be non-null, and
                // checkNotNullExpressionValue throws if it is not.
                Object slotValue = ((LookupCache) cacheSlot).get(JsonWriter.javaClassOf(target));
                Checks.checkNotNullExpressionValue(slotValue, "get(...)");
                CacheSlot slot = (CacheSlot) slotValue;
                Object currentValue = slot.reference.get();
                ClassValueParametrizedCache$get_gIAlu_s$$inlined$getOrSet$1 initializer;
                slotValue = currentValue;
                // The initializer runs through getOrSet only when the slot's reference is still
                // empty. Otherwise the existing bucket is reused.
                if (slotValue == null) {
                    initializer = new ClassValueParametrizedCache$get_gIAlu_s$$inlined$getOrSet$1();
                    slotValue = slot.getOrSet(initializer);
                }
                CacheBucket bucket = (CacheBucket) slotValue;
                ArrayList keys = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(parameters, 10));
                Iterator it = parameters.iterator();
                while (it.hasNext()) {
                    Argument t = (Argument) it.next();
                    keys.add(new ArgumentKey(t));
                }
                ConcurrentHashMap keyMap = bucket.entries;
                Object lookupResult = keyMap.get(keys);
                // This miss path does the same as the mode 1 branch: invoke, wrap any throwable as
                // a failure, then keep whichever Result putIfAbsent leaves in the map.
                if (lookupResult == null) {
                    Object callReturn;
                    try {
                        callReturn = (Response) invoker.invoke(target, parameters);
                    } catch (Throwable throwable) {
                        callReturn = ResultKt.createFailure(throwable);
                    }
                    Result newResult = new Result(callReturn);
                    Object existing = keyMap.putIfAbsent(keys, newResult);
                    lookupResult = existing != null ? existing : newResult;
                }
                return ((Result) lookupResult).value;
            }
        }
    }
}
