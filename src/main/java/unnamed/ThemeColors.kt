package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.ThemeUtils
import androidx.core.graphics.ColorUtils

/**
 * The app theme that the theme local hands down (its instance is an [AppTheme]); its companion
 * holds AppCompat's theme colour lookups and state sets, under the names UpdateManager's tint lists use.
 */
open class ThemeColors(colors: AppTheme.Colors, typography: AppTheme.Typography, shapes: AppTheme.Shapes) : ThemeValues(colors, typography, shapes) {
    companion object {
        @JvmField val DISABLED_STATE = intArrayOf(-android.R.attr.state_enabled)
        @JvmField val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
        @JvmField val PRESSED_STATE = intArrayOf(android.R.attr.state_pressed)
        @JvmField val FOCUSED_STATE = intArrayOf(android.R.attr.state_focused)
        @JvmField val EMPTY_STATE = IntArray(0)

        @JvmStatic
        fun themeColor(context: Context, attr: Int): Int = ThemeUtils.getThemeAttrColor(context, attr)

        @JvmStatic
        fun themeColorList(context: Context, attr: Int): ColorStateList? = ThemeUtils.getThemeAttrColorStateList(context, attr)

        @JvmStatic
        fun disabledThemeColor(context: Context, attr: Int): Int = ThemeUtils.getDisabledThemeAttrColor(context, attr)
    }
}

object ColorLists {
    @JvmStatic
    fun fromResource(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)
}

object ColorBlending {
    /** The foreground colour laid over the background one. */
    @JvmStatic
    fun compose(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)
}

/** AppCompat's drawable manager, under the names UpdateManager's drawable helpers use. */
class DrawableResources {
    fun getDrawable(context: Context, resId: Int): Drawable? = ResourceManagerInternal.get().getDrawable(context, resId)

    companion object {
        @JvmStatic
        fun colorFilter(color: Int, mode: PorterDuff.Mode): PorterDuffColorFilter =
            ResourceManagerInternal.getPorterDuffColorFilter(color, mode)
    }
}

object DrawableTinting {
    @JvmField val DEFAULT_MODE: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
}
