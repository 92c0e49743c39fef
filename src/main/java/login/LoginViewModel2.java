package login;

import androidx.lifecycle.ViewModel;

/**
 * The view model the login form binding holds; the form's views are read by the login screen.
 */
public class LoginViewModel2 extends ViewModel {
}
