package binding;

import androidx.lifecycle.ViewModel;

/** Holds one bindable result for a screen. */
public class ResultViewModel extends ViewModel {
    public final BindableResult result = new BindableResult();
}
