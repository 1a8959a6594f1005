package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/** Stand-in for androidx ContentInfoCompat's implementation interface. */
public interface ContentInfoCompatImpl {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
