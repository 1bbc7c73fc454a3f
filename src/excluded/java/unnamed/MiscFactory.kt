/*
 * Gathers several helpers: restoring a ParcelableMap from a Bundle, choosing type adapters by
 * class, turning resource ids into names, and launching ad-driven intents. launchOverlayIntent
 * turns an overlay record into a VIEW intent, or takes a ready-made one, and hands it to
 * launchIntent. launchIntent either opens the intent's URI or starts the activity, then reports
 * through the optional listener and callback. Instances also act as a binder transformer keyed by
 * origin, a list-preference summary provider and an event sink. Several steps read switches from
 * FlagValues, which launchOverlayIntent initializes through AdFlags first.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.window.core.SpecificationComputer.VerificationMode

import base.ScreenEnum

import com.google.android.gms.ads.internal.overlay.zzc

import java.io.Serializable
import java.util.UUID

class MiscFactory(var origin: Int, ignored: Int) : BinderProvider, SummaryProvider, Transformer {
    companion object {
        var primaryInstance: MiscFactory? = null
        var secondaryInstance: MiscFactory? = null

        /**
         * Multiplies delayBetweenAds by 1000, so a setting of 30 comes back as 30000.
         */
        fun getAdDelayMillis(): Long {
            val config = AppSettings.getConfig()
            val delay = config.delayBetweenAds
            return delay * 1000L
        }

        /**
         * With no saved state, every entry of fallbackBundle is copied into a new map, or an empty
         * map is returned when that is null too. Saved state must hold parallel keys and values
         * lists of equal length, or it throws; for example, keys [a, b] with values [x, y] give
         * {a=x, b=y}.
         */
        fun restoreParcelableMap(stateBundle: Bundle?, fallbackBundle: Bundle?): ParcelableMap {
            if (stateBundle == null) {
                return if (fallbackBundle == null) {
                    ParcelableMap()
                } else {
                    val tempMap = HashMap<String, Any?>()
                    for (key in fallbackBundle.keySet()) {
                        tempMap[key] = fallbackBundle.get(key)
                    }
                    ParcelableMap(tempMap)
                }
            }

            // The class loader is set before reading so the lists' Parcelable entries unmarshal
            // with this class's loader.
            stateBundle.classLoader = ParcelableMap::class.java.classLoader!!
            val keys = stateBundle.getParcelableArrayList<Parcelable>("keys")
            val values = stateBundle.getParcelableArrayList<Parcelable>("values")

            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state".toString())
            }

            val resultMap = mutableMapOf<String, Any?>()
            for (i in keys.indices) {
                resultMap[keys[i] as String] = values[i]
            }
            return ParcelableMap(resultMap)
        }

        fun createRegistryOwner(
            context: Context?,
            parentOwner: ParentOwner?,
            customOwner: Bundle?,
            initialState: Lifecycle.State,
            lifecycle: LifecycleProvider?,
        ): SavedStateOwner {
            // Each call draws a fresh random id, so owners built from identical arguments still
            // get distinct ids.
            val uuid = UUID.randomUUID().toString()
            return SavedStateOwner(
                context,
                parentOwner,
                customOwner,
                initialState,
                lifecycle,
                uuid,
                null,
            )
        }

        fun getResourceNameOrId(context: Context, resId: Int): String {
            // Ids at or below 0xFFFFFF skip the lookup and come back as decimal text, so 255 gives
            // "255". Larger ids use the resource name, or the number again if the name is not
            // found.
            return if (resId <= 0xFFFFFF) {
                resId.toString()
            } else {
                try {
                    context.resources.getResourceName(resId)
                } catch (e: Resources.NotFoundException) {
                    resId.toString()
                }
            }
        }

        fun findScreenEnumById(targetId: Int?): ScreenEnum? {
            // Returns the first entry whose id equals targetId, or null when none does.
            return ScreenEnum.entries.toTypedArray().find { it.id == targetId }
        }

        fun createTypeAdapter(clazz: Class<*>, isDeserializer: Boolean): TypeAdapter? {
            // The order of checks decides the result. A class that is both Parcelable and
            // Serializable gets a Parcelable adapter. Enums get EnumAdapter only when serializing;
            // when deserializing they fall through to the Serializable branch, because enums are
            // Serializable. Any other class yields null.
            return when {
                Parcelable::class.java.isAssignableFrom(clazz) -> {
                    if (isDeserializer) ParcelableDeserializer(clazz) else ParcelableAdapter(clazz)
                }
                Enum::class.java.isAssignableFrom(clazz) && !isDeserializer -> EnumAdapter(clazz)
                Serializable::class.java.isAssignableFrom(clazz) -> {
                    if (isDeserializer) SerializableDeserializer(clazz) else SerializableAdapter(clazz)
                }
                else -> null
            }
        }

        fun wrapWithVerification(
            value: Any,
            verificationMode: VerificationMode,
        ): VerifiedValue {
            return VerifiedValue(value, verificationMode, VerificationReporter.INSTANCE)
        }

        fun launchIntent(
            context: Context,
            intent: Intent,
            listener: LaunchListener?,
            callback: LaunchCallback?,
            isLazy: Boolean,
            transaction: LaunchTracker?,
            tag: String?,
        ): Boolean {
            // Lazy mode opens only intent.data through openUri and passes the raw code to
            // onUriResult, and only code 5 counts as success. The listener fires whenever openUri
            // returns, whatever the code.
            if (isLazy) {
                val uri: Uri? = intent.data
                var resultCode: Int
                try {
                    resultCode = ActivityLauncher.openUri(context, uri)
                    listener?.onLaunched()
                } catch (e: ActivityNotFoundException) {
                    LogUtils.error(e.message)
                    // A missing activity is turned into code 6 instead of propagating.
                    resultCode = 6
                }
                callback?.onUriResult(resultCode)
                return resultCode == 5
            }

            try {
                DebugLog.log("Launching an intent: ${intent.toURI()}")
                // The TRACKED_LAUNCH flag picks the start call that also receives transaction and
                // tag; the plain start call ignores both.
                val useTransaction = AdFlags.TRACKED_LAUNCH
                val hasFlag = FlagValues.INSTANCE.store.read(useTransaction) as Boolean
                if (hasFlag) {
                    ActivityLauncher.startActivityWithTracker(context, intent, transaction, tag)
                } else {
                    ActivityLauncher.startActivity(context, intent)
                }
                // Listener and callback hear only after the start call returns. On
                // ActivityNotFoundException the listener is skipped and the callback gets false.
                listener?.onLaunched()
                callback?.onIntentResult(true)
                return true
            } catch (e: ActivityNotFoundException) {
                LogUtils.error(e.message)
                callback?.onIntentResult(false)
                return false
            }
        }

        fun launchOverlayIntent(
            context: Context,
            overlayInfo: zzc?,
            listener: LaunchListener?,
            callback: LaunchCallback?,
            transaction: LaunchTracker?,
            tag: String?,
        ): Boolean {
            val notFoundMessage = "No intent data for launcher overlay."
            if (overlayInfo == null) {
                LogUtils.error(notFoundMessage)
                return false
            }

            // Initialized before the FlagValues reads below and in launchIntent.
            AdFlags.initialize(context)
            // A ready-made intent in i is launched unchanged, with k choosing lazy mode, and the
            // URL fields are ignored.
            if (overlayInfo.i != null) {
                return launchIntent(
                    context,
                    overlayInfo.i,
                    listener,
                    callback,
                    overlayInfo.k,
                    transaction,
                    tag,
                )
            }

            val intent = Intent()
            val dataUrl = overlayInfo.c
            // Without a URL in c there is nothing to view, so it fails before reading any other
            // field.
            if (TextUtils.isEmpty(dataUrl)) {
                LogUtils.error("Open GMSG did not contain a URL.")
                return false
            }

            val mimeType = overlayInfo.d
            val isTextEmpty = TextUtils.isEmpty(mimeType)
            val parsedUri = Uri.parse(dataUrl)
            // The MIME type from d is used when present; otherwise only the data URI is set.
            if (isTextEmpty) {
                intent.data = parsedUri
            } else {
                intent.setDataAndType(parsedUri, mimeType)
            }

            intent.action = "android.intent.action.VIEW"
            if (!TextUtils.isEmpty(overlayInfo.e)) {
                intent.setPackage(overlayInfo.e)
            }

            if (!TextUtils.isEmpty(overlayInfo.f)) {
                // f must read "package/class". The limit of 2 splits at the first slash only, so
                // "a.b/a.b.Main" gives package "a.b" and class "a.b.Main", and text with no slash
                // fails.
                val parts = overlayInfo.f.split("/", limit = 2)
                if (parts.size < 2) {
                    LogUtils.error("Could not parse component name from open GMSG: ${overlayInfo.f}")
                    return false
                }
                intent.setClassName(parts[0], parts[1])
            }

            val flagsStr = overlayInfo.g
            if (!TextUtils.isEmpty(flagsStr)) {
                // Flags arrive as a decimal string; unparsable text becomes 0, which adds no
                // flags.
                val flags = try {
                    flagsStr.toInt()
                } catch (e: NumberFormatException) {
                    LogUtils.error("Could not parse intent flags.")
                    0
                }
                intent.addFlags(flags)
            }

            val useCustomTabs = AdFlags.CUSTOM_TABS_OPT_OUT
            val customTabsEnabled = FlagValues.INSTANCE.store.read(useCustomTabs) as Boolean
            // With this flag on, the intent is marked as opting out of custom tabs and preparation
            // is skipped. Otherwise PREPARE_INTENT decides whether prepareIntent runs.
            if (customTabsEnabled) {
                intent.addFlags(0x10000000)
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else {
                val useIntentPreparation = AdFlags.PREPARE_INTENT
                val preparationEnabled = FlagValues.INSTANCE.store.read(useIntentPreparation) as Boolean
                if (preparationEnabled) {
                    ActivityLauncher.prepareIntent(context, intent)
                }
            }

            return launchIntent(
                context,
                intent,
                listener,
                callback,
                overlayInfo.k,
                transaction,
                tag,
            )
        }
    }

    /**
     * Sets origin to 7, which transform treats like every origin other than 27.
     */
    constructor() : this(7, 0)

    // Only the listed kinds keep their own value; every other kind falls back to 1.
    constructor(spottingType: Int) : this(
        when (spottingType) {
            // For example, 9 keeps 9, while 4 and 30 both become 1; no input here yields origin
            // 27.
            0, 1, 4, 5, 6, 7, 8, 17, 19, 24 -> 1
            2, 3, 9, 10, 11, 12, 13, 14, 15, 16, 18, 20, 21, 22, 23, 25, 26 -> spottingType
            else -> 1
        },
        0,
    )

    /**
     * Returns the local interface object when it already has the expected type, else wraps the
     * binder in a proxy. Null input gives null, and a non-IBinder throws ClassCastException.
     */
    override fun transform(spot: Any?): Any? {
        when (origin) {
            27 -> {
                val interfaceBinder = spot as IBinder?
                if (interfaceBinder == null) return null
                val localInterface =
                    interfaceBinder.queryLocalInterface(
                        "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator",
                    )
                return if (localInterface is SignalGeneratorCreator) localInterface
                else RemoteBinderProxy(
                    interfaceBinder,
                    "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator",
                    0,
                )
            }
            else -> {
                val interfaceBinder = spot as IBinder?
                if (interfaceBinder == null) return null
                val localInterface =
                    interfaceBinder.queryLocalInterface(
                        "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator",
                    )
                return if (localInterface is MobileAdsSettingManagerCreatorProxy) localInterface
                else MobileAdsSettingManagerCreatorProxy(interfaceBinder)
            }
        }
    }

    /**
     * Shows C() as the summary, or the not_set string from context b when C() is null or empty. A
     * preference that is not a ListPreference throws ClassCastException.
     */
    override fun provideSummary(preference: Preference): CharSequence {
        val list = preference as ListPreference
        return if (TextUtils.isEmpty(list.C())) {
            val context = list.b
            val notSetString: String = context.getString(R.string.not_set)
            notSetString
        } else {
            list.C()
        }
    }

    override fun release() {}

    override fun onEvent(eventCode: Int, payload: Any?) {
        when (eventCode) {
            // These events carry a Throwable as payload.
            6, 7, 8 -> {
                payload as Throwable?
            }
        }
    }
}
