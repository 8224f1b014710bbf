/*
 * Single function class whose kind field selects the behaviour: semantics and scope helpers,
 * animated-content transitions, slide offsets, navigation option builders, context unwrapping,
 * scroll specs, and a text fallback. Several kinds build others: 15 and 16 pass kinds 17 and 14 to
 * popUpTo, 27 uses kinds 25 and 26 as slide offsets, and the default formats array elements with
 * kind 29. Kinds that only configure a builder or scope return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

// One function object whose behaviour is chosen by kind.
public final class SelectorFunction implements ActionFunction {
   public final int kind;

   public SelectorFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object input) {
      Object none = null;
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
         case 0: {
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)input;
            Modifier modifier = Modifier.Companion;
            return unit;
         }
         case 1: {
            Context context = (Context)input;
            // Unwraps exactly one wrapper layer; a Context that is not a ContextWrapper yields
            // null.
            return context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : none;
         }
         case 2:
            // Example: 10.0 gives 5.0.
            return (Float)input / 2.0F;
         case 3: {
            PointerInputChange workspace = (PointerInputChange)input;
            return Boolean.TRUE;
         }
         case 4:
            ((Integer)input).intValue();
            // The input is only unboxed, and the result is NaN for every value.
            return Float.NaN;
         case 5:
            return Boolean.TRUE;
         case 6: {
            Item item = (Item)input;
            // Gives true for any item that is not a Placeholder.
            return !(item instanceof Placeholder);
         }
         case 7: {
            SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)input;
            return unit;
         }
         case 8:
            ((Boolean)input).booleanValue();
            return unit;
         case 9: {
            // Kinds 9 through 12 ignore the scope and fade fully using the duration spec (100, 0);
            // 9 and 11 fade in, while 10 and 12 fade out.
            AnimatedContentTransitionScope instant = (AnimatedContentTransitionScope)input;
            return EnterExitTransitionKt.fadeIn((FiniteAnimationSpec)ParcelWriter.newDurationSpec(100, 0, null, 6), 0.0F);
         }
         case 10: {
            AnimatedContentTransitionScope instant = (AnimatedContentTransitionScope)input;
            return EnterExitTransitionKt.fadeOut((FiniteAnimationSpec)ParcelWriter.newDurationSpec(100, 0, null, 6), 0.0F);
         }
         case 11: {
            AnimatedContentTransitionScope instant = (AnimatedContentTransitionScope)input;
            return EnterExitTransitionKt.fadeIn((FiniteAnimationSpec)ParcelWriter.newDurationSpec(100, 0, null, 6), 0.0F);
         }
         case 12: {
            AnimatedContentTransitionScope instant = (AnimatedContentTransitionScope)input;
            return EnterExitTransitionKt.fadeOut((FiniteAnimationSpec)ParcelWriter.newDurationSpec(100, 0, null, 6), 0.0F);
         }
         case 13: {
            Integer number = (Integer)input;
            // Unboxes only as a type check and returns the same Integer.
            number.intValue();
            return number;
         }
         case 14: {
            PopUpToBuilder state = (PopUpToBuilder)input;
            state.setInclusive(true);
            return unit;
         }
         case 15: {
            // Pops up to "home" with kind 17, which saves its state and keeps it on the stack.
            NavOptionsBuilder builder = (NavOptionsBuilder)input;
            builder.popUpTo("home", new SelectorFunction(17));
            // Single top keeps a second copy of the target off the stack, and restoring state
            // pairs with the state that kind 17 saves.
            builder.setLaunchSingleTop(true);
            builder.setRestoreState(true);
            return unit;
         }
         case 16: {
            // Pops up to "onboarding" with kind 14, which drops it from the stack too.
            NavOptionsBuilder builder = (NavOptionsBuilder)input;
            builder.popUpTo("onboarding", new SelectorFunction(14));
            builder.setLaunchSingleTop(true);
            return unit;
         }
         case 17: {
            PopUpToBuilder state = (PopUpToBuilder)input;
            state.setSaveState(true);
            state.setInclusive(false);
            return unit;
         }
         case 18: {
            Transformer transformer = (Transformer)input;
            // The high 32 bits of the target, read as an int, become the Y offset, and X is reset
            // to zero.
            float offset = (float)((int)(transformer.getTarget().bits >> 32));
            transformer.set(Axis.Y, offset);
            transformer.set(Axis.X, 0.0F);
            return unit;
         }
         case 19: {
            Provider provider = (Provider)input;
            return unit;
         }
         case 20:
            ((Long)input).longValue();
            // Unboxes as a type check and returns the same boxed Long.
            return input;
         case 21:
            ((Function0)input).invoke();
            return unit;
         case 22: {
            Object resolved;
            // Devices that report the leanback feature get the pivot spec; all others get
            // the default spec.
            if(!((Context)((CompositionLocalAccessorScope)input).getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")) {
               BringIntoViewSpec.Companion.getClass();
               resolved = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
            } else {
               resolved = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
            }

            return resolved;
         }
         case 23:
            Dispatcher.dispatch((SemanticsPropertyReceiver)input, 0);
            return unit;
         case 24: {
            Releasable releasable = (Releasable)input;
            Player player = (Player)releasable;
            // Clears the prepared flag before release, then returns false.
            player.prepared = false;
            player.release();
            return Boolean.FALSE;
         }
         case 25:
            // Example: a height of 80 gives 40, so content slides in from half its height below.
            return ((Integer)input).intValue() / 2;
         case 26:
            // Negation comes before division, so 80 gives -40 and 81 also gives -40 through
            // truncation; exiting content moves up by half its height.
            return -((Integer)input).intValue() / 2;
         case 27: {
            AnimatedContentTransitionScope instant = (AnimatedContentTransitionScope)input;
            // Enter fades in from alpha 0.2 with spec (220, 40) while sliding in from half a
            // height below; exit fades out to zero with spec (160, 0) while sliding up half a
            // height.
            DurationSpec fadeSpec = ParcelWriter.newDurationSpec(220, 40, null, 4);
            Easing easing = EasingKt.getLinearEasing();
            EnterTransition fade = EnterExitTransitionKt.fadeIn((FiniteAnimationSpec)fadeSpec, 0.2F);
            SelectorFunction halfUp = new SelectorFunction(25);
            Map emptyMap = MapsKt.emptyMap();
            SpringConfig enterSpring = ParcelWriter.newSpring(0.0F, 400.0F, new PackedLong(4294967297L), 1);
            LongSplitMapper enterOffset = new LongSplitMapper(1, halfUp);
            EnterTransition enter = fade.plus(EnterExitTransitionKt.slideInVertically((FiniteAnimationSpec)enterSpring, halfUp));
            ExitTransition exit = EnterExitTransitionKt.fadeOut((FiniteAnimationSpec)ParcelWriter.newDurationSpec(160, 0, null, 6), 0.0F);
            SelectorFunction halfDown = new SelectorFunction(26);
            SpringConfig exitSpring = ParcelWriter.newSpring(0.0F, 400.0F, new PackedLong(4294967297L), 1);
            LongSplitMapper exitOffset = new LongSplitMapper(3, halfDown);
            return AnimatedContentKt.togetherWith(enter, exit.plus(EnterExitTransitionKt.slideOutVertically((FiniteAnimationSpec)exitSpring, halfDown)));
         }
         case 28: {
            State base = (State)input;
            // Gives the state back only when it is derived; a plain state yields null.
            return base instanceof DerivedState ? (DerivedState)base : none;
         }
         default:
            // Kind 29 and any unlisted kind land here: arrays are joined in brackets with kind 29
            // formatting each element, and every other value goes through String.valueOf, so null
            // becomes "null".
            return input instanceof Object[]?ArrayUtils.join((Object[])input, "[", "]", new SelectorFunction(29), 25):String.valueOf(input);
      }
   }
}
