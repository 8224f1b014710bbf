package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** The kinds of haptic feedback; the import outcome is the same feedback, named ResultStatus there. */
enum class HapticType { CLICK, SELECTION, TOGGLE_ON, TOGGLE_OFF, SUCCESS, ERROR }

typealias ResultStatus = HapticType

/** Haptic feedback from places that hold a Context but no View. */
object Haptics {
    @JvmStatic
    fun perform(context: Context, type: HapticType) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (!vibrator.hasVibrator()) return
        vibrator.vibrate(
            when (type) {
                HapticType.CLICK -> VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE)
                HapticType.SELECTION -> VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)
                HapticType.TOGGLE_ON -> VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE)
                HapticType.TOGGLE_OFF -> VibrationEffect.createOneShot(15, VibrationEffect.DEFAULT_AMPLITUDE)
                HapticType.SUCCESS -> VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE)
                HapticType.ERROR -> VibrationEffect.createWaveform(longArrayOf(0, 40, 60, 40), -1)
            }
        )
    }
}

fun Context.show(type: HapticType) = Haptics.perform(this, type)
