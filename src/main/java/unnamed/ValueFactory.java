package unnamed;

import android.content.Context;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.symeno.app.ProfileDialogActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lambda group of small functions, chosen by kind. Kind 20: the alignment of a spaced
 * arrangement, (spare space, layout direction) to the offset of the children: the start, 0.
 * Built with the profile dialog, kind 20 is that activity's root content instead: the profile
 * editor (ProfileEditorContent kind 15) in the Material theme, with a remembered coroutine scope
 * and the context.
 */
public final class ValueFactory implements Function2<Object, Object, Object> {
    public final int kind;
    public final ProfileDialogActivity activity;

    public ValueFactory(int kind) {
        this(kind, null);
    }

    public ValueFactory(int kind, ProfileDialogActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (activity == null) {
            return 0;
        }
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Function2 editor = (Function2) ComposableLambdaKt.rememberComposableLambda(1483926541, true,
                    new ProfileEditorContent(scope, context, activity, 15), composer, 54);
            MaterialThemeKt.MaterialTheme(null, null, null, editor, composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
