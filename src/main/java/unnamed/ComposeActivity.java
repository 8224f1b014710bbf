package unnamed;

import androidx.activity.ComponentActivity;

/** The activity base the app's Compose screens extend: androidx's ComponentActivity. */
public class ComposeActivity extends ComponentActivity {
}
