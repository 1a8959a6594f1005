package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/** Stand-in for androidx ContentInfoCompat's implementation interface. */
public interface ContentInfoCompatImpl {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
