/*
 * Builds one of two pieces of the import dialog's UI, chosen by which constructor made the
 * instance. Kind 0 shows an import icon and a themed card whose body is an ImportContentLambda;
 * kind 1 wraps an ImportContentLambda in a scaffold card. Both branches are called as composable
 * bodies with a Composer and an int of change flags, and both hand nearly the same set of captured
 * states to ImportContentLambda. The argument order differs between the two constructors, and so
 * does what stateHolder holds. Each branch must therefore cast and forward the fields in the order
 * its constructor expects.
 */
package unnamed;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.Clipboard;

import com.symeno.app.R;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** Shared body of the import dialog's composable lambdas; {@link #kind} selects which one runs. */
public final class ImportDialogContent implements BinaryFunction {
   /**
    * Fixed by the constructor that ran: 0 for the first and 1 for the second. Apply sends 0 to the
    * card branch and every other value to the default branch.
    */
   public final int kind;
   public final MutableState profileState;
   public final CoroutineScope scope;
   public final Clipboard owner;
   public final MutableState urlState;
   public final MutableState nameState;
   public final Context context;
   public final MutableState passwordState;
   public final String title;
   public final MutableState valueState;
   public final String summary;
   /**
    * Typed Object because the first constructor stores a MutableState here and the second a
    * MainViewModel. Apply casts it back by kind, so an instance whose kind and holder do not match
    * fails with a ClassCastException.
    */
   public final Object stateHolder;
   public final ActivityResultLauncher navigator;
   public final SerialTaskRunner serialTaskRunner;

   /**
    * Creates the kind 0 variant. Its stateHolder is the clipboard MutableState, which apply later
    * passes to ImportContentLambda alongside importingState.
    */
   public ImportDialogContent(Clipboard owner, CoroutineScope scope, ActivityResultLauncher navigator, MutableState profileState, MutableState urlState, MutableState nameState, MutableState passwordState, MutableState valueState, MutableState stateHolder, SerialTaskRunner serialTaskRunner, Context context, String title, String summary) {
      this.kind = 0;
      this.profileState = profileState;
      this.scope = scope;
      this.owner = owner;
      this.urlState = urlState;
      this.nameState = nameState;
      this.context = context;
      this.passwordState = passwordState;
      this.title = title;
      this.valueState = valueState;
      this.stateHolder = stateHolder;
      this.summary = summary;
      this.navigator = navigator;
      this.serialTaskRunner = serialTaskRunner;
   }

   /**
    * Creates the kind 1 variant. Its stateHolder is the MainViewModel that the default branch
    * hands to ImportContentLambda.
    */
   public ImportDialogContent(MutableState profileState, MutableState urlState, MutableState nameState, Context context, MutableState passwordState, CoroutineScope scope, Clipboard owner, MainViewModel stateHolder, String title, MutableState valueState, String summary, ActivityResultLauncher navigator, SerialTaskRunner serialTaskRunner) {
      this.kind = 1;
      this.profileState = profileState;
      this.urlState = urlState;
      this.nameState = nameState;
      this.context = context;
      this.passwordState = passwordState;
      this.scope = scope;
      this.owner = owner;
      this.stateHolder = stateHolder;
      this.title = title;
      this.valueState = valueState;
      this.summary = summary;
      this.navigator = navigator;
      this.serialTaskRunner = serialTaskRunner;
   }

   @Override
   public final Object apply(Object m, Object i) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            MutableState clipboardState = (MutableState) this.stateHolder;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            // shouldExecute is told whether the low two flag bits differ from 2 and is given bit
            // 0. When it returns false, the else arm skips the group, so the UI emitted before
            // stays unchanged.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               ImageHelper.icon(ImageSource.painterResource(R.drawable.note_add_24px, composer), StringResources.stringResource(R.string.import_clipboard, composer), null, 0L, composer,
                       8, 12);
               MutableState importingState = this.profileState;
               boolean importing = (Boolean) importingState.getValue();
               // rememberedValue yields the EMPTY marker only when nothing has been stored yet.
               // The FlagResetAction is therefore built once and the same instance is passed to
               // the card on every recomposition.
               Object toggle = composer.rememberedValue();
               if (toggle == MarkerHolder.EMPTY) {
                  toggle = new FlagResetAction(importingState, 29);
                  composer.updateRememberedValue(toggle);
               }

               // The card's visibility flag and the inner content both read profileState. Whatever
               // the content changes in that state also decides whether the card stays shown.
               AppComposablesKt.ThemedCard(importing, (ValueProvider) toggle, null, StringResources.stringResource(R.string.client_import_config, composer),
                       ComposableLambdas.composableLambda(1948312343, new ImportContentLambda(this.owner, this.scope, this.navigator, this.urlState, this.nameState, this.passwordState, this.valueState, clipboardState, importingState, this.serialTaskRunner, this.context, this.title, this.summary), composer), composer,
                       24624, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            MainViewModel vm = (MainViewModel) this.stateHolder;
            Composer composer = (Composer) m;
            int flags = (Integer) i;
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               // The content lambda gets all thirteen captured values in the second constructor's
               // order, with the view model in place of the clipboard state.
               ComposableFunction0 content = ComposableLambdas.composableLambda(553486470, new ImportContentLambda(this.profileState, this.urlState, this.nameState, this.context, this.passwordState, this.scope, this.owner, vm, this.title, this.valueState, this.summary, this.navigator, this.serialTaskRunner), composer);
               ScaffoldHelper.card(BackgroundTokens.DEFAULT, null, null, content, 0.0F, null, null, null, composer, 3078, 502);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
