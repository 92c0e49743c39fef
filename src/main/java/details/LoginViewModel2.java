package details;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the download details screen; it holds what the screen shows of the file.
 */
public class LoginViewModel2 extends ViewModel {

    public final DetailsInfo info = new DetailsInfo();
}
