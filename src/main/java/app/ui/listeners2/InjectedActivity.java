package app.ui.listeners2;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity ActivityInjectorFactory accepts. No screen opens it yet, and it asks for nothing.
 */
public class InjectedActivity extends AppCompatActivity {
}
