package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity base the app's Compose screens extend: androidx's AppCompatActivity, whose delegate
 * carries the language that MainViewModel.applyLanguage sets (AppCompatDelegate.setApplicationLocales).
 */
public class ComposeActivity extends AppCompatActivity {
}
