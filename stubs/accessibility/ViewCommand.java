package accessibility;

import android.view.View;

/** Stand-in for androidx AccessibilityViewCommand. */
public interface ViewCommand {
    boolean perform(View view);
}
