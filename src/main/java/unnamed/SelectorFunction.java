package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;

// One function object whose behaviour is chosen by kind.
public final class SelectorFunction implements ActionFunction {
   /**
    * Selects the branch in apply; any value without its own case, 29 included, falls to the
    * default string conversion.
    */
   public final int kind;

   public SelectorFunction(int kind) {
      this.kind = kind;
   }

   /**
    * Every branch casts input to the type it expects, so a mismatched input throws
    * ClassCastException.
    */
   @Override
   public final Object apply(Object input) {
      Object none = null;
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0: {
            Scope scope = (Scope)input;
            Modifier modifier = ModifierHolder.MODIFIER;
            return unit;
         }
         case 1: {
            Context context = (Context)input;
            // Unwraps one level only, and gives null for a plain Context.
            return context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : none;
         }
         case 2:
            return (Float)input / 2.0F;
         case 3: {
            Workspace workspace = (Workspace)input;
            return Boolean.TRUE;
         }
         // Unboxing still throws on null, though the result is always NaN.
         case 4:
            ((Integer)input).intValue();
            return Float.NaN;
         case 5:
            return Boolean.TRUE;
         case 6: {
            Item item = (Item)input;
            // False only for Placeholder items; every other item passes.
            return !(item instanceof Placeholder);
         }
         case 7: {
            Scope scope = (Scope)input;
            LogTag tag = ButtonHelper.TAG;
            return unit;
         }
         case 8:
            ((Boolean)input).booleanValue();
            return unit;
         // Cases 9 and 11 build the same spec, as do 10 and 12.
         case 9: {
            Instant instant = (Instant)input;
            return Easings.repeatable(ParcelWriter.newDurationSpec(100, 0, null, 6), 2);
         }
         case 10: {
            Instant instant = (Instant)input;
            return Easings.repeatableReverse(ParcelWriter.newDurationSpec(100, 0, null, 6), 2);
         }
         case 11: {
            Instant instant = (Instant)input;
            return Easings.repeatable(ParcelWriter.newDurationSpec(100, 0, null, 6), 2);
         }
         case 12: {
            Instant instant = (Instant)input;
            return Easings.repeatableReverse(ParcelWriter.newDurationSpec(100, 0, null, 6), 2);
         }
         case 13: {
            // Returns the same Integer, but a null input fails on unboxing first.
            Integer number = (Integer)input;
            number.intValue();
            return number;
         }
         case 14: {
            ToggleState state = (ToggleState)input;
            state.enabled = true;
            return unit;
         }
         case 15: {
            // The home route uses kind 17, so its state starts visible and disabled.
            RouteBuilder builder = (RouteBuilder)input;
            builder.addRoute(new SelectorFunction(17), "home");
            builder.topLevel = true;
            builder.popupAllowed = true;
            return unit;
         }
         case 16: {
            // The onboarding route uses kind 14, which only enables the state.
            RouteBuilder builder = (RouteBuilder)input;
            builder.addRoute(new SelectorFunction(14), "onboarding");
            builder.topLevel = true;
            return unit;
         }
         case 17: {
            ToggleState state = (ToggleState)input;
            state.visible = true;
            state.enabled = false;
            return unit;
         }
         case 18: {
            // The high 32 bits of the packed target become the Y offset and X is reset to 0. For
            // example, packed 0x0000000A_00000014 gives Y 10.
            Transformer transformer = (Transformer)input;
            float offset = (float)((int)(transformer.getTarget().getPacked() >> 32));
            transformer.set(Axis.Y, offset);
            transformer.set(Axis.X, 0.0F);
            return unit;
         }
         case 19: {
            Provider provider = (Provider)input;
            int limit = Limits.MAX;
            return unit;
         }
         case 20:
            ((Long)input).longValue();
            return input;
         case 21:
            ((Action)input).perform();
            return unit;
         case 22: {
            Object resolved;
            // Devices that report the leanback feature get Overrides.VALUE; all others get
            // Defaults.VALUE.
            if(!((Context)((Store)input).get(Keys.KEY)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               Presets.INSTANCE.getClass();
               resolved = Defaults.VALUE;
            } else {
               resolved = Overrides.VALUE;
            }

            return resolved;
         }
         case 23:
            Dispatcher.dispatch((Scope)input, 0);
            return unit;
         case 24: {
            Releasable releasable = (Releasable)input;
            Player player = (Player)releasable;
            // Cleared before release, so the player is not marked prepared while it is released.
            player.prepared = false;
            Releaser.release(player);
            return Boolean.FALSE;
         }
         case 25:
            // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
            return ((Integer)input).intValue() / 2;
         case 26:
            // Negates before halving: 7 gives -3.
            return -((Integer)input).intValue() / 2;
         case 27: {
            Instant instant = (Instant)input;
            Spec fadeSpec = ParcelWriter.newDurationSpec(220, 40, null, 4);
            Easing easing = Easings.LINEAR;
            Animation fade = new Animation(new AnimationConfig(new FloatTween(0.2F, fadeSpec), null, null, null, null, 126));
            SelectorFunction halfUp = new SelectorFunction(25);
            Map emptyMap = Maps.EMPTY;
            // 4294967297 packs 1 into both 32-bit halves.
            SpringSpec enterSpring = ParcelWriter.newSpring(0.0F, 400.0F, new PackedLong(4294967297L), 1);
            // Mode 1 maps only the low half, here to half its value.
            LongSplitMapper enterOffset = new LongSplitMapper(1, halfUp);
            Animation enter = fade.then(new Animation(new AnimationConfig(null, new Interpolation(enterOffset, enterSpring), null, null, null, 125)));
            AnimSeries exit = Easings.repeatableReverse(ParcelWriter.newDurationSpec(160, 0, null, 6), 2);
            SelectorFunction halfDown = new SelectorFunction(26);
            SpringSpec exitSpring = ParcelWriter.newSpring(0.0F, 400.0F, new PackedLong(4294967297L), 1);
            // Mode 3 also maps the low half, here to minus half its value.
            LongSplitMapper exitOffset = new LongSplitMapper(3, halfDown);
            return Animations.combine(enter, exit.then(new AnimSeries(new AnimationConfig(null, new Interpolation(exitOffset, exitSpring), null, null, null, 125))));
         }
         case 28: {
            Base base = (Base)input;
            return base instanceof Derived ? (Derived)base : none;
         }
         default:
            // Arrays are joined between brackets, with kind 29 formatting each element; everything
            // else, null included, goes through String.valueOf.
            return input instanceof Object[]?ArrayUtils.join((Object[])input, "[", "]", new SelectorFunction(29), 25):String.valueOf(input);
      }
   }
}
