/*
 * Immutable holder of ten colors packed as longs, stored in constructor argument order. trackColor
 * picks one of four of them from the enabled and checked flags. equals compares all ten with
 * ColorValue.equal, and hashCode folds all ten into one int.
 */
package unnamed;

public final class SwitchColors {
    public final long primaryColor;
    public final long checkedTrackColor;
    public final long secondaryColor;
    public final long uncheckedTrackColor;
    public final long tertiaryColor;
    public final long disabledColor;
    public final long disabledCheckedColor;
    public final long disabledUncheckedColor;
    public final long uncheckedColor;
    public final long outlineColor;

    public SwitchColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10) {
        this.primaryColor = j;
        this.checkedTrackColor = j2;
        this.secondaryColor = j3;
        this.uncheckedTrackColor = j4;
        this.tertiaryColor = j5;
        this.disabledColor = j6;
        this.disabledCheckedColor = j7;
        this.disabledUncheckedColor = j8;
        this.uncheckedColor = j9;
        this.outlineColor = j10;
    }

    /**
     * Enabled and checked gives checkedTrackColor, enabled alone gives uncheckedTrackColor,
     * checked alone gives disabledCheckedColor, and neither gives disabledUncheckedColor; the
     * other six colors are not used here.
     */
    public final long trackColor(boolean enabled, boolean checked) {
        if (enabled) {
            if (checked) {
                return this.checkedTrackColor;
            }
            return this.uncheckedTrackColor;
        } else if (checked) {
            return this.disabledCheckedColor;
        } else {
            return this.disabledUncheckedColor;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof SwitchColors)) {
                SwitchColors other = (SwitchColors) obj;
                // Fields are compared in declaration order, and the check stops at the first
                // mismatch.
                return ColorValue.equal(this.primaryColor, other.primaryColor) && ColorValue.equal(this.checkedTrackColor, other.checkedTrackColor) && ColorValue.equal(this.secondaryColor, other.secondaryColor) && ColorValue.equal(this.uncheckedTrackColor, other.uncheckedTrackColor) && ColorValue.equal(this.tertiaryColor, other.tertiaryColor) && ColorValue.equal(this.disabledColor, other.disabledColor) && ColorValue.equal(this.disabledCheckedColor, other.disabledCheckedColor) && ColorValue.equal(this.disabledUncheckedColor, other.disabledUncheckedColor) && ColorValue.equal(this.uncheckedColor, other.uncheckedColor) && ColorValue.equal(this.outlineColor, other.outlineColor);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorValue.seed;
        // Starts from primaryColor's hash times 31; each HashUtils.combine call then takes the
        // running value, the multiplier 31 and the next color, for the eight colors from
        // checkedTrackColor through uncheckedColor.
        int combined = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.primaryColor) * 31, 31, this.checkedTrackColor), 31, this.secondaryColor), 31, this.uncheckedTrackColor), 31, this.tertiaryColor), 31, this.disabledColor), 31, this.disabledCheckedColor), 31, this.disabledUncheckedColor), 31, this.uncheckedColor);
        // outlineColor's hash is added last, with no further multiply.
        return Long.hashCode(this.outlineColor) + combined;
    }
}
