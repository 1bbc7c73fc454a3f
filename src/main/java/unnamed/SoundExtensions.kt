package unnamed

import android.content.Context

/** Whether the quiz sounds are on (SoundUtils.isSoundOn). */
fun Context.isSoundEnabled(): Boolean = SoundUtils.isSoundOn(this)

/** Plays a raw sound resource (SoundUtils.playSound). */
fun Context.playSound(rawRes: Int) = SoundUtils.playSound(this, rawRes)
