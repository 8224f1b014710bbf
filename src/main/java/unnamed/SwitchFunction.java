/*
 * Single-argument action whose behavior is chosen by a mode fixed at construction; each branch
 * reads the value provider and applies it to the argument. The modes set layer alpha, fill the
 * draw bounds with a color, return a clock event or write a progress range into semantics. Modes
 * 2, 3, 5 and 6 read the value and return the unit result.
 */
package unnamed;

public final class SwitchFunction
implements ActionFunction {
    public final int mode;
    public final ValueProvider source;

    public SwitchFunction(ValueProvider value2, int n2) {
        this.mode = n2;
        this.source = value2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        NoResult unit = NoResult.instance;
        ValueProvider provider = this.source;
        switch (n) {
            // Mode 0 sets the layer alpha from the provider's number.
            case 0: {
                ((LayerProperties) object).setAlpha(((Number) provider.getValue()).floatValue());
                return unit;
            }
            case 1: {
                // Mode 1 fills the draw bounds with the color read from the provider.
                DrawContext.fillBounds((DrawContext) object, ((ColorValue) provider.getValue()).value, 0L, 0L, 0.0f, 126);
                return unit;
            }
            case 2: {
                TimeSample sample = (TimeSample) object;
                provider.getValue();
                return unit;
            }
            case 3: {
                Throwable throwable = (Throwable) object;
                provider.getValue();
                return unit;
            }
            case 4: {
                LayerProperties layer = (LayerProperties) object;
                // The layer switches to mode 2 and sets flag 0x8000 only when its mode differs, so
                // repeated calls don't set the flag again; the alpha is applied either way.
                if (layer.mode != 2) {
                    layer.dirtyFlags |= 0x8000;
                    layer.mode = 2;
                }
                layer.setAlpha(((Number) provider.getValue()).floatValue());
                return unit;
            }
            case 5: {
                ((ChangeEvent) object).getClass();
                provider.getValue();
                return unit;
            }
            case 6: {
                ClockEvent event = (ClockEvent) object;
                provider.getValue();
                return unit;
            }
            case 7: {
                ScaleContext scale = (ScaleContext) object;
                // Modes 7 and 8 ignore the scale context and return the provider's clock event.
                return (ClockEvent) provider.getValue();
            }
            case 8: {
                ScaleContext scale = (ScaleContext) object;
                return (ClockEvent) provider.getValue();
            }
            default: {
                SemanticsReceiver receiver = (SemanticsReceiver) object;
                Object raw = provider.getValue();
                // A NaN value becomes null and then 0.0; after clamping, NaN gives 0.0, -0.3 gives
                // 0.0 and 1.7 gives 1.0.
                Float value = (Float) (Float.isNaN(((Number) raw).floatValue()) ? null : raw);
                float f;
                if (value != null) {
                    f = value;
                } else {
                    f = 0.0f;
                }
                // clamp the progress into [0, 1]
                ProgressInfo info = new ProgressInfo((f = f < 0.0f ? 0.0f : f) > 1.0f ? 1.0f : f, 0,
                        new FloatBounds(0.0f, 1.0f));
                PropertyRef[] properties = SemanticsProperties.properties;
                SemanticsKey key = SemanticsKeys.progressRange;
                PropertyRef property = SemanticsProperties.properties[1];
                // Stores the progress info, with bounds 0..1 and step count 0, under the progress
                // range key.
                receiver.set(key, info);
                return unit;
            }
        }
    }
}
