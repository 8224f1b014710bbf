package unnamed;

/** The CAM16 constants ColorAppearance reads: the D65 white point and the XYZ to cone-RGB matrix. */
public final class ColorMatrices {
    public static final float[] WHITE_POINT = {95.047F, 100.0F, 108.883F};
    public static final float[][] XYZ_TO_RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    private ColorMatrices() {
    }
}
