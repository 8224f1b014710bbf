/*
 * Computes one fixed set of color-appearance viewing parameters in the static initializer and
 * exposes them as DEFAULT; instances only hold values. The initializer maps the white point
 * through XYZ_TO_RGB and derives an adaptation degree clamped to [0, 1]. From these it builds
 * per-channel discounting factors, the luminance adaptation factor fl and background terms n, z
 * and nbb. It then compresses white's channels to get its achromatic response.
 */
package unnamed;

public final class ColorAppearance {

    public static final ColorAppearance DEFAULT;
    public final float achromaticResponse;
    public final float baseExponent;
    public final float nbb;
    public final float impactFactor;
    public final float freeFactor;
    public final float[] discountingFactors;
    public final float flLevel;
    public final float flRoot;
    public final float backgroundRatio;
    public final float luminanceLevel;

    /**
     * Stores the arguments by position, so the field receiving each value is set by the argument
     * order. For example, nbL lands in luminanceLevel and c lands in baseExponent.
     */
    public ColorAppearance(float nbL, float nbb, float c, float n, float f, float fc, float[] discountingIlluminant, float fl, float fLRoot, float z) {
        this.luminanceLevel = nbL;
        this.achromaticResponse = nbb;
        this.baseExponent = c;
        this.nbb = n;
        this.impactFactor = f;
        this.freeFactor = fc;
        this.discountingFactors = discountingIlluminant;
        this.flLevel = fl;
        this.flRoot = fLRoot;
        this.backgroundRatio = z;
    }

    static {
        float adaptingLuminance = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0 * 63.66197723675813 / 100.0);
        float[] whitePoint = ColorMatrices.WHITE_POINT;
        float whiteX = whitePoint[0];
        float[][] matrix = ColorMatrices.XYZ_TO_RGB;
        float[] row0 = matrix[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        // rW, gW and bW are the three matrix rows dotted with the white point, which gives white
        // expressed in the matrix's RGB space.
        float rW = row0[2] * whiteZ + (row0[1] * whiteY + row0[0] * whiteX);
        float[] row1 = matrix[1];
        float gW = row1[2] * whiteZ + (row1[1] * whiteY + row1[0] * whiteX);
        float[] row2 = matrix[2];
        float bW = whiteZ * row2[2] + (whiteY * row2[1] + whiteX * row2[0]);
        // degree = 1 − 0.2777778·exp((−La − 42)/92), where La is the fixed adapting luminance
        // computed above.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        // Clamp the adaptation degree to [0, 1]
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each factor blends 100/channelWhite with 1 by degree. At degree 1 it is 100/rW; at
        // degree 0 it is exactly 1.
        float rD = 100.0F / rW * degree + 1.0F - degree;
        float gD = 100.0F / gW * degree + 1.0F - degree;
        float bD = 100.0F / bW * degree + 1.0F - degree;
        float[] rgbD = {rD, gD, bD};
        // With k = 1/(5La + 1), fl = k⁴·La + 0.1·(1 − k⁴)²·cbrt(5La).
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0) / whitePoint[1];
        double nValue = n;
        // z = 1.48 + sqrt(n) and nbb = 0.725/n^0.2, where n is the fixed background Y over the
        // white point's Y.
        float z = (float) Math.sqrt(nValue) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nValue, 0.20000000298023224);
        // Each discounted white channel is scaled by fl/100 and raised to the power 0.42.
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0F, 0.41999998688697815),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0F, 0.41999998688697815),
                (float) Math.pow(rgbD[2] * fl * bW / 100.0F, 0.41999998688697815)};
        float rF = rgbAFactors[0];
        float gF = rgbAFactors[1];
        float bF = rgbAFactors[2];
        // The powered channels are compressed with 400x/(x + 27.13), which stays below 400 for
        // positive x.
        float[] rgbA = {rF * 400.0F / (rF + 27.13F), gF * 400.0F / (gF + 27.13F), 400.0F * bF / (bF + 27.13F)};
        float awBase = rgbA[0] * 2.0F + rgbA[1];
        // aw = (2R + G + 0.05B)·nbb on the compressed white channels.
        float aw = (rgbA[2] * 0.05F + awBase) * nbb;

        // nbb is passed twice, so baseExponent and nbb hold the same value in DEFAULT. The last
        // argument, fl^0.25, goes to flRoot.
        DEFAULT = new ColorAppearance(
                n,
                aw,
                nbb,
                nbb,
                0.69000006F,
                1.0F,
                rgbD,
                fl,
                (float) Math.pow(fl, 0.25),
                z);
    }
}
