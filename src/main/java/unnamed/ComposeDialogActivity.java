package unnamed;

import androidx.activity.ComponentActivity;

/** The activity base of the app's Compose dialogs: androidx's ComponentActivity. */
public class ComposeDialogActivity extends ComponentActivity {
}
