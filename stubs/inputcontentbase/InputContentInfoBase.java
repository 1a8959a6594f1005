package inputcontentbase;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for androidx InputContentInfoCompat before API 25: the values held as given. */
public final class InputContentInfoBase {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public InputContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri, int unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
