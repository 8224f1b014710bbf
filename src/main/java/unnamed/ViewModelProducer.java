package unnamed;

import androidx.activity.ComponentActivity;

/** CaptchaActivity's view model producers: the same three kinds as MainActivity's. */
public final class ViewModelProducer extends MainViewModelProviders {
    public ViewModelProducer(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
